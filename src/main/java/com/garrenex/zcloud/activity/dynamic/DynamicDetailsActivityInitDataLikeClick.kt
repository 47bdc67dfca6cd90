/*
 * Sends a like for the activity's current dynamic through its helper. Clicks are debounced by
 * duration ms against the shared lastClickTime.
 */
package com.garrenex.zcloud.activity.dynamic

import android.view.View

/**
 * Unlike the comment listener, this one reads the dynamic from the activity on each click, so it
 * always uses the current mDynamic.
 */
class DynamicDetailsActivityInitDataLikeClick(private val duration: Long,
                        private val activity: DynamicDetailsActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        // ignore clicks that come within the debounce duration
        if (System.currentTimeMillis() - com.garrenex.core.os.lastClickTime >
                duration) {
            // mDynamic is force-unwrapped; if helper is null the click still updates
            // lastClickTime.
            activity.helper?.like(activity.mDynamic!!)
            // Shared timestamp, so this also blocks other debounced listeners for duration
            // milliseconds.
            com.garrenex.core.os.lastClickTime = System.currentTimeMillis()
        }
    }
}
