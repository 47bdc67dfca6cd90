/*
 * Avatar-change listener for the person home header. After the debounce, it asks binder.mCallback
 * to change the avatar, but only when binder.mUserInfo is set. Every tap is reported to the
 * analytics tracker.
 */
package com.garrenex.zcloud.holder.personcenter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime

class PersonHomeHeaderBinderChangeAvatarClick(private val duration: Long, private val binder: PersonHomeHeaderBinder) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks within duration ms of the last accepted click are dropped; lastClickTime is
        // shared, so a click on any guarded view blocks this one too.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (binder.mUserInfo != null) {
                binder.mCallback?.changeAvatar()
            }
            // The timestamp is updated even when mUserInfo is null, so that click still starts a
            // new debounce window.
            lastClickTime = System.currentTimeMillis()
        }
        // This runs outside the debounce check, so dropped taps are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
