/*
 * Opens the activity's single reply input dialog for each reply target that is observed. The
 * dialog is kept in mReplyDialog and created on first use.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import androidx.lifecycle.Observer
import com.garrenex.core.CommentDialog
import com.garrenex.zcloud.bean.study.comment.CommentReply

class WeeLeavMsgActivityOnCreateReplyInputObserver(val activity: WeeLeavMsgActivity) : Observer<CommentReply> {

    override fun onChanged(t: CommentReply?) {
        // One reply dialog is shared; each new target replaces the listener before it is shown.
        if (activity.mReplyDialog == null) {
            activity.mReplyDialog = CommentDialog(activity)
        }
        activity.mReplyDialog?.setInputListener_2(ReplyInputCallback(this, t))
        // If the dialog is already open, it only gets the new target's listener.
        if (!activity.mReplyDialog!!.isShowing) {
            activity.mReplyDialog?.show()
        }
    }
}
