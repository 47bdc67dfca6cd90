/*
 * Handles the history button. With duration 500 and lastClickTime 1000, a tap at 1400 does nothing
 * and keeps 1000, while a tap at 1600 navigates. fragment.context!! throws if the fragment has no
 * context.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.fragment.study.StudyHistoryActivity

/**
 * Opens study history, ignoring clicks that come within duration ms of the last click.
 */
class PlanFragmentOnViewCreatedHistoryClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            StudyHistoryActivity.nav(fragment.context!!)
            // The timestamp is updated only after a click passes the check.
            lastClickTime = System.currentTimeMillis()
        }
    }

}
