/*
 * Retrofit endpoints for the update backend, all suspend functions. checkUpgrade uses getVersion
 * through Https.service against UpdateManager.updateUrl.
 */
package com.yh.app.update

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UpdateService {

    /**
     * The three query parameters are productCode, beforeVersion and deviceCode.
     */
    @GET("iot/productPublish/getPubLishVersion")
    suspend fun getVersion(
        @Query("productCode") productCode: String,
        @Query("beforeVersion") beforeVersion: String,
        @Query("deviceCode") deviceCode: String
    ): VersionModel

    @POST("iot/deviceAccess/register")
    suspend fun deviceRegister(@Body loginReq: RequestBody): VersionRegisterModel

    @POST("iot/deviceAccess/getDeviceCodeByDeviceId")
    suspend fun getDeviceCodeByDeviceId(@Body loginReq: RequestBody): RegisterCheckModel

}
