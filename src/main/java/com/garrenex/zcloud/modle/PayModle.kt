/*
 * Builds the payment and order requests for `PayApi`. Every value is put into a string map, and
 * numbers are converted with `toString`. The map goes through `RxUtil.transformer()` and the
 * caller's callback is subscribed with `subscribeWith`, which also returns it as the `Disposable`.
 * Orders are either courses, keyed by `courseId`, or packages, keyed by `packageId`. Once an order
 * exists, `getPayPayInfo`, `queryPayStatus`, `cancelOrder` and `orderInfo` all take its `billNo`.
 * No state is kept between calls, so the caller must pass the `billNo` along itself.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.pay.PayConfirm
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg
import com.garrenex.zcloud.bean.pay.PayInfo
import com.garrenex.zcloud.bean.pay.PayOrder
import com.garrenex.zcloud.bean.pay.PayRecord
import com.garrenex.zcloud.bean.pay.SpCoursePayConfirm
import com.garrenex.zcloud.net.api.PayApi
import com.garrenex.zcloud.pay.record.PayRecordFragment
import io.reactivex.disposables.Disposable

class PayModle {

    fun queryPayOrder(courseId: String, callback: SubscribeCallback<PayConfirm>): Disposable {
        val params = mutableMapOf<String, String>()
        params["courseId"] = courseId
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .queryPayOrder(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun querySpCourseOrder(packageId: String, callback: SubscribeCallback<SpCoursePayConfirm>): Disposable {
        val params = mutableMapOf<String, String>()
        params["packageId"] = packageId
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .querySpCourseOrder(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The amount is passed through as text with no parsing or formatting. Course orders send it as
     * `payAmt`, while package orders send it as `orderAmt`.
     */
    fun createPayOrder(courseId: String,payAmt:String, transType: String, callback: SubscribeCallback<PayOrder>): Disposable {
        val params = mutableMapOf<String, String>()
        params["courseId"] = courseId
        params["payAmt"]=payAmt
        params["transType"] = transType
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .createPayOrder(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun createSpCoursePayOrder(packageId: String,orderAmt:String, callback: SubscribeCallback<PayOrder>): Disposable {
        val params = mutableMapOf<String, String>()
        params["packageId"] = packageId
        params["orderAmt"]=orderAmt
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .createSpCoursePayOrder(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * `courseId` is optional; when it is null the key is left out rather than sent empty.
     * `payType` is sent as its decimal string, for example 2 becomes "2".
     */
    fun getPayPayInfo(courseId: String?, payAmt: String,payType:Int, billNo: String, callback: SubscribeCallback<PayGetOrderMsg>): Disposable {
        val params = mutableMapOf<String, String>()
        if(courseId!=null){
            params["courseId"] = courseId
        }
        params["payAmt"]=payAmt
        params["payType"]=payType.toString()
        params["billNo"] = billNo
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .getPayPayInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Calls the API's `queryPayResult`. The answer arrives as a plain string map, not a typed
     * bean, so callers read its keys directly.
     */
    fun queryPayStatus(billNo: String, callback: SubscribeCallback<Map<String, String>>): Disposable{
        val params = mutableMapOf<String, String>()
        params["billNo"] = billNo
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .queryPayResult(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Pages through payment records with a fixed page size of 15.
     */
    fun queryPayList(orderType:Int, startNum: Int, callback: SubscribeCallback<ListResponse<PayRecord>>): Disposable {
        val params = mutableMapOf<String, String>()
        // When `orderType` equals `PayRecordFragment.ORDER_TYPE_NULL`, the `orderType` key is left
        // out of the request entirely, so no type filter is sent.
        if(orderType!=PayRecordFragment.ORDER_TYPE_NULL){
            params["orderType"] = orderType.toString()
        }
        params["startNum"] = startNum.toString()
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .queryPayList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun cancelOrder(billNo:String, callback: SubscribeCallback<Any>): Disposable {
        val params = mutableMapOf<String, String>()
        params["billNo"] = billNo
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .cancelOrder(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun orderInfo(billNo:String, callback: SubscribeCallback<PayInfo>): Disposable {
        val params = mutableMapOf<String, String>()
        params["billNo"] = billNo
        return RetrofitManager.instance.createApi<PayApi>(PayApi::class.java)
            .orderInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

}
