/*
 * Finishing input in a comment dialog sends the typed text to the presenter as a reply to t.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import com.garrenex.core.CommentDialog
import com.garrenex.zcloud.bean.study.comment.CommentReply

class ReplyInputCallback(val observer: WeeLeavMsgActivityOnCreateReplyInputObserver, val t: CommentReply?)
    : CommentDialog.InputListener {

    override fun over(text: String) {
        // A null t gives a null commentId, so addReply shows a toast and sends nothing.
        observer.activity.presenter?.addReply(
            observer.activity.mId,
            t?.commentId,
            text,
            t?.id,
            t?.commentUserId,
            observer.activity.mIsNews)
    }

}
