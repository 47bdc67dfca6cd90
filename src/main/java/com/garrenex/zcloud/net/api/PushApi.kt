/*
 * Declares the push message and medal endpoints as a Retrofit interface, each returning a Flowable
 * of BaseResponse. getMsgList and getMedalListByUserMsg send no body. getPushDetail sends a
 * PushMsg object through the converter, while the other calls send string maps.
 */
package com.garrenex.zcloud.net.api

import com.mm.http.MedalList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.push.MsgList
import com.garrenex.zcloud.bean.push.PushInfoList
import com.garrenex.zcloud.bean.push.PushMsg

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 *@describe：推送

 */
interface PushApi {
    /**
     * Takes no parameters, so the POST has no body.
     */
    @POST("userPush/getUserPushList")
    fun getMsgList(): Flowable<BaseResponse<ListResponse<MsgList>>>

    @POST("userPush/getUserPushInfoList")
    fun getPushInfoList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PushInfoList>>>

    /**
     * Returns Any; only BaseResponse fields carry the result.
     */
    @POST("userPush/updatePushInfoTr")
    fun updatePushTr(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Sends a PushMsg object as the body and decodes a single PushInfoList.
     */
    @POST("userPush/getSocietyPushMsgInfo")
    fun getPushDetail(@Body params: PushMsg): Flowable<BaseResponse<PushInfoList>>

    /**
     * MedalList comes from the com.mm.http package, not the app's bean packages.
     */
    @POST("medal/getMedalListByUserMsg")
    fun getMedalListByUserMsg(): Flowable<BaseResponse<ListResponse<MedalList>>>
}
