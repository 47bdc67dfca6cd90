/*
 * Declares Retrofit endpoints for account and system settings: bound account info, weixin login
 * binding, session-free URLs, security info, menu entrances, system parameters, screen rights and
 * unit switching. Six of the eleven calls send no parameters. Each returns a Flowable that posts
 * when subscribed.
 */
package com.garrenex.zcloud.net.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.zcloud.activity.setting.UnitInfo
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.SaftyInfoBean
import com.garrenex.zcloud.bean.SessionBean
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.menu.MeFunData

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Several paths have no folder prefix, for example getUserSysBindInfo and switchUnit, so they
 * resolve directly under the base URL.
 */
interface SystemApi {

    /**
     * Parses into LoginAccountBean, the same type that UnbindApi.bindPhoneByWeixin returns.
     */
    @POST("getUserSysBindInfo")
    fun getDeviceInfo(): Flowable<BaseResponse<LoginAccountBean>>

    /**
     * Returns the resulting LoginWxBean, as changebindweixin does.
     */
    @POST("userWxLogin/insertUserWxLogin")
    fun bindweixin(@Body params: Map<String, String>): Flowable<BaseResponse<LoginWxBean>>

    /**
     * Same response type as bindweixin, sent to the update endpoint.
     */
    @POST("userWxLogin/updateUserWxLogin")
    fun changebindweixin(@Body params: Map<String, String>): Flowable<BaseResponse<LoginWxBean>>

    /**
     * Only the wrapper's outcome is returned.
     */
    @POST("userWxLogin/deleteUserWxLogin")
    fun unbindweixin(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * Takes no parameters; the SessionBean comes back whole.
     */
    @POST("commen/getNoSessionUrl")
    fun getNoSessionUrl(): Flowable<BaseResponse<SessionBean>>

    /**
     * Takes no parameters.
     */
    @POST("getAccountAndSecurity")
    fun getSaftyInfoData(): Flowable<BaseResponse<SaftyInfoBean>>

    /**
     * Returns a plain List of MeFunData rather than a wrapped page.
     */
    @POST("myEntrance/getEntrances")
    fun getEntranceInfo(): Flowable<BaseResponse<List<MeFunData>>>

    /**
     * Both this call and getScreenRight yield SystemBean, but only this one lets the caller choose
     * what to fetch through its body.
     */
    @POST("commen/getSysParam")
    fun getSystemParams(@Body params: Map<String, String>): Flowable<BaseResponse<SystemBean>>

    /**
     * 获取大屏相关的
     */
    @POST("commen/getScreenRight")
    fun getScreenRight(): Flowable<BaseResponse<SystemBean>>

    /**
     * 获取所属单位信息
     */
    @POST("getUserUnit")
    fun getUnitList(): Flowable<BaseResponse<ArrayList<UnitInfo>>>

    /**
     * 切换单位
     */
    @POST("switchUnit")
    fun changeUnit(@Body params: Map<String, String>): Flowable<BaseResponse<UnitUserMsg>>
}
