/*
 * Declares three Retrofit course-zone endpoints under study/: the zone entries for the top of the
 * page as a plain list, paged zone types, and paged courses within a zone. Each posts a
 * String-keyed map and returns a cold Flowable.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.coursezone.CourseZoneBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Instances come from Retrofit.create.
 */
interface CourseZoneApi {

    /**
     * 获取课程专区顶部列表
     */
    @POST("study/studyZoneIndex")
    fun getCourseZoneTopTypeList(@Body params: Map<String, String?>): Flowable<BaseResponse<List<CourseZoneBean>>>

    /**
     * 获取课程专区列表
     */
    @POST("study/getStudyZoneList")
    fun getCourseZoneTypeList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CourseZoneTypeBean>>>

    /**
     * 获取课程专区中的课程列表
     */
    @POST("study/getStudyZoneCourseList")
    fun getCourseZoneCourseList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>
}
