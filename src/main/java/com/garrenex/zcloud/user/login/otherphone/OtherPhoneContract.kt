/*
 * Defines the two sides of the phone-login screen: presenter requests for image codes, SMS codes,
 * WeChat login and the flag check, and the view callbacks that report each outcome back to
 * OtherPhoneActivity.
 */
package com.garrenex.zcloud.user.login.otherphone

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

interface OtherPhoneContract {

    interface View : IBaseView {
        fun showGetNumberVerifyCodeSuccess(data: NumberVerifyCodeBean?)
        fun showGetNumberVerifyCodeFailure(errorMsg: String?)
        fun checkNumberVerifyCodeFailure()
        fun setGetCodeEnable(enable: Boolean)
        fun getVerifySuccess(phone: String)
        fun loginSuccess(weixin: LoginWxBean?)
        /**
         * OtherPhoneActivity acts on errorCode 0 and 1029; any other value only shows errorMsg.
         */
        fun checkFlagsResult(errorCode: Int?, errorMsg: String?, studyHome: StudyHome?)
    }

    interface Presenter : IPresenter {
        fun getNumberVerifyCodeImage()
        /**
         * All three arguments are nullable; the activity passes a trimmed phone, a four-character
         * code and the image view's key.
         */
        fun getSmsVerifyCode(phone: String?, numberVerifyCode: String?, imageCodeKey: String?)
        fun loginByWeChat(wechatCode: String?, context: Context)
        fun checkHasFlags()
    }


}
