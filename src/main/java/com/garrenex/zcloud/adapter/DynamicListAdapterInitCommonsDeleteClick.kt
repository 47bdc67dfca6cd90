/*
 * Passes a delete click for one Dynamic to the adapter's callback. The click is throttled by the
 * shared lastClickTime, and tracking runs on every click.
 */
package com.garrenex.zcloud.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic

class DynamicListAdapterInitCommonsDeleteClick(
    private val duration: Long,
    private val adapter: DynamicListAdapter,
    private val dynamic: Dynamic
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is accepted only when more than duration ms have passed; accepting it sets the
        // timestamp even if mCallback is null.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            adapter.mCallback?.onDynamicDelete(dynamic)
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
