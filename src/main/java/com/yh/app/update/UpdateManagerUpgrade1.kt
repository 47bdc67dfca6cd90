/*
 * Asks the update server for the latest published version and turns the answer into exactly one
 * listener result or an update dialog. The request goes through the Retrofit UpdateService at
 * UpdateManager.updateUrl. The reply is validated, then upgradeType picks between the optional
 * dialog, the forced dialog and a silent report. When isOnlyCheck is set, no dialog is shown.
 */
package com.yh.app.update

import android.app.Activity
import android.text.TextUtils
import com.yh.app.update.utils.LogUtils
import com.yh.base.http.Https
import com.yh.base.lib.utils.Util

/**
 * The activity may be null; it is only used when a dialog is to be shown.
 */
private suspend fun checkUpgrade(
    requestModel: UpdateVersionRequest,
    listener: UpdateVersionListener,
    isOnlyCheck: Boolean,
    activity: Activity?
) {
    runCatching {
        // When the request has no appVersion, the installed version name is sent as beforeVersion.
        Https.service(UpdateManager.updateUrl, UpdateService::class.java)
            .getVersion(
                requestModel.appCode,
                requestModel.appVersion ?: Util.getVersionName(), //beforeVersion 当前版本
                UpdateUtils.getUpdateDeviceId(requestModel.deviceCode)
            )
    }.onSuccess {
        // Any of the codes 200000, 200 or 0 counts as success; any other code is reported as
        // UPDATE_OTHER_ERROR.
        if (it.code == 200000 || it.code == 200 || it.code == 0) {
            if (it.response == null) {
                LogUtils.d("response is null")
                listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
                // onSuccess is inline, so this return leaves checkUpgrade itself.
                return
            }
            val uploadUrl = it.response.uploadUrl
            if (TextUtils.isEmpty(it.response.upgradeType)
                || TextUtils.isEmpty(uploadUrl)
                || (!uploadUrl.startsWith("http://") && !uploadUrl.startsWith("https://") && !uploadUrl.startsWith(
                    "www"
                ))
            ) {
                LogUtils.d("upgradeType is error: " + it.response.upgradeType + "or uploadUrl is error:" + it.response.uploadUrl)
                listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
                return
            }
            LogUtils.d("upgradeType is：" + it.response.upgradeType)
            LogUtils.d("uploadUrl is：" + it.response.uploadUrl)
            val version: String = it.response.version
            val url: String = uploadUrl
            //MANUAL、DIALOGSILENCE、DIALOGNOSILENCE 弹出提示弹窗，FORCENOSILENCE、FORCESILENCE 弹出强制更新弹窗
            when (it.response.upgradeType) {
                "MANUAL", "DIALOGSILENCE", "DIALOGNOSILENCE" -> {
                    // In check-only mode, only UPDATE_HAS_NEW_VERSION is reported and no UI is
                    // touched.
                    if (isOnlyCheck) {
                        listener.onUpdateResult(UpdateUtils.UPDATE_HAS_NEW_VERSION)
                    } else {
                        // invoke() runs the lambda returned by showUpdateDialog; false selects the
                        // optional two-button dialog.
                        showUpdateDialog(
                            activity,
                            url,
                            version,
                            it.response.mark,
                            false,
                            listener,
                            requestModel.link
                        ).invoke()
                    }
                }
                "FORCENOSILENCE", "FORCESILENCE" -> {
                    if (isOnlyCheck) {
                        listener.onUpdateResult(UpdateUtils.UPDATE_HAS_NEW_VERSION)
                    } else {
                        // true selects the forced, non-cancelable dialog.
                        showUpdateDialog(
                            activity,
                            url,
                            version,
                            it.response.mark,
                            true,
                            listener,
                            requestModel.link
                        ).invoke()
                    }
                }
                else -> {
                    // Unrecognised upgrade types are reported as no new version rather than as an
                    // error.
                    LogUtils.d("更新类型匹配失败&upgradeType is:" + it.response.upgradeType)
                    listener.onUpdateResult(UpdateUtils.UPDATE_NO_NEW_VERSION)
                }
            }
        } else {
            LogUtils.d("onFailure:" + it.code + it.desc)
            LogUtils.d("版本更新查询失败")
            listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
        }
    }.onFailure {
        // Exceptions from the request or from the success handling end up here as
        // UPDATE_OTHER_ERROR.
        it.printStackTrace()
        LogUtils.d("onFailure" + it.printStackTrace())
        listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
    }
}
