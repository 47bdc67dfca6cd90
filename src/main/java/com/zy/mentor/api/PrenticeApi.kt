/*
 * Retrofit POST calls for the disciple's side: status and profile, task submission, weekly
 * entries, the masters list, and leaving or cancelling relations. Each returns a Flowable of
 * BaseResponse that issues the request when subscribed.
 */
package com.zy.mentor.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.mentor.bean.MasterList
import com.zy.mentor.bean.PrenticeBrief
import com.zy.mentor.bean.PrenticeInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface PrenticeApi {

    @POST("mentor/applyForMaster")
    fun checkPrenticeStatus(): Flowable<BaseResponse<PrenticeInfo>>

    /**
     * Overloaded with the version below on the same path; this one sends no body.
     */
    @POST("mentor/discipleIndex/v3.0")
    fun getPrenticeInfo(): Flowable<BaseResponse<PrenticeInfo>>

    @POST("mentor/getDiscipleSynopsis")
    fun getPrenticeBrief(@Body params: Map<String, String>): Flowable<BaseResponse<PrenticeBrief>>

    @POST("mentor/discipleIndex/v3.0")
    fun getPrenticeInfo(@Body params: Map<String, String>): Flowable<BaseResponse<PrenticeInfo>>

    /**
     * The payload is left as a raw string map, so callers read the keys themselves.
     */
    @POST("mentor/getTaskCompleteAndTotalCount")
    fun getCompleteCount(@Body params: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>

    @POST("mentor/saveTaskComplete")
    fun commitWork(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/addOrUpdateWeekly")
    fun addWeek(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Masters come paged in ListResponse.
     */
    @POST("mentor/getMastersByDisciple")
    fun getMyMasterList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<MasterList>>>

    /**
     * Same path as LearnCardApi.updateRead.
     */
    @POST("mentor/updateRead")
    fun updateStatus(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/disDisconnect")
    fun applyRelationOut(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/cancelApplication")
    fun cancelApply(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/apprentice")
    fun asMaster(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

}
