/*
 * Deletes a hot comment. An accepted tap, checked against the shared lastClickTime with the same
 * duration window as its sibling handlers, calls holder.delComment with "1", the comment's id and
 * null. It then records the time of that tap.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * Click handler that deletes the bound comment, sharing the same lastClickTime debounce as the
 * other handlers.
 */
class CourseHotCommentBinderViewHolderBindDataDeleteClick(
    private val duration: Long,
    private val holder: CourseHotCommentBinder.ViewHolder,
    private val item: LessonComment) : View.OnClickListener {

    override fun onClick(view: View) {
        //删除评论
        if (System.currentTimeMillis() - duration > lastClickTime) {
            // Passes item.id without a null check, unlike the reply handlers.
            holder.delComment("1", item.id, null)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
