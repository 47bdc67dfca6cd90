/*
 * Installs the downloaded package on the UI thread after checking the install permission and the
 * file. On Android 8.0 and later without permission to install unknown apps, it shows a toast,
 * opens that settings page for this package and stops, so the user must trigger installation
 * again. A missing or empty file only shows a toast. If installation throws, the user is told, and
 * the download link opens in a browser when one is present.
 */
package com.yh.app.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import com.yh.app.update.utils.LogUtils
import com.yh.base.lib.utils.Util
import java.io.File

/**
 * 安装或打开浏览器
 */
internal class InstallApkSafelyRunnable(
    private val activity: Activity,
    private val filePath: String,
    private val downloadLink: String?
) : Runnable {

    override fun run() {
        try {
            //Android 8.0 以上跳转设置界面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canRequestPackageInstalls = activity.packageManager.canRequestPackageInstalls()
                if (!canRequestPackageInstalls) {
                    ToastUtil.showShort(activity, "请开启安装未知应用权限后重新安装")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    intent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivity(intent)
                    return
                }
            }
            val file = File(filePath)
            // A zero-length file counts as missing so an empty or failed download is never passed
            // to the installer.
            if (!file.exists() || file.length() == 0L) {
                ToastUtil.showShort(activity, "安装包不存在，请重新下载")
                return
            }
            Util.installApk(activity, filePath, UpdateFileProvider.getFileProviderName(activity))
        } catch (e: Exception) {
            LogUtils.d("installApk error:" + e.message)
            ToastUtil.showShort(activity, "无法打开安装程序")
            // The browser fallback needs a non-empty link; otherwise the toast is the only
            // feedback.
            if (!downloadLink.isNullOrEmpty()) {
                UpdateUtils.openBrowser(activity, downloadLink)
            }
        }
    }
}
