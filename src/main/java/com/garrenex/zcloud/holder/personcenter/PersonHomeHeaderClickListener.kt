/*
 * Calls the binder's changeAvatar callback when the header is clicked, but only if user info is
 * loaded and more than duration milliseconds have passed since the shared lastClickTime.
 */
package com.garrenex.zcloud.holder.personcenter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime

class PersonHomeHeaderClickListener(val duration: Long, val binder: PersonHomeHeaderBinder) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        if (System.currentTimeMillis() - lastClickTime > duration) {
            //判断有用户信息才可以点击
            if (binder.mUserInfo != null) {
                binder.mCallback?.changeAvatar()
            }
            // The time is reset even without user info, so repeat clicks inside the window are
            // still dropped.
            lastClickTime = System.currentTimeMillis()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
