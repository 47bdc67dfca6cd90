/*
 * Contract between RestPwdActivity and ResetPwdPresenter: the presenter sends and checks SMS
 * codes, and the view runs the resend countdown and moves on once a code is verified.
 */
package com.garrenex.zcloud.user.resetpwd

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface RestPwdContract {
    interface View : IBaseView {

        //恢复获取验证码按钮为可重新发送
        fun resendCode()

        //60s计时
        fun interval()

        fun verifySuccess(account: String)

        fun changeSuccess()
    }

    interface Presenter : IPresenter {
        fun changePass(accout: String, newpwd: String)

        //向服务器请求验证码
        fun getVerifyCode(account: String, mobile: String)

        //验证code是否正确
        fun verify(account: String, mobile: String, smsCode: String)
    }
}
