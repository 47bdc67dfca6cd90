/*
 * Registers the device with the update server and then continues the update check. The device code
 * from the response is kept in UpdateManager.UPDATE_DEVICE_ID and saved to shared preferences
 * under UPDATE_DEVICE_ID_KEY. The upgrade step starts only when both activity and listener are
 * present. A rejected code or a thrown error is reported to the listener as UPDATE_OTHER_ERROR.
 */
package com.yh.app.update

import android.app.Activity
import com.yh.app.update.utils.LogUtils
import com.yh.app.update.utils.SpUtils
import com.yh.base.http.Https

/**
 * 注册设备
 */
internal suspend fun registerAppTask(
    request: UpdateVersionRequest,
    activity: Activity?,
    listener: UpdateVersionListener?,
    isOnlyCheck: Boolean,
    isFirstIn: Boolean
) {
    // runCatching turns network and parsing exceptions into the onFailure branch instead of
    // letting them escape the coroutine.
    runCatching {
        LogUtils.d("getUpdateUrl() is:${UpdateManager.updateUrl}")
        Https.service(UpdateManager.updateUrl, UpdateService::class.java)
            .deviceRegister(UpdateUtils.getLoginReqBody(request))
    }.onSuccess { map ->
        if (map.code == 200 || map.code == 0 || map.code == 200000) {
            if (map.response != null) {
                LogUtils.d("版本更新设备注册成功")
                UpdateManager.UPDATE_DEVICE_ID = map.response?.deviceCode.toString()
                SpUtils.getPictureSpUtils()
                    .put(UpdateUtils.UPDATE_DEVICE_ID_KEY, UpdateManager.UPDATE_DEVICE_ID)
                if (activity != null && listener != null) {
                    UpdateManager.upgrade(activity, request, isOnlyCheck, isFirstIn, listener)
                }
            }
        } else {
            LogUtils.d("onFailure:" + map.code + map.desc)
            LogUtils.d("版本更新设备注册失败")
            listener?.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
        }
    }.onFailure { e ->
        e.printStackTrace()
        LogUtils.d("onFailure:$e")
        e.printStackTrace()
        LogUtils.d("版本更新设备注册失败")
        listener?.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
    }
}
