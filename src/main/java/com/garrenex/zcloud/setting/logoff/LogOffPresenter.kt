/*
 * Sends the log-off request through LoginModle inside netRequest. It shows the view's loading
 * state first and hides it on either outcome, then calls logOffSuccessful or logOffFailure.
 */
package com.garrenex.zcloud.setting.logoff

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.modle.LoginModle

class LogOffPresenter : BasePresenter<LogOffContract.View>(), LogOffContract.Presenter {

    /**
     * Created on the first logOff call and reused for later ones.
     */
    private val mLoginModel: LoginModle by lazy { LoginModle() }

    override fun logOff(accessToken: String) {
        view?.showLoading()
        netRequest {
            mLoginModel.logOff(accessToken,object : SubscribeCallback<Any>(){
                // The response body is ignored, so any success callback counts as a completed
                // log-off.
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    view?.logOffSuccessful()
                }

                override fun onFailure(msg: String?, code: Int?) {
                    view?.hideLoading()
                    // msg may be null, in which case the activity shows no toast.
                    view?.logOffFailure(msg)
                }

            })
        }
    }

}
