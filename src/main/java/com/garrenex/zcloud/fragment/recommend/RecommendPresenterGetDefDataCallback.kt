/*
 * Delivers the result of the default index data request to the presenter's view: success hands
 * over the payload, and failure shows the error view.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.recommend.RecommendBean

/**
 * Callback for the default index data. Both outcomes act through the view, so nothing happens
 * while presenter.view is null.
 */
class RecommendPresenterGetDefDataCallback(
    private val presenter: RecommendPresenter) : SubscribeCallback<RecommendBean>(){
    override fun onSuccess(response: BaseResponse<RecommendBean>, data: RecommendBean?) {
        // data can be null and is passed to initDefIndexData unchanged.
        presenter.view?.initDefIndexData(data)
    }


    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.showError()
    }
}
