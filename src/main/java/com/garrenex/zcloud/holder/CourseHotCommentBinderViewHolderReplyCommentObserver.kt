/*
 * Handles the answer to a hot-comment reply request. On success it toasts and creates a
 * CommentReply holding the submitted text and the current user's name. When answering a reply, it
 * also records the target user. It appends the new reply to the comment's reply list and passes
 * the comment to holder.dataChange with the position captured when the observer was built. A
 * failure only shows a toast.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import com.mm.http.SimpleObserver
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

class CourseHotCommentBinderViewHolderReplyCommentObserver internal constructor(private val holder: CourseHotCommentBinder.ViewHolder,
                           private val text: String,
                           private val commentReply: CommentReply?,
                           private val comment: LessonComment,
                           private val layoutPosition: Int): SimpleObserver<Void>() {
    /**
     * Builds the new reply locally rather than refetching, then appends it and tells the adapter
     * that row changed.
     */
    override fun next(value: Void?) {
        ZToast.showShortToast(holder.itemView.context, "回复成功")
        val reply = CommentReply()
        // Example for the name below: a logged-in user with an empty userName still gets "我",
        // because TextUtils.isEmpty treats both null and "" as empty.
        reply.replyText = text
        // Falls back to "我" when the current user has no name.
        reply.commentUserName = if (TextUtils.isEmpty(UserContext.user?.userName)) "我" else UserContext.user?.userName
        // The new reply gets user id "0" instead of the real one.
        reply.commentUserId = "0"
        // When answering another reply, the target user's id and name are copied so it shows as a
        // reply to them.
        if (commentReply != null) {
            reply.id = null
            reply.replyUserId = commentReply.commentUserId
            reply.replyUserName = commentReply.commentUserName
        }
        // Throws if the comment has no reply list yet.
        comment.commentReplyList!!.add(reply)
        // dataChange!! throws if the holder has no change listener, after the reply is already
        // added to the list.
        holder.dataChange!!.change(layoutPosition, comment)

    }

    override fun error(errorMsg: String?) {
        ZToast.showShortToast(holder.itemView.context, "回复失败")
    }
}
