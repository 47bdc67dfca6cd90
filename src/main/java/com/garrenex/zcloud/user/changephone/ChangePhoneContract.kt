/*
 * Defines the calls between ChangePhoneActivity and ChangePhonePresenter. The View shows image
 * codes, failures and the next step, and the Presenter requests either an image code or a verify
 * code for a new number.
 */
package com.garrenex.zcloud.user.changephone

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean

interface ChangePhoneContract {
    interface View : IBaseView {

        fun startChange(phone:String)

        fun showNumberVerifyCode(numberVerifyCodeBean: NumberVerifyCodeBean?)

        fun showGetNumberVerifyCodeFailure(errorMsg: String?)

        fun checkNumberVerifyCodeFailure()

        fun verifyFailure(errorMsg: String?, errorCode: Int?)
    }

    interface Presenter : IPresenter {

        fun getVerifyCode(phone: String?,imageCode: String?,imageCodeKey: String?)

        fun getNumberVerifyCodeImage()
    }
}
