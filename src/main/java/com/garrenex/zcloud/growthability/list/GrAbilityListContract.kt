/*
 * Defines the list screen's contract: the presenter runs one permission check, and the view shows
 * loading, an error, or the permitted or refused outcome.
 */
package com.garrenex.zcloud.growthability.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface GrAbilityListContract {
    interface Presenter : IPresenter {
        //检查权限
        fun checkAbilityPermission()
    }

    interface View : IBaseView {
        //显示loading
        fun showLoadingPage()

        //报错
        fun showErrorPage(errorMsg: String?)

        //无权限
        fun noPermission()

        //有权限
        fun hasPermission()

    }
}
