/*
 * Handles a tap on a comment's reply control. A tap is accepted only after the throttle window
 * against the shared lastClickTime. If the comment has an id, it opens a CustomDialog. The text
 * typed there goes to holder.replyComment as a reply to the comment itself, with null as the reply
 * target. The holder's layoutPosition is read when the text is submitted.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CustomDialog

/**
 * 回复框
 * */
internal class CourseCommentBinderViewHolderBindDataReplyClick(
        /**
         * 连续有效点击间隔时间
         * */
        private val duration: Long,
        private val holder: CourseCommentBinder.ViewHolder, private val comment: LessonComment
) : View.OnClickListener {

    /**
     * Worked example with duration 1000: the last accepted click was at 5000, and a tap at 5800
     * gives 800, which is not above 1000, so nothing happens. A tap at 6001 passes.
     */
    override fun onClick(v: View) {
        // Clicks within duration ms of the last accepted click are dropped; lastClickTime is
        // shared, so a tap on any other guarded view also starts the wait.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (comment.id != null) {
                val dialog = CustomDialog(holder.itemView.context)
                dialog.setInputListener(object : CustomDialog.InputListener {
                    override fun over(text: String) {
                        // A null lessonId throws inside the dialog callback, after the user has
                        // typed the reply.
                        holder.replyComment(holder.layoutPosition, holder.lessonId
                                ?: throw kotlin.NullPointerException(), comment, text, null)
                    }
                })

                dialog.show()
            }
            // The timestamp is reset even when comment.id is null and no dialog opens.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
