/*
 * Declares Retrofit POST calls for comments and praise on two kinds of content. Endpoints under
 * weeklySelection/ serve the weekly selection and those under news/ serve news items, and the two
 * groups mirror each other call for call. Each group lists top-level comments (LessonComment),
 * loads second-level replies (CommentReply), publishes comments and replies, hits a comment praise
 * endpoint, deletes a comment or reply, reads combined praise and comment counts and updates
 * praise on the item itself. Every call returns a Flowable of BaseResponse.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Request bodies are string maps, and only addReply accepts nullable values, so only there may a
 * caller pass null for a key; its news counterpart newsAddReply does not allow that. Publish and
 * reply calls return a String payload and list calls a ListResponse, while praise and delete calls
 * return Any, so for those callers can rely only on the BaseResponse wrapper.
 */
interface WeeRecomApi {
    /**
     * 获取课程微推评论列表
     */
    @POST("weeklySelection/comment/getCommentBySelectionId")
    fun getCommentList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<LessonComment>>>

    /**
     * 获取二级评论
     */
    @POST("weeklySelection/comment/getCommentByCommId")
    fun getOtherReply(@Body map: Map<String, String>): Flowable<BaseResponse<ListResponse<CommentReply>>>

    /**
     * 留言点赞和取消点赞
     */
    @POST("weeklySelection/comment/praiseComment")
    fun goodOrCancelMsg(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     *  留言和回复留言
     */
    @POST("weeklySelection/comment/publishComment")
    fun leaveMsg(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    /**
     * 留言和回复留言
     */
    @POST("weeklySelection/comment/commentReply")
    fun addReply(@Body map: Map<String, String?>): Flowable<BaseResponse<String>>

    /**
     * 删除留言和回复
     */
    @POST("weeklySelection/comment/delete")
    fun deleteMsgOrReply(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取点赞和评论
     */
    @POST("weeklySelection/getLinkCommentAndPraiseCount")
    fun getCommentAndPraise(@Body map: Map<String, String>): Flowable<BaseResponse<CommentAndPariseBean>>

    /**
     * 点赞和取消点赞
     */
    @POST("weeklySelection/updateLinkPraise")
    fun goodOrCancel(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>


    //新闻

    /**
     * 留言点赞和取消点赞
     */
    @POST("news/comment/praiseComment")
    fun newsGoodOrCancelMsg(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
    获取新闻点赞和评论
     */
    @POST("news/getCommentAndPraiseCount")
    fun getNewsParseAndCommment(@Body map: Map<String, String>): Flowable<BaseResponse<CommentAndPariseBean>>

    /**
     * 留言和回复新闻留言
     */
    @POST("news/comment/publishComment")
    fun newsLeaveMsg(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    /**
     * 留言和回复留言
     */
    @POST("news/comment/commentReply")
    fun newsAddReply(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    /**
     * 获取新闻评论列表
     */
    @POST("news/comment/getCommentByNewsId")
    fun newsCommentList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<LessonComment>>>

    /**
     * 点赞和取消点赞
     */
    @POST("news/updatePraise")
    fun newsGoodOrCancel(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>


    /**
     * 获取新闻二级评论
     */
    @POST("news/comment/getCommentByCommId")
    fun newsGetOtherReply(@Body map: Map<String, String>): Flowable<BaseResponse<ListResponse<CommentReply>>>

    /**
     * 删除回复和新闻留言
     */
    @POST("news/comment/delete")
    fun newsDeleteMsgOrReply(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>
}
