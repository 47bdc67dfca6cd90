/*
 * Sends the medal and system-parameter requests through an ObtainMedalApi proxy. Each method
 * builds its parameters, applies RxUtil's transformer and subscribes the callback, returning it as
 * a Disposable for cancellation.
 */
package com.garrenex.core.modle

import com.garrenex.core.api.ObtainMedalApi
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import io.reactivex.disposables.Disposable

class ObtainMedalModle {

    fun getMedalDetail(medalKey: String, callback: SubscribeCallback<MedalDetail>): Disposable {
        val params = LinkedHashMap<String,String>()
        params["medalKey"] = medalKey
        return RetrofitManager.instance.createApi(ObtainMedalApi::class.java)
            .getMedalDetail(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * This takes no parameters, so the API call carries nothing from this method.
     */
    fun acquireMedal(callback: SubscribeCallback<Any>): Disposable {
        return RetrofitManager.instance.createApi(ObtainMedalApi::class.java)
            .acquireMedal().compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getSystemParams(paramKey: String, callback: SubscribeCallback<Map<String, String>>): Disposable {
        val params = LinkedHashMap<String, String>()
        // unitId is read from the global AppSetting, and the ?: "" fallback keeps the key in the
        // map even when no unit is set.
        params["unitId"] = AppSetting.inst.unitId ?: ""
        params["paramKey"] = paramKey
        return RetrofitManager.instance.createApi(ObtainMedalApi::class.java)
            .getSystemParams(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
