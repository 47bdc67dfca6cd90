/*
 * On success, passes the news-icon setting's paramValue to the view. A null response or value
 * arrives as null, and a null view skips the call.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SystemBean

class RecommendPresenterGetNewsIconCallback(
    private val presenter: RecommendPresenter) : SubscribeCallback<SystemBean>(){
    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
        presenter.view?.initNewsIcon(data?.paramValue)
    }

    /**
     * A failure is ignored on purpose. No error view or toast appears, so the icon keeps its
     * current state.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
       //不给提示
    }
}
