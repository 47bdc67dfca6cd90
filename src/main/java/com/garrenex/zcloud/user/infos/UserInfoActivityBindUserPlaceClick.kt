/*
 * Click handler for the place row in the infos package. It shows the activity's place chooser
 * outside the shared debounce window, and every click is reported to SensorsDataAutoTrackHelper.
 */
package com.garrenex.zcloud.user.infos

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime

/**
 * 居住地选择防重复点击
 */
class UserInfoActivityBindUserPlaceClick(private val duration : Long, private val activity: UserInfoActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        // lastClickTime is a shared top-level value, so a click on any guarded view within
        // duration ms blocks this one too; it is only updated when the click passes.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            activity.showPlace()
            lastClickTime = System.currentTimeMillis()
        }
        // This sits outside the if, so debounced taps are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
