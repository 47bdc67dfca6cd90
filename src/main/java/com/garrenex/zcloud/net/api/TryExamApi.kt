/*
 * Declares Retrofit endpoints for practice exams and special training courses: trial exams,
 * exercises, the user's exams, papers assembled for the user, course packages with their detail,
 * and daily study. Each returns a Flowable that sends its POST when subscribed.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.bean.TryExam

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getExerciseData and getDailyStudyList return plain lists, while the other list calls wrap
 * TryExam or SpCourse in ListResponse. getExerciseSearchData, which searches exercises by paper
 * name, returns the wrapped form, unlike getExerciseData. getDailyStudyList is the only call with
 * no parameters.
 */
interface TryExamApi {
    //试一试列表
    @POST("examPaperInfo/getAloneExamList")
    fun getTryExamData(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TryExam>>>

    //综合练习列表
    @POST("examPaperInfo/getSortExamList")
    fun getExerciseData(@Body params: Map<String, String>): Flowable<BaseResponse<List<TryExam>>>

    //我的考试列表
    @POST("examPaperInfo/getMyAloneExamList")
    fun getMyExamList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TryExam>>>

    //特训课列表
    @POST("specialLearning/getCoursePackage")
    fun getSpCourseListData(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<SpCourse>>>

    //特训课明细
    @POST("specialLearning/getCoursePackageView")
    fun getSpCourseDetail(@Body params: Map<String, String>): Flowable<BaseResponse<SpCourse>>

    //按名称查找练习
    @POST("examPaperInfo/getSortExamListByPaperName")
    fun getExerciseSearchData(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TryExam>>>

    //特训课-每日学习
    @POST("dayStudy/getStudyList")
    fun getDailyStudyList(): Flowable<BaseResponse<List<SpCourse>>>

    /**
     * 别人给我组装的试卷
     */
    @POST("examPaperInfo/getAloneExamListV2")
    fun getAloneExamListV2(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TryExam>>>
}
