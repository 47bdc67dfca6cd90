/*
 * Closes the wrapped AsMasterApplyDialog when its apply callback fires, and takes no other action
 * on confirm.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.AsMasterApplyDialog

class AsMasterApplyDismissCallback(private val dialog: AsMasterApplyDialog) : AsMasterApplyDialog.AsMasterApplyCallback {
    override fun applyCallback() {
        dialog.dismiss()
    }
}
