/*
 * Sends the device-unbind request for an account: the user name, mobile number and SMS code go in
 * one string map to UnbindApi.unbind, and the caller's callback receives the string map that comes
 * back.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.net.api.UnbindApi
import io.reactivex.disposables.Disposable

class UnbindDeviceModle {

    /**
     * 账号-解绑设备
     */
    fun unbind(userName: String, mobile: String, smsCode: String, callback: SubscribeCallback<Map<String, String>>): Disposable {
        val params = mutableMapOf<String, String>()
        // userName is put under the key "accout", not under "userName".
        params.put("accout", userName)
        params.put("mobile", mobile)
        params.put("smsCode", smsCode)
        return RetrofitManager.instance.createApi<UnbindApi>(UnbindApi::class.java)
            .unbind(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
