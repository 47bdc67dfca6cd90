/*
 * Declares the Retrofit POST endpoints for growth evaluation. Each endpoint takes its parameters
 * as a JSON body map and returns a Flowable of BaseResponse, which GrowthEvaluationModel
 * subscribes to.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.growthevaluation.bean.EvaluationTemplateInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 成长评价: the medals and evaluations waiting for the user, and the evaluation forms (templates)
 * with their answers.
 */
interface GrowthEvaluationApi {

    @POST("growthEvaluation/getMedalAndEvaluationCoverList")
    fun getMedalAndEvaluationCoverList(): Flowable<BaseResponse<MedalAndEvaluationListInfo>>

    /**
     * The body carries templateCode only.
     */
    @POST("growthEvaluation/getEvaluationTemplate")
    fun getEvaluationTemplate(@Body params: Map<String, String>): Flowable<BaseResponse<EvaluationTemplateInfo>>

    /**
     * params: templateCode, businessId and answers (itemCode, starRating, textContent each).
     */
    @POST("growthEvaluation/submitEvaluation")
    fun submitEvaluation(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    /**
     * Whether the user has already answered this template for this business.
     */
    @POST("growthEvaluation/checkSubmitted")
    fun checkSubmitted(@Body params: Map<String, String>): Flowable<BaseResponse<Boolean>>
}
