package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaSubmitBean
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 金点子接口
 */
interface GoldIdeaApi {

    /****************** 金点子列表/详情 ******************/

    /**
     * 获取我的金点子
     */
    @POST("offer/getMySubInfo")
    fun getMyGoldIdeaTopData(): Flowable<BaseResponse<MyGoldIdeaTopBean>>

    /**
     * 获取金点子分组列表
     */
    @POST("offer/getOfferGroup")
    fun getGoldIdeaGroups(): Flowable<BaseResponse<ListResponse<GoldIdeaGroupBean>>>

    /**
     * 获取金点子/我的金点子列表
     * queryType，查询类型 8-我的金点子， 9-所有金点子
     * stageId，分组ID type!=9时带上
     * userId 选填-本人ID
     * pageSize
     * pageIndex
     * sortType 0-时间排序 1-点赞数排序 2-评论数排序
     * isTeacher isTeach字段，0-老师，1-学生
     * showGroup 0-不显示分组 1-显示分组
     */
    @POST("offer/getOfferList")
    fun getGoldIdeaList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GoldIdeaDetailBean>>>

    /**
     * 获取金点子详情
     * subofferId 金点子id
     * isTeacher 是否是老师 0-老师 1-学生
     */
    @POST("offer/getOfferInfo")
    fun getGoldIdeaDetail(@Body params: Map<String, String>): Flowable<BaseResponse<GoldIdeaDetailBean>>

    /**
     * 删除金点子
     * offerId 金点子id
     */
    @POST("offer/deleteOfferSubmit")
    fun deleteGoldIdea(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 更新分享次数
     * offerId 金点子id
     */
    @POST("offer/shareOfferInfo")
    fun updateShareCount(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取点赞列表
     * pageIndex 1
     * pageSize 12
     * sTypeId 数据id 金点子subofferId
     * sDataType 数据类型 21-课程 32-笔记 42-金点子
     */
    @POST("lessonInfo/lessonPraiseList")
    fun getAdmireList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<AdmireUserBean>>>

    /**
     * 发送评论
     * userId 评论人ID
     * userType 评论类型:1 目标 2 实训 3 专题 4 课程 5 金点子
     * commentType 评论点类型: 1 作业评论 2 文字评论
     * commentTypeId 评论点类型ID
     * commentCont 评论内容
     * isAnonymous 是否匿名 0非匿名 1 匿名
     * isShare 是否同步发布动态 0非 1同步
     * replyTopicId 回复评论ID
     *
     */
    @POST("comment/publishComment")
    fun sendComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 回复评论
     * userId
     * commentTypeId
     * commentTopicId 评论ID
     * commentContent 回复内容
     * replyUserId 回复对象
     * replyType 回复点赞类型 1 作业评论 2 文字评论
     * replyTypeId 回复点赞类型ID 作业ID
     */
    @POST("comment/commentReply")
    fun replyComment(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取提交动态表单
     */
    @POST("offer/getOfferInputTemplate")
    fun getForms(): Flowable<BaseResponse<List<GoldIdeaFormBean>>>

    /**
     * 提交动态表单数据
     * subofferId
     * formValueList
     * formGroupId
     * userId
     * isEdit
     */
    @POST("offer/subOfferInput")
    fun submitForms(@Body goldIdeaSubmitBean: GoldIdeaSubmitBean): Flowable<BaseResponse<Any>>


    /**
     * 进入编辑页面提交动态表单数据
     * subofferId
     * formValueList
     * formGroupId
     * userId
     * isEdit 1
     */
    @POST("offer/updateOfferInput")
    fun updateForms(@Body goldIdeaSubmitBean: GoldIdeaSubmitBean): Flowable<BaseResponse<Any>>

}
