/*
 * Builds the request maps for account-verification flows and runs each one through the UnbindApi
 * or LoginApi built by RetrofitManager. The flows cover SMS and image codes, password reset and
 * change, phone change and binding, WeChat phone binding, employee-number checks and a city
 * lookup. Every method except queryCity takes the same path: fill a string map, call the API,
 * compose RxUtil.transformer(), then subscribeWith the given SubscribeCallback, so the returned
 * Disposable is that callback. The class holds no fields, and any order between requests, such as
 * getting an image code before an SMS code, is left to the callers.
 */
package com.garrenex.zcloud.modle

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.SystemUtil
import com.garrenex.zcloud.bean.City
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.net.api.LoginApi
import com.garrenex.zcloud.net.api.UnbindApi
import com.garrenex.zcloud.util.DeviceIdUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class VerifyMode {

    /**
     * v2.6.6 已废弃, 请使用 [getSmsVerifyCodeV2] 方法
     *
     * @param mobile 手机号码
     */
    @Deprecated("v2.6.6 已废弃, 请使用 getSmsVerifyCodeV2 方法")
    fun getVerify(mobile: String, callback: SubscribeCallback<String>): Disposable {
        val params = mutableMapOf<String, String>()
        params["mobile"] = mobile
        // Sends only mobile to getVerifyCode, the same endpoint getSmsVerifyCodeV2 uses; the two
        // requests differ only in the image-code and version entries that getSmsVerifyCodeV2 adds.
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
            .getVerifyCode(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取数字验证码
     */
    fun getNumberVerifyCodeImage(callback: SubscribeCallback<NumberVerifyCodeBean>): Disposable {
        // Sends no parameters at all; the reply reaches the callback typed as
        // NumberVerifyCodeBean.
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
            .getNumberVerifyCodeImg()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 短信验证码 v2.6.6
     *
     * @param mobile 手机号码
     * @param imageCode 数字验证码
     * @param imageCodeKey 数字验证码key
     * @param versionCode 版本号
     */
    fun getSmsVerifyCodeV2(mobile: String, imageCode: String, imageCodeKey: String, versionCode: String, callback: SubscribeCallback<String>): Disposable {
        // All four values are non-null strings and go into the map under their own parameter
        // names, so the request always carries exactly these four keys.
        val params = mutableMapOf<String, String>()
        params["mobile"] = mobile
        params["imageCode"] = imageCode
        params["imageCodeKey"] = imageCodeKey
        params["versionCode"] = versionCode
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .getVerifyCode(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 解绑验证码
     */
    fun getVerifyOfUnbunde(accout: String, mobile: String, callback: SubscribeCallback<MutableMap<String, String>>): Disposable {
        // Calls the same endpoint with the same two keys as getVerifyResetPwd; only the parameter
        // order of the two Kotlin methods differs. The key is spelled "accout", and renaming it
        // would change the field name the request sends.
        val params = mutableMapOf<String, String>()
        params["accout"] = accout
        params["mobile"] = mobile
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .getVerifyCodeOfResetPwd(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 重置密码验证码
     */
    fun getVerifyResetPwd(mobile: String, account: String, callback: SubscribeCallback<MutableMap<String, String>>): Disposable {
        // The parameter named account is stored under the key "accout", matching
        // getVerifyOfUnbunde, checkCode and resetPass.
        val params = mutableMapOf<String, String>()
        params["mobile"] = mobile
        params["accout"] = account
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .getVerifyCodeOfResetPwd(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * 验证验证码
     */
    fun checkCode(account: String, mobile: String, smsCode: String, callback: SubscribeCallback<Any>): Disposable {
        // Sends account, mobile and smsCode together. The callback is typed Any, so no particular
        // result shape is read here.
        val params = mutableMapOf<String, String>()
        params["mobile"] = mobile
        params["smsCode"] = smsCode
        params["accout"] = account
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .checkCode(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 重置密码
     */
    fun resetPass(account: String,pwd: String, callback: SubscribeCallback<Any>): Disposable {
        // Sends only the account and the new password, under the key newpwd. No SMS code goes into
        // this request, so any earlier checkCode result is not part of it.
        val params = mutableMapOf<String, String>()
        params["accout"] = account
        params["newpwd"] = pwd
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .resetPass(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 验证原手机号
     */
    fun verifyOldPhone(oldMobile: String, oldPwd: String, callback: SubscribeCallback<Any>): Disposable {
        // The old mobile and the old password are sent together in a single request to
        // verifyOldPhone.
        val params = mutableMapOf<String, String>()
        params["oldMobile"] = oldMobile
        params["oldPwd"] = oldPwd
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .verifyOldPhone(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * v2.6.6 已废弃, 请使用 [getVerifyOfUpdatePhoneV2] 方法
     *
     * 获取修改手机号验证码
     */
    @Deprecated("v2.6.6 已废弃, 请使用 getVerifyOfUpdatePhoneV2 方法")
    fun getVerifyOfUpdatePhone(newMobile: String, callback: SubscribeCallback<Any>): Disposable {
        // Sends only newMobile to getVerifyOfUpdatePhone; getVerifyOfUpdatePhoneV2 calls the same
        // endpoint with the image-code and version fields added.
        val params = mutableMapOf<String, String>()
        params["newMobile"] = newMobile
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .getVerifyOfUpdatePhone(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取修改手机号验证码 v2.6.6
     *
     * @param newMobile 手机号码
     * @param imageCode 数字验证码
     * @param imageCodeKey 数字验证码key
     * @param versionCode 版本号
     */
    fun getVerifyOfUpdatePhoneV2(newMobile: String, imageCode: String, imageCodeKey: String, versionCode: String, callback: SubscribeCallback<Any>): Disposable {
        // Uses the same three extra fields as getSmsVerifyCodeV2, but the phone number is keyed as
        // newMobile instead of mobile.
        val params = mutableMapOf<String, String>()
        params["newMobile"] = newMobile
        params["imageCode"] = imageCode
        params["imageCodeKey"] = imageCodeKey
        params["versionCode"] = versionCode
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .getVerifyOfUpdatePhone(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    /**
     * 修改手机号
     */
    fun changePhone(newMobile: String, smsCode: String, callback: SubscribeCallback<MutableMap<String, String>>): Disposable {
        // Sends newMobile with smsCode, and the reply is delivered to the callback as a string
        // map.
        val params = mutableMapOf<String, String>()
        params["newMobile"] = newMobile
        params["smsCode"] = smsCode
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .changePhone(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 绑定手机号
     *
     * @param sysBindInfo 返回的信息
     * @param mobile 绑定手机号
     * @param smsCode 验证码
     */
    fun bindPhone(sysBindInfo: String, mobile: String, smsCode: String, callback: SubscribeCallback<Any>): Disposable {
        // bindType is fixed to "1" here, as it is in bindPhoneByWeixin. sysBindInfo is passed
        // through unchanged.
        val params = mutableMapOf<String, String>()
        params["mobile"] = mobile
        params["smsCode"] = smsCode
        params["bindType"] = "1"
        params["sysBindInfo"] = sysBindInfo
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .bindPhone(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 微信登录(绑定手机号)
     *
     * openId 授权ID
     * accessToken 授权token
     * mobile 绑定手机号
     * smsCode 验证码
     * nickname nickname
     * wxHeadUrl wxHeadUrl
     * unionid unionid
     * bindType 绑定类型
     * model 手机型号
     * sysVersion 系统版本号
     * brand 手机品牌
     * appVersion app版本
     * 以及登录设备信息
     */
    fun bindPhoneByWeixin(openId: String, accessToken: String, mobile: String, smsCode: String, nickname: String, wxHeadUrl: String,
                          unionid: String, context : Context, callback: SubscribeCallback<LoginAccountBean>): Disposable {
        // Entries are added in the order below, and putAll runs last. Any key that
        // getLoginDeviceInfo also returns, for example "model", therefore replaces the value set
        // earlier from SystemUtil.
        val params = mutableMapOf<String, String>()
        params["openId"] = openId
        params["accessToken"] = accessToken
        params["mobile"] = mobile
        params["smsCode"] = smsCode
        params["nickname"] = nickname
        params["wxHeadUrl"] = wxHeadUrl
        params["unionid"] = unionid
        params["bindType"] = "1" // 绑定类型
        // The device fields are read from SystemUtil and PackageUtil at call time. context is used
        // only for the app version name and the login device info.
        params["model"] = SystemUtil.getSystemModel()
        params["sysVersion"] = SystemUtil.getSystemVersion()
        params["brand"] = SystemUtil.getDeviceBrand()
        params["appVersion"] = PackageUtil.getVersionName(context)
        params.putAll(DeviceIdUtil.getLoginDeviceInfo(context))
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
            .bindPhoneByWeixin(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 修改密码
     */
    fun changePass(oldpwd: String, newpwd: String, callback: SubscribeCallback<Any>): Disposable {
        // Both passwords are sent exactly as given; this method makes no comparison between them.
        val params = mutableMapOf<String, String>()
        params["oldpwd"] = oldpwd
        params["newpwd"] = newpwd
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .changePass(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //内部版工号业务请求

    /**
     * 查询用户
     * empNum : 员工工号
     * pwd : 密码
     */
    fun checkUser(empNum: String, pwd: String, callback: SubscribeCallback<String>): Disposable {
        // Sends empNum and pwd under those exact keys, and the reply reaches the callback as a
        // String.
        val params = mutableMapOf<String, String>()
        params["empNum"] = empNum
        params["pwd"] = pwd
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .checkUser(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 修改手机或工号
     *
     * empNum：员工工号
     * oldPhone：旧手机号
     * newPhone: 新手机号
     * smsCode：短信验证码, 可为空
     * type： 修改类型
     */
    fun changeTel(oldPhone: String, newPhone: String,empNum: String,smsCode: String?, type: String, callback: SubscribeCallback<Any>): Disposable {
        val params = mutableMapOf<String, String>()
        params["oldPhone"] = oldPhone
        params["newPhone"] = newPhone
        params["empNum"] = empNum
        // When smsCode is null, the key is left out entirely rather than sent empty. A call with
        // no code therefore sends four entries: oldPhone, newPhone, empNum and type.
        smsCode?.let {
            params["smsCode"] = smsCode
        }
        params["type"] = type
        return RetrofitManager.instance.createApi(UnbindApi::class.java)
                .changeTel(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Unlike the other methods, this one subscribes a plain Consumer to the whole BaseResponse, so
     * the caller unwraps the response itself. Errors go to a second Consumer that only prints the
     * stack trace and never reaches the caller. The returned Disposable is the one subscribe
     * creates, not the callback.
     */
    fun queryCity(pid: String, callback: Consumer<BaseResponse<MutableList<City>>>): Disposable {
        val params = mutableMapOf<String, String>()
        params["pid"] = pid
        return RetrofitManager.instance.createApi(LoginApi::class.java)
            .queryCity(params)
            .compose(RxUtil.transformer())
            .subscribe(callback, Consumer { e: Throwable? -> e?.printStackTrace() })
    }
}
