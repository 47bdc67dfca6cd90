/*
 * Declares the Retrofit endpoints for the feedback feature, all POST calls on paths relative to
 * the client's base URL. Each call returns a Flowable of BaseResponse. The Map parameters are
 * serialized by the configured converter as the request body.
 */
package com.zy.feedback.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.bean.FeedBackType
import com.zy.feedback.bean.ServiceInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 意见反馈相关的接口
 */
interface FeedBackApi {

    @POST("feedback/getFeedbackType")
    fun getFeedBackTypes(): Flowable<BaseResponse<List<FeedBackType>>>

    @POST("feedback/getPhoneAndWorkTime")
    fun getServiceInfo(): Flowable<BaseResponse<ServiceInfo>>

    @POST("feedback/addFeedback")
    fun addFeedBack(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Returns a ListResponse of FeedBackHis, which FeeHisAdapter shows as rows.
     */
    @POST("feedback/getFeedback")
    fun getFeeHisData(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<FeedBackHis>>>

    /**
     * Returns the same ListResponse of FeedBackHis shape as the history query.
     */
    @POST("feedback/getFeedbackReplyById")
    fun getFeeDetail(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<FeedBackHis>>>

    @POST("feedback/updateFeedbackById")
    fun resolvedPro(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("feedback/insertFeedbackReply")
    fun addNewPro(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>
}
