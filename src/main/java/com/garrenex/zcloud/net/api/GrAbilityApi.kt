/*
 * Declares the Retrofit endpoints for ability certification: checking declaration rights, reading
 * progress, submitting or drafting an application, listing and cancelling records, managing signs,
 * showing checkers, and sending feedback. Every method is a POST to a path relative to the
 * Retrofit base URL, under either pass/ or ability/. Eighteen of the 22 methods send a Map<String,
 * String> body. uploadAbility and saveAbilityDraft both send the same AbilityUploadBean, so one
 * filled bean can go out either as a draft or as the final submission. getAllAbilityRecordData and
 * getSignHistory send no body. getAbilityRecordData and getAllAbilityRecordData both parse
 * GrAbilityData, but from different paths: the first takes request parameters and the second takes
 * none. Five methods declare a nullable Flowable: getAbilityTypes, getMyAbilityRecord,
 * getAbilityUserByDs, getDsAbilityItemCheckUser and addNewSign. Kotlin callers therefore have to
 * handle null before subscribing to them.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCheckRight
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityData
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 成长认证—能力认证申报
 * 以及首页修改之后添加能力认证
 */
interface GrAbilityApi {

    /*************** 能力认证申报 ***************/
    /**
     * 校验申报权限
     */
    @POST("pass/checkAbilityRight")
    fun checkAbilityRight(@Body params: Map<String, String>): Flowable<BaseResponse<AbilityCheckRight>>

    /**
     * 获取申报进度
     */
    @POST("pass/getPassAbilityInfo")
    fun getAbilityRecordData(@Body params: Map<String, String>): Flowable<BaseResponse<GrAbilityData>>

    /**
     * 提交能力认证
     */
    @POST("ability/subAbilityV2")
    fun uploadAbility(@Body subAbility: AbilityUploadBean): Flowable<BaseResponse<Any?>>

    /**
     * 保存草稿
     */
    @POST("ability/saveAbilityDraft")
    fun saveAbilityDraft(@Body subAbility: AbilityUploadBean): Flowable<BaseResponse<Any?>>

    /**
     * Posts the map body to ability/getAbilityZoneList and parses a list of AbilityTypes. Every
     * layer of the declared result is nullable: the Flowable itself, the BaseResponse, the list
     * inside it and each AbilityTypes element. A Kotlin caller must guard each level, for example
     * with safe calls or filterNotNull, before reading any element. Only the body parameter is
     * non-null, so the map must always be supplied, even when it is empty.
     */
    @POST("ability/getAbilityZoneList")
    fun getAbilityTypes(@Body params: Map<String, String>): Flowable<BaseResponse<List<AbilityTypes?>?>?>?
    /*********** 个人申报页面 **************************/

    /**
     * 获取我的申报列表
     */
    @POST("ability/getCheckUserList")
    fun getMyAbilityRecord(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<AbilityUsers>?>>?

    /**********   个人提交的申请 获取申报进度 *****************/
    /**
     * 取消能力认证
     */
    @POST("pass/cancelAbilityRecord")
    fun cancelAbilityRecord(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取取消能力认证数量
     */
    @POST("pass/getPassAbilityCancelCount")
    fun getPassAbilityCancelCount(@Body params: Map<String, String>): Flowable<BaseResponse<GrAbilityCancelData>>

    /**************************************************************************/
    /**
     * 获取申报列表 界面
     */
    @POST("pass/getPassAbilityList")
    fun getPassAbilityList(@Body params: Map<String, String>): Flowable<BaseResponse<List<GrAbilityListJob>>>
    /**
     * 获取列表的用户
     */
    @POST("pass/getPassAbilityUserList")
    fun getPassAbilityUserList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrAbilityUsers>>>

    /***********************增长通关模块之  能力认证新首页******************************************/
    /**
     * 根据自定义组织获取用户
     */
    @POST("ability/getAbilityUserByDs")
    fun getAbilityUserByDs(@Body params: Map<String, String>): Flowable<BaseResponse<List<AbilityUsers>?>?>?

    /**
     * 获取列表的用户
     */
    @POST("ability/getAbilityDept")
    fun searchUsers(@Body params: Map<String, String>): Flowable<BaseResponse<GrAbilityContactBean>>

    /**
     * 校验修改申请权限
     */
    @POST("ability/getDsAbilityItemCheckUser")
    fun getDsAbilityItemCheckUser(@Body params: Map<String, String>): Flowable<BaseResponse<CheckUser?>?>?

    /**
     *新增能力验证组长
     */
    @POST("ability/addSign")
    fun addNewSign(@Body params: Map<String, String>): Flowable<BaseResponse<Any?>?>?


    /***********************增长通关模块 首页汇总******************************************/

    /**
     * 获取申报、认证数据
     */
    @POST("ability/getAbilityCheckCount")
    fun getAllAbilityRecordData(): Flowable<BaseResponse<GrAbilityData>>

    /**
     *通知学习负责人
     */
    @POST("ability/sendStudyCourseMsg")
    fun notifyFinishStudy(@Body params: Map<String, String>): Flowable<BaseResponse<Any?>>

    /**
     * 获取能力认证详情
     */
    @POST("ability/getAbilityInfo")
    fun getAbilityBrief(@Body params: Map<String, String>): Flowable<BaseResponse<AbilityBrief>>

    /**
     * 新签到列表
     */
    @POST("ability/getSignList")
    fun getSignHistory(): Flowable<BaseResponse<List<AbilitySignHistory>>>


    /**
     *删除签到用户
     */
    @POST("ability/deleteSign")
    fun deleteSign(@Body params: Map<String, String>): Flowable<BaseResponse<Any?>>

    /**
     * 获取验证者展示
     */
    @POST("ability/getAbilityView")
    fun getCheckInfo(@Body params: Map<String, String>): Flowable<BaseResponse<AbilityCheckInfo>>

    /**
     * 获取我的申报
     */
    @POST("ability/getMyAbilityRecord")
    fun getAbilityRecord(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<AbilityInfo>>>
    /***** 意见反馈  *************/
    /**
     * 意见反馈
     */
    @POST("ability/explainAbility")
    fun abilityFeedback(@Body params: Map<String, String>): Flowable<BaseResponse<Any?>>

}
