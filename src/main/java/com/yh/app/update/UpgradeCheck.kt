/*
 * Asks the update server for the latest version of the app, then either reports a result code to
 * the listener or shows an update dialog. The response is checked step by step: the status code,
 * then a non-null payload, then the upgradeType and uploadUrl, and each failed check maps to its
 * own result code. When isOnlyCheck is true, a found update is reported as UPDATE_HAS_NEW_VERSION
 * instead of being shown. A thrown request error becomes UPDATE_OTHER_ERROR.
 */
package com.yh.app.update

import android.app.Activity
import android.text.TextUtils
import com.yh.app.update.utils.LogUtils
import com.yh.base.http.Https
import com.yh.base.lib.utils.Util

/**
 * 软件更新请求返回页面升级
 */
suspend fun upgradeTask(
    request: UpdateVersionRequest,
    listener: UpdateVersionListener,
    isOnlyCheck: Boolean,
    activity: Activity?
) {
    // Only the network call is inside runCatching, so an exception thrown in the onSuccess body,
    // for example by the listener, reaches the caller. A null appVersion falls back to the
    // installed version name.
    runCatching {
        Https.service(UpdateManager.updateUrl, UpdateService::class.java)
            .getVersion(
                request.appCode,
                request.appVersion ?: Util.getVersionName(),
                UpdateUtils.getUpdateDeviceId(request.deviceCode)
            )
    }.onSuccess {
        // Three codes count as success: 200000, 200 and 0. A code such as 500 reports
        // UPDATE_OTHER_ERROR.
        if (it.code != 200000 && it.code != 200 && it.code != 0) {
            LogUtils.d("onFailure:${it.code}" + it.desc)
            LogUtils.d("版本更新查询失败");
            listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
        } else {
            val response = it.response
            // A successful code with no payload is treated as "no new version", not as an error.
            if (response == null) {
                LogUtils.d("response is null")
                listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
            } else {
                val uploadUrl = response.uploadUrl
                if (TextUtils.isEmpty(response.upgradeType)
                    || TextUtils.isEmpty(uploadUrl)
                    || !(uploadUrl.startsWith("http://") || uploadUrl.startsWith("https://") || uploadUrl.startsWith(
                        "www"
                    ))
                ) {
                    LogUtils.d("upgradeType is error: ${response.upgradeType}or uploadUrl is error:${response.uploadUrl}")
                    listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
                } else {
                    LogUtils.d("upgradeType is：${response.upgradeType}")
                    LogUtils.d("uploadUrl is：${response.uploadUrl}")
                    val version: String = response.version
                    val appUpdatePath: String = response.uploadUrl
                    // The SILENCE and NOSILENCE variants are handled the same way here. Only the
                    // FORCE prefix changes behaviour, because it sets the forced-update flag
                    // passed to the dialog.
                    when (response.upgradeType) {
                        "MANUAL", "DIALOGSILENCE", "DIALOGNOSILENCE" -> {
                            if (isOnlyCheck) {
                                listener.onUpdateResult(UpdateUtils.UPDATE_HAS_NEW_VERSION)
                            } else {
                                // showUpdateDialog returns an action, and invoke() runs it
                                // immediately so the dialog appears right away.
                                UpdateManager.showUpdateDialog(
                                    activity,
                                    appUpdatePath,
                                    version,
                                    response.mark,
                                    false,
                                    listener
                                ).invoke()
                            }
                        }
                        "FORCENOSILENCE", "FORCESILENCE" -> {
                            if (isOnlyCheck) {
                                listener.onUpdateResult(UpdateUtils.UPDATE_HAS_NEW_VERSION)
                            } else {
                                UpdateManager.showUpdateDialog(
                                    activity,
                                    appUpdatePath,
                                    version,
                                    response.mark,
                                    true,
                                    listener
                                ).invoke()
                            }
                        }
                        else -> {
                            // An upgradeType the code does not recognise is reported as no new
                            // version rather than as an error.
                            LogUtils.d("更新类型匹配失败&upgradeType is:${response.upgradeType}")
                            listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
                        }
                    }
                }
            }
        }
    }.onFailure {
        // This branch handles exceptions from the request itself, such as network or parsing
        // failures, and always ends with UPDATE_OTHER_ERROR.
        it.printStackTrace()
        LogUtils.d("onFailure" + it.printStackTrace())
        listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
    }
}
