/*
 * Pairs the bind-phone screen with its presenter: the presenter asks for a verification code, and
 * the view is told when that succeeds.
 */
package com.garrenex.zcloud.activity.bindphone

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface BindPhoneContract {

    interface View : IBaseView {
        fun getVerifySuccess(phone: String)
    }

    interface Presenter : IPresenter {
        fun getVerifyCode(phone: String?)
    }

}
