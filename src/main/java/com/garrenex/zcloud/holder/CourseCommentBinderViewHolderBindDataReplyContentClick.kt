/*
 * Reacts to a tap inside a ReplayTextView reply line. When the tapped span is the content and the
 * reply has an id, it opens a CustomDialog whose prompt names the reply's author. The submitted
 * text goes to holder.replyComment with both the parent comment and this reply, so the new entry
 * answers that reply. No click throttle applies here, so every qualifying tap builds and shows a
 * fresh dialog.
 */
package com.garrenex.zcloud.holder

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CustomDialog
import com.garrenex.zcloud.view.ReplayTextView

/**
 * 回复评论
 * */
internal class CourseCommentBinderViewHolderBindDataReplyContentClick(
        private val holder: CourseCommentBinder.ViewHolder,
        private val reply: CommentReply,
        private val comment: LessonComment
) : ReplayTextView.ArgClickListener {

    /**
     * tag is supplied by ReplayTextView and says which span of the reply line was tapped.
     */
    override fun onclick(tag: String) {
        // Only the "content" tag acts; taps on "name" or "toName" are ignored.
        when (tag) {
            "name", "toName" -> {

            }
            "content" -> {
                // Replies without an id cannot be answered, so no dialog is shown.
                if (reply.id == null) {
                    return
                }
                val dialog = CustomDialog(holder.itemView.context,
                        "回复：" + reply.commentUserName)
                dialog.setInputListener(object : CustomDialog.InputListener {
                    override fun over(text: String) {
                        // holder.position is read when the text is submitted, not when the dialog
                        // opens; a null lessonId throws at that point.
                        holder.replyComment(holder.position, holder.lessonId
                                ?: throw kotlin.NullPointerException(), comment, text, reply)
                    }
                })
                dialog.show()
            }
        }
    }
}
