/*
 * Opens the secondary-comments page for a hot comment through holder.intentToCommentDetails. A tap
 * is accepted only when more than duration ms have passed since lastClickTime, the time shared by
 * every throttled handler, and the accepted tap then moves that time forward.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * Same action as the previous handler, bound to a different view; opens the comment detail page.
 */
class CourseHotCommentBinderViewHolderBindDataShowMoreReplyClick(
    private val duration: Long,
    private val holder: CourseHotCommentBinder.ViewHolder,
    private val item: LessonComment) : View.OnClickListener {

    override fun onClick(view: View) {
        //打开二级评论
        if (System.currentTimeMillis() - duration > lastClickTime) {
            holder.intentToCommentDetails(item)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
