/*
 * Opens a text-input dialog when the comment button is clicked. When the user finishes, the text
 * is published as a comment on the given dynamic through the activity's helper. Clicks closer than
 * duration ms to the shared lastClickTime are dropped.
 */
package com.garrenex.zcloud.activity.dynamic

import android.view.View
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.CustomDialog

/**
 * The dynamic reference is fixed at construction, so if the activity later holds a different
 * Dynamic, this listener still uses the old one.
 */
class DynamicDetailsActivityInitDataCommentClick(private val duration: Long, private val activity: DynamicDetailsActivity,
                           private val dynamic: Dynamic?): View.OnClickListener {

    override fun onClick(v: View?) {
        // ignore clicks that come within the debounce duration
        if (System.currentTimeMillis() - com.garrenex.core.os.lastClickTime > duration) {
            // A new dialog is built on every accepted click.
            val dialog = CustomDialog(activity)
            dialog.setInputListener(object : CustomDialog.InputListener {
                override fun over(content: String) {
                    // Both dynamic and its societyId are force-unwrapped, so a click while either
                    // is null throws instead of publishing.
                    activity.helper?.publishComment(dynamic!!.societyId!!, content, null)
                }
            })
            dialog.show()
            // The timestamp is shared through com.garrenex.core.os, so this click also
            // debounces every other listener that reads lastClickTime.
            com.garrenex.core.os.lastClickTime = System.currentTimeMillis()
        }
    }
}
