/*
 * Queues an apk download with DownloadManager into the app's external downloads directory. It then
 * waits for the completion broadcast carrying that download's id and starts the installer on the
 * file's URI. The receiver is registered on the application context and unregisters itself on that
 * broadcast, whether or not the file is found.
 */
package com.garrenex.zcloud.util.update_app

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.garrenex.core.util.ToastUtil

/**
 * Downloads a new version of the app with the system download manager (its progress shows in the
 * notification bar) and opens the installer when the file is complete.
 */
class DownloadApkUtil(private val activity: Activity?) {

    fun downloadAPK(url: String) {
        // A null activity makes the call do nothing.
        val context = activity?.applicationContext ?: return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(APK_NAME)
            .setMimeType(APK_MIME)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_NAME)
        // If enqueue throws, a toast is shown and no receiver is registered.
        val id = try {
            manager.enqueue(request)
        } catch (e: Exception) {
            ToastUtil.showToast("下载出错!")
            return
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // Broadcasts for other downloads carry other ids and are ignored; -1 is the
                // fallback when the extra is absent.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                c.unregisterReceiver(this)
                // Null when the download did not finish successfully.
                val apk = manager.getUriForDownloadedFile(id)
                if (apk == null) {
                    ToastUtil.showToast("下载失败，请重试")
                    return
                }
                install(c, apk)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The completion broadcast comes from the system download service, outside the app, so the
        // receiver has to accept external broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    private fun install(context: Context, apk: Uri) {
        // The context here is not an activity, so a new task is required; the read grant lets the
        // installer open the downloaded URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(apk, APK_MIME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showToast("无法打开安装程序")
        }
    }

    private companion object {
        const val APK_NAME = "zcloud.apk"
        const val APK_MIME = "application/vnd.android.package-archive"
    }
}
