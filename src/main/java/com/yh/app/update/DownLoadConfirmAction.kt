/*
 * Runs as a no-argument callback that downloads an update package with a progress dialog and then
 * hands it off for installation. The dialog is kept in the shared UpdateManager.downloadDialog
 * field, so only one download runs while a dialog is showing. The listener callbacks update that
 * dialog and clear it on success or failure. On success, installation is posted to the UI thread.
 * Any failure is reported to the listener as UPDATE_OTHER_ERROR.
 */
package com.yh.app.update

import android.app.Activity
import com.yh.app.update.utils.LogUtils
import com.yh.base.lib.utils.HttpUtil
import com.yh.base.lib.utils.SecurityUtil
import java.io.File

internal class DownLoadConfirmAction(
    private val activity: Activity?,
    private val downloadLink: String?,
    private val url: String,
    private val listener: UpdateVersionListener
) : (() -> Unit) {

    override fun invoke() {
        LogUtils.d("downLoad start")
        //检查下载对话框
        if (UpdateManager.downloadDialog != null && UpdateManager.downloadDialog!!.isShowing) {
            return
        }
        //创建下载对话框
        try {
            // With a missing or finishing activity, nothing happens and the listener is never
            // called.
            if (activity != null && !activity.isFinishing) {
                UpdateManager.downloadDialog = ProgressDialog(activity)
                //设置标题
                UpdateManager.downloadDialog?.setTitle("下载中...")
                //设置不可取消
                UpdateManager.downloadDialog?.setCancelable(false)
                //更新链接
                if (downloadLink != null) {
                    UpdateManager.downloadDialog?.setLink(downloadLink)
                }
                //初始化下载工具
                HttpUtil.init(activity.applicationContext)
                //下载文件保存路径
                val filePath =
                    activity.externalCacheDir?.absolutePath + "/download/" + SecurityUtil.getMD5(url.toByteArray())
                val file = File(filePath)
                // The dialog is created in every case but only shown when no file exists yet at
                // that path; the download request is still made either way.
                if (!file.exists()) {
                    UpdateManager.downloadDialog?.show()
                }
                LogUtils.d("downLoad url:$url")
                LogUtils.d("downLoad filePath:$filePath")
                //通过URL下载文件
                HttpUtil.requestDownload(
                    url,
                    filePath,
                    null,
                    null,
                    null,
                    3L,
                    object : HttpUtil.DownloadListener {
                        override fun onSuccess() {
                            LogUtils.d("downLoad onSuccess:$filePath")
                            //更新下载对话框到100%
                            if (UpdateManager.downloadDialog != null) {
                                UpdateManager.downloadDialog?.setProgress(100)
                                UpdateManager.downloadDialog?.dismiss()
                                UpdateManager.downloadDialog = null
                                //安装或提示用户安装
                                activity.runOnUiThread(InstallApkSafelyRunnable(activity, filePath, downloadLink))
                            }
                        }

                        override fun onDownloading(currentLength: Long, totalLength: Long) {
                            // Multiplying before dividing keeps integer precision: 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. A total of
                            // zero or less gives 0 and avoids division by zero.
                            val progress = if (totalLength > 0) (currentLength * 100 / totalLength).toInt() else 0
                            LogUtils.d("\u4e0b\u8f7d\u4e2d&progress:$progress&currentLength:$currentLength&totalLength:$totalLength")
                            if (UpdateManager.downloadDialog != null) {
                                UpdateManager.downloadDialog?.setProgress(progress)
                            }
                        }

                        override fun onFail(e: Int) {
                            LogUtils.d("downLoad:$e")
                            // Clearing the shared dialog lets the check at the start of invoke
                            // allow a retry.
                            UpdateManager.downloadDialog?.dismiss()
                            UpdateManager.downloadDialog = null
                            LogUtils.d("downLoad:\u4e0b\u8f7d\u5931\u8d25&Exception:$e")
                            listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.d("downLoad:\u4e0b\u8f7d\u5931\u8d25&Exception:$e")
            listener.onUpdateResult(UpdateUtils.UPDATE_OTHER_ERROR)
        }
    }
}
