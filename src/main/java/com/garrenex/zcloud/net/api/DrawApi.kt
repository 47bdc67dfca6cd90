/*
 * Declares Retrofit endpoints for the points draw and the user's addresses: draw info, the draw
 * itself, its bill pages, and reading and saving addresses. Address calls sit under store/ and the
 * rest under draw/.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface DrawApi {

    @POST("draw/saveDrawAddr")
    fun saveDrawAddr(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>

    @POST("draw/getScoreDrawInfo")
    fun getScoreDrawInfo(@Body params: Map<String, String?>): Flowable<BaseResponse<DrawScoreInfo>>

    /**
     * Returns a DrawLuckInfo bean; each subscription sends a new request, so resubscribing posts
     * scoreDraw again.
     */
    @POST("draw/scoreDraw")
    fun scoreDraw(@Body params: Map<String, String?>): Flowable<BaseResponse<DrawLuckInfo>>

    @POST("draw/getDrawBill")
    fun getDrawBill(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<DrawBillInfo>>>

    /**
     * Takes no arguments and returns UserAddrInfo entries as a plain List, not a paged wrapper.
     */
    @POST("store/getUserAddr")
    fun getUserAddr(): Flowable<BaseResponse<List<UserAddrInfo>>>

    @POST("store/insertUserAddr")
    fun addUpdateUserAddr(@Body params: Map<String, String?>): Flowable<BaseResponse<Any>>
}
