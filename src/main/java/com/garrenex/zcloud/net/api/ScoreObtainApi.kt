/*
 * Declares Retrofit endpoints for points: the points summary, adding points, sign-in records by
 * time, and the user's total. Each returns a Flowable that sends its POST on subscription.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.bean.score.ScoreInfo
import com.garrenex.zcloud.bean.score.ScoreRecord

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getScoreInfo and queryScoreTotal send no parameters. queryScoreTotal's payload is a bare Int.
 */
interface ScoreObtainApi {
    //获取分值订单详细数据
    @POST("integral/integralIndex")
    fun getScoreInfo(): Flowable<BaseResponse<ScoreInfo>>

    //新增分值
    @POST("integral/acquireIntegral")
    fun getScore(@Body params: Map<String, String>): Flowable<BaseResponse<String>>

    //签到记录
    @POST("integral/querySignInListByTime")
    fun getScoreRecored(@Body params: Map<String, String>): Flowable<BaseResponse<ScoreRecord>>

    //查询我的总积分
    @POST("integral/queryTotalIntegral")
    fun queryScoreTotal(): Flowable<BaseResponse<Int>>
}
