/*
 * Builds the silent-login request from the stored token, device model, OS version, brand and app
 * version. It then adds device identifiers, posts the map through LoginApi and delivers the String
 * result to the callback.
 */
package com.garrenex.zcloud.modle

import android.content.Context
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.rsa.AesEncryptConstant
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.SystemUtil
import com.garrenex.zcloud.net.api.LoginApi
import com.garrenex.zcloud.util.DeviceIdUtil
import io.reactivex.disposables.Disposable

class SplashModle {

    /**
     * 静默登录
     */
    fun slientLogin(
        context: Context,
        publicEncyData: String,
        callback: SubscribeCallback<String>
    ): Disposable {
        val map = LinkedHashMap<String, String>()
        map["token"] = UserContext.getToken()
        map["model"] = SystemUtil.getSystemModel()
        map["sysVersion"] = SystemUtil.getSystemVersion()
        map["brand"] = SystemUtil.getDeviceBrand()
        map["appVersion"] = PackageUtil.getVersionName(context)
        // publicEncyData is sent only when AesEncryptConstant.encrFlag equals "1"; otherwise the
        // argument is ignored.
        if (AesEncryptConstant.encrFlag == "1") {
            map["publicEncyData"] = publicEncyData
        }
        // Device info is merged last. If DeviceIdUtil returns a key already set above, its value
        // replaces the earlier one, while LinkedHashMap keeps that key in its first position.
        map.putAll(DeviceIdUtil.getLoginDeviceInfo(context))

        return RetrofitManager.instance.createApi(LoginApi::class.java)
            .slicentLogin(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
