/*
 * Declares the Retrofit endpoints for circles and dynamics: listing, details, comments, praise,
 * follows, shares, publishing and deleting. It also declares one question-center comment count
 * under ask/ and a root-level getDeptUser lookup. Retrofit joins each relative path to its base
 * URL and passes the body through its converter. List calls page through ListResponse wrappers,
 * while actions such as delete, follow or share reply with an untyped BaseResponse<Any>. Each
 * Flowable is cold and sends its request only when subscribed.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.activity.dynamic.publish.PublishUploadBean
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.CircleDetail
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.postbar.comment.CommentCountBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Holds no state. Every method is one POST whose body is a String-keyed map, except
 * publishDynamic, which sends a PublishUploadBean.
 */
interface CircleApi {

    /**
     * 获取问答中心的评论数
     */
    @POST("ask/getCommentCount")
    fun queryPostBarCommentCount(@Body params: Map<String, String?>): Flowable<BaseResponse<CommentCountBean>>

    /**
     * 获取圈子列表
     */
    @POST("dynamic/queryCircleList")
    fun getCircleList(@Body params: Map<String, String?>): Flowable<BaseResponse<List<Circle>>>

    /**
     * 获取圈子信息
     */
    @POST("dynamic/querySingleCircle")
    fun getCircleInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<Circle>>

    /**
     * 获取圈子动态
     */
    @POST("dynamic/queryHomepageDynamic")
    fun getDynamicList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Dynamic>>>

    /**
     * 获取热门动态
     */
    @POST("dynamic/queryHotSocietyList")
    fun getDynamicHotListData(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Dynamic>>>

    /**
     * 获取精选动态
     */
    @POST("dynamic/queryHandpickSocietyList")
    fun getDynamicSpecialListData(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Dynamic>>>

    /**
     * 获取最新动态
     */
    @POST("dynamic/querySocietyList")
    fun getDynamicListData(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Dynamic>>>

    /**
     * 获取圈子详情
     */
    @POST("dynamic/queryDynamicDetail")
    fun getCircleDetail(@Body params: Map<String, String?>): Flowable<BaseResponse<CircleDetail>>

    /**
     * 获取用户的关注状态
     */
    @POST("dynamic/queryIsFollow")
    fun dynamicQueryFollowStatus(@Body params: Map<String, String?>): Flowable<BaseResponse<Int>>

    /**
     * 关注或取消关注
     */
    @POST("dynamic/followHandle")
    fun dynamicFollow(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 动态评论点赞
     */
    @POST("dynamic/societyCommentPraise")
    fun dynamicCommentGoodup(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 获赞数+1
     */
    @POST("dynamic/societyUnlimitedPraise")
    fun upInfinityGoodSum(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 获取查询发布动态的人员集合
     */
    @POST("getDeptUser")
    fun queryPublishUsers(@Body params: Map<String, String?>): Flowable<BaseResponse<PublishUsersBean>>

    /**
     * 发表动态
     */
    @POST("dynamic/addDynamic")
    fun publishDynamic(@Body params: PublishUploadBean): Flowable<BaseResponse<Any>>

    /**
     * 删除动态
     */
    @POST("dynamic/deleteDynamic")
    fun deleteDynamic(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 删除动态评论
     */
    @POST("dynamic/deleteComment")
    fun deleteDynamicComment(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 获取我的粉丝
     */
    @POST("dynamic/fansList")
    fun getFansList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Fans>>>

    /**
     * 获取我的关注
     */
    @POST("dynamic/followList")
    fun getFollowList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Fans>>>

    /**
     * Posts to societyShare with an Any payload, so only the envelope tells the caller whether the
     * call went through.
     */
    @POST("dynamic/societyShare")
    fun dynamicShare(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * Unlike dynamicCommentGoodup and upInfinityGoodSum, which reply with Any, this returns a
     * DynamicLike bean, the same type getDynamicGoodList pages through.
     */
    @POST("dynamic/societyPraise")
    fun goodDynamic(@Body params: Map<String, String?>): Flowable<BaseResponse<DynamicLike>>

    /**
     * Returns DynamicLike entries in a ListResponse wrapper; the map carries every request field,
     * as the method has no other parameter.
     */
    @POST("dynamic/queryPraiseList")
    fun getDynamicGoodList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<DynamicLike>>>

    /**
     * Pages DynamicComment entries from queryCommentList; queryCommentReplyList posts to
     * getCommentReplayList and pages the same DynamicComment type.
     */
    @POST("dynamic/queryCommentList")
    fun getDynamicCommentList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<DynamicComment>>>

    @POST("dynamic/societyComment")
    fun replyDynamicComment(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResponse<DynamicComment>>

    /**
     * Uses plain String? values, unlike replyDynamicComment, so every field must be turned into
     * text before it goes into the map.
     */
    @POST("dynamic/getCommentReplayList")
    fun queryCommentReplyList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<DynamicComment>>>
}
