/*
 * Updates one reply's praise count after the praise request succeeds. openFlag chooses whether to
 * add or subtract one. The new count goes to holder.replyChange, when set, so the row can redraw.
 */
package com.garrenex.zcloud.holder

import com.mm.http.SimpleObserver
import com.garrenex.zcloud.bean.study.comment.CommentReply

class ReplyBinderViewHolderPraiseCommentObserver(private val holder: ReplyBinder.ViewHolder, private val openFlag: String, private val reply: CommentReply) : SimpleObserver<Void>() {
    override fun next(data: Void?) {
        // Any flag other than "1" counts as unpraise, so a praise of 0 can go to -1.
        if (openFlag == "1") {
            //操作为点赞
            reply.praise = reply.praise + 1
            // The count is changed locally by one, not reloaded from the server, so a repeated
            // callback counts twice.
            holder.replyChange?.onPraiseSuccess(reply.praise)
        } else {
            //操作为取消点赞
            reply.praise = reply.praise - 1
            holder.replyChange?.onPraiseSuccess(reply.praise)
        }
    }

    /**
     * Errors are ignored, so a failed praise leaves the count and the view unchanged.
     */
    override fun error(errorMsg: String?) {

    }

}
