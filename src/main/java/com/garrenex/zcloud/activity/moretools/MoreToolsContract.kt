/*
 * Pairs the tools screen with its presenter: the view receives menu groups, a shop address and an
 * identity result, and the presenter's methods start the requests that produce them.
 */
package com.garrenex.zcloud.activity.moretools

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.menu.MenuGroup
import com.zy.mentor.bean.IdentityInfo

interface MoreToolsContract {

    interface View : IBaseView {
        fun initData(data: List<MenuGroup>?)
        /**
         * Called only once a shop address has been fetched and is non-null.
         */
        fun goShopping(url: String)
        fun recogniseResult(data: IdentityInfo?)
    }

    interface Presenter : IPresenter {
        fun getShopUrl()
        fun checkGrowthPermission(context: Context)
        fun getAllMenus()
        fun mentorRecognise()
        fun getDrawInfo(id: String, context: Context?)
    }
}
