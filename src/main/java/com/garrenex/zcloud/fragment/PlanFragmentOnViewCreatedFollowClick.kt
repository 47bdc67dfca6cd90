/*
 * Handles the follow button. The gap between now and the shared lastClickTime must exceed duration
 * before it navigates and restamps, for example 800 ms against 500. A gap of exactly 500 is
 * dropped.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.LecLikeListActivity

/**
 * Opens the liked lectures list, with the same duration-based debounce.
 */
class PlanFragmentOnViewCreatedFollowClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            LecLikeListActivity.nav(fragment.context!!)
            lastClickTime = System.currentTimeMillis()
        }
    }

}
