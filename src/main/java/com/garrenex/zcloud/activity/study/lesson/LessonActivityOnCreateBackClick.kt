/*
 * Back button listener that forwards a debounced click to the activity's onBackPressed and then
 * records the click time in the shared lastClickTime.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import com.garrenex.core.os.lastClickTime

/**
 * 回退
 */
class LessonActivityOnCreateBackClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    /**
     * Repeat taps within duration ms are ignored, so back is never handled twice.
     */
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            activity.onBackPressed()
            lastClickTime = System.currentTimeMillis()
        }
    }

}
