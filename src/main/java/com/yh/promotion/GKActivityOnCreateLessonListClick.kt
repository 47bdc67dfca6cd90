/*
 * Shows the activity's lesson list dialog, creating it on the first accepted click and storing it
 * in mGKList so later clicks show the same instance; a rejected click leaves both the dialog and
 * the shared time unchanged.
 */
package com.yh.promotion

import android.view.View
import com.garrenex.core.os.lastClickTime

class GKActivityOnCreateLessonListClick(private val duration: Long, private val activity: GKActivity):
    View.OnClickListener{
    override fun onClick(v: View) {
        // Debounced against the shared lastClickTime; a click within duration of any guarded click
        // is dropped.
        val l = System.currentTimeMillis() - lastClickTime
        if (l > duration) {
            if (activity.mGKList == null) {
                // Built once and reused, so later changes to lessons are not reflected; throws if
                // lessons is null.
                activity.mGKList = LessonInventoryDialog(activity, activity.lessons!!)
            }
            activity.mGKList?.showDialog()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
