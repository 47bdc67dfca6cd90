/*
 * Click handler that opens the circle picker for a result, debounced by the shared lastClickTime.
 */
package com.garrenex.zcloud.activity

import android.content.Intent
import android.view.View

import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.practice.MyPracticeActivity
import com.garrenex.zcloud.activity.dynamic.circlelist.ChoiceCircleActivity

/**
 * duration is the debounce window in ms; e.g. with 500, a click 300 ms after the last accepted one
 * is ignored.
 */
class MyPracticeActivityInitViewsChoiceCircleClick(private val duration: Long,
                                                        private val activity: MyPracticeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the same shared lastClickTime as other debounced clicks, so a recent click
        // elsewhere also blocks this one.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            val intent = Intent(activity, ChoiceCircleActivity::class.java)
            // The result comes back to the activity's onActivityResult under request code 10010.
            activity.startActivityForResult(intent, 10010)
            // Stamped only after the launch, so ignored clicks do not push the window forward.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
