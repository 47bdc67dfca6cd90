/*
 * Declares Retrofit endpoints for uploading pictures as multipart parts and for updating a
 * mentor's avatar with a string map body. The uploads yield a string map inside BaseResponse.
 */
package com.garrenex.core.api

import com.garrenex.core.http.BaseResponse

import io.reactivex.Flowable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadFileApi{

    /**
     * Both upload methods use the same path; this one sends a list of parts in one request.
     */
    @Multipart
    @POST("pictureUpload")
    fun uploadFile(@Part file:List<MultipartBody.Part>): Flowable<BaseResponse<Map<String,String>>>

    @Multipart
    @POST("pictureUpload")
    fun uploadSingleFile(@Part file:MultipartBody.Part): Flowable<BaseResponse<Map<String,String>>>

    //修改老师头像
    @POST("mentor/updateMaster")
    fun uploadMasterHead(@Body paras:Map<String,String>): Flowable<BaseResponse<Any>>
}
