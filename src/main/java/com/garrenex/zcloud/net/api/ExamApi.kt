/*
 * Declares Retrofit endpoints for exam papers, exam submission and study ranking. Three submit
 * calls post to different paths (examPaperInfo/getResultV2, studyClass/subClassExamV2 and
 * pass/subPassExamV2), yet all reply with the ExamResult type that getExamPaper also returns. Each
 * call is a cold Flowable that posts only when subscribed.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.LearnRankInfo
import com.garrenex.zcloud.bean.UserInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.study.Assessment

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface ExamApi {

    @POST("examPaperInfo/getPaper")
    fun getExamPaper(@Body params: Map<String, String?>): Flowable<BaseResponse<ExamResult>>

    @POST("examPaperInfo/getResultV2")
    fun commitExam(@Body params: Map<String, String?>): Flowable<BaseResponse<ExamResult>>

    @POST("studyClass/subClassExamV2")
    fun commitClassExam(@Body params: Map<String, String?>): Flowable<BaseResponse<ExamResult>>

    @POST("pass/subPassExamV2")
    fun commitGrowsExam(@Body params: Map<String, String?>): Flowable<BaseResponse<ExamResult>>

    @POST("examPaperInfo/subExamError")
    fun examFeedBack(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * Returns a plain List of ExamInfo rather than a paged wrapper.
     */
    @POST("examPaperInfo/getVidoExam")
    fun getVideoExam(@Body params: Map<String, String?>): Flowable<BaseResponse<List<ExamInfo>>>

    @POST("study/queryStudyRanking")
    fun getExamData(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<UserInfo>>>

    /**
     * No arguments; LearnRankInfo comes back as one bean.
     */
    @POST("study/queryStudyDiff")
    fun getLearnRankInfo(): Flowable<BaseResponse<LearnRankInfo>>

    @POST("examPaperInfo/getExamPaperInfo")
    fun getExamPaperInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<Assessment>>
}
