/*
 * Closes the wrapped AsMasterApplyDialog when its cancel callback fires, and takes no other action
 * when the user cancels.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.AsMasterApplyDialog

class AsMasterCancelDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterCancelCallback {
    override fun cancelCallback() {
        dialog.dismiss()
    }
}
