/*
 * Implements the exam apply dialog's cancel callback by dismissing the same dialog instance it was
 * built with.
 */
package com.garrenex.zcloud.lessondetail

import com.zy.mentor.dialog.ExamApplyDialog

/**
 * Closes the exam apply dialog when its cancel callback fires.
 */
class LessonDetailActivityInitPaperInfoCancelDismissCallback internal constructor(private val dialog: ExamApplyDialog) : ExamApplyDialog.AsMasterCancelCallback{

    override fun cancelCallback() {
        dialog.dismiss()
    }
}
