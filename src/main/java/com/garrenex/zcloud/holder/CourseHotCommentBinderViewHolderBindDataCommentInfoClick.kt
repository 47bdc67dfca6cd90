/*
 * Opens the detail page for a hot-comment row through holder.intentToCommentDetails. A tap counts
 * only when now minus duration is later than the shared lastClickTime, which the accepted tap then
 * resets.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * Click handler that opens the comment's detail page, throttled by duration against the shared
 * lastClickTime.
 */
class CourseHotCommentBinderViewHolderBindDataCommentInfoClick(
    private val duration: Long,
    private val holder: CourseHotCommentBinder.ViewHolder,
    private val item: LessonComment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - duration > lastClickTime) {
            holder.intentToCommentDetails(item)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
