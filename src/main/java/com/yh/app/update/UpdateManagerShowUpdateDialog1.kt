/*
 * Builds the update prompt for a version check: a one-button, non-cancelable dialog for forced
 * updates, or a two-button dialog for optional ones. The dialog is stored in UpdateManager.dialog,
 * the shared handle the cancel path later dismisses.
 */
package com.yh.app.update

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.yh.app.update.utils.LogUtils

/**
 * 弹出强制更新&提示更新弹窗
 */
fun showUpdateDialog(
    activity: Activity?,
    url: String,
    version: String?,
    desc: String?,
    isForceUpdate: Boolean,
    listener: UpdateVersionListener,
    downloadLink: String?
) = fun() {
    // showUpdateDialog returns this lambda rather than running it, so nothing shows until the
    // caller invokes it; a missing or finishing activity then returns without calling the
    // listener.
    if (activity == null || activity.isFinishing) return

    if (isForceUpdate) {
        // The forced variant has only a confirm button, and its action comes from
        // UpdateManager.downLoadConfirm.
        val forceUpdateBuilder = AlertHelper.OneBtnNoTitle(activity).apply {
            content(UpdateManager.getUpdateContentText(activity, version, desc, downloadLink))
            confirmText("立即更新")
            cancelable(false)
            onConfirm(UpdateManager.downLoadConfirm(activity, url, listener, downloadLink))
            noCancel(true)
        }.show()
        // Link clicks are enabled only when a download link exists; highlightColor 0 removes the
        // tap highlight.
        if (!downloadLink.isNullOrEmpty()) {
            forceUpdateBuilder.findViewById<TextView>(R.id.content)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = 0
            }
        }
        UpdateManager.dialog = forceUpdateBuilder
    } else {
        //提示弹窗
        val alertDefaultUpdateBuilder = AlertHelper.TwoBtnNoTitle(activity).apply {
            content(UpdateManager.getUpdateContentText(activity, version, desc, downloadLink))
            confirmText("立即更新")
            cancelable(false)
            onConfirm(UpdateManager.downLoadConfirm(activity, url, listener, downloadLink))
            noCancel(true)
            onDismiss { }
        }
        val alertDefaultUpdateDialog = alertDefaultUpdateBuilder.show()
        if (!downloadLink.isNullOrEmpty()) {
            alertDefaultUpdateDialog.findViewById<TextView>(R.id.content)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = 0
            }
        }
        UpdateManager.dialog = alertDefaultUpdateDialog
        // Cancelling the optional dialog dismisses it through the shared UpdateManager.dialog and
        // reports UPDATE_DIALOG_CANCEL.
        alertDefaultUpdateBuilder.onCancel {
            UpdateManager.dismissDialog(activity, UpdateManager.dialog)
            LogUtils.d("用户取消更新")
            listener.onUpdateResult(UpdateUtils.UPDATE_DIALOG_CANCEL)
        }
    }
}
