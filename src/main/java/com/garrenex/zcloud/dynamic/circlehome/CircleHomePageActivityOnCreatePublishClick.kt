/*
 * Opens the publishing screen for a circle on click, passing the circle's id and name, and ignores
 * repeat clicks through the shared lastClickTime value.
 */
package com.garrenex.zcloud.dynamic.circlehome

import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity

/**
 * 发布动态
 */
class CircleHomePageActivityOnCreatePublishClick(
    private val duration: Long,
    private val activity: CircleHomePageActivity,
    private val circleName: String?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A click within duration ms of the last accepted one does nothing; with duration 1000, a
        // click 400 ms later is ignored. Only a click that opens the screen resets lastClickTime.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            val bundle = Bundle()
            bundle.putString("circleId", activity.mCircleId)
            bundle.putString("circleName", circleName)
            PublishDynamicActivity.startThisActivity(activity, bundle)
            lastClickTime = System.currentTimeMillis()
        }



        // Runs for every click, including those the throttle skips.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
