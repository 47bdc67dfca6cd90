/*
 * Wraps calls on the SystemApi Retrofit service for system parameters, device and security info,
 * WeChat binding, unit listing and switching, and entrance data. Each method takes the same path:
 * it builds a string map of request fields if the endpoint needs any, gets the service from
 * RetrofitManager.instance.creatApi, passes the stream through RxUtil.transformer(), then
 * subscribes the caller's SubscribCallback with subscribeWith. The class keeps no state of its
 * own, and the only shared input is the unit id read from AppSetting. Because subscribeWith
 * returns the observer it was given, the returned Disposable is the callback itself, so callers
 * can dispose it to drop the request.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribCallback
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

class SystemModle {

    /**
     * Reads the unit id from the AppSetting singleton each time it is called, not once at
     * construction, so the value held at that moment is the one sent.
     */
    fun getSystemParams(paramKey: String, callback: SubscribCallback<SystemBean>):Disposable{
        val map = mutableMapOf<String,String>()
        // A null unitId is sent as an empty string instead of the key being dropped, so the map
        // always holds both unitId and paramKey.
        map["unitId"] = AppSetting.getInst().unitId ?: ""
        map["paramKey"] = paramKey
        return RetrofitManager.instance
            .creatApi(SystemApi::class.java)
            .getSystemParams(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no request fields and yields a SaftyInfoBean from SystemApi.getSaftyInfoData, not from
     * SystemApi.getDeviceInfo.
     */
    fun getDeviceInfo(callback: SubscribCallback<SaftyInfoBean>): Disposable {
        return RetrofitManager.instance
            .creatApi(SystemApi::class.java)
            .getSaftyInfoData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Despite the similar name, this method calls SystemApi.getDeviceInfo and yields a
     * LoginAccountBean.
     */
    fun getCurrentDeviceInfo(callback: SubscribCallback<LoginAccountBean>): Disposable {
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .getDeviceInfo()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun bindweixin(wechatCode: String, callback: SubscribCallback<LoginWxBean>): Disposable {
        val map = mutableMapOf<String, String>()
        map["wechatCode"] = wechatCode
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .bindweixin(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Identifies the binding only by openId, and the callback is typed Any, so no response body
     * shape is assumed.
     */
    fun unbindweixin(openId: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["openId"] = openId
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .unbindweixin(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends the current openId and the new wechatCode together in one map and one request.
     */
    fun changebindweixin(openId: String, wechatCode: String, callback: SubscribCallback<LoginWxBean>): Disposable {
        val map = mutableMapOf<String, String>()
        map["openId"] = openId
        map["wechatCode"] = wechatCode
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .changebindweixin(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getUnitList(callback: SubscribCallback<ArrayList<UnitInfo>>): Disposable {
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .getUnitList()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The chosen unit id goes under chooseUnitId, and this class never writes it into AppSetting,
     * so getSystemParams keeps sending whatever unitId AppSetting holds until something else
     * updates it.
     */
    fun changeUnit(chooseUnitId: String, callback: SubscribCallback<UnitUserMsg>): Disposable {
        val map = mutableMapOf<String, String>()
        map["chooseUnitId"] = chooseUnitId
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .changeUnit(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getEntranceInfo(callback: SubscribCallback<List<MeFunData>>): Disposable {
        return RetrofitManager.instance
                .creatApi(SystemApi::class.java)
                .getEntranceInfo()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**获取分屏权限*/
    fun getScreenRight(callback: SubscribCallback<SystemBean>): Disposable {
        // This method and getNoSessionUrl take no parameters, and each returns a Disposable that
        // the caller keeps if it needs to cancel the call.
        return RetrofitManager.instance
            .creatApi(SystemApi::class.java)
            .getScreenRight()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**获取免密登录信息*/
    fun getNoSessionUrl(callback: SubscribCallback<SessionBean>): Disposable {
        return RetrofitManager.instance
            .creatApi(SystemApi::class.java)
            .getNoSessionUrl()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
