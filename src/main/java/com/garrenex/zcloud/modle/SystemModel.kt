/*
 * Groups system and account requests: system parameters, security info, account data, WeChat
 * binding, the unit list and unit switching, entrance menu data, screen rights and session-exempt
 * URLs. Every method follows one pattern: an optional string map built from its arguments,
 * SystemApi from RetrofitManager, RxUtil.transformer(), then subscribeWith on the caller's
 * callback, which comes back as the Disposable for cancelling. Only getSystemParams reads shared
 * state, the unit id in AppSetting.inst, while the rest send just what they are given or nothing.
 * In the WeChat methods, binding sends a code, unbinding sends an openId, and changing a binding
 * sends both.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.activity.setting.UnitInfo
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.SaftyInfoBean
import com.garrenex.zcloud.bean.SessionBean
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.menu.MeFunData
import com.garrenex.zcloud.net.api.SystemApi

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class SystemModel {

    /**
     * 获取系统参数
     * @param paramKey 参数键
     */
    fun getSystemParams(
        paramKey: String, callback: SubscribeCallback<SystemBean>
    ): Disposable {
        // Each lookup is scoped by unit: AppSetting.inst.unitId is read on every call, and a null
        // id goes out as an empty string next to paramKey.
        val params = mutableMapOf<String, String>()
        val unitId = AppSetting.inst.unitId
        params["unitId"] = unitId ?: ""
        params["paramKey"] = paramKey
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getSystemParams(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 安全信息提示
     */
    fun getDeviceInfo(
        callback: SubscribeCallback<SaftyInfoBean>
    ): Disposable {
        // This calls the API's getSaftyInfoData and returns a SaftyInfoBean; getCurrentDeviceInfo
        // below is the method that calls the API's getDeviceInfo.
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getSaftyInfoData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 获取账户
     */
    fun getCurrentDeviceInfo(
        callback: SubscribeCallback<LoginAccountBean>
    ): Disposable {
        // Calls the API's getDeviceInfo, whose reply is a LoginAccountBean.
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getDeviceInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 绑定微信
     * @param wechatCode 微信凭证
     */
    fun bindweixin(
        wechatCode:String,
        callback: SubscribeCallback<LoginWxBean>
    ): Disposable {
        // The WeChat code is sent unchanged under "wechatCode", and the reply is a LoginWxBean,
        // the same type changebindweixin returns.
        val params = mutableMapOf<String, String>()
        params["wechatCode"] = wechatCode
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .bindweixin(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 解绑定微信
     * @param openId 已绑定微信的openId
     */
    fun unbindweixin(
        openId:String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Unbinding needs only the openId of the current binding, and the reply is typed Any, so
        // callers get no typed data back.
        val params = mutableMapOf<String, String>()
        params["openId"] = openId
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .unbindweixin(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 微信绑定更换微信
     * @param openId 原绑定微信
     * @param wechatCode 要绑定的微信凭证
     */
    fun changebindweixin(
        openId:String,
        wechatCode:String,
        callback: SubscribeCallback<LoginWxBean>
    ): Disposable {
        // The old openId and the new code go in one request, so rebinding is a single call rather
        // than an unbind followed by a bind.
        val params = mutableMapOf<String, String>()
        params["openId"] = openId
        params["wechatCode"] = wechatCode
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .changebindweixin(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 获取单位列表
     */
    fun getUnitList(
        callback: SubscribeCallback<ArrayList<UnitInfo>>
    ): Disposable {
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getUnitList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 切换单位
     * @param chooseUnitId 切换的单位id
     */
    fun changeUnit(
        chooseUnitId:String,
        callback: SubscribeCallback<UnitUserMsg>
    ): Disposable {
        // The reply is a UnitUserMsg for the chosen unit. This method does not write the new unit
        // id into AppSetting, so getSystemParams keeps sending whatever unitId AppSetting already
        // holds.
        val params = mutableMapOf<String, String>()
        params["chooseUnitId"] = chooseUnitId
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .changeUnit(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     * 获取入口信息
     */
    fun getEntranceInfo(
        callback: SubscribeCallback<List<MeFunData>>
    ): Disposable {
        // No parameters are sent, and the reply is a list of MeFunData entries.
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getEntranceInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Fetches screen rights with no parameters and reuses the SystemBean reply type that
     * getSystemParams has.
     */
    fun getScreenRight(
        callback: SubscribeCallback<SystemBean>
    ): Disposable {
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getScreenRight()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取不校验sessionID的接口
     */
    fun getNoSessionUrl(
        callback: SubscribeCallback<SessionBean>
    ): Disposable {
        // No parameters are sent, and the SessionBean reply describes the endpoints that are not
        // checked for a session ID.
        return RetrofitManager.instance.createApi(SystemApi::class.java)
            .getNoSessionUrl()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
