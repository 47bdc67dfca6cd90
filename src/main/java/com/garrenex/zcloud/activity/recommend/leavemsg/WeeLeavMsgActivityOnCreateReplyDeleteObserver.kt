/*
 * Handles reply delete requests with the same mDeleteDialog the comment observer uses. Whichever
 * observer fires last sets the listener, so the dialog's action follows the latest comment or
 * reply.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import androidx.lifecycle.Observer
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog

class WeeLeavMsgActivityOnCreateReplyDeleteObserver(val activity: WeeLeavMsgActivity) : Observer<CommentReply> {

    /**
     * Same reuse as the comment observer, but the listener deletes a reply instead.
     */
    override fun onChanged(t: CommentReply?) {
        if (activity.mDeleteDialog == null) {
            activity.mDeleteDialog = CourseCommentDeleteDialog(activity)
        }
        activity.mDeleteDialog?.setDeleteListener(ReplyDeleteCallback(this, t))
        if (!activity.mDeleteDialog!!.isShowing) {
            activity.mDeleteDialog?.show()
        }
    }
}
