/*
 * Requests the IS_OPEN_STUDYBAR system parameter through SystemModel, hides loading, and passes
 * the SystemBean (possibly null) to the view's initView.
 */
package com.garrenex.zcloud.activity.collection

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.modle.SystemModel

class CollectionPresenter : BasePresenter<CollectionContract.View>(), CollectionContract.Presenter {

    private val mSystemModel = SystemModel()

    override fun getHasLearbarOpen() {
        getView()?.showLoading()
        addSubscriber(mSystemModel.getSystemParams("IS_OPEN_STUDYBAR", object : SubscribeCallback<SystemBean>(){
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.hideLoading()
                getView()?.initView(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure the view's error page replaces the content, and its retry calls
                // getHasLearbarOpen again.
                getView()?.showErrorPage(errorMsg)
            }

        }))
    }
}
