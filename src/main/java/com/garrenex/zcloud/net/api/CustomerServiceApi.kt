/*
 * Declares two customer-service search endpoints: a default result with no arguments, and a
 * keyword search that pages the same CSCourseBean type.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.customerservice.CSCourseBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerServiceApi {

    /**
     * Sends no body fields.
     */
    @POST("customerSearchDef")
    fun getCustomerSearchDef(): Flowable<BaseResponse<CSCourseBean>>

    @POST("customerSearch")
    fun searchByKeyword(@Body params: Map<String, String?>): Flowable<BaseResponse<ListResponse<CSCourseBean>>>

}
