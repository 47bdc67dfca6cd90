/*
 * Tap handler for the keep-growing entry. It opens ChoiceGKActivity with the fragment's context
 * once the shared throttle window has passed since the last accepted tap.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.yh.promotion.ChoiceGKActivity

/**
 * Ignores taps that come within duration milliseconds of the last accepted tap. lastClickTime is
 * shared, so a tap on any listener using it resets the window.
 */
class PlanFragmentBindGrowLastCaseKeepGrowClick(private val duration:Long,private val fragment:PlanFragment) : View.OnClickListener {

    /**
     * Example: with duration 500, a tap 300 ms after the last accepted one is dropped and a tap
     * 600 ms after it goes through.
     */
    override fun onClick(view: View) {
        if(System.currentTimeMillis()-lastClickTime>duration){
            // context!! throws if the fragment is no longer attached when the tap arrives.
            ChoiceGKActivity.nav(fragment.context!!,null)
            // The timestamp is updated only after navigation, so a tap that throws leaves the
            // window open.
            lastClickTime=System.currentTimeMillis()
        }
    }
}
