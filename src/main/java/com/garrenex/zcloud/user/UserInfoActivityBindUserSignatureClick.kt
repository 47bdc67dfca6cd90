/*
 * Click handler for the signature row. Outside the shared debounce window it opens
 * SignEditActivity titled 个性签名, with the text currently in uSign and a 20-character hint.
 */
package com.garrenex.zcloud.user

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.SignEditActivity
import com.garrenex.zcloud.view.SMenuView

/**
 * 个性签名点击事件
 */
class UserInfoActivityBindUserSignatureClick(duration:Long,private val activity: UserInfoActivity): View.OnClickListener {
    /**
     * Copied from the constructor argument in init.
     */
    private var duration: Long = 0
    init {
        this.duration = duration
    }
    override fun onClick(view: View) {
        // Shares lastClickTime with the other user info clicks, so a tap here inside duration
        // after any of them is ignored.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Request code 10011 tells the signature result apart from the hobby edit's 10012.
            SignEditActivity.nav(activity, "个性签名", activity.findViewById<SMenuView>(R.id.uSign).textValue, "限制20个字以内", 10011)
            // The stamp is set right after navigation, so the window starts at the accepted tap.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
