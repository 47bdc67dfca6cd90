/*
 * Pairs the login screen's View callbacks with the Presenter requests that produce them: the
 * captcha image, the SMS code request, WeChat login, version check and flags check. LoginActivity
 * implements View and drives the Presenter.
 */
package com.garrenex.zcloud.user.login

import android.app.Activity
import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface LoginContract {

    interface View : IBaseView {
        /**
         * LoginActivity treats only errorCode 0 and 1029 as success cases.
         */
        fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?)

        /**
         * 微信登录成功
         */
        fun loginSuccess(weixin: LoginWxBean?)

        fun showNumberVerifyCode(numberVerifyCodeBean: NumberVerifyCodeBean?)

        fun showGetNumberVerifyCodeFailure(errorMsg: String?)

        fun checkNumberVerifyCodeFailure()

        /**
         * 获取验证码成功,携带手机号跳转至验证码输入页
         */
        fun getVerifySuccess(phone: String?)
    }

    interface Presenter : IPresenter {
        /**
         * 微信登录
         */
        fun loginByWeixin(wechatCode: String?, context: Context)

        /**
         * 获取验证码
         */
        fun getNumberVerifyCodeImage()

        /**
         * Takes the phone number, the typed image code and the key of the captcha image it
         * answers.
         */
        fun getVerifyCode(
            phone: String?,
            imageCode: String?,
            imageCodeKey: String?
        )

        /**
         * 检查版本更新
         */
        fun checkVersion(context: Activity)

        /**
         * Called after a non-"1003" login; LoginActivity expects the answer in checkFlagsResult.
         */
        fun checkHasFlags()
    }
}
