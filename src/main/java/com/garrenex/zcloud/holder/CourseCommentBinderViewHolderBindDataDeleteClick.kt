/*
 * Sends a delete for the tapped comment through its holder, ignoring taps that arrive within
 * duration ms of the last counted one.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * 删除评论
 * */
internal class CourseCommentBinderViewHolderBindDataDeleteClick(
        /**
         * 连续有效点击间隔时间
         * */
        private val duration: Long,
        private val holder: CourseCommentBinder.ViewHolder, private val comment: LessonComment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignored taps leave lastClickTime unchanged, so steady tapping still lets one tap through
        // every duration ms.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Unlike the other handlers, comment.id is passed on even when null; the "1" argument
            // is sent as given.
            holder.delComment("1", comment.id, null)
            // Reset after the call, so a quick second tap cannot send a second delete.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
