/*
 * Suspend Retrofit calls that return Rsp and must be invoked from a coroutine: they list
 * specialities, list course types for a given request body and change the user type.
 */
package com.garrenex.zcloud.new_

import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.new_.bean.SpecialityBean
import com.yh.zclound.baseui.bean.Rsp

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /*获取专业列表*/
    @POST("speciality/getSpecialityList")
    suspend fun getSpecialityList(): Rsp<ListResponse<SpecialityBean>>

    /*获取专业下的课程类型*/
    @POST("courseType/getCourseTypeList")
    suspend fun getCourseLearn(@Body requestBody: RequestBody): Rsp<ListResponse<CourseType>>

    /**
     * The caller builds the raw RequestBody, including its media type.
     */
    @POST("userTypeChange")
    suspend fun userTypeChange(@Body requestBody: RequestBody): Rsp<Any>

}
