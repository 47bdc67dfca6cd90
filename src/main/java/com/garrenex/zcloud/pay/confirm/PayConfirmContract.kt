/*
 * Defines both sides of the confirmation screen. The presenter side has the query and
 * order-creation calls for courses and packages. The view side has the callbacks that show the
 * fetched order or move on to payment with a bill number.
 */
package com.garrenex.zcloud.pay.confirm

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.pay.PayConfirm
import com.garrenex.zcloud.bean.pay.SpCoursePayConfirm

/**
 * 支付确认页面的契约类
 */
interface PayConfirmContract {

    interface Presenter : IPresenter {
        fun queryOrderInfo(courseId:String?)
        fun createPayOrder(courseId: String,payAmt: String,transType: String)
        fun querySpCourseOrderInfo(packageId:String?)
        fun createSpCourseOrder(packageId:String?,payAmt: String?)
    }

    interface View : IBaseView {
        fun initOrderInfo(data:PayConfirm?)
        fun initSpCourseOderInfo(data:SpCoursePayConfirm?)
        fun goToPay(billNo:String,outTime: String)
    }
}
