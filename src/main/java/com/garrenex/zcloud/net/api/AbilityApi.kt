/*
 * Declares the ability-section HTTP endpoints as a Retrofit service. Retrofit resolves each
 * relative POST path against its base URL and serializes the @Body argument with its configured
 * converter. Most calls post a String-keyed map of optional strings, three send an
 * AbilityUploadBean, one sends a map of Any values, and two take no arguments. Every call returns
 * a cold Flowable, so no request goes out until it is subscribed, and each new subscription sends
 * the request again. Replies are BaseResponse wrapping a single bean, a plain list or a paged
 * ListResponse.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilitySignHistory
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.ability.DisciplesAbilityCheckResp

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Holds no state; instances come from Retrofit.create, so the base URL and converters are whatever
 * that Retrofit instance was built with.
 */
interface AbilityApi {
    /**
     * 获取技能专区列表
     */
    @POST("ability/getAbilityZoneList")
    fun getAbilityTypes(@Body params: Map<String, String?>): Flowable<BaseResponse<List<AbilityTypes>>>

    /**
     * 获取技能信息列表
     */
    @POST("ability/getAbilityList")
    fun getAbilityList(@Body params: Map<String, String?>): Flowable<BaseResponse<List<AbilityListJob>>>

    /**
     * 获取技能说明信息
     */
    @POST("ability/getAbilityInfo")
    fun getAbilityBrief(@Body params: Map<String, String?>): Flowable<BaseResponse<AbilityBrief>>

    /**
     * 获取技能对标出的课程
     */
    @POST("ability/getAbilityCourseList")
    fun getAbilityCourseList(@Body params: Map<String, String?>): Flowable<BaseResponse<AbilityCourseListBean>>

    /**
     * 通知课程学习已完成
     */
    @POST("ability/sendStudyCourseMsg")
    fun notifyFinishStudy(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 保存草稿
     */
    @POST("ability/saveAbilityDraft")
    fun saveAbilityDraft(@Body subAbility: AbilityUploadBean): Flowable<BaseResponse<Any>>

    /**
     * 提交技能记录
     */
    @POST("ability/subAbilityV2")
    fun uploadAbility(@Body subAbility: AbilityUploadBean): Flowable<BaseResponse<Any>>

    /**
     * 获取联系人
     */
    @POST("ability/getAbilityDept")
    fun searchUsers(@Body params: Map<String, String?>): Flowable<BaseResponse<AbilityContactBean>>

    /**
     * 获取技能记录
     */
    @POST("ability/getMyAbilityRecord")
    fun getAbilityRecord(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<AbilityInfo>>>

    /**
     * Posts to getAbilityView and returns one AbilityCheckInfo, the same bean type that
     * getStageAbilityView returns as a list.
     */
    @POST("ability/getAbilityView")
    fun getCheckInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<AbilityCheckInfo>>

    /**
     * Returns a single CheckUser rather than a list; the signature fixes no keys, so the caller
     * must put every request field into the map.
     */
    @POST("ability/getDsAbilityItemCheckUser")
    fun getDsAbilityItemCheckUser(@Body params: Map<String, String?>): Flowable<BaseResponse<CheckUser>>

    /**
     * Posts to getCheckUserList, not getMyAbilityRecord, since that path belongs to
     * getAbilityRecord; results arrive paged in a ListResponse of AbilityUsers.
     */
    @POST("ability/getCheckUserList")
    fun getMyAbilityRecord(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<AbilityUsers>>>

    /**
     * Same AbilityUsers type as the call above, but as a plain List with no ListResponse paging
     * wrapper.
     */
    @POST("ability/getAbilityUserByDs")
    fun getAbilityUserByDs(@Body params: Map<String, String?>): Flowable<BaseResponse<List<AbilityUsers>>>

    /**
     * Posts to explainAbility; the payload is typed Any, so callers can rely only on the
     * BaseResponse envelope and get no typed result.
     */
    @POST("ability/explainAbility")
    fun abilityFeedback(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 发起经验签证请求
     */
    @POST("ability/addSign")
    fun addNewSign(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 获取我的签证记录
     */
    @POST("ability/getSignList")
    fun getSignHistory(): Flowable<BaseResponse<List<AbilitySignHistory>>>

    /**
     * 删除签证记录
     */
    @POST("ability/deleteSign")
    fun deleteSign(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    /**
     * 阶段任务的能力检测: the check info of each stage task in params["stageTaskIds"] (a list).
     */
    @POST("ability/getStageAbilityView")
    fun getStageAbilityView(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<List<AbilityCheckInfo>>>

    /**
     * 提交阶段任务的能力检测
     */
    @POST("ability/subStageAbility")
    fun submitStageAbility(@Body subAbility: AbilityUploadBean): Flowable<BaseResponse<Any>>

    /**
     * 徒弟的能力检测
     */
    @POST("ability/getDisciplesAbilityCheck")
    fun getDisciplesAbilityCheck(): Flowable<BaseResponse<DisciplesAbilityCheckResp>>
}
