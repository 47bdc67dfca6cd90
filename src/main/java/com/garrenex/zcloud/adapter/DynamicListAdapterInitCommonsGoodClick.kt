/*
 * Passes a like ("good up") click for one Dynamic to the adapter's callback, together with its
 * adapter position. The click is throttled by the shared lastClickTime.
 */
package com.garrenex.zcloud.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic

class DynamicListAdapterInitCommonsGoodClick(
    private val duration: Long,
    private val adapter: DynamicListAdapter,
    private val dynamic: Dynamic,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // The position is the one captured when the listener was created, so it can go stale
            // if rows move before the click.
            adapter.mCallback?.onDynamicGoodup(dynamic, position)
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
