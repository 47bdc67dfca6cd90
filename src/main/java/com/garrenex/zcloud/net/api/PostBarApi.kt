/*
 * Declares the question-and-answer endpoints as a Retrofit interface, each a POST returning a
 * Flowable of BaseResponse. Most bodies are string maps. invateToAnswer sends a PosBarInviteUser
 * object, which the Retrofit converter serialises. Lists come back in two shapes: ListResponse
 * pages for user lists and answers, and a plain List for getPostBarList.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.postbar.PosBarInviteUser
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @describe ：问答
 */
interface PostBarApi {
    //我回答的/我提问的
    @POST("ask/getUserAskList")
    fun getUserAskList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PostBar>>>

    //邀请好友作答
    @POST("ask/inviteAnsWer")
    fun invateToAnswer(@Body params: PosBarInviteUser): Flowable<BaseResponse<Any>>

    /**
     * Returns pages of PostBarAnswerInfo, the same type as getAnswerList.
     */
    @POST("ask/getUserAnswerList")
    fun getUserAnswerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PostBarAnswerInfo>>>

    /**
     * Returns a plain List, not a ListResponse, so no paging wrapper is decoded.
     */
    @POST("ask/getAskList")
    fun getPostBarList(@Body params: Map<String, String>): Flowable<BaseResponse<List<PostBar>>>

    /**
     * Despite its name, it decodes a PostBar question object.
     */
    @POST("ask/getAskInfo")
    fun getAnswerInfo(@Body params: Map<String, String>): Flowable<BaseResponse<PostBar>>

    /**
     * Returns pages of PostBarAnswerInfo for one question.
     */
    @POST("ask/getAnswerList")
    fun getAnswerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PostBarAnswerInfo>>>

    /**
     * Returns Any; only BaseResponse fields report the outcome.
     */
    @POST("ask/pushAsk")
    fun publishPostBar(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Posts to ask/delteAsk and decodes an untyped payload.
     */
    @POST("ask/delteAsk")
    fun deleteQuestion(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //回答问题
    @POST("ask/answerAsk")
    fun answerProblem(@Body params: Map<String, String>): Flowable<BaseResponse<PostBarAnswerInfo>>

    //对回答进行操作
    @POST("ask/assessAnswer")
    fun operaAnswer(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

}
