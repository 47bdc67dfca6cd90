/*
 * Declares the payment and order endpoints as a Retrofit interface, each a POST with a string-map
 * body that returns a Flowable of BaseResponse. Confirmation data comes from queryPayOrder, orders
 * are created through createPayOrder, and results are polled through queryPayResult. Bills and
 * history come from orderInfo and queryPayList. A separate pair handles special training course
 * orders. The server paths do not always match the method names.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.pay.PayConfirm
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg
import com.garrenex.zcloud.bean.pay.PayInfo
import com.garrenex.zcloud.bean.pay.PayOrder
import com.garrenex.zcloud.bean.pay.PayRecord
import com.garrenex.zcloud.bean.pay.SpCoursePayConfirm

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All methods share the same body type, Map<String, String>.
 */
interface PayApi {
//1、课程查询支出弹窗相关信息
    //【支付确认页】
    @POST("orderPay/selectCoursePayInfo")
    fun queryPayOrder(
        @Body
        params : Map<String, String>
    ) :Flowable<BaseResponse<PayConfirm>>

//2、直接支付订单
    @POST("orderPay/createOrder")
    fun createPayOrder(
        @Body
        params : Map<String, String>
    ) :Flowable<BaseResponse<PayOrder>>

    /**
     * Returns a raw Map<String,String> instead of a bean, so callers read result fields by key.
     */
    @POST("orderPay/queryOrderPayResult")
    fun queryPayResult(
        @Body
        params : Map<String, String>
    ) :Flowable<BaseResponse<Map<String,String>>>


    //3、取消订单
    @POST("orderPay/cancelOrder")
    fun cancelOrder(
        @Body
        params : Map<String, String>
    ) :Flowable<BaseResponse<Any>>

    /**
     * Posts to selectPayBill and decodes a PayInfo.
     */
    @POST("orderPay/selectPayBill")
    fun orderInfo(
        @Body
        params : Map<String, String>
    ) :Flowable<BaseResponse<PayInfo>>

    /**
     * Pages of PayRecord wrapped in ListResponse.
     */
    @POST("orderPay/queryOrderPayList")
    fun queryPayList(
        @Body
        params : Map<String, String>
    ) : Flowable<BaseResponse<ListResponse<PayRecord>>>

    /**
     * Despite its name, this posts to orderPay/createPayOrder, while createPayOrder above posts to
     * orderPay/createOrder.
     */
    @POST("orderPay/createPayOrder")
    fun getPayPayInfo(
        @Body
        params : Map<String, String>
    ) : Flowable<BaseResponse<PayGetOrderMsg>>


    //购买特训课 确认提交
    @POST("specialLearning/subPackagOrder")
    fun createSpCoursePayOrder(
        @Body
        params : Map<String, String>
    ) : Flowable<BaseResponse<PayOrder>>

    //购买特训课 签到信息
    @POST("specialLearning/createPackagOrder")
    fun querySpCourseOrder(
        @Body
        params : Map<String, String>
    ) : Flowable<BaseResponse<SpCoursePayConfirm>>

}
