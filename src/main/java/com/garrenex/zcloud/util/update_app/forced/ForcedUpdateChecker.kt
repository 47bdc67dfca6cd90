/*
 * Decides whether the installed version is below a remote rule's lower limit and, if so, shows the
 * update dialog on the main thread; otherwise it hands control back through a callback. check and
 * checkAppVersionUnsupported share checkInternal and differ only in whether cancelling an optional
 * dialog fires the callback. The volatile isChecking flag spans the whole async flow: it is set
 * before launching and cleared by completeAndReset or just before the dialog is shown.
 */
package com.garrenex.zcloud.util.update_app.forced

import android.app.Activity
import com.garrenex.core.util.PackageUtil
import com.yh.app.update.UpdateManager
import com.yh.app.update.UpdateUtils
import com.yh.app.update.UpdateVersionListener
import com.yh.zclound.baseui.util.UpdateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 强制更新检查。
 * 拉取配置 → 取当前版本 → 匹配规则 → 若命中则在主线程 showUpdateDialog；未命中或异常时调用 onComplete。
 */
object ForcedUpdateChecker {

    @Volatile
    private var isChecking: Boolean = false

    /** 未命中/异常时调用 onComplete；非强制更新弹窗被取消时也调用 */
    fun check(activity: Activity, onComplete: () -> Unit) {
        checkInternal(activity, true, onComplete)
    }

    /** 与 check 相同，但弹窗被取消时不调用 onNoUpdate；未命中/异常时调用 */
    fun checkAppVersionUnsupported(activity: Activity, onNoUpdate: () -> Unit) {
        checkInternal(activity, false, onNoUpdate)
    }

    private fun checkInternal(
        activity: Activity,
        completeOnDialogCancel: Boolean,
        onComplete: () -> Unit,
    ) {
        if (activity.isFinishing) {
            onComplete()
            return
        }
        // A call that arrives while another check is in flight returns without invoking its own
        // callback, so only the first caller is notified.
        if (isChecking) return
        isChecking = true
        // Running on Main keeps the dialog and callbacks on the UI thread, while fetchConfig
        // switches itself to IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val config = ForcedUpdateApi.fetchConfig()
                val localVersion = PackageUtil.getVersionName(activity)
                val rule = findMatchingRule(config, localVersion)
                if (rule != null && !activity.isFinishing) {
                    showUpdateDialog(activity, rule, completeOnDialogCancel, onComplete)
                } else {
                    completeAndReset(onComplete)
                }
            } catch (e: Exception) {
                completeAndReset(onComplete)
            }
        }
    }

    /** 从配置中按序匹配第一条命中规则（updateLink 有效且本地版本 < 该规则 versionLowerLimit） */
    private fun findMatchingRule(
        config: ForcedUpdateConfig?,
        localVersion: String?,
    ): ForcedUpdateRule? {
        val androidRules = config?.android ?: return null
        if (androidRules.isEmpty()) return null
        for (rule in androidRules) {
            if (!isValidUpdateLink(rule.updateLink)) continue
            val lowerLimit = rule.versionLowerLimit
            if (lowerLimit.isNullOrBlank()) continue
            // Rules are tried in list order, and the first with a negative result wins; a null
            // result skips the rule.
            val cmp = VersionCompareUtil.compare(localVersion, lowerLimit)
            if (cmp != null && cmp < 0) return rule
        }
        return null
    }

    /** 校验 updateLink 为 http(s) 开头 */
    private fun isValidUpdateLink(link: String?): Boolean {
        if (link.isNullOrBlank()) return false
        return link.startsWith("http://") || link.startsWith("https://")
    }

    private fun showUpdateDialog(
        activity: Activity,
        rule: ForcedUpdateRule,
        completeOnDialogCancel: Boolean,
        onComplete: () -> Unit,
    ) {
        if (activity.isFinishing) {
            completeAndReset(onComplete)
            return
        }
        UpdateManager.setUrlMode(true)
        // Only the value 1 marks the update as forced. A value of 0, which is the default when the
        // field is absent, or any other number makes it optional, and only an optional dialog's
        // cancel reaches the callback.
        val forceUpdate = rule.forcedUpdate == 1
        val link = UpdateUtil.getUpdateVersionRequest(activity).link
        val listener = object : UpdateVersionListener {
            override fun onUpdateResult(updateType: Int) {
                if (!forceUpdate && updateType == UpdateUtils.UPDATE_DIALOG_CANCEL) {
                    if (completeOnDialogCancel) {
                        completeAndReset(onComplete)
                    }
                }
            }
        }
        val updateVersion = rule.updateVersion?.takeIf { it.isNotBlank() }
        if (updateVersion == null) {
            completeAndReset(onComplete)
            return
        }
        val dialog = UpdateManager.showUpdateDialog(
            activity,
            rule.updateLink!!,
            updateVersion,
            rule.updateDesc ?: "",
            forceUpdate,
            listener,
            link,
        )
        // The flag is cleared before the dialog call, so a later check may start while the dialog
        // is still up. The callback is left to the listener, which fires it only when an optional
        // dialog is cancelled and completeOnDialogCancel is true.
        isChecking = false
        dialog()
    }

    private fun completeAndReset(onComplete: () -> Unit) {
        isChecking = false
        onComplete()
    }
}
