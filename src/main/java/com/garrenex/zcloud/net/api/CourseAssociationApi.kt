package com.garrenex.zcloud.net.api

import com.garrenex.zcloud.bean.course.ResolveSharedCourseResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 课程关联: resolves a course shared from another unit to the course of the user's unit. The answer
 * is not wrapped in BaseResponse; it carries ret itself.
 */
interface CourseAssociationApi {

    /**
     * params: courseId (the shared course) and unitId (the user's unit, a number).
     */
    @POST("courseInfo/resolveSharedCourse")
    fun resolveSharedCourse(@Body params: MutableMap<String, Any>): Flowable<ResolveSharedCourseResponse>
}
