/*
 * Handles the achievement button. When more than duration ms separate now from lastClickTime, it
 * navigates with the fragment's context and restamps the time. context!! throws if the fragment
 * has no context, which leaves the timestamp unchanged.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.achieve.AchievementListActivity

/**
 * Opens the achievement list; the shared lastClickTime debounces it against the other buttons.
 */
class PlanFragmentOnViewCreatedAchievementClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            AchievementListActivity.nav(fragment.context!!)
            lastClickTime = System.currentTimeMillis()
        }
    }

}
