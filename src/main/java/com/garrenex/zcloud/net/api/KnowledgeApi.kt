package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.recommend.CourseType

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 知识超市
 * 1.选课
 * 2.成长通关
 */
interface KnowledgeApi {

    /**
     * 根据管理类型获取所有的分类的课程
     */
    @POST("courseType/getCourseTypeByUnitId")
    fun getKnowlegeSupermarket(): Flowable<BaseResponse<ListResponse<CourseType>>>

    /**
     * 增长通关排期
     */
    @POST("courseInfo/getChargeCourse")
    fun getChargeCourse(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Course>>>
}
