/*
 * Back button handler: finishes the activity only if no guarded click happened within duration,
 * and stamps lastClickTime after finish().
 */
package com.yh.promotion

import android.view.View
import com.garrenex.core.os.lastClickTime

class GKActivityOnCreateBackClick(private val duration: Long, private val activity: GKActivity):
    View.OnClickListener{
    override fun onClick(v: View) {
        // The debounce stops a fast double tap from also triggering another guarded button.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            activity.finish()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
