/*
 * Declares the endpoints for offline training projects and their evaluations as a Retrofit
 * interface, each returning a Flowable of BaseResponse that runs when subscribed. Project and
 * course evaluation templates both decode to a ListResponse of OTScoreInfo. The submitted flag and
 * the add call return Any. All bodies are string maps except addNewProject.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 *@describe：面授学习
 */
interface OfflineTrainApi {
    //我的面授学习列表
    @POST("studybar/getLearnProjectByuserId")
    fun getPjList(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<OTrainBean>>>

    //项目学习详情
    @POST("studybar/getProjectEvaluationByUserId")
    fun getProjectDetail(@Body params : Map<String, String>) : Flowable<BaseResponse<OTDetailBean>>

    //查询项目目评估的评价内容
    @POST("studybar/getProjectEvaluationTemp")
    fun getProjectEvaluationTemp(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<OTScoreInfo>>>


    //查询课程评估的评价内容
    @POST("studybar/getTrainingEvaluationTemp")
    fun getCourseEvaluationTemp(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<OTScoreInfo>>>

    //判断课程评估是否提交过
    @POST("studybar/getTrainingEvaluationFlag")
    fun getTrainingEvaluationFlag(@Body params : Map<String, String>) : Flowable<BaseResponse<Any>>

    @POST("studybar/addLearnProjectEvaluation")
    fun addNewProject(@Body params : Map<String, @JvmSuppressWildcards Any>) : Flowable<BaseResponse<Any>>
}
