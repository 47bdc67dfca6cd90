/*
 * Confirming the delete dialog asks the activity's presenter to delete the reply held in t.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog

class ReplyDeleteCallback(val observer: WeeLeavMsgActivityOnCreateReplyDeleteObserver, val t: CommentReply?)
    : CourseCommentDeleteDialog.DeleteCallback {

    override fun deleteReply() {
        // Type "2" selects reply deletion. A null t gives null ids, which the presenter rejects
        // with a toast before any request.
        observer.activity.presenter?.deleteMsgOrReply("2",
            t?.commentId,
            t?.id,
            observer.activity.mIsNews)
    }

}
