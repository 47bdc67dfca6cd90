/*
 * Declares the view callback and presenter request used by the change-password screen.
 */
package com.garrenex.zcloud.user.changpass

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

/**
 * 修改密码契约
 */
interface ChangePassContract {
    interface View : IBaseView {
        fun changeSuccess()
    }

    interface Presenter : IPresenter {
        fun changePass(oldpwd: String, newpwd: String)
    }
}
