/*
 * Handles the positive button of a confirm dialog, choosing between an in-app APK download and an
 * external view intent based on apkDownloadPath.
 */
package com.garrenex.zcloud.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.garrenex.core.CommonMsgDialog
import com.garrenex.zcloud.util.update_app.DownloadApkUtil

/**
 * Dialog callback that downloads the APK when the path is a network URL, else falls back to
 * viewing the h5 page.
 */
class NavUtilDownloadApkConfirmClick internal constructor(private val apkDownloadPath: String, private val context: Context, private val h5Url: String?)
    : CommonMsgDialog.MsgDialogCallback{
    override fun onPositiveClick() {
        if (URLUtil.isNetworkUrl(apkDownloadPath)) {
            // The download only starts from an Activity context; any other context does nothing in
            // this branch, with no fallback to h5Url.
            if (context is Activity) {
                // A new DownloadApkUtil is made on every click.
                DownloadApkUtil(context).downloadAPK(apkDownloadPath)
            }
        } else if (h5Url != null) {
            // With a non-network path and a null h5Url, the click does nothing.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(h5Url)
            context.startActivity(intent)
        }
    }
}
