/*
 * Decides from a server version record whether to queue the upgrade dialog. Whether or not a
 * dialog is added, it then clears the UPGRADE_APP check flag in the dialog queue.
 */
package com.garrenex.zcloud.util.update_app

import android.app.Activity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.PackageUtil
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.util.update_app.forced.VersionCompareUtil

/**
 * Offers the version the server reports when it is newer than the installed one (a higher
 * versionName or versionCode): the upgrade dialog joins the dialog queue, forced when
 * forcedUpdate is "1", and its button downloads the apk. Either way the version check's hold on
 * the queue (type 1) is released.
 */
class UpdateAppManager(private val activity: Activity) {

    fun checkVersion(version: AppNewVersion) {
        // A newer version without a download URL adds no dialog.
        if (isNewer(version) && !version.downUrl.isNullOrEmpty()) {
            val dialog = ZYDialogFactory.createUpgradeAppDialog(activity, version, version.forcedUpdate == "1") { _, url ->
                DownloadApkUtil(activity).downloadAPK(url)
            }
            ZYDialogSeqManager.addDialog(dialog)
        }
        // Runs on both paths, always after any addDialog call.
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.UPGRADE_APP)
    }

    private fun isNewer(version: AppNewVersion): Boolean {
        // Names are compared first; a null result, from a missing or non-numeric name, falls
        // through to the version code.
        val byName = VersionCompareUtil.compare(PackageUtil.getVersionName(activity), version.versionName ?: "")
        if (byName != null && byName < 0) return true
        // A missing or non-integer code means not newer: installed 1.2.0 code 5 against server
        // 1.2.0 code 6 ties on name, and 5 < 6 makes it newer.
        val code = version.versionCode?.toIntOrNull() ?: return false
        return PackageUtil.getVersionCode(activity) < code
    }
}
