/*
 * Lets a user answer one reply under a hot comment. A tap on the "content" span of a reply that
 * has an id opens a CustomDialog prompting with the reply author's name. The submitted text goes
 * to holder.replyComment with both the parent comment and the reply. No click throttle applies,
 * and the "name", "toName" and any other tags do nothing.
 */
package com.garrenex.zcloud.holder

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CustomDialog
import com.garrenex.zcloud.view.ReplayTextView

/**
 * Click listener on a reply line; tag says which span was tapped, and only "content" acts.
 */
class CourseHotCommentBinderViewHolderBindDataReplyContentClick(
    private val holder: CourseHotCommentBinder.ViewHolder,
    private val reply: CommentReply,
    private val item: LessonComment) : ReplayTextView.ArgClickListener {

    override fun onclick(tag: String) {
        when (tag) {
            "content" -> {
                //回复该条回复
                if (reply.id != null) {
                    // Dialog hint names the reply author, so the new text answers that reply.
                    val customDialog = CustomDialog(holder.itemView.context, "回复：${reply.commentUserName}")
                    customDialog.setInputListener(object : CustomDialog.InputListener {
                        // lessonId!! below throws a NullPointerException when the holder has no
                        // lesson id, and only once the user submits text.
                        override fun over(text: String) {
                            // Uses holder.position here while the top-level reply handler uses
                            // layoutPosition.
                            val pos = holder.position
                            // Passing reply, not null, makes this a reply to a reply under item.
                            holder.replyComment(pos, holder.lessonId!!, item, text, reply)
                        }
                    })
                    customDialog.show()
                }
            }
            "name",
            "toName" -> {
            }
            else -> {
            }
        }
    }
}
