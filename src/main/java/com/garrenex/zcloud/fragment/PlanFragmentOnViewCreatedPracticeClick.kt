/*
 * Handles the practice button. It navigates and records the new timestamp only when the elapsed
 * time exceeds duration. If context!! throws on a missing context, the timestamp is not updated.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.PracticeListActivity

/**
 * Opens the practice list; clicks within duration ms of any earlier click are dropped.
 */
class PlanFragmentOnViewCreatedPracticeClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            PracticeListActivity.nav(fragment.context!!)
            lastClickTime = System.currentTimeMillis()
        }
    }

}
