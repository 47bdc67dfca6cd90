/*
 * Defines the contract between the "me" page presenter and its view. Each presenter query is
 * paired with a view callback that receives its result, such as feedback counts, user info,
 * entrances, sign status, version, shop URL and shop permission.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.menu.MeFunData
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.bean.version.AppNewVersion

interface MeContract {

    interface Presenter : IPresenter {

        fun getFeedBackCount()

        fun queryUserInfo()

        fun queryEntrances()

        fun queryHasSign()

        /**
         * This is the only method here whose Context may be null.
         */
        fun queryLuckDraw(context: Context?)

        fun mentorRecognise(context: Context)

        fun checkNewVersion(context: Context)

        fun queryShopUrl()

        fun queryShopPermission()

        fun checkGrowthPermission(context: Context)

    }

    interface View : IBaseView {

        /**
         * Receives the two counts named wtfk and xsxz.
         */
        fun initFeedBackCount(wtfk: Int, xsxz: Int)

        fun showUserInfo(data: UserHomePageInfo?)

        /**
         * Has no data argument, unlike initEntrances below, which takes a possibly null list.
         */
        fun initDefaultEntrances()

        fun initEntrances(entrance: List<MeFunData>?)

        fun initSignAnimation(data: ScoreRecord?)

        fun checkNewVersionSuccess(data: AppNewVersion?)

        fun initShopUrl(data: SystemBean?)

        fun initShopPermission(data: SystemBean?)

    }

}
