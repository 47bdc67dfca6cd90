/*
 * Confirm hook that keeps the activity, the task detail and the reply chosen when the dialog was
 * built, and passes that detail and reply to the activity's presenter for deletion.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Runs when the dialog's apply button is confirmed, turning the confirmation into the actual reply
 * deletion.
 */
class SchWorkAnswerListActivityInitWorkDataDeleteReplyConfirm internal constructor(
        val activity: SchWorkAnswerListActivity, val data: WorkTaskDetail,
        val item: WorkTaskReply)
    : AsMasterApplyDialog.AsMasterApplyCallback {

    override fun applyCallback() {
        // Does nothing if the activity has no presenter.
        activity.presenter?.deleteWorkReply(data,item)
    }
}
