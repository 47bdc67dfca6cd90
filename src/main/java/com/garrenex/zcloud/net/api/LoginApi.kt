/*
 * Declares the login, account and startup endpoints as a Retrofit interface; each call is a POST
 * returning a Flowable of BaseResponse that does nothing until subscribed. The login routes decode
 * different payloads: Any for login, LoginWxBean for loginByWeixin, LoginAccountBean for
 * loginByPhone and changeDevice, and a String for slicentLogin. Most bodies are string maps.
 * operUserLabel takes Map<String, Any> marked @JvmSuppressWildcards, because otherwise Kotlin
 * compiles the value type to a wildcard that Retrofit cannot find a body converter for.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.bean.Advert
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.zcloud.bean.City
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.LabelType
import com.garrenex.zcloud.bean.version.AppNewVersion

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 登录/注册Api
 */
interface LoginApi {
    //app更新

    @POST("version/queryUpdateVersion")
    fun checkVersion(
        @Body params : Map<String, String>
    ): Flowable<BaseResponse<AppNewVersion>>

    /**
     * 登录：userLogin
     * 微信免密登录：weLogin
     */
    @POST("userLogin")
    fun login(
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<Any>>

    /**
     * Decodes a LoginWxBean, a different result type from the plain login call.
     */
    @POST("weLogin")
    fun loginByWeixin(
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<LoginWxBean>>

    /**
     * Returns the same LoginAccountBean type as loginByPhone, although it posts to getUserLogin.
     */
    @POST("getUserLogin")
    fun changeDevice(@Body params: Map<String, String>): Flowable<BaseResponse<LoginAccountBean>>

    /**
     * The payload is a bare String inside BaseResponse.
     */
    @POST("userLoginByToken")
    fun slicentLogin(
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<String>>

    /**
     * The version segment is part of the relative path and resolves against the base URL like any
     * other path.
     */
    @POST("userLogin/V2.0")
    fun loginByPhone(@Body params: Map<String, String>): Flowable<BaseResponse<LoginAccountBean>>


    //网页端登陆授权
    @POST("webQRLoginSub")
    fun webAuthorLogin(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取标签体系
    @POST("getUserLabel")
    fun getUserLabel(): Flowable<BaseResponse<List<LabelType>>>

    //标签操作
    @POST("operUserLabel")
    fun operUserLabel(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<BaseResponse<Any>>


    //获取城市
    @POST("userBaseInfo/getCity")
    fun queryCity(
        @Body params: Map<String, String>
    ): Flowable<BaseResponse<MutableList<City>>>

    //获取广告位
    @POST("ads/getAds")
    fun getAdvert(@Body params: Map<String, String>): Flowable<BaseResponse<Advert>>

    /**
     * Returns Any, so only the BaseResponse fields carry a result.
     */
    @POST("ads/updateTr")
    fun advertHit(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    //获取个人信息
    @POST("userInfo/queryUserInfo")
    fun getUserInfo(@Body params: Map<String, String>): Flowable<BaseResponse<UserBaseInfo>>


    /**
     * Sends the params map and reads only BaseResponse fields, since the payload is Any.
     */
    @POST("dayStudy/checkMobile")
    fun checkMobile(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>


    /**
     * Posts to userInfoWriteoff with the given map; the payload is untyped.
     */
    @POST("userInfoWriteoff")
    fun logOff(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>
}
