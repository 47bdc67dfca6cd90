/*
 * Pairs the order screen with its presenter: the presenter loads an order by bill number and hands
 * it to initData.
 */
package com.garrenex.zcloud.pay.info

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.pay.PayInfo

interface PayInfoContract {

    interface View : IBaseView {

        fun initData(payInfo: PayInfo)

    }

    interface Presenter : IPresenter {

        fun getOrderInfo(billNo: String)

    }

}
