/*
 * Sends a hot comment out on RxBus with event code 3 for whichever listener handles it. A tap
 * inside the duration window since the last accepted click is ignored. A tap on a comment without
 * an id is accepted but sends nothing.
 */
package com.garrenex.zcloud.holder

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.study.comment.LessonComment
import gorden.rxbus2.RxBus

/**
 * Click handler that broadcasts the comment on RxBus with code 3, only when it has an id.
 */
class CourseHotCommentBinderViewHolderBindDataGoodUpClick(
    private val duration: Long,
    private val item: LessonComment) : View.OnClickListener {

    override fun onClick(view: View) {
        // lastClickTime is shared, so a click on any sibling handler within duration blocks this
        // one too.
        if (System.currentTimeMillis() - duration > lastClickTime) {
            if (item.id != null) {
                RxBus.get().send(
                    3,
                    item
                )
            }
            lastClickTime = System.currentTimeMillis()
        }
    }
}
