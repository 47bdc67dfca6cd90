/*
 * Defines the calls between the pay-record list and its presenter. The presenter fetches pages and
 * cancels orders, and answers by handing over rows, ending the refresh, or reporting a cancel.
 */
package com.garrenex.zcloud.pay.record

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.pay.PayRecord

interface PayRecordContract {

    interface View : IBaseView {
        fun initData(data: List<PayRecord>?)

        fun refreshComplete()

        fun cancelOrderSuccess()
    }

    interface Presenter : IPresenter {
        fun queryPayList(orderType: Int, startNum: Int)

        fun cancelOrder(billNo: String)
    }
}
