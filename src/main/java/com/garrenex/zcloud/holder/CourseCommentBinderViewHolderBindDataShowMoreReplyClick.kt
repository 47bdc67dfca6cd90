/*
 * Opens the comment detail page from the show-more-replies control through
 * holder.intentToCommentDetails. It does so only when more than duration ms have passed since the
 * last accepted click stored in the shared lastClickTime.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * 评论详情
 * */
internal class CourseCommentBinderViewHolderBindDataShowMoreReplyClick(
        /**
         * 连续有效点击间隔时间
         * */
        private val duration: Long,
        private val holder: CourseCommentBinder.ViewHolder, private val comment: LessonComment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // No id check here, so details open even for a comment whose id is null.
            holder.intentToCommentDetails(comment)
            // Reset only after an accepted click.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
