/*
 * Handles the home search button with the same guard. Inside the window nothing navigates. Outside
 * it, mShowDefData chooses phone login over SearchActivity, and the time is restamped.
 */
package com.garrenex.zcloud.fragment.home

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity

class HomeFragmentOnViewCreatedSearchClick(private val duration: Long, private val fragment: HomeFragment) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Same shared debounce as the message button; mShowDefData sends the click to phone login
        // instead of search.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (fragment.mShowDefData) {
                fragment.startActivity(OtherPhoneActivity::class.java)
            } else {
                fragment.startActivity(Intent(fragment.context,SearchActivity::class.java))
            }
            lastClickTime = System.currentTimeMillis()
        }
        // The click is reported after the guard, so debounced taps are counted too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
