/*
 * Click handler for the place row in the user package; outside the shared debounce window it calls
 * the activity's showPlace.
 */
package com.garrenex.zcloud.user

import android.view.View
import com.garrenex.core.os.lastClickTime

class UserInfoActivityBindUserPlaceClick(duration: Long, private val activity: UserInfoActivity):View.OnClickListener {
    /**
     * Set once from the constructor argument in init.
     */
    private var duration: Long = 0
    init {
        this.duration = duration
    }
    override fun onClick(view: View) {
        // Ignored while inside duration of the last shared click.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Opens the place chooser directly.
            activity.showPlace()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
