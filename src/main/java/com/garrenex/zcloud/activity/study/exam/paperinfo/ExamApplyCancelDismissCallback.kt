/*
 * Closes the wrapped ExamApplyDialog when its cancel callback fires, and takes no other action on
 * cancel.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.ExamApplyDialog

class ExamApplyCancelDismissCallback(private val dialog: ExamApplyDialog) : ExamApplyDialog.AsMasterCancelCallback {
    override fun cancelCallback() {
        dialog.dismiss()
    }
}
