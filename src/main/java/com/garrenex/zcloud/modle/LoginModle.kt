/*
 * Builds parameter maps for login, version check, advert, user profile, label and logoff requests,
 * and sends each one through a LoginApi that is created from RetrofitManager.instance on every
 * call. The login-style methods (account, phone, WeChat, device change) all add bindType "1",
 * model, system version, brand and app version, then merge the map from
 * DeviceIdUtil.getLoginDeviceInfo. Each method pipes the API stream through RxUtil.transformer()
 * and subscribes the given callback, so results reach the caller through that callback. The class
 * holds no state, so its methods can be called in any order.
 */
package com.garrenex.zcloud.modle

import android.content.Context
import com.garrenex.core.bean.Advert
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.rsa.AesEncryptConstant
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.SystemUtil
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.login.LabelType
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.net.api.LoginApi
import com.garrenex.zcloud.util.DeviceIdUtil
import io.reactivex.disposables.Disposable

class LoginModle {
    /**
     * Returns the callback itself, because subscribeWith hands back the observer it was given, so
     * disposing the result cancels this request's subscription.
     */
    fun loginByAccount(empNum : String, pwd : String, unitId : String?, context: Context, callback: SubscribeCallback<Any>) : Disposable{
        val map : MutableMap<String, String> = mutableMapOf()
        // A null unitId falls back to "1001". loginType is always "1001", whatever unit is given.
        map.put("unitId", unitId ?: "1001")
        map.put("loginType", "1001")
        map.put("empNum", empNum)
        map.put("pwd", pwd)
        map.put("bindType","1")
        map.put("model", SystemUtil.getSystemModel())
        map.put("sysVersion", SystemUtil.getSystemVersion())
        map.put("brand", SystemUtil.getDeviceBrand())
        map.put("appVersion",PackageUtil.getVersionName(context))
        // The !! throws NullPointerException before any request is made if getLoginDeviceInfo
        // returns null. Because putAll runs last, any key it returns that matches one set above,
        // such as model, replaces that earlier value.
        map.putAll(DeviceIdUtil.getLoginDeviceInfo(context)!!)
        return RetrofitManager.instance.createApi(LoginApi::class.java).login(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun loginByPhone(mobile : String, smsCode : String,publicEncyData: String, context: Context, callback: SubscribeCallback<LoginAccountBean>) : Disposable{
        val map : MutableMap<String,String> = mutableMapOf()
        map.put("mobile", mobile)
        map.put("smsCode", smsCode)
        //仅在开启加密时传公钥
        if ("1" == AesEncryptConstant.encrFlag)
            map.put("publicEncyData",publicEncyData)

        map.put("bindType","1")
        map.put("model", SystemUtil.getSystemModel())
        map.put("sysVersion", SystemUtil.getSystemVersion())
        map.put("brand", SystemUtil.getDeviceBrand())
        map.put("appVersion",PackageUtil.getVersionName(context))
        map.putAll(DeviceIdUtil.getLoginDeviceInfo(context)!!)
        // Unlike loginByAccount, no unitId or loginType is sent, only the mobile, the code and the
        // device fields.
        return RetrofitManager.instance.createApi(LoginApi::class.java).loginByPhone(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun loginByWeixin(wechatCode : String,context: Context, callback: SubscribeCallback<LoginWxBean>) : Disposable{
        val map : MutableMap<String,String> = mutableMapOf()
        map.put("wechatCode", wechatCode)
        map.put("bindType","1")
        map.put("model", SystemUtil.getSystemModel())
        map.put("sysVersion", SystemUtil.getSystemVersion())
        map.put("brand", SystemUtil.getDeviceBrand())
        map.put("appVersion",PackageUtil.getVersionName(context))
        map.putAll(DeviceIdUtil.getLoginDeviceInfo(context)!!)

        return RetrofitManager.instance.createApi(LoginApi::class.java)
                .loginByWeixin(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun checkVersion(context: Context, callback: SubscribeCallback<AppNewVersion>) : Disposable{
        val params = mutableMapOf<String,String>()
        params["type"] = "1"
        // Sends the numeric version code as text, so 42 becomes "42". The login calls send the
        // version name instead.
        params["currentVersionCode"] = PackageUtil.getVersionCode(context).toString()
        return RetrofitManager.instance.createApi(LoginApi::class.java).checkVersion(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取广告
     */
    fun getAdvert(adsType: String, callback: SubscribeCallback<Advert>) : Disposable{
        // adsType is forwarded unchanged. No Context is needed because no device fields are added.
        val params = mutableMapOf<String,String>()
        params["adsType"] = adsType
        return RetrofitManager.instance.createApi(LoginApi::class.java).getAdvert(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    fun advertHit(id: String, callback: SubscribeCallback<Any>) : Disposable{
        val params = mutableMapOf<String,String>()
        params["id"] = id
        // Only the id is sent, and the callback is typed Any, so the caller gets no specific
        // result type.
        return RetrofitManager.instance.createApi(LoginApi::class.java).advertHit(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(callback: SubscribeCallback<UserBaseInfo>) : Disposable{
        val params = mutableMapOf<String,String>()
        // type is fixed at "1", the same constant that checkVersion sends.
        params["type"] = "1"
        return RetrofitManager.instance.createApi(LoginApi::class.java).getUserInfo(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 更换设备登录
     */
    fun changeDevice(mobile:String,smsCode:String?,context: Context, callback: SubscribeCallback<LoginAccountBean>) : Disposable{
        val params = mutableMapOf<String,String>()
        params["mobile"] = mobile
        // Only null is skipped, so an empty smsCode is still sent as an empty value. NoteModel's
        // optional fields skip empty strings too.
        if (smsCode!=null){
            params["smsCode"] = smsCode
        }
        params["bindType"] = "1"
        params["model"] = SystemUtil.getSystemModel()
        params["sysVersion"] = SystemUtil.getSystemVersion()
        params["brand"] = SystemUtil.getDeviceBrand()
        params["appVersion"] =PackageUtil.getVersionName(context)
        params.putAll(DeviceIdUtil.getLoginDeviceInfo(context)!!)

        return RetrofitManager.instance.createApi(LoginApi::class.java).changeDevice(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    /**
     * PC扫码登录
     */
    fun webAuthorLogin(qrCode: String,operType:String, callback: SubscribeCallback<Any>) : Disposable{
        val params = mutableMapOf<String,String>()
        // Both values are forwarded as given, and operType is not checked here.
        params["qrCode"] = qrCode
        params["operType"] = operType
        return RetrofitManager.instance.createApi(LoginApi::class.java).webAuthorLogin(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getUserLabel(callback: SubscribeCallback<List<LabelType>>): Disposable{
        // No parameters are sent, and the callback receives a List<LabelType>.
        return RetrofitManager.instance.createApi(LoginApi::class.java).getUserLabel()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun operUserLabel(labelList:List<Map<String,String>>, callback: SubscribeCallback<Any>): Disposable{
        // The map is typed String to Any, so the nested list of label maps travels as one
        // labelList entry instead of being flattened into strings.
        val params = mutableMapOf<String,Any>()
        params["labelList"] = labelList
        return RetrofitManager.instance.createApi(LoginApi::class.java).operUserLabel(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    fun checkMobile(checkMobile:String,system:String, callback: SubscribeCallback<Any>): Disposable{
        val params = mutableMapOf<String,String>()
        params["system"] = system
        // Example: system "YHDOS" with "1234" sends empNum=1234, while any other system, such as
        // "X", sends checkMobile=1234. system itself is always sent. The comparison is exact and
        // case-sensitive.
        if ("YHDOS" == system){
            params["empNum"] = checkMobile
        } else {
            params["checkMobile"] = checkMobile
        }
        return RetrofitManager.instance.createApi(LoginApi::class.java).checkMobile(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun logOff(token:String, callback: SubscribeCallback<Any>): Disposable{
        val params = mutableMapOf<String,String>()
        // The token goes under the key accessToken, and no device fields are added.
        params["accessToken"] = token
        return RetrofitManager.instance.createApi(LoginApi::class.java).logOff(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
