/*
 * Exam dialog cancel callback that only dismisses the dialog it was constructed with.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.ExamApplyDialog

class ExamCancelDismissCallback(private val dialog: ExamApplyDialog) : ExamApplyDialog.AsMasterCancelCallback{
    override fun cancelCallback(){
        dialog.dismiss()
    }
}
