/*
 * Declares Retrofit endpoints for phone, password and account binding: image and SMS verification
 * codes, code checks, binding or changing a phone, resetting or changing a password, and
 * unbinding. Nothing here links a code request to the later call that uses the code, so callers
 * keep that order themselves.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path except imageCode/getImageCode sits directly under the base URL. Each method that
 * takes parameters posts them as a string map.
 */
interface UnbindApi {

    /**
     * Returns a mutable string map, so the outcome is read by key.
     */
    @POST("updateMobile")
    fun changePhone(@Body map: Map<String, String>): Flowable<BaseResponse<MutableMap<String, String>>>

    /**
     * 图片验证码
     */
    @POST("imageCode/getImageCode")
    fun getNumberVerifyCodeImg(): Flowable<BaseResponse<NumberVerifyCodeBean>>

    /**
     * The payload is a bare String, as with checkUser and getVerifyCodeOfUnbind. The other
     * SMS-code calls return Any or a map.
     */
    @POST("getSmsCode")
    fun getVerifyCode(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    /**
     * Returns only the wrapper, so the check's result lies in the response outcome alone.
     */
    @POST("checkCode")
    fun checkCode(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 忘记密码 绑定手机号接口
     */
    @POST("addUserWxLogin")
    fun bindPhoneByWeixin(@Body map: Map<String, String>): Flowable<BaseResponse<LoginAccountBean>>

    /**
     * 绑定手机号
     */
    @POST("bindMobile")
    fun bindPhone(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Returns a bare String rather than a bean.
     */
    @POST("checkUser")
    fun checkUser(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    //重置密码
    @POST("resetPassword")
    fun resetPass(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Like resetPass, it posts a string map and returns Any; the two differ only in path.
     */
    @POST("modifyPassword")
    fun changePass(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 校验旧手机号
     */
    @POST("examineByPwdAndMobile")
    fun verifyOldPhone(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 获取修改手机号的验证码
     */
    @POST("getSmsCodeOfUpdateMobile")
    fun getVerifyOfUpdatePhone(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 修改手机号时获取短信验证码
     */
    @POST("getSmsCodeForUpdatePhone")
    fun changeTel(@Body map: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 账号申请解绑，拉取手机验证码
     */
    @POST("getSmsCodeOfUnbind")
    fun getVerifyCodeOfUnbind(@Body map: Map<String, String>): Flowable<BaseResponse<String>>

    /**
     * The result is a read-only Map, unlike the MutableMap results of changePhone and
     * getVerifyCodeOfResetPwd.
     */
    @POST("unbind")
    fun unbind(@Body map: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>

    /**
     * Returns a mutable string map, read by key, like changePhone.
     */
    @POST("getSmsCodeOfResetUserPwd")
    fun getVerifyCodeOfResetPwd(@Body map: Map<String, String>): Flowable<BaseResponse<MutableMap<String, String>>>
}
