/*
 * Opens comment entry on the lesson screen. A debounced click scrolls the helper's first fragment
 * to its comment position when there is one, then shows the activity's comment popup.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import com.garrenex.core.os.lastClickTime

/**
 * 评论编辑框
 */
class LessonActivityAddListenerCommentClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    /**
     * Clicks closer together than duration ms are ignored; lastClickTime is shared, so a click on
     * any guarded view also delays this one.
     */
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // lessonHelper!! throws when the helper has not been created, before any scroll or
            // popup.
            val item = activity.lessonHelper!!.firstFragment
            if (item != null) {
                item.scrollToCommentPosition()
            }
            // The popup opens even when no first fragment exists; the scroll only runs when one
            // does.
            activity.showCommentPopupwindow()
            lastClickTime = System.currentTimeMillis()
        }
    }

}
