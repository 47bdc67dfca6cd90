/*
 * Declares the lesson endpoints as a Retrofit interface. Each method names a POST path relative to
 * the base URL of the Retrofit instance that builds it, and sends its map as the request body
 * through that instance's converter. Results come back as a Flowable of BaseResponse, so no
 * request is made until something subscribes. Most methods take a string map. lessonScore,
 * lessonGoodUp and lessonScoreUpdate allow null values, and getTodayStudyTime and punchTime send
 * no body.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.bean.LessonTextInfo
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.bean.TestDetail
import com.garrenex.zcloud.bean.course.CourseShareCount
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.study.exam.StudyState

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface LessonApi {
    //获取课堂状态
    @POST("lessonInfo/getLessonCompleteCondition")
    fun getLessonStudyStatus(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<List<LessonStudyStatusBean>>>

    /**
     * Takes no parameters, so the POST carries no body; the payload is a bare Int inside
     * BaseResponse, and its unit is not fixed here.
     */
    @POST("study/getClockInStudyTime")
    fun getTodayStudyTime() : Flowable<BaseResponse<Int>>

    //签到
    @POST("study/clockIn")
    fun punchTime(): Flowable<BaseResponse<ClockIn>>

    //课堂心跳
    @POST("lessonInfo/lessonWatchHeartV2")
    fun lessonWatchHeart(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<StudyState>>

    //查询课堂状态
    @POST("lessonInfo/getLessonCompleteStatus")
    fun getLessonCompleteStatus(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<StudyState>>

    //获取练习详情
    @POST("lessonTest/queryLessonTestDetail")
    fun getLessonExercise(
        @Body params : Map<String, String>
    ):Flowable<BaseResponse<TestDetail>>

    /**
     * Sends the params map unchanged and reads back a CourseShareCount.
     */
    @POST("dynamic/getXXFXCount")
    fun getCourseShareCount(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<CourseShareCount>>

    //获取课堂练习如果存在课堂练习详情等
    @POST("lessonTest/getLessonTextInfo")
    fun getLessonTextInfo(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<LessonTextInfo>>

    /**
     * Map values are typed String?, so callers may put null entries; how nulls are written is up
     * to the converter on the Retrofit instance.
     */
    @POST("lesson/score")
    fun lessonScore(
        @Body params : Map<String, String?>
    ) :  Flowable<BaseResponse<Any>>

    /**
     * Allows null map values like lessonScore; the Any payload means callers can rely only on the
     * BaseResponse fields.
     */
    @POST("comment/praiseComment")
    fun lessonGoodUp(
        @Body params : Map<String, String?>
    ) : Flowable<BaseResponse<Any>>

    /**
     * Unlike lessonGoodUp, this body type forbids null values.
     */
    @POST("lessonTest/praiseLessonTest")
    fun testGoodUp(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<Any>>

    //查询是否可以对课堂评分
    @POST("lesson/isScored")
    fun getLesssonIsScored(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<LessonComment>>

    /**
     * Returns a ListResponse of LessonWork, not the plain List that getLessonStudyStatus returns.
     */
    @POST("lessonTest/getLessonTextById")
    fun getLessonLearnData(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<ListResponse<LessonWork>>>

    /**
     * Returns Any, so success is judged from BaseResponse alone.
     */
    @POST("lessonTest/deleteUserText")
    fun deleteUserText(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<Any>>

    /**
     * Decodes a single LessonAbilityInfo object.
     */
    @POST("lessonInfo/getLessonAbilityInfo")
    fun getLessonAbilityInfo(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<LessonAbilityInfo>>

    /**
     * Returns a ListResponse of StudyHItemBean; deleteLearnHistory below posts to the matching
     * remove path.
     */
    @POST("lessonInfo/getLessonWatchHis")
    fun getLearnHistory(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<ListResponse<StudyHItemBean>>>
    //删除观看记录
    @POST("lessonInfo/removeLessonWatchHis")
    fun deleteLearnHistory(
        @Body params : Map<String, String>
    ) : Flowable<BaseResponse<Any>>

    /**
     * Allows null map values like lessonScore, but posts to lessonComment/update rather than
     * lesson/score.
     */
    @POST("lessonComment/update")
    fun lessonScoreUpdate(
        @Body params : Map<String, String?>
    ) : Flowable<BaseResponse<Any>>




}
