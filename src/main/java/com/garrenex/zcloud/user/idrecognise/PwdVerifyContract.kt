/*
 * Declares the password-check request and the success callback that carries the returned phone
 * number.
 */
package com.garrenex.zcloud.user.idrecognise

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

/**
 * 密码验证契约
 */
interface PwdVerifyContract {
    interface View : IBaseView {
        fun verifySuccess(phone: String)
    }

    interface Presenter : IPresenter {
        fun verifyPwd(user: String, pwd: String)
    }
}
