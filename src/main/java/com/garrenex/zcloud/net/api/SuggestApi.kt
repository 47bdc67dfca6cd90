/*
 * Declares Retrofit endpoints for user feedback: the note text, service types, submitting,
 * cancelling or changing an entry, viewing one entry and listing history. The detail and history
 * calls share the FeedBackHis type from the feedback module, so one entry and a page of entries
 * parse the same way.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.bean.FeedBackType

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getSuggestNote and addNewSuggest return loose string maps rather than beans, so callers read
 * their results by key. addNewSuggest's map values may be null.
 */
interface SuggestApi {
    //拉取提示内容
    @POST("feedback/getHeartStationNote")
    fun getSuggestNote(): Flowable<BaseResponse<MutableMap<String, String>>>

    //拉取服务类别列表
    @POST("feedback/getHeartStationType")
    fun getSuggestType(@Body params: Map<String, String>): Flowable<BaseResponse<List<FeedBackType>>>

    //提交新的反馈
    @POST("feedback/addHeartStation")
    fun addNewSuggest(@Body params: Map<String, String>): Flowable<BaseResponse<MutableMap<String, String?>>>

    //取消/修改反馈
    @POST("feedback/updateHeartStation")
    fun changeSuggest(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //查看反馈详情
    @POST("feedback/getHeartStationById")
    fun getSuggestDetail(@Body params: Map<String, String>): Flowable<BaseResponse<FeedBackHis>>

    //获取历史反馈
    @POST("feedback/getHistoryHeartStation")
    fun getHistory(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<FeedBackHis>>>
}
