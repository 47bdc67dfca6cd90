/*
 * Debounced title-bar click that calls handExpand(true) on the activity and then expands
 * appBarLayout through AppBarLayout.setExpanded(true).
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 展开
 */
class LessonActivityBindTitleBarExpandClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks within duration ms of the last guarded click, on any view, are dropped.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // handExpand runs before the app bar is expanded.
            activity.handExpand(true)
            // If the layout has no appBarLayout, findViewById yields null and this call throws.
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            lastClickTime = System.currentTimeMillis()
        }
    }

}
