/*
 * Shows an update prompt on the given activity when invoked. A forced update gets a one-button
 * dialog that cannot be dismissed, and an optional update gets a two-button dialog. Either way the
 * dialog is stored in the shared UpdateManager.dialog field, and confirming hands off to
 * UpdateManager.downLoadConfirm with the url and listener.
 */
package com.yh.app.update

import android.app.Activity
import com.yh.app.update.utils.LogUtils

/**
 * show update dialog
 *
 * @property activity
 * @property isForceUpdate
 * @property version
 * @property desc
 * @property url
 * @property listener
 */
class ShowUpdateDialogAction(
    private val activity: Activity?,
    private val isForceUpdate: Boolean,
    private val version: String,
    private val desc: String,
    private val url: String,
    private val listener: UpdateVersionListener
) :
    () -> Unit {
    override fun invoke() {
        // Nothing is shown and the listener gets no result when there is no activity or it is
        // finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        if (isForceUpdate) { //是否强制更新
            UpdateManager.dialog = AlertHelper.OneBtnNoTitle(activity)
                .content(UpdateManager.getUpdateContentText(activity, version, desc))
                .confirmText("立即更新")
                .cancelable(false)
                .onConfirm(UpdateManager.downLoadConfirm(activity, url, listener))
                .noCancel(true)
                .show()
        } else {
            val builder = AlertHelper.TwoBtnNoTitle(activity)
                .content(UpdateManager.getUpdateContentText(activity, version, desc))
                .confirmText("立即更新")
                .cancelable(false)
                .onConfirm(UpdateManager.downLoadConfirm(activity, url, listener))
                .noCancel(true)
                .onDismiss {
                }
            // The builder is kept in a variable so the cancel handler can be attached after show()
            // has stored the dialog in UpdateManager.dialog.
            UpdateManager.dialog = builder.show()
            builder.onCancel {
                // The dialog is dismissed only if it is still showing, and the listener is always
                // told UPDATE_DIALOG_CANCEL.
                if (UpdateManager.dialog != null && UpdateManager.dialog!!.isShowing) {
                    UpdateManager.dialog!!.dismiss()
                }
                LogUtils.d("用户取消更新")
                listener.onUpdateResult(UpdateUtils.UPDATE_DIALOG_CANCEL)
            }
        }
    }
}
