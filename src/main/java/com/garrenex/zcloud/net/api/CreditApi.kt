/*
 * Declares a single Retrofit endpoint that posts a map to integral/queryDetailIntegral and returns
 * a CreditCount bean.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.bean.credit.CreditCount

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CreditApi {
    @POST("integral/queryDetailIntegral")
    fun getCeditList(@Body params: Map<String, String?>): Flowable<BaseResponse<CreditCount>>
}
