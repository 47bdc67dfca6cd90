/*
 * Defines both sides of the payment screen: the presenter fetches order data and polls payment
 * status, and the view receives order data and the final success or failure.
 */
package com.garrenex.zcloud.pay.pay

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg

interface PayContract {
    interface Presenter : IPresenter {
        fun getOrderInfo(courseId: String?, payAmt: String, payType: Int, billNo: String)
        fun resetRetryCount()
        fun queryPayStatus(billNo: String)
    }

    interface View : IBaseView {
        fun getPayInfo(payInfo: PayGetOrderMsg)
        fun paySuccess()
        fun payFailure(status: String?)
    }
}
