/*
 * Handles the result of posting a reply. On success it shows a toast and builds a placeholder
 * CommentReply from the typed text and the answered reply's author. That placeholder goes to
 * holder.replyChange so the list shows it at once. On failure it shows a toast and adds nothing.
 */
package com.garrenex.zcloud.holder

import com.mm.http.SimpleObserver
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.study.comment.CommentReply

class ReplyBinderViewHolderReplyCommentObserver(
        private val holder: ReplyBinder.ViewHolder,
        private val text: String,
        private val commentReply: CommentReply
) : SimpleObserver<Void>() {
    /**
     * Runs only on success; builds a local reply so the list updates without reloading from the
     * server.
     */
    override fun next(v: Void?) {
        ZToast.showShortToast(holder.itemView.context, "回复成功")
        val obtain = CommentReply().apply {
            replyText = UnicodeUtil.unicodeToString(text)
            commentUserName = "我"
            commentUserId = "0"
            commentDateTime = "刚刚"
            // A null id and user id "0" mark the reply as local until real data is fetched.
            id = null
            // The new reply targets the author of the comment being answered.
            replyUserId = commentReply.commentUserId
            replyUserName = commentReply.commentUserName
        }
        // replyChange is nullable; with no listener the reply is still posted, but the list is not
        // updated.
        holder.replyChange?.onReplyAdd(obtain)
    }

    /**
     * On failure nothing is added to the list.
     */
    override fun error(errorMsg: String?) {
        ZToast.showShortToast(holder.itemView.context, "回复失败")
    }
}
