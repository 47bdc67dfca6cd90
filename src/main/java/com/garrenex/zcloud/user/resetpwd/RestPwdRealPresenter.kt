/*
 * Sends the new password to VerifyMode.resetPass for the reset screen and wraps the request in a
 * loading indicator. Success goes to the view's changeSuccess, and failure is shown as a toast of
 * the returned error message.
 */
package com.garrenex.zcloud.user.resetpwd

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

class RestPwdRealPresenter:BasePresenter<RestPwdContract.View>(), RestPwdContract.Presenter {

    private val mVerifyModle = VerifyMode()

    override fun getVerifyCode(account: String, mobile: String) {}
    override fun verify(account: String, mobile: String, smsCode: String) {}

    override fun changePass(accout: String, newpwd: String) {
        view?.showLoading("加载中..")
        // Both callbacks hide the loading indicator first. The view is accessed with ?., so
        // nothing happens on a detached view.
        addSubscriber(mVerifyModle.resetPass(accout,newpwd,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("密码重置成功")
                view?.changeSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
