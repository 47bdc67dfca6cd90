/*
 * Declares one Retrofit suspend POST call that sends a raw request body and returns a
 * VersionSysDict.
 */
package com.garrenex.zcloud.activity.main

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MainUpdateService {

    @POST("yh-shop-usercenter/sysdict/getSysDict")
    suspend fun getSysDict(@Body loginReq : RequestBody) : VersionSysDict
}
