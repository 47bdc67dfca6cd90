/*
 * Declares the Retrofit POST endpoints for medals, and each one returns an RxJava Flowable
 * wrapping a BaseResponse; MedalModle builds this interface through RetrofitManager and supplies
 * the request bodies.
 */
package com.zy.medal.api

import com.garrenex.core.bean.GoldIdeaMedalDetail
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.BaseResponse
import com.zy.medal.bean.MedalBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Bodies are plain string maps whose keys are chosen by MedalModle, while getMealList and
 * acquireMedal send no body.
 */
interface MedalApi {

    /**
     * 获证查询
     */
    @POST("medal/selectUserGetMedal")
    fun getMealList(): Flowable<BaseResponse<MedalBean>>

    /**
     * 获证详情
     */
    @POST("medal/selectUserMedalInfo")
    fun getMedalDetail(@Body params: Map<String, String>): Flowable<BaseResponse<MedalDetail>>

    /**
     * 金点子证书获证详情
     */
    @POST("medal/selectUserGetMedalJDZ")
    fun getMedalDetailByGoldIdea(@Body params: Map<String, String>): Flowable<BaseResponse<GoldIdeaMedalDetail>>

    /**
     * 提取勋章
     */
    @POST("medal/acquireMedal")
    fun acquireMedal(): Flowable<BaseResponse<Any>>

    /**
     *查询最新动态时间
     */
    @POST("dynamic/queryNewSocietyTime")
    fun queryNewDynamicTime(@Body params: Map<String, String>): Flowable<BaseResponse<String>>

}
