/*
 * Checks for app updates, builds the upgrade prompt text, and drives the APK download and install,
 * all from one singleton. The public checkAppUpdate overloads send a request either to a
 * registration with no callbacks or to a registration plus check. Each path runs as a coroutine on
 * the main dispatcher, and upgrade starts the version check itself. The singleton keeps the
 * current update dialog and the download progress dialog, which upgrade, DownLoadCallback and
 * releaseUpdate all read and replace. DownLoadCallback feeds progress into that shared dialog,
 * then on success closes it and posts the install to the UI thread.
 */
package com.yh.app.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import com.yh.app.update.utils.LogUtils
import com.yh.app.update.utils.SpUtils
import com.yh.base.lib.utils.HttpUtil
import com.yh.base.lib.utils.Util
import com.yh.base.view.dialog.CustomBuildDialog

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * <p>文件描述：自动更新工具类</p>
 */
internal object UpdateManager {
    /**
     * Shared update prompt; upgrade skips a new check while this is showing, unless isFirstIn is
     * set.
     */
    internal var dialog: CustomBuildDialog? = null
    /**
     * Shared progress dialog; onDownloading creates it lazily on the first progress report, and
     * releaseUpdate clears it so the next download builds a fresh one.
     */
    internal var downloadDialog: ProgressDialog? = null
    /**
     * Read on every access of updateUrl, so a setUrlMode call affects all later requests, not ones
     * already built.
     */
    private var isRelease = true

    // The setting zcloud.updateUrl points both modes elsewhere (e.g. a local server).
    internal val updateUrl get() = System.getProperty("zcloud.updateUrl") ?: if (!isRelease) {
        "http://update-sit.example/"//测试
    } else {
        "http://update.example/iot-business/"//线上
    }

    /**
     * Process-wide and mutable; the value starts empty.
     */
    internal var UPDATE_DEVICE_ID = ""

    /**
     * <p>
     * 设置url模式，默认为线上模式，测试阶段调用此方法，设置为false
     *
     * @param isRelease
     * </p>
     */
    @JvmStatic
    fun setUrlMode(isRelease: Boolean) {
        // Switches updateUrl between the two built-in hosts; the zcloud.updateUrl system property
        // still wins over either mode.
        UpdateManager.isRelease = isRelease
    }

    /**
     * 获取设备ID
     */
    @JvmStatic
    fun getDeviceId(): String = UpdateUtils.getUpdateDeviceId("")

    /**
     * 获取设备sn
     */
    @JvmStatic
    fun getDeviceSn(): String = UpdateUtils.getUpdateSn("")

    /**
     * 配置请求参数
     *
     * @param request
     */
    @JvmStatic
    fun checkAppUpdate(request: UpdateVersionRequest) {
        // With no activity and no listener, checkAppUpdate takes the registration-only path, and
        // nothing is reported back.
        checkAppUpdate(null, request, false, null)
    }

    /**
     * <p>
     * 检查更新
     *
     * @param activity
     * @param request
     * @param isOnlyCheck
     * @param listener
     * </p>
     */
    @JvmStatic
    fun checkAppUpdate(activity: Activity?, request: UpdateVersionRequest, isOnlyCheck: Boolean, listener: UpdateVersionListener?) {
        // isFirstIn defaults to false here, so an already-showing update dialog blocks the new
        // check.
        checkAppUpdate(activity, request, isOnlyCheck, false, listener)
    }

    /**
     * <p>
     * 检查更新
     *
     * @param activity
     * @param request
     * @param isOnlyCheck
     * @param listener
     * </p>
     */
    @JvmStatic
    fun checkAppUpdate(
            activity: Activity?,
            request: UpdateVersionRequest?,
            isOnlyCheck: Boolean,
            isFirstIn: Boolean,
            listener: UpdateVersionListener?) {
        // Any exception during routing is logged and swallowed, so callers never see a throw and
        // the listener gets no result in that case.
        try {
            // A null request is the only failure reported synchronously, as UPDATE_OTHER_ERROR to
            // the listener if one is given.
            if (request == null) {
                LogUtils.d("UpdateVersionRequest is null")
                listener?.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
                return
            }
            LogUtils.d("checkAppUpdate start")
            // A check needs both an activity, to host dialogs, and a listener, to receive results.
            // Missing either one drops to registration only, and the other arguments are ignored.
            if (null == activity || listener == null) {
                registerApp(request)
            } else {
                registerAppCheck(activity, request, isOnlyCheck, isFirstIn, listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("checkAppUpdate catch Exception" + e.printStackTrace())
        }

    }

    private fun registerApp(request: UpdateVersionRequest?) {
        // Passes only the request, so registerAppTask runs with no activity or listener and cannot
        // show UI or report results.
        registerApp(null, request, false, false, null)
    }

    private fun registerApp(
            activity: Activity?,
            request: UpdateVersionRequest?,
            isOnlyCheck: Boolean,
            isFirstIn: Boolean,
            listener: UpdateVersionListener?) {
        LogUtils.d("registerApp start")
        // Runs on the main dispatcher; the request must be non-null here, which checkAppUpdate
        // guarantees before reaching this point.
        GlobalScope.launch(Dispatchers.Main) {
            registerAppTask(request!!, activity, listener, isOnlyCheck, isFirstIn)
        }
    }

    private fun registerAppCheck(
            activity: Activity?,
            request: UpdateVersionRequest?,
            isOnlyCheck: Boolean,
            isFirstIn: Boolean,
            listener: UpdateVersionListener?) {
        // Same log tag as registerApp, though this path goes on to registerAppCheckTask with the
        // full set of callbacks.
        LogUtils.d("registerApp start")
        GlobalScope.launch(Dispatchers.Main) {
            registerAppCheckTask(request!!, activity, listener, isOnlyCheck, isFirstIn)
        }
    }

    internal fun updateByCacheDeviceCode(
            activity: Activity?,
            request: UpdateVersionRequest?,
            isOnlyCheck: Boolean,
            isFirstIn: Boolean,
            listener: UpdateVersionListener?) {
        // A cached device id lets the upgrade check start at once, while registration re-runs
        // without callbacks. With no cached id, registration receives the activity and listener so
        // it can continue the flow itself.
        if (!TextUtils.isEmpty(SpUtils.getPictureSpUtils().getString(UpdateUtils.UPDATE_DEVICE_ID_KEY))) {
            // Even with a cached id, the upgrade is skipped when the activity or listener is
            // missing; only the background registration runs.
            if (null != activity && listener != null) {
                upgrade(activity, request, isOnlyCheck, isFirstIn, listener)
            }
            registerApp(request)
        } else {
            registerApp(activity, request, isOnlyCheck, isFirstIn, listener)
        }
    }

    internal fun upgrade(
            activity: Activity,
            request: UpdateVersionRequest?,
            isOnlyCheck: Boolean,
            isFirstIn: Boolean,
            listener: UpdateVersionListener) {
        LogUtils.d("upgrade start")
        // Requests that come too close together are dropped silently, without notifying the
        // listener.
        if (UpdateUtils.isFastReuest()) {
            LogUtils.d("upgrade fastRequest return")
            return
        }
        // Prevents stacking prompts: a visible dialog ends the call unless isFirstIn forces a
        // fresh check.
        if (dialog != null && dialog!!.isShowing && !isFirstIn) {
            LogUtils.d("upgrade return")
            return
        }
        // Passes the dialog reference as it is now; the dismissal is posted to the UI thread, so
        // it can complete after upgradeTask has started.
        dismissDialog(activity, dialog)
        GlobalScope.launch(Dispatchers.Main) {
            upgradeTask(request!!, listener, isOnlyCheck, activity)
        }

    }

    /**
     * Thin forwarder to the package-level function of the same name; the returned lambda is
     * whatever that function produces.
     */
    fun showUpdateDialog(
            activity: Activity?,
            url: String,
            version: String,
            desc: String,
            isForceUpdate: Boolean,
            listener: UpdateVersionListener,
            downloadLink: String? = null
    ): () -> Unit = com.yh.app.update.showUpdateDialog(activity, url, version, desc, isForceUpdate, listener, downloadLink)

    /**
     * Only builds the DownLoadConfirmAction; appName here carries a link, not a display name.
     */
    internal fun downLoadConfirm(
            activity: Activity,
            url: String,
            listener: UpdateVersionListener,
            appName: String? = null
    ) = DownLoadConfirmAction(activity, appName, url, listener)


    /**
     * Builds the dialog body in three parts: a bold 20dp title with the version in red, the note
     * at 16dp, and, only when appName is non-empty, a 13dp blue line that opens appName as a URL.
     */
    internal fun getUpdateContentText(
            activity: Activity?,
            versionName: String?,
            updateNote: String?,
            appName: String? = null
    ): CharSequence {
        return try {
            val start1 = "版本升级"
            val start2 = "($versionName)"
            val start3 = "\n\n$updateNote"
            // Each part's length is the offset for the next span. For version 1.2 the title is 4 +
            // 5 = 9 characters, so the note spans start at index 9.
            val start4 = if (appName.isNullOrEmpty()) "" else "\n\n无法安装？请点击此处跳转浏览器下载"
            val spannableString = SpannableString(start1 + start2 + start3 + start4)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(Util.dp2px(20f)), 0, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), start1.length, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(AbsoluteSizeSpan(Util.dp2px(16f)), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (!appName.isNullOrEmpty()) {
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#335CDA")), start1.length + start2.length + start3.length, start1.length + start2.length + start3.length + start4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(Util.dp2px(13f)), start1.length + start2.length + start3.length, start1.length + start2.length + start3.length + start4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The click region starts four characters into the link line. The two line breaks
                // and the first two characters after them stay unclickable, though still coloured
                // and sized.
                spannableString.setSpan(UpdateClickableSpan(activity, appName), start1.length + start2.length + start3.length + 4, start1.length + start2.length + start3.length + start4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannableString
        } catch (e: Exception) {
            // Fallback: the same title and note styling, without the link line or its clickable
            // span.
            val start1 = "版本升级"
            val start2 = "($versionName)"
            val start3 = "\n\n$updateNote"
            val spannableString = SpannableString(start1 + start2 + start3)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(Util.dp2px(20f)), 0, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), start1.length, start1.length + start2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(AbsoluteSizeSpan(Util.dp2px(16f)), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), start1.length + start2.length, start1.length + start2.length + start3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        }
    }

    /**
     * <p>
     * 释放资源
     * </p>
     */
    @JvmStatic
    fun releaseUpdate() {
        // Each dialog is dismissed only if showing, then nulled. This lets later calls create
        // fresh dialogs; errors are only printed.
        try {
            if (dialog != null) {
                if (dialog!!.isShowing)
                    dialog!!.dismiss()
                dialog = null
            }
            if (downloadDialog != null) {
                if (downloadDialog!!.isShowing)
                    downloadDialog!!.dismiss()
                downloadDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private class UpdateClickableSpan(private val mActivity: Activity?, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            try {
                // A missing activity makes the click do nothing, and any failure to start the
                // viewer is ignored.
                mActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {

            }
        }
    }

    private class InstallApkTask(private val mActivity: Activity, private val mFilePath: String?, private val appName: String? = null) : Runnable {
        override fun run() {
            try {
                // A null path skips installation entirely, with no error raised.
                mFilePath?.let {
                    Util.installApk(mActivity, it, UpdateFileProvider.getFileProviderName(mActivity))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // 安装失败时跳转浏览器下载
                if (!appName.isNullOrEmpty()) {
                    try {
                        mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appName)))
                    } catch (e: Exception) {
                    }

                }
            }

        }
    }

    class DownLoadCallback(private val activity: Activity,
                           private val downloadLink: String?,
                           private val listener: UpdateVersionListener,
                           private val filePath: String?) : HttpUtil.DownloadListener {
        override fun onSuccess() {
            // Success is reported before the progress dialog closes and before the install is
            // posted.
            listener.onUpdateResult(UpdateUtils.UPDATE_DOWNLOAD_SUCCESS)
            LogUtils.d("downLoad:下载成功&onSuccess")
            dismissDialog(activity, downloadDialog)
            installApkSafely(activity, filePath, downloadLink)
        }

        override fun onDownloading(curBytes: Long, totalBytes: Long) {
            // A finishing activity gets no progress UI, and the update is dropped.
            if (activity == null || activity.isFinishing) {
                return
            }
            activity.runOnUiThread {
                try {

                    // The dialog and its link are set only when it is first created; later calls
                    // reuse it, and a different downloadLink is not applied.
                    if (downloadDialog == null) {
                        downloadDialog = ProgressDialog(activity)
                        downloadDialog?.setTitle("下载中...")
                        downloadDialog?.setCancelable(false)
                        if (null != downloadLink) {
                            downloadDialog?.setLink(downloadLink)
                        }
                    }
                    if (!downloadDialog!!.isShowing) {
                        downloadDialog?.show()
                    }

                    // Sizes are MiB rounded half-up to two places. For example, 1572864 of 3145728
                    // bytes shows as 1.50M/3.00M.
                    downloadDialog?.setContent((((BigDecimal(curBytes / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()) + "M/") + BigDecimal(totalBytes / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"))

                    // Progress stays 0 when totalBytes is unknown (0 or less) and never reads 100
                    // before completion. For example, 999 of 1000 bytes gives 99, and only cur >=
                    // total gives 100.
                    var progress = 0
                    if (totalBytes > 0) {
                        progress = if (curBytes >= totalBytes) {
                            100 //下载完成时直接显示100
                        } else {
                            val rawProgress = (curBytes * 100 / totalBytes).toInt()
                            rawProgress.coerceIn(0, 99)
                        }
                    }
                    downloadDialog?.setMax(100)
                    downloadDialog?.setProgress(progress)
                    LogUtils.d("downLoad progress:" + curBytes.toInt())
                    LogUtils.d("downLoad max byte is:" + totalBytes.toInt())

                } catch (e: Exception) {
                    // A UI error while showing progress is reported as UPDATE_OTHER_ERROR, though
                    // the download itself continues.
                    listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
                    e.printStackTrace()
                    LogUtils.d("Exception:" + e.printStackTrace())
                }
            }
        }

        override fun onFail(errorCode: Int) {
            dismissDialog(activity, downloadDialog)
            LogUtils.d("download onFail&errorCode:$errorCode")
            // An errorCode of 0 only closes the dialog: no toast and no listener callback.
            if (errorCode != 0) {
                activity.runOnUiThread { ToastUtil.showShort(activity, "$errorCode:下载出错了") }
                LogUtils.d("下载失败&errorCode:$errorCode")
                listener.onUpdateResult(UpdateUtils.UPDATE_DOWNLOAD_ERROR)
            }
        }
    }

    private fun installApkSafely(activity: Activity, filePath: String?, appName: String? = null) {
        // A finishing activity skips the install silently.
        if (activity.isFinishing) {
            return
        }
        activity.runOnUiThread(InstallApkTask(activity, filePath, appName))
    }


    fun dismissDialog(activity: Activity, dialog: Dialog?) {
        try {
            if (!activity.isFinishing) {
                // Work is posted to the UI thread, so the dismissal happens later. A null or
                // hidden dialog is a no-op, and a finishing activity skips everything.
                activity.runOnUiThread(Runnable {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                        LogUtils.d("dialog is dismiss")
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
