/*
 * Clickable span for a circle name that opens CircleHomePageActivity with the group id and name,
 * and draws itself in the adapter's circle colour.
 */
package com.garrenex.zcloud.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.dynamic.circlehome.CircleHomePageActivity

class DynamicListAdapterInitCommonsCircleNameSpan(
    private val groupId: String?,
    private val adapter: DynamicListAdapter,
    private val circleName: String?
) : ClickableSpan() {
    override fun onClick(widget: View) {
            // Navigation is skipped when groupId is null or empty, or when adapter.mTag is 2. The
            // click is still tracked either way.
            if (!groupId.isNullOrEmpty() && adapter.mTag != 2) {
                CircleHomePageActivity.nav(
                        adapter.context,
                        groupId,
                        circleName
                )
            }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the span gets only this colour and none of ClickableSpan's
        // default link styling, such as underline.
        ds.color = adapter.mCircleColor
    }
    }
