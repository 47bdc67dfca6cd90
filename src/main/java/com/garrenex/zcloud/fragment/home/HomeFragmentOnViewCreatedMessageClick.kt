/*
 * Handles the home message button. A click outside the debounce window opens phone login when
 * mShowDefData is set, or MsgListActivity otherwise, and then stamps the shared lastClickTime.
 * Every click, accepted or not, is then passed to SensorsDataAutoTrackHelper.
 */
package com.garrenex.zcloud.fragment.home

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.push.msglist.MsgListActivity
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity

class HomeFragmentOnViewCreatedMessageClick(private val duration: Long, private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Debounce: clicks within duration ms of the last accepted one only navigate once, but are
        // still tracked below.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // With default data shown, the click goes to phone login instead of the message list.
            if (fragment.mShowDefData) {
                fragment.startActivity(OtherPhoneActivity::class.java)
            } else {
                val intent = Intent(fragment.context, MsgListActivity::class.java)
                fragment.startActivity(intent)
            }
            // Timestamp is shared through lastClickTime, so this also blocks other debounced
            // clicks.
            lastClickTime = System.currentTimeMillis()
        }
        // Tracking runs last, so a navigation that throws skips it; v may be null and is passed on
        // as received.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
