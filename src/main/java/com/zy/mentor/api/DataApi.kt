/*
 * Declares Retrofit POST calls for growth categories, weekly lists, the growth pass index, zones
 * and categories. Each returns a Flowable of BaseResponse wrapping the payload type. The request
 * runs only once the Flowable is subscribed, and maps passed as @Body become the request body.
 */
package com.zy.mentor.api

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.zy.mentor.bean.Category
import com.zy.mentor.bean.CategoryChangeBean
import com.zy.mentor.bean.GrowCategory
import com.zy.mentor.bean.WeeklyList
import com.zy.mentor.bean.Zone

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface DataApi {
    @POST("grow/getGrowCategory")
    fun getGrowCategory(): Flowable<BaseResponse<GrowCategory>>


    /**
     * Both this and changeCategory take a string-to-string map whose keys the callers set. Only
     * the envelope comes back, with an untyped payload.
     */
    @POST("grow/subUserCategory")
    fun chooseGrowCategory(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>


    @POST("grow/modifyGrowCategory")
    fun changeCategory(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>


    @POST("grow/queryGrowCategory")
    fun queryGrowChangeGory(): Flowable<BaseResponse<CategoryChangeBean>>

    @POST("mentor/weeklyList")
    fun getWeekList(@Body params: Map<String, String>): Flowable<BaseResponse<WeeklyList>>

    @POST("pass/getPassIndex")
    fun getGrowthPassIndex(): Flowable<BaseResponse<GrowthPassRight>>

    @POST("grow/getPostRight")
    fun growthCheckPermisson(): Flowable<BaseResponse<Any>>

    @POST("mentor/getProvinceList")
    fun getZoneList(@Body params: Map<String, String>): Flowable<BaseResponse<List<Zone>>>

    @POST("mentor/getCategoryList")
    fun getCategory(): Flowable<BaseResponse<List<Category>>>
}
