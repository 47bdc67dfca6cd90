/*
 * Declares the screen contract for the ability list. The presenter runs one permission check, and
 * the view answers with a loading, error, denied or granted state.
 */
package com.garrenex.zcloud.abilitycheck.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface AbilityListContract {

    interface View : IBaseView {
        //展示错误的页面
        fun showErrorPage(errorMsg: String?)

        //显示loading
        fun showLoadingPage()

        //没有权限
        fun noPermission()

        //有权限
        fun hasPermission()
    }

    interface Presenter : IPresenter {
        //检测权限
        fun checkAbilityPermission()
    }
}
