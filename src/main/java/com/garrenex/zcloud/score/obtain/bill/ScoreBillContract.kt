/*
 * Declares both halves of the points-bill screen: the presenter's four query methods start
 * requests, and each result returns through the matching View method. refreshComplete is sent on
 * every bill-data result, success or failure.
 */
package com.garrenex.zcloud.score.obtain.bill

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.credit.Credit

interface ScoreBillContract {

    interface View : IBaseView {
        fun initScoreData(data: MutableList<out Credit>?)
        fun showMyScoreTotal(score: Int?)
        fun refreshComplete()
        fun initShopPermission(data: SystemBean?)
        fun initShopUrl(data: SystemBean?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取账单
         */
        fun getScoreBillData(startNum: Int, showLoading: Boolean)
        /**
         * 查询我的积分
         */
        fun queryScoreTotal()
        /**
         * 查询是否开放商城
         */
        fun queryShopPermission()
        /**
         * 查询商城url
         */
        fun queryShopUrl()
    }
}
