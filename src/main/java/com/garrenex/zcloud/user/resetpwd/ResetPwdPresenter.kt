/*
 * Presenter for the password reset screen: it asks VerifyMode to send an SMS code and to check the
 * entered code, toasting each server error and calling back into the view.
 */
package com.garrenex.zcloud.user.resetpwd

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

class ResetPwdPresenter : BasePresenter<RestPwdContract.View>(), RestPwdContract.Presenter {

    private val mVerifyModle = VerifyMode() //获取验证码等接口

    override fun getVerifyCode(account: String, mobile: String) {
        addSubscriber(mVerifyModle.getVerifyResetPwd(mobile, account, object : SubscribeCallback<MutableMap<String, String>>() {
            override fun onSuccess(response: BaseResponse<MutableMap<String, String>>, data: MutableMap<String, String>?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Failure code 1046 makes the view re-enable its resend button and stop the
                // countdown; every failure is toasted.
                if (errorCode == 1046) {
                    view?.resendCode()
                }
                ToastUtil.showToast(errorMsg)

            }
        }))
        // The countdown starts as soon as the request is sent, not on success; resendCode stops it
        // if the request fails with 1046.
        view?.interval()
    }

    override fun verify(account: String, mobile: String, smsCode: String) {
        addSubscriber(mVerifyModle.checkCode(account, mobile, smsCode, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.verifySuccess(account)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }


    override fun changePass(accout: String, newpwd: String) {
    }

}
