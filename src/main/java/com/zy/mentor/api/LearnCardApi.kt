/*
 * Retrofit POST calls for learn cards, weekly and task cards, mentor comments and the mentor bar,
 * each giving a Flowable of BaseResponse around its payload. Calls with a @Body send a string map.
 * History and mentor-bar lists arrive wrapped in ListResponse, while weekly and task cards come as
 * plain lists.
 */
package com.zy.mentor.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.mentor.bean.LearnCardHisList
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface LearnCardApi {

    @POST("mentor/getLearnCardList")
    fun getLearnCardHisList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<LearnCardHisList>>>

    @POST("mentor/getLearnCardInfo")
    fun getLearnCardInfo(@Body params: Map<String, String>): Flowable<BaseResponse<LearnCardInfo>>

    @POST("mentor/getWeeklyList")
    fun getWeeksList(@Body params: Map<String, String>): Flowable<BaseResponse<List<WeekLearnCard>>>

    @POST("mentor/getTaskList")
    fun getWorksList(@Body params: Map<String, String>): Flowable<BaseResponse<List<WorkLearnCard>>>

    /**
     * Returns Any, so callers learn only the BaseResponse envelope fields.
     */
    @POST("mentor/addMentorComment")
    fun gradeAndComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/addMentorStb")
    fun shareToMentoBar(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/addMentorStbPraise")
    fun dealWithMentorBar(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getMentorStbList")
    fun getMentorBarData(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<MentorBar>>>

    @POST("mentor/getMentorUserInfo")
    fun getGradeInfo(@Body params: Map<String, String>): Flowable<BaseResponse<PrenticeInfo>>

    /**
     * Same path as PrenticeApi.updateStatus, so both interfaces hit one endpoint.
     */
    @POST("mentor/updateRead")
    fun updateRead(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>
}
