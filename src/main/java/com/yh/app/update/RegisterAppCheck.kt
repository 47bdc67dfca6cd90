/*
 * Asks the update server for the device code of this device before the update check. When the
 * first result has a device code, it is stored in memory and in preferences, and the upgrade runs
 * if both activity and listener are present. Every other outcome falls back to
 * updateByCacheDeviceCode: an empty or missing result, missing callbacks, a rejected code or an
 * exception. On a rejected code or an exception, the listener first gets
 * UPDATE_CHECK_REGISTER_ERROR and then the fallback still runs, so it may receive more than one
 * result.
 */
package com.yh.app.update

import android.app.Activity
import android.text.TextUtils
import com.yh.app.update.utils.LogUtils
import com.yh.app.update.utils.SpUtils
import com.yh.base.http.Https

/**
 * 检查设备是否注册成功
 */
internal suspend fun registerAppCheckTask(
    request: UpdateVersionRequest,
    activity: Activity?,
    listener: UpdateVersionListener?,
    isOnlyCheck: Boolean,
    isFirstIn: Boolean
) {
    runCatching {
        LogUtils.d("getUpdateUrl() is:${UpdateManager.updateUrl}")
        Https.service(UpdateManager.updateUrl, UpdateService::class.java)
            .getDeviceCodeByDeviceId(UpdateUtils.getRegisterCheckReqBody(request))
    }.onSuccess { map ->
        if (map.code == 200 || map.code == 0 || map.code == 200000) {
            if (map.result != null) {
                LogUtils.d("检查设备注册成功")
                if (map.result != null && map.result.size > 0) {
                    // Only the first entry of the result list is used; any further entries are
                    // ignored.
                    val result = map.result[0]
                    if (!TextUtils.isEmpty(map.result[0]?.deviceCode.toString())) {
                        UpdateManager.UPDATE_DEVICE_ID = result?.deviceCode.toString()
                        SpUtils.getPictureSpUtils()
                            .put(UpdateUtils.UPDATE_DEVICE_ID_KEY, UpdateManager.UPDATE_DEVICE_ID)
                        // With a fresh code but no activity or listener, the fallback still gets
                        // the call so the caller's arguments are passed on unchanged.
                        if (activity != null && listener != null) {
                            UpdateManager.upgrade(activity, request, isOnlyCheck, isFirstIn, listener)
                        } else {
                            UpdateManager.updateByCacheDeviceCode(
                                activity,
                                request,
                                isOnlyCheck,
                                isFirstIn,
                                listener
                            )
                        }
                    } else {
                        UpdateManager.updateByCacheDeviceCode(
                            activity,
                            request,
                            isOnlyCheck,
                            isFirstIn,
                            listener
                        )
                    }
                } else {
                    UpdateManager.updateByCacheDeviceCode(
                        activity,
                        request,
                        isOnlyCheck,
                        isFirstIn,
                        listener
                    )
                }
            } else {
                UpdateManager.updateByCacheDeviceCode(
                    activity,
                    request,
                    isOnlyCheck,
                    isFirstIn,
                    listener
                )
            }
        } else {
            LogUtils.d("onFailure:检查设备注册失败" + map.code + map.desc)
            // The error is reported before the fallback, so the listener sees this code even if
            // the later update succeeds.
            listener?.onUpdateResult(UpdateUtils.UPDATE_CHECK_REGISTER_ERROR)
            UpdateManager.updateByCacheDeviceCode(
                activity,
                request,
                isOnlyCheck,
                isFirstIn,
                listener
            )
        }
    }.onFailure { e ->
        e.printStackTrace()
        LogUtils.d("onFailure:检查设备注册失败$e")
        // As with a rejected code, an exception reports the error and then continues with the
        // cached device code.
        listener?.onUpdateResult(UpdateUtils.UPDATE_CHECK_REGISTER_ERROR)
        e.printStackTrace()
        UpdateManager.updateByCacheDeviceCode(
            activity,
            request,
            isOnlyCheck,
            isFirstIn,
            listener
        )
    }
}
