/*
 * Exam dialog apply callback that starts the exam through the activity's startExamWithRule.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.zy.mentor.dialog.ExamApplyDialog

class ExamApplyStartCallback(private val activity: PaperInfoActivity) : ExamApplyDialog.AsMasterApplyCallback {

    override fun applyCallback() {
        activity.startExamWithRule()
    }

}
