/*
 * Sends a scanned QR code with an operation type to LoginModle's webAuthorLogin and reports the
 * outcome. A null code shows a retry toast and returns before any loading indicator appears. The
 * model is created on the first call and reused for later calls.
 */
package com.garrenex.zcloud.activity.scan.author

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.LoginModle

class ScanAuthorPresenter: BasePresenter<ScanAuthorContract.View>(),ScanAuthorContract.Presenter {
    private var mLoginModle: LoginModle ? = null
    override fun webAuthorLogin(qrCode: String?, operType: String) {
        if(qrCode == null){
            ToastUtil.showToast("授权失败，请重试!")
            return
        }
        if(mLoginModle == null){
            mLoginModle = LoginModle()
        }
        view?.showLoading()
        addSubscriber(mLoginModle?.webAuthorLogin(qrCode, operType, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Only operType "1" shows the success toast, but every type still calls
                // authorSuccess.
                if("1" == operType){
                    ToastUtil.showToast("授权成功")
                }
                view?.authorSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // A failure shows the server's message and does not call authorSuccess.
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
