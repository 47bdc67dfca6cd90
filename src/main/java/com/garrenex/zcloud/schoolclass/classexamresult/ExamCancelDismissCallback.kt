/*
 * Handles the exam dialog's cancel callback by dismissing that same dialog.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.ExamApplyDialog

class ExamCancelDismissCallback(private val dialog: ExamApplyDialog) : ExamApplyDialog.AsMasterCancelCallback{

    override fun cancelCallback() {
        dialog.dismiss()
    }

}
