package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.bean.studypk.PKChallengeBean
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.PKHomeDataBean
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.bean.studypk.PKRankListBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 学习中-题库相关接口
 *
 */
interface StudyPKApi {
    /**
     * 首页数据
     */
    @POST("qexam/queryQExamJoinCount")
    fun getPKJoinCount(@Body params: Map<String, String>): Flowable<BaseResponse<PKHomeDataBean>>

    /**
     * 首页-排名列表
     */
    @POST("qexam/queryQExamRank")
    fun getPKRankingList(@Body params: Map<String, String>): Flowable<BaseResponse<PKRankListBean>>

    /**
     * 题库类型
     */
    @POST("qexam/getTypeList")
    fun getQuestionTypeList(): Flowable<BaseResponse<ListResponse<PKQuestionBankTypeBean>>>

    /**
     * 开始PK挑战
     */
    @POST("qexam/startQExam")
    fun startPKChallenge(@Body params: Map<String, String>): Flowable<BaseResponse<PKChallengeBean>>

    /**
     * 提交答案
     */
    @POST("qexam/subExam")
    fun submitAnswer(@Body params: Map<String, String>): Flowable<BaseResponse<PKAnswerResultBean>>

    /**
     * 结束本次挑战
     */
    @POST("qexam/endExam")
    fun finishPKChallenge(@Body params: Map<String, String>): Flowable<BaseResponse<PKAnswerResultBean>>

    /**
     * 病题分析--列表
     */
    @POST("qexam/queryQExamErrorMsg")
    fun getQuestionAnalysisList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PKExamBean>>>
}
