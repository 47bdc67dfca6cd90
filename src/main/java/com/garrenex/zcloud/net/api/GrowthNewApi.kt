package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.bean.growthpass.GrowthAbilityEntryInfo
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalData
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.bean.growthpass.GrowthStageConfigOption
import com.garrenex.zcloud.bean.learnguide.GrowthGuideListBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 成长通关排期
 */
interface GrowthNewApi {

    /**
     * 获取首页数据
     */
    @POST("pass/getPassIndex")
    fun getGrowthPassIndex(): Flowable<BaseResponse<GrowthPassRight>>

    /**
     * 获取业务编号
     */
    @POST("pass/getPassBusinessList")
    fun getPassBusinessList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthBusinessInfo>>>

    /**
     * 获取设备信息
     */
    @POST("pass/getPassWorkType")
    fun getGrowthPlatformList(): Flowable<BaseResponse<List<GrPlatformBean>>>

    /**
     * 获取排期信息
     */
    @POST("pass/getPassSequenceList")
    fun getGrowthSequenceList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthSequenceInfo>>>

    /**
     * 获取成长路线列表
     */
    @POST("pass/getPassGrowList")
    fun getPassGrowList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthLineInfo>>>

    /**
     * 修改人员属性
     */
    @POST("pass/updateUserPassPath")
    fun updateUserPassPath(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取描述信息
     */
    @POST("pass/businessGuide")
    fun getGrowthLearningGuide(@Body params: Map<String, String>): Flowable<BaseResponse<GrowthGuideListBean>>

    /**
     * 同步排期信息
     */
    @POST("pass/getPassCourseView")
    fun getPassCourseView(@Body params: Map<String, String>): Flowable<BaseResponse<GrowthPassListInfo>>

    /** 勋章列表*/
    @POST("pass/getCztgMedalList")
    fun getGrowthMealList(@Body params: Map<String, String>): Flowable<BaseResponse<List<GrowthMedalList>>>

    /**获取勋章信息*/
    @POST("pass/getCztgMedalInfo")
    fun getMealInfo(): Flowable<BaseResponse<GrowthMedalData>>

    /** 我的勋章*/
    @POST("pass/getMyMedalList")
    fun getMyMedalList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthMedalInfo>>>

    /** 获取进阶之路*/
    @POST("pass/getGrowRankList")
    fun growthRankList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthRankInfo>>>

    /** 考试提交 subPassExamV2 */
    @POST("pass/subPassExamV2")
    fun subPassExam(@Body params: Map<String, String>): Flowable<BaseResponse<ExamResult>>

    /**
     * 业务线的能力检测入口: the ability and stage tasks a business leads to.
     */
    @POST("pass/getPassAbilityEntryByBusiness")
    fun getPassAbilityEntryByBusiness(@Body params: Map<String, String>): Flowable<BaseResponse<GrowthAbilityEntryInfo>>

    /**
     * 业务线的阶段任务配置 for a user of a unit.
     */
    @POST("pass/getStageConfigList")
    fun getStageConfigList(@Body params: Map<String, String>): Flowable<BaseResponse<List<GrowthStageConfigOption>>>
}
