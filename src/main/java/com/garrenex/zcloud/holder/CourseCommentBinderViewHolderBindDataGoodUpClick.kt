/*
 * Turns a tap on the like button into an RxBus event instead of calling the holder, so the
 * subscribers to that event code do the work. Taps are throttled by the shared lastClickTime.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment
import gorden.rxbus2.RxBus

/**
 * Needs no holder, only the comment, because the event carries it.
 */
internal class CourseCommentBinderViewHolderBindDataGoodUpClick(
        /**
         * 连续有效点击间隔时间
         * */
        private val duration: Long,
        private val comment: LessonComment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (comment.id != null) {
                // Event RXBUS_CODE_LESSON_COMMENT_PRAISE carries the whole comment to RxBus
                // subscribers; nothing is sent when comment.id is null.
                RxBus.get().send(Constants.RXBUS_CODE_LESSON_COMMENT_PRAISE, comment)
            }
            // Reset even when nothing was sent.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
