/*
 * Click handler that toggles the lesson text between 3 and 50 lines and swaps the toggle label and
 * arrow to match, reading and writing the activity's views on each click.
 */
package com.garrenex.zcloud.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.practice.MyPracticeActivity
import com.garrenex.zcloud.R

class MyPracticeActivityInitViewsExpandLessonClick(private val duration: Long,
                                                       private val activity: MyPracticeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Debounce shared through the global lastClickTime: clicks within duration ms of the last
        // accepted click anywhere are ignored.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Below 50 lines counts as collapsed, so the toggle expands to 50 lines and flips the
            // arrow 180 degrees; otherwise it collapses back to 3.
            if (activity.findViewById<TextView>(R.id.lessonTv).maxLines < 50) {
                // lessonTv, openTv and openIv are looked up on every click, so they must be in the
                // activity's current layout.
                activity.findViewById<TextView>(R.id.lessonTv).maxLines = 50
                activity.findViewById<TextView>(R.id.openTv).text = "收起"
                activity.findViewById<ImageView>(R.id.openIv).rotation = 180.0f
            } else {
                // E.g. a text showing 50 lines goes back to 3, and one at 3 opens to 50 on the
                // next accepted click.
                activity.findViewById<TextView>(R.id.lessonTv).maxLines = 3
                activity.findViewById<TextView>(R.id.openTv).text = "展开"
                activity.findViewById<ImageView>(R.id.openIv).rotation = 0.0f
            }
            // Stamped only when the click was accepted, so ignored clicks do not extend the
            // debounce window.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
