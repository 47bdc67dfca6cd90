/*
 * Decides which app update path to take by asking the update gateway for a system dictionary. If
 * the dictionary holds an entry named "zcloud", it sets the update flag and runs the caller's
 * callback. Otherwise, or if the request fails, it clears the flag and hands off to
 * UpdateManager's version check. The request runs in a GlobalScope coroutine on the main
 * dispatcher, so both outcomes run on the main thread.
 */
package com.garrenex.zcloud.util.update_app

import android.app.Activity
import android.content.Context
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.zcloud.activity.main.MainUpdateService
import com.yh.app.update.UpdateManager
import com.yh.app.update.UpdateUtils
import com.yh.app.update.UpdateVersionListener
import com.yh.base.http.Https
import com.yh.base.lib.log.LogUtils
import com.yh.zclound.baseui.constant.MMKVUiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UpdateUtil {
    /**
     * 版本更新地址
     */
    val updateUrl: String
        get() = System.getProperty("zcloud.updateGatewayUrl") ?: "https://update-gateway.example/"

    /**
     * 版本更新服务
     */
    fun checkVersionDict(
        context: Context,
        isShow: Boolean = true,
        useOldSuccess: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // runCatching covers building the body and the suspend call, so any network or parsing
            // exception lands in onFailure.
            runCatching {
                val requestBody = mutableMapOf<String, Any?>()
                requestBody["bizTypeCode"] = "app_update_risk_switch"
                requestBody["sysTypeCode"] = "IOT"
                // The base URL comes from the system property when set, otherwise from the
                // built-in default.
                Https.service(updateUrl, MainUpdateService::class.java)
                    .getSysDict(Https.toPost(requestBody))
            }.onSuccess { sysRootBean ->
                if (sysRootBean.code == 200000 || sysRootBean.code == 200 || sysRootBean.code == 0) {
                    // Only codes 200000, 200 and 0 reach this point; any other code sets no flag
                    // and starts no check. A null or empty result counts as not found, so a result
                    // holding only an entry named "other" also leads to the update check.
                    val isContain = sysRootBean.result?.let { result ->
                        if (result.isNotEmpty()) {
                            result.any { "zcloud" == it.entryName }
                        } else {
                            false
                        }
                    } ?: false
                    if (isContain) {
                        MMKVUiManager.setUpdateFlag(true)
                        useOldSuccess()
                    } else {
                        MMKVUiManager.setUpdateFlag(false)
                        checkVersionUpdate(context, false, isShow)
                    }
                }
            }.onFailure {
                MMKVUiManager.setUpdateFlag(false)
                checkVersionUpdate(context, false, isShow)
            }
        }
    }

    fun checkVersionUpdate(context: Context, isOnlyCheck: Boolean = false, isShow: Boolean = true) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        UpdateManager.checkAppUpdate(context as Activity,
            com.yh.zclound.baseui.util.UpdateUtil.getUpdateVersionRequest(context),
            isOnlyCheck,
            isShow,
            object : UpdateVersionListener {
                override fun onUpdateResult(code: Int) {
                    LogUtils.d("UpdateUtil", "onUpdateResult:$code")
                    // Clears the dialog sequence flag for type UPGRADE_APP whatever the result code
                    // is.
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.UPGRADE_APP)
                    if (code == UpdateUtils.UPDATE_HAS_NEW_VERSION) {//有版本更新
                    } else if (code == UpdateUtils.UPDATE_DOWNLOAD_SUCCESS) {//已经下载好啦
                    }
                }
            })
    }
}
