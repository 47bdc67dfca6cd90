/*
 * Pairs the credit page with its presenter: each presenter method starts one request and delivers
 * its result through the matching View method.
 */
package com.garrenex.zcloud.score.obtain.change

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.score.ScoreInfo

interface ScoreChangeContract {

    interface View: IBaseView {
        fun initData(data: ScoreInfo?)
        fun initShopPermission(data: SystemBean?)
        /**
         * Receives the STORE_MENU_URL lookup; the view both caches the address and opens the shop
         * from it.
         */
        fun initShopUrl(data: SystemBean?)
    }

    interface Presenter: IPresenter {
        fun getScoreInfo()
        fun queryShopPermission()
        fun queryShopUrl()
    }
}
