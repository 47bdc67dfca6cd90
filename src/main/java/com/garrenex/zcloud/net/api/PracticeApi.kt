/*
 * Declares the practice endpoints as a Retrofit interface: one lists the user's practices and one
 * publishes a practice.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.Practice

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both methods send a string-map body.
 */
interface PracticeApi {

    /**
     * Returns pages of Practice in a ListResponse.
     */
    @POST("study/queryStudyPractice")
    fun getMyPractices(@Body params : Map<String, String>) : Flowable<BaseResponse<ListResponse<Practice>>>

    /**
     * The payload is a bare String inside BaseResponse.
     */
    @POST("lessonTest/publishLessonText")
    fun publishPractice(@Body params : Map<String, String>) : Flowable<BaseResponse<String>>
}
