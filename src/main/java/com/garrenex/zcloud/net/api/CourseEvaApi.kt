/*
 * Declares five Retrofit endpoints under courseScoreV2.0/ for viewing, listing and publishing
 * course evaluations. Each posts a map body and returns a cold Flowable of BaseResponse.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.course.MyCourseEva
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.score.ScoreMyListData

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CourseEvaApi {
    @POST("courseScoreV2.0/getCourseScoreView")
    fun getCourseEvaInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<ScoreCourseEvaInfo>>

    /**
     * Pages CourseUserEvaInfo entries; getMyCourseEvaList pages ScoreMyListData instead.
     */
    @POST("courseScoreV2.0/getCourseScoreList")
    fun getCourseScoreList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CourseUserEvaInfo>>>

    @POST("courseScoreV2.0/pushCourseScore")
    fun publishCourseEvaluate(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResponse<Any>>

    @POST("courseScoreV2.0/myCourseScoreList")
    fun getMyCourseEvaList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<ScoreMyListData>>>

    @POST("courseScoreV2.0/getCourseScoreInfo")
    fun getUserCourseEvaInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<MyCourseEva>>
}
