/*
 * Opens comment details from a tapped row, with taps throttled through the global lastClickTime so
 * that only one tap counts in each duration window.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment

/**
 * 评论详情
 * */
internal class CourseCommentBinderViewHolderBindDataCommentInfoClick(
        /**
         * 连续有效点击间隔时间
         * */
        private val duration: Long,
        private val holder: CourseCommentBinder.ViewHolder, private val comment: LessonComment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // For example, with a duration of 500, a tap 400 ms after the last counted one is ignored
        // and does not move the timestamp.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (comment.id != null) {
                // Comments without an id never open the details page, but the click still starts
                // the debounce wait.
                holder.intentToCommentDetails(comment)
            }
            // The shared timestamp also blocks other guarded clicks for duration ms.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
