/*
 * Declares Retrofit POST endpoints for the learn bar. They cover collect state, zones, provinces,
 * type headers, course details, mapping a location to an area, study centres per province, offline
 * and project sign-in with photo upload, praise, lecturers and their offline courses, study data,
 * project details, honours, the collection list and departments by region. Most methods send a
 * Map<String, String> body. getCollectionList allows null map values, and getLearnBarZones,
 * getProvinceData and getHonorCount send none. Some paths are shared: studybar/getLearnType is
 * parsed by two methods into different types. getLearnBarDetail and getLearnBarDetail2Studybar
 * both parse LessonInfo, but from different paths, so the caller picks one by the entry point the
 * comments give.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.learnbar.HonorDatas
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.LBProvince
import com.garrenex.zcloud.bean.learnbar.LBRegion
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo
import com.garrenex.zcloud.bean.study.HonorInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Has no Kotlin body of its own. Each call is defined only by its annotation path, its body and
 * its declared result type.
 */
interface LearnBarApi {

    /**
     * Writes the collect state through collertion/studybarCollectOrNot and returns only an untyped
     * payload. The typed state, LBCollect, comes from getLearnBarCollectStatus on a separate path.
     */
    @POST("collertion/studybarCollectOrNot")
    fun larnbarCollect(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 判断学习吧是否收藏
     */
    @POST("collertion/isStudybarCollected")
    fun getLearnBarCollectStatus(@Body params: Map<String, String>): Flowable<BaseResponse<LBCollect>>

    /**
     * 学习吧课程库
     */
    @POST("studybar/getZoneList")
    fun getLearnBarZones(): Flowable<BaseResponse<List<LBZones>>>

    /**
     * Takes no body, so the returned LBProvince list is not narrowed by any caller parameter.
     */
    @POST("studybar/getProvinces")
    fun getProvinceData(): Flowable<BaseResponse<List<LBProvince>>>

    /**
     * Shares studybar/getLearnType with getTypeInfo. Retrofit parses the response into the
     * declared type of whichever method was called, here a single LBHomeHeaderBean object.
     */
    @POST("studybar/getLearnType")
    fun getLearnBarHeaderData(@Body params: Map<String, String>): Flowable<BaseResponse<LBHomeHeaderBean>>

    /**
     * Same path and body type as getLearnBarHeaderData, but the response is parsed as a list of
     * LBTypeInfo. A caller must pick the method whose shape matches what its request gets back, or
     * parsing fails.
     */
    @POST("studybar/getLearnType")
    fun getTypeInfo(@Body params: Map<String, String>): Flowable<BaseResponse<List<LBTypeInfo>>>

    /**
     * 课程详情续集,学习吧课程库进入
     */
    @POST("lessonInfo/queryLessonInfo2Studybar")
    fun getLearnBarDetail2Studybar(@Body params: Map<String, String>): Flowable<BaseResponse<LessonInfo>>

    /**
     * 根据经纬度获取所在区
     */
    @POST("studybar/getLocation")
    fun queryAreaByLocation(@Body params: Map<String, String>): Flowable<BaseResponse<LBLocationAreaBean>>

    /**
     * 获取每个省份下的研习社
     */
    @POST("studybar/getSQlist")
    fun getStudyCenterByProvince(@Body params: Map<String, String>): Flowable<BaseResponse<List<LBCenterData>>>

    /**
     * 签到与取消
     */
    @POST("studybar/offineSign")
    fun signInOrOut(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 上传讲师签到的照片url
     */
    @POST("studybar/lecturerImgUpload")
    fun uploadSignImgs(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 项目签到
     */
    @POST("studybar/projectSign")
    fun signInOrOutProject(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 点赞
     */
    @POST("studybar/offinePraise")
    fun offlineMark(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 讲师列表
     */
    @POST("studybar/getLecturerList")
    fun getLbLecturerList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<LBLecturer>>>

    /**
     * 讲师详情
     */
    @POST("studybar/getLecturerInfo")
    fun getLbLecturerInfo(@Body params: Map<String, String>): Flowable<BaseResponse<LBLecturer>>

    /**
     * 线下讲师我的课程
     */
    @POST("studybar/getOffineList")
    fun getLbOfflineCourse(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<LBOfflineCourse>>>

    /**
     * 线下讲师课程详情
     */
    @POST("studybar/getOffineInfo")
    fun getLbOfflineDetail(@Body params: Map<String, String>): Flowable<BaseResponse<LBOfflineCourse>>

    /**
     * 获取学习吧课程学习数据
     */
    @POST("studybar/studyIndex")
    fun getLearnBarData(@Body params: Map<String, String>): Flowable<BaseResponse<LBDatas>>

    /**
     * 获取学习吧课程详情
     */
    @POST("lessonInfo/queryLessonInfo")
    fun getLearnBarDetail(@Body params: Map<String, String>): Flowable<BaseResponse<LessonInfo>>

    /**
     * 获取课题详情
     */
    @POST("studybar/getProjectInfo ")
    fun getOfflineProjectDetail(@Body params: Map<String, String>): Flowable<BaseResponse<OfflineProjectInfo>>

    /**
     * 获取荣誉情况
     */
    @POST("1933/get1933HonorCount")
    fun getHonorCount(): Flowable<BaseResponse<HonorDatas>>

    /**
     * 获取荣誉列表
     */
    @POST("1933/get1933Honor")
    fun getHonorList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<HonorInfo>>>

    /** 获取我的收藏的线下培训*/
    @POST("studybar/getCollectList")
    fun getCollectionList(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<Course>>>

    /** 获取区域*/
    @POST("dept/getDeptByRegion")
    fun getDeptByRegion(@Body params: Map<String, String>): Flowable<BaseResponse<List<LBRegion>>>

}
