/*
 * Passes a share click for one Dynamic to the adapter's callback. The click is throttled by the
 * shared lastClickTime, and tracking runs on every click.
 */
package com.garrenex.zcloud.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic

class DynamicListAdapterInitCommonsShareClick(
    private val duration: Long,
    private val adapter: DynamicListAdapter,
    private val dynamic: Dynamic
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The timestamp is updated whenever the click passes the throttle, even if mCallback is
        // null, so a second tap is blocked for duration ms.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            adapter.mCallback?.onDynamicShare(dynamic)
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
