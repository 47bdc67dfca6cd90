package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthMap
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.garrenex.zcloud.bean.growth.GrowthRecord
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 成长通关的相关接口
 */
interface GrowthApi {

    /**
     * 获取地图信息
     */
    @POST("grow/growIndexMap")
    fun growthMapList(): Flowable<BaseResponse<List<GrowthMap>>>

    /**
     * 获取成长记录：成长积分、荣誉、获得的认证证书
     */
    @POST("grow/getEntryRecordByUserId")
    fun growthRecord(): Flowable<BaseResponse<List<GrowthRecord>>>

    /**
     * 成长开始学习
     */
    @POST("grow/startGrowStudy")
    fun growthStartLearn(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取地图关卡的课程列表
     */
    @POST("grow/getGrowCourseList")
    fun growthCourseList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<GrowthCourseInfo>>>

    /**
     * 获取地图关卡新人的课程列表
     */
    @POST("grow/getGrowCourseList")
    fun growthNewStaffCourseList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<NewGrowthCourseInfo>>>

    /**
     * 获取校验权限 去关卡时进行权限校验
     */
    @POST("grow/getPostRight")
    fun growthCheckPermisson(): Flowable<BaseResponse<GrowthPostRight>>

    /**
     * 挑战关卡排名
     */
    @POST("grow/getGrowRanking")
    fun growthRankList(@Body params: Map<String, String>): Flowable<BaseResponse<List<GrowthRank>>>

    /**
     * 重新挑战
     */
    @POST("grow/retryGrowBarrier")
    fun growthRemake(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /** 上传数字人奖状 */
    @POST("grow/ptxrMedalPicUpdate")
    fun ptxrMedalPicUpdate(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>
    /**
     * 获取同一部门，级别的部门工服
     */
    @POST("grow/getStaffStyleList")
    fun getStaffStyleList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Course>>>
}
