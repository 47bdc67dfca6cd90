/*
 * Title-bar video button: a debounced click calls starVidoe and, only on a true result, calls
 * handExpand(true) and expands the app bar.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R

/**
 * 展开
 */
class LessonActivityBindTitleBarVideoPlayClick(private val duration: Long, private val activity: LessonActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {
        // Within duration ms of any guarded click nothing runs, not even starVidoe.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Expansion happens only when starVidoe returns true, but the debounce timestamp
            // advances either way.
            if (activity.starVidoe()) {
                activity.handExpand(true)
                activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

}
