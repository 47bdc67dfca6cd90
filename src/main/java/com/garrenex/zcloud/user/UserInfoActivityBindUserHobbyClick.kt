/*
 * Click handler for the hobby row. Outside the shared debounce window it opens SignEditActivity
 * titled 爱好, with the text currently in uHobby as the starting value and request code 10012.
 */
package com.garrenex.zcloud.user

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.SignEditActivity
import com.garrenex.zcloud.view.SMenuView

/**
 * 爱好点击事件
 */
class UserInfoActivityBindUserHobbyClick(duration:Long, private val activity: UserInfoActivity): View.OnClickListener {
    private var duration: Long = 0
    init {
        this.duration = duration
    }
    override fun onClick(view: View) {
        // Same shared debounce as the other user info clicks.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Request code 10012 separates the hobby result from the signature edit's 10011.
            SignEditActivity.nav(activity, "爱好", activity.findViewById<SMenuView>(R.id.uHobby).textValue, "限制20个字以内",
                10012)
            // The stamp is set after navigation starts, so a second tap during the transition is
            // dropped.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
