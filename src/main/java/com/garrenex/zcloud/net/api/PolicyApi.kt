/*
 * Declares the policy endpoints as a Retrofit interface. Groups are listed with getPolicyGroup,
 * items in a group are paged with getPolicyList, and one item is fetched with getPolicyDetail. The
 * list and the detail share the PolicyList type.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.PolicyList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.policy.PolicyGroup

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @describe ：政策
 */
interface PolicyApi {
    /**
     * Takes no parameters, so the POST has no body; returns a plain List, not a page.
     */
    @POST("policy/getPolicyType")
    fun getPolicyGroup(): Flowable<BaseResponse<List<PolicyGroup>>>

    /**
     * Returns a ListResponse of PolicyList items filtered by type.
     */
    @POST("policy/getPolicyInfoByTypeId")
    fun getPolicyList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<PolicyList>>>

    /**
     * Reuses PolicyList as the single-item detail type.
     */
    @POST("policy/getPolicyInfo")
    fun getPolicyDetail(@Body params: Map<String, String>): Flowable<BaseResponse<PolicyList>>

    /**
     * The payload is a bare String inside BaseResponse.
     */
    @POST("policy/linkShare")
    fun sharePolicy(@Body params: Map<String, String>): Flowable<BaseResponse<String>>
}
