/*
 * Declares the Retrofit calls for teaching tasks. Each call returns an RxJava Flowable wrapping
 * the shared BaseResponse, whose data is either a list of tasks or, for a submission, an untyped
 * value.
 */
package com.zy.mentor.api

import com.garrenex.core.http.BaseResponse
import com.zy.mentor.bean.DiscipleTeachingTask
import com.zy.mentor.bean.TeachingTaskBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Teaching tasks: the master's tasks per disciple, handling one task, and the disciple's view of
 * them (coach feedback). Like the other mentor endpoints, every call is a POST.
 */
interface TeachingTaskApi {

    /**
     * Sends no body, so this request carries no filter of its own.
     */
    @POST("mentor/getTeachingTasks")
    fun getTeachingTaskList(): Flowable<BaseResponse<List<TeachingTaskBean>>>

    /**
     * The body carries the attachments as a list of objects, so it is a map of any values.
     */
    @POST("mentor/submitTeachingTask")
    fun submitTask(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    /**
     * Unlike submitTask, every parameter here is a string.
     */
    @POST("mentor/getDiscipleTeachingTasks")
    fun getTeachingTaskListByDisciple(@Body params: Map<String, String>): Flowable<BaseResponse<List<DiscipleTeachingTask>>>
}
