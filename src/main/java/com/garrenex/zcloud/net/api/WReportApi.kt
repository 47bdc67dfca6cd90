/*
 * Retrofit POST calls for class weekly reports: one fetches a ListResponse of WeekReportInfo, and
 * the other submits a report whose typed payload is Any.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls send their map as the POST body.
 */
interface WReportApi {

    /**
     * 获取周报列表
     */
    @POST("studyClass/getClssWeekly")
    fun getClassWeeklyList(@Body map: Map<String, String>): Flowable<BaseResponse<ListResponse<WeekReportInfo>>>

    /**
     * 提交班级周报
     */
    @POST("studyClass/subClssWeekly")
    fun subClassWeekly(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>
}
