/*
 * Small helpers that use the app context from UtilsConfig or start the package installer.
 */
package com.yh.base.lib.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.yh.base.lib.UtilsConfig
import java.io.File

object Util {

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * UtilsConfig.getContext().resources.displayMetrics.density + 0.5f).toInt()

    /**
     * versionName of the running app, "" when it cannot be read.
     */
    @JvmStatic
    fun getVersionName(): String = DisplayUtil.getVersion()

    /**
     * Opens the system installer for the apk at filePath, shared through the FileProvider named by
     * authority from Android N on.
     */
    @JvmStatic
    fun installApk(activity: Activity, filePath: String, authority: String) {
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(activity, authority, file)
        } else {
            android.net.Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }
}
