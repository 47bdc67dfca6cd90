/*
 * Cancel hook tied to the one ExamApplyDialog it is built with; firing it dismisses that same
 * instance and touches nothing else.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.zy.mentor.dialog.ExamApplyDialog

/**
 * Cancel callback that only closes the exam dialog.
 */
class SchExamResultActivityOnClickExamRuleCancel(private val dialog: ExamApplyDialog):ExamApplyDialog.AsMasterCancelCallback {
    override fun cancelCallback() {
          dialog.dismiss()
    }


}
