package com.garrenex.zcloud.trainingproject.data

import com.garrenex.core.http.BaseResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface. Even read-only queries use POST, so their inputs travel in the body rather than
 * the URL. Each returned Flowable is cold: every subscription sends a new request, so
 * resubscribing to a submit call such as confirmNotice or submitQuestionnaire sends it again.
 */
interface TrainingProjectApi {

    /**
     * 查询APP首页项目信息。
     */
    @POST("trainingProjectApp/home")
    fun home(
        @Body request: TrainingHomeRequest
    ): Flowable<BaseResponse<TrainingHome>>

    /**
     * 分页查询项目列表。
     */
    @POST("trainingProjectApp/project/page")
    fun projectPage(
        @Body request: TrainingProjectPageRequest
    ): Flowable<BaseResponse<TrainingPage<TrainingProjectCard>>>

    /**
     * 分页查询待办记录。
     */
    @POST("trainingProjectApp/todo/page")
    fun todoPage(
        @Body request: TrainingTodoPageRequest
    ): Flowable<BaseResponse<TrainingTodoPage>>

    /**
     * 查询项目详情。
     */
    @POST("trainingProjectApp/project/detail")
    fun projectDetail(
        @Body request: TrainingProjectRequest
    ): Flowable<BaseResponse<TrainingProjectDetail>>

    /**
     * 确认已查看线下活动安排。
     */
    @POST("trainingProjectApp/offline/schedule/confirmViewed")
    fun confirmScheduleViewed(
        @Body request: TrainingScheduleConfirmRequest
    ): Flowable<BaseResponse<TrainingScheduleConfirmResult>>

    /**
     * 提交项目导学确认状态。
     */
    @POST("trainingProjectApp/notice/confirm")
    fun confirmNotice(
        @Body request: TrainingNoticeConfirmRequest
    ): Flowable<BaseResponse<TrainingNoticeConfirmResult>>

    /**
     * 查询项目导学。
     */
    @POST("trainingProjectApp/notice/detail")
    fun noticeDetail(
        @Body request: TrainingProjectRequest
    ): Flowable<BaseResponse<TrainingNoticeDetail>>

    /**
     * 分页查询项目课程。
     */
    @POST("trainingProjectApp/project/course/page")
    fun coursePage(
        @Body request: TrainingCoursePageRequest
    ): Flowable<BaseResponse<TrainingCoursePage>>

    /**
     * 查询我的成绩详情。
     */
    @POST("trainingProjectApp/result/detail")
    fun resultDetail(
        @Body request: TrainingProjectRequest
    ): Flowable<BaseResponse<TrainingResultDetail>>

    /**
     * 查询线下活动安排。
     */
    @POST("trainingProjectApp/offline/schedule")
    fun offlineSchedule(
        @Body request: TrainingProjectRequest
    ): Flowable<BaseResponse<TrainingOfflineSchedule>>

    /**
     * 查询资料。
     */
    @POST("trainingProjectApp/material/query")
    fun materialQuery(
        @Body request: TrainingMaterialRequest
    ): Flowable<BaseResponse<TrainingMaterialResponse>>

    /**
     * 查询调查问卷详情。
     */
    @POST("trainingProjectApp/questionnaire/detail")
    fun questionnaireDetail(
        @Body request: TrainingProjectRequest
    ): Flowable<BaseResponse<TrainingQuestionnaireDetail>>

    /**
     * 提交调查问卷。
     */
    @POST("trainingProjectApp/questionnaire/submit")
    fun submitQuestionnaire(
        @Body request: TrainingQuestionnaireSubmitRequest
    ): Flowable<BaseResponse<TrainingQuestionnaireSubmitResult>>
}
