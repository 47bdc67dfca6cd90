/*
 * Retrofit interface for two POST endpoints that each take a JSON body of string parameters and
 * return a Flowable: one gives a list of camp ranks, the other gives camp details.
 */
package com.zy.ontt.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.zy.ontt.bean.OnttCampInfo
import com.zy.ontt.bean.OnttRank

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface OnttCampApi {

    /**
     * 获取训练营排名
     */
    @POST("1933/getTrainRanks")
    fun getCampRank(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<OnttRank>>>

    /**
     * 获取学习明细
     */
    @POST("1933/getTrainCampDetails")
    fun getCampInfoData(@Body params: Map<String, String?>): Flowable<BaseResponse<OnttCampInfo>>
}
