/*
 * Retrofit POST calls for the master's side: profile and list, task assignment, editing and
 * comments, weekly comments and disciple requests. Each returns a Flowable of BaseResponse and is
 * sent when subscribed. Methods with a @Body post a string map, and the rest post no body. Paged
 * results come wrapped in ListResponse, while class lists and the disciple list are plain lists.
 */
package com.zy.mentor.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.mentor.bean.MasterAddWork
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.bean.Prentice
import com.zy.mentor.bean.WeekComment
import com.zy.mentor.bean.WeekInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface MasterApi {

    /**
     * Shares its path with the overload below. Kotlin tells them apart by parameters, and this one
     * sends no body.
     */
    @POST("mentor/getMasterInfo/v3.0")
    fun getMasterInfo(): Flowable<BaseResponse<MasterInfo>>

    @POST("mentor/getMasterSynopsis")
    fun getMasterBrief(@Body params: Map<String, String>): Flowable<BaseResponse<MasterInfo>>


    @POST("mentor/getMasterInfo/v3.0")
    fun getMasterInfo(@Body params: Map<String, String>): Flowable<BaseResponse<MasterInfo>>

    /**
     * Returns a paged list of masters; the map carries whatever query keys the caller puts in.
     */
    @POST("mentor/getMasters/V3.0")
    fun getMasterList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<MasterInfo>>>

    @POST("mentor/categoryChoice")
    fun chooseCategory(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * No-argument class list. getClassListOfWork posts to a different path with a body.
     */
    @POST("mentor/getClassList")
    fun getClassList(): Flowable<BaseResponse<List<String>>>

    @POST("mentor/getAddTaskDetail")
    fun getMasterWorkLastInfo(@Body params: Map<String, String>): Flowable<BaseResponse<MasterAddWork>>

    @POST("mentor/saveMentorTask")
    fun assignWork(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Returns a single task detail. getWorkInfo posts elsewhere and returns MasterWorkInfo items
     * as a paged ListResponse.
     */
    @POST("mentor/getTaskDetail")
    fun getWorkDetail(@Body params: Map<String, String>): Flowable<BaseResponse<MasterWorkInfo>>

    @POST("mentor/updateMentorTask")
    fun updateOrDeleteTask(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getMasterTasks")
    fun getWorkList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<MasterWork>>>

    @POST("mentor/weeklyDetail")
    fun getWeekDetail(@Body params: Map<String, String>): Flowable<BaseResponse<WeekInfo>>

    @POST("mentor/addTaskComment")
    fun addWorkComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getTaskComment")
    fun queryWorkComment(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<WeekComment>>>

    @POST("mentor/deleteTaskComment")
    fun deleteWorkComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getTaskClass")
    fun getClassListOfWork(@Body params: Map<String, String>): Flowable<BaseResponse<List<String>>>

    @POST("mentor/discipleCategoryChoice")
    fun choosePrenticeCategory(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getTasks")
    fun getWorkInfo(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<MasterWorkInfo>>>

    /**
     * Posts to the task-completion update path, despite the short name.
     */
    @POST("mentor/updateTaskComplete")
    fun comment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/getDisciples/v3.0")
    fun getPrenticeList(): Flowable<BaseResponse<List<PrePrentice>>>

    @POST("mentor/insertWeeklyContent")
    fun publishWeekComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    @POST("mentor/deleteWeeklyContent")
    fun deleteWeekComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Posts to the disciple-application path and returns Prentice entries paged.
     */
    @POST("mentor/applyDisciples/v3.0")
    fun getAnswerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Prentice>>>

    @POST("mentor/apprenticeReqHandle")
    fun grantAnswer(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * The payload is a map from string keys to Prentice lists, and no request body is sent.
     */
    @POST("mentor/chooseDisciple")
    fun getPrenticeWorkList(): Flowable<BaseResponse<Map<String, List<Prentice>>>>

    @POST("mentor/masDisconnect")
    fun dealWithRelationApply(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>
}
