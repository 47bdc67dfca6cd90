/*
 * Declares the Retrofit endpoints for course viewing: course details, a paged lesson list, lesson
 * details, a watch heartbeat and lesson completion. Each method posts a string map as the request
 * body and returns a Flowable of the server's BaseResponse wrapper. The heartbeat yields a
 * StudyState, and the lesson list yields a ListResponse of lessons.
 */
package com.garrenex.core.api

import com.garrenex.core.bean.CourseCheckBean
import com.garrenex.core.bean.CourseCheckLessonBean
import com.garrenex.core.bean.StudyState
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CourseCheckApi {

    //获取课程详情
    @POST("courseInfo/getCourseInfo")
    fun getCourseDetail(@Body params: Map<String,String>): Flowable<BaseResponse<CourseCheckBean>>

    //课程中课程列表
    @POST("lessonInfo/queryPageLesson")
    fun queryCourseDetailList(@Body params: Map<String,String>): Flowable<BaseResponse<ListResponse<CourseCheckLessonBean>>>

    //获取课时详情
    @POST("lessonInfo/queryLessonInfo")
    fun getLessonDetail(@Body params: Map<String,String>): Flowable<BaseResponse<Any>>

    //课时心跳包
    @POST("lessonInfo/lessonWatchHeartV2")
    fun lessonWatchHeart(@Body params: Map<String,String>): Flowable<BaseResponse<StudyState>>

    //课时观看完成
    @POST("lessonInfo/insertLessonUnlock")
    fun completeLessonStudy(@Body params: Map<String,String>): Flowable<BaseResponse<Any>>

    }
