/*
 * Declares Retrofit POST calls for user-center data; each returns a Flowable that emits the parsed
 * BaseResponse.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.bean.UserHomePageInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 个人信息
 */
interface UserInfoApi {
    //查询教师权限
    @POST("queryUserCenterPermissions")
    fun queryMyselfIsTeacher(): Flowable<BaseResponse<MutableMap<String, String>>>

    /**
     * The map is sent as the request body, and its keys are not fixed here.
     */
    @POST("dynamic/queryHomepageInfo")
    fun queryUserInfo(@Body map: Map<String, String>): Flowable<BaseResponse<UserHomePageInfo>>

    /**
     * 是否有新的意见反馈
     */
    @POST("feedback/getIfNewReply")
    fun getFeedBackCount(): Flowable<BaseResponse<MutableMap<String, Int>>>

}
