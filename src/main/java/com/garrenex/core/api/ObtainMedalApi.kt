/*
 * Declares Retrofit endpoints for medals and system parameters. Medal details and system
 * parameters post a string map body, while acquireMedal posts with no body and yields an untyped
 * BaseResponse.
 */
package com.garrenex.core.api

import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.BaseResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface ObtainMedalApi {

    //获取勋章详情
    @POST("medal/selectUserMedalInfo")
    fun getMedalDetail(@Body params: Map<String, String>): Flowable<BaseResponse<MedalDetail>>

    //申请勋章
    @POST("medal/acquireMedal")
    fun acquireMedal(): Flowable<BaseResponse<Any>>

    //查询系统参数
    @POST("commen/getSysParam")
    fun getSystemParams(@Body params: Map<String, String>): Flowable<BaseResponse<Map<String,String>>>

}
