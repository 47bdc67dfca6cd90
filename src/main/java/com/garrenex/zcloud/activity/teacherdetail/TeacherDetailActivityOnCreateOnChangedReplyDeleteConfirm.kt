/*
 * Deletes a reply once the user confirms the AsMasterApplyDialog, passing the reply's ids and the
 * activity's current comment list to the presenter.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.zy.mentor.dialog.AsMasterApplyDialog

class TeacherDetailActivityOnCreateOnChangedReplyDeleteConfirm internal constructor(private val activity: TeacherDetailActivity, private val t: CommentReply?) : AsMasterApplyDialog.AsMasterApplyCallback {
    /**
     * A null presenter skips the delete without any message.
     */
    override fun applyCallback() {
        // Runs after the user confirms in the dialog; null reply fields are passed on as null ids.
        activity.presenter?.deleteReply(t?.commentId, t?.id, activity.mMsgBean.comments)
    }
}
