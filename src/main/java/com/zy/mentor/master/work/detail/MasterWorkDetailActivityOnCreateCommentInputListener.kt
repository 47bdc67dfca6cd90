/*
 * Sends the text a CommentDialog returns as a work comment. It adds the activity's task, master
 * and disciple ids, read at the moment of sending.
 */
package com.zy.mentor.master.work.detail

import com.garrenex.core.CommentDialog

class MasterWorkDetailActivityOnCreateCommentInputListener(private val activity: MasterWorkDetailActivity):CommentDialog.InputListener {
    override fun over(text: String) {
        // Throws if mTaskId is still null when the comment is sent.
        activity.presenter?.addWorkComment(activity.mTaskId!!, activity.mMasterId, activity.mDiciptId, text)
    }

}
