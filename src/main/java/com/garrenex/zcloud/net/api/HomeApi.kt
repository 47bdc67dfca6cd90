/*
 * Declares Retrofit POST endpoints for the home and study screens: category lists, course queries,
 * welcome data, course pushing, the study index, standalone exam info, a base-info update and
 * switching user type. pushCourse marks its map values with @JvmSuppressWildcards. Without it,
 * Kotlin would expose Map<String, Any> to Java as a wildcard type, which Retrofit does not accept
 * as a body parameter.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.TaskData
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.bean.home.SpecialListResponse
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 首页相关接口
 */
interface HomeApi {

    /**
     *    type 课程分类 11 默认为通用版  13-医学院 14-专业版 15-新人版
     */
    @POST("courseInfo/getOneType")
    fun getHomeTitles(): Flowable<BaseResponse<List<com.garrenex.zcloud.bean.recommend.CourseType>>>

    /**
     * Its body map allows null values, so callers can pass an unset parameter without checking it
     * first.
     */
    @POST("courseInfo/getCourseByOneType")
    fun getCourseBySpecial(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * Uses the same path and body type as getCourseBySpecial. Only the response is parsed
     * differently, as SpecialListResponse instead of a plain course list.
     */
    @POST("courseInfo/getCourseByOneType")
    fun getCourseBySpecialWithBanner(@Body params: Map<String, String?>): Flowable<BaseResponse<SpecialListResponse>>

    //获取最新好课的所有课程
    @POST("courseInfo/getAllNewCourse")
    fun getNewCourseTitle(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * Parses the CourseType imported at the top of this file, not the recommend CourseType that
     * getHomeTitles spells out in full.
     */
    @POST("courseInfo/getTwoType")
    fun getCourseSubTitle(@Body params: Map<String, String>): Flowable<BaseResponse<List<CourseType>>>

    /**
     * 通过条件搜索课程
     * type 1-承岗课程 2-推荐课程 3-轮岗课程 4-拓岗课程
     * relation 1-最新好品 2-好评推荐 3-热门课程 4-最新课程
     */
    @POST("courseInfo/queryPageCourseList")
    fun getCourseByClassify(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<Course>>>

    /**
     * Takes no body, and its path has no directory prefix, unlike the other endpoints here.
     */
    @POST("queryGrowWelcomeInfo")
    fun queryWelcomeInfo(): Flowable<BaseResponse<WelcomeBean>>

    /**
     * DT推课程
     * @param params studyType 8(个人) 9(班级) 10(部门) 11(系统),studyTypeId(班级id或者部门id)，目标id/课程id/ 专题id/ 实训id
     */
    @POST("studyClass/pushCourse")
    fun pushCourse(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResponse<Any>>

    /**
     * 学习首页数据
     */
    @POST("studyIndex")
    fun getStudyIndex(): Flowable<BaseResponse<StudyHome>>

    /**
     * 获取非强考考试详情信息/自由候补考试
     * examId
     * refMark
     * signId、
     */
    @POST("examPaperInfo/getAloneExamInfo")
    fun getAloneExamInfoData(@Body params: Map<String, String>): Flowable<BaseResponse<TaskData>>

    /**
     * Posts the caller's map to the general userBaseInfo/updateUserBase path. Only the
     * BaseResponse wrapper is typed, because the payload is Any.
     */
    @POST("userBaseInfo/updateUserBase")
    fun changePersonAvatar(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 用户类型切换（成长通关：content_type: 1-行业版 2-专业版）
     */
    @POST("userTypeChange")
    fun userTypeChange(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

}
