/*
 * Declares Retrofit endpoints for evaluations: class and course evaluation templates, score lists,
 * submitting and deleting evaluations, project lists and details, and average star ratings. Each
 * method returns a Flowable that sends its POST when subscribed. getCourseEvaInfo and
 * getCourseScoreList both post to studyClass/getScoreList and differ only in how the response is
 * parsed. A caller must therefore pick the one whose type matches what the server returns for its
 * parameters.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.bean.offlinetrain.OTDetailBean
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getClassEvaluationTemp is the only call whose body values are Int. The getScoreList pair accepts
 * nullable String values; whether null entries reach the server depends on how the converter
 * handles nulls.
 */
interface SchEvaApi {

    //班级评价详细信息列表
    @POST("studyClass/getEvaluateList")
    fun getClassEvaluationTemp(@Body params: Map<String, Int>): Flowable<BaseResponse<ListResponse<OTScoreInfo>>>

    /**
     * Yields the same ListResponse<OTScoreInfo> as getClassEvaluationTemp, but it uses string
     * parameters and a separate endpoint.
     */
    @POST("studyClass/getEvaluateListByTaskId")
    fun getClassEvaluation(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<OTScoreInfo>>>

    //是否可评价
    @POST("studybar/getTrainingEvaluationFlag")
    fun getTrainingEvaluationFlag(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取课程评论内容模板
    @POST("studybar/getTrainingEvaluationTemp")
    fun getCourseEvaluationTemp(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<OTScoreInfo>>>

    //获取其他Pj评论内容模板
    @POST("studybar/getProjectEvaluationTemp")
    fun getProjectEvaluationTemp(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<OTScoreInfo>>>

    //获取课程详细信息列表
    @POST("studyClass/getScoreList")
    fun getCourseEvaInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<ScoreCourseEvaInfo>>

    //评价列表
    @POST("studyClass/getScoreList")
    fun getCourseScoreList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<ClassUserEvaInfo>>>

    @POST("studybar/addScoreEvaluation")
    fun addNewProject(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    /**
     * Has the same body rules as addNewProject and returns only the response wrapper.
     */
    @POST("studybar/pushScoreTemp")
    fun addNewClassEva(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    /**
     * Returns BaseResponse<Any>, so callers can rely only on the wrapper's outcome and not on any
     * data.
     */
    @POST("studyClass/deleteEvaluate")
    fun deleteEvaluate(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //项目合作评价列表
    @POST("studybar/getLearnProjectByuserId")
    fun getPjList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<OTrainBean>>>

    /**
     * Parses the reply as a single OTDetailBean. Its path is under studyClass/, while getPjList
     * uses studybar/.
     */
    @POST("studyClass/getScoreDetailByUserId")
    fun getProjectDetail(@Body params: Map<String, String>): Flowable<BaseResponse<OTDetailBean>>

    //课程各星级平均占比
    @POST("studyClass/getAvgScore")
    fun getAvgScore(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<ClassEvaInfo>>>
}
