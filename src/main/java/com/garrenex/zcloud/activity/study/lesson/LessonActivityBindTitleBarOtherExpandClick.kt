/*
 * Second expand trigger in the title bar, behaving like the plain expand click: handExpand(true),
 * then expanding appBarLayout, then stamping lastClickTime.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 展开
 */
class LessonActivityBindTitleBarOtherExpandClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // Same debounce rule as the other handlers, sharing one lastClickTime across views.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            activity.handExpand(true)
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            // Stamping after the UI calls means a throw above leaves the debounce window
            // unchanged.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
