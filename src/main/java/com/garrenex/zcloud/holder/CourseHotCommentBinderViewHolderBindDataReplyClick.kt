/*
 * Opens a reply dialog for a hot comment. Once a tap passes the shared lastClickTime window and
 * the comment has an id, a CustomDialog is shown. Its submitted text goes to holder.replyComment
 * with the layout position read at submit time and the holder's lessonId.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CustomDialog

/**
 * Click handler for replying to a top-level comment; it opens an input dialog and passes the typed
 * text on to the holder.
 */
class CourseHotCommentBinderViewHolderBindDataReplyClick(
    private val duration: Long,
    private val holder: CourseHotCommentBinder.ViewHolder,
    private val item: LessonComment) : View.OnClickListener {

    override fun onClick(view: View) {
        //回复评论
        if (System.currentTimeMillis() - duration > lastClickTime) {
            if (item.id != null) {
                val customDialog = CustomDialog(holder.itemView.context)
                customDialog.setInputListener(object : CustomDialog.InputListener {
                    override fun over(text: String) {
                        // lessonId!! on the next line throws a NullPointerException at submit time
                        // if the holder has no lesson id, after the user has written the text.
                        val pos = holder.layoutPosition
                        // Reply target is the comment itself, so the reply argument is null.
                        holder.replyComment(pos, holder.lessonId!!, item, text, null)
                    }
                })
                customDialog.show()
            }
            // Updated even when item.id is null, so a click on an unsaved comment still starts the
            // debounce window.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
