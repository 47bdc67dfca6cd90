/*
 * Declares the home page, menu, news, weekly selection and mentor endpoints as a Retrofit
 * interface. Each method is a POST returning a Flowable of BaseResponse that runs only when
 * subscribed. Several methods only post counters such as banner, module or weekly Tr updates and
 * return Any. Data calls decode a mix of single beans, plain Lists and ListResponse pages. Methods
 * without parameters send no body.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.bean.growth.PostRight
import com.garrenex.zcloud.bean.menu.MenuResponse
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.bean.recommend.RecommendBean
import com.garrenex.zcloud.bean.recommend.WeeklyGroup
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.bean.PrenticeInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Imports bean types from com.zy.mentor for the mentor calls.
 */
interface RecomentApi {

    /**
     * Posts to getDefIndex with no body and decodes the same RecommendBean as getRecommendData.
     */
    @POST("getDefIndex")
    fun getDefIndexData() : Flowable<BaseResponse<RecommendBean>>

    /**
     * Posts to getIndex; the result type matches getDefIndexData.
     */
    @POST("getIndex")
    fun getRecommendData() : Flowable<BaseResponse<RecommendBean>>

    /**
     * Returns Any, so callers can check only BaseResponse.
     */
    @POST("updateBannerTr")
    fun addHomeBannerAdsTr(@Body params: Map<String, String>) : Flowable<BaseResponse<Any>>


    /**
     * Posts to the ads module Tr path, separate from the home banner path above.
     */
    @POST("ads/updateModuleTr")
    fun addAdsTr(@Body params: Map<String, String>) : Flowable<BaseResponse<Any>>

    /**
     * Returns a plain List of AdvertModule, not a page.
     */
    @POST("ads/getBusinessSchool")
    fun getCollegeList() : Flowable<BaseResponse<List<AdvertModule>>>


    /**
     * Takes no body and decodes PostRight.
     */
    @POST("grow/getPostRight")
    fun getGrowPermission() : Flowable<BaseResponse<PostRight>>


    /**
     * The version suffix is part of the relative path.
     */
    @POST("getIndexMenuV1")
    fun getAllMenus() : Flowable<BaseResponse<MenuResponse>>

    /**
     * Returns pages of NewsttBean.
     */
    @POST("news/getAllNews")
    fun getNewsList(@Body params: Map<String, String>) : Flowable<BaseResponse<ListResponse<NewsttBean>>>

    /**
     * Like addHomeBannerAdsTr but posts to the studybar path.
     */
    @POST("studybar/updateStudyBarBannerTr")
    fun addLearnbarBannerAdsTr(@Body params: Map<String, String>) : Flowable<BaseResponse<Any>>

    /**
     * Takes no body and decodes GrowthPassRight.
     */
    @POST("pass/getPassIndex")
    fun getGrowthPassIndex():Flowable<BaseResponse<GrowthPassRight>>

    /**
     * Posts to mentor/applyForMaster with no body and decodes PrenticeInfo.
     */
    @POST("mentor/applyForMaster")
    fun getMasterStatus():Flowable<BaseResponse<PrenticeInfo>>

    /**
     * The version segment is part of the path, and the result is IdentityInfo.
     */
    @POST("mentor/mentorInfo/v3.0")
    fun mentorRecognise():Flowable<BaseResponse<IdentityInfo>>


    //获取每周精选组
    @POST("weeklySelection/getWeeklySelectionGroup")
    fun getWeeklyGroups(@Body params: Map<String, String>) : Flowable<BaseResponse<List<WeeklyGroup>>>

    /**
     * Returns pages of WeeklyRecom, while getWeeklyGroups returns a plain List.
     */
    @POST("weeklySelection/getWeeklySelection")
    fun weeklyRecommend(@Body params: Map<String, String>) : Flowable<BaseResponse<ListResponse<WeeklyRecom>>>

    /**
     * Returns Any, so only BaseResponse fields report the outcome.
     */
    @POST("weeklySelection/updateWeeklySelectionTr")
    fun addWeeklyTr(@Body params: Map<String, String>) : Flowable<BaseResponse<Any>>

    /**
     * Posts the params map to forwardNumCommit and decodes an untyped payload.
     */
    @POST("weeklySelection/forwardNumCommit")
    fun forwardNumCommit(@Body params: Map<String, String>) : Flowable<BaseResponse<Any>>






}
