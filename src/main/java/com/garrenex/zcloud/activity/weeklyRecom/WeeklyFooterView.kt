/*
 * Inflates the weekly footer layout into this frame and routes clicks on its top button to goTop
 * on the callback last passed to setWeeklyListener, then reports the click to
 * SensorsDataAutoTrackHelper; with no callback set, clicks are only tracked.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

class WeeklyFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    interface WeeklyFooterCallback {
        fun goTop()
    }

    private var mCallback: WeeklyFooterCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_weekly_footer, this)
        // The view itself is the listener, so onClick below handles taps on this button.
        findViewById<RoundBgTextView>(R.id.rtv_weekly_top).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        mCallback?.goTop()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setWeeklyListener(listener: WeeklyFooterCallback) {
        mCallback = listener
    }
}
