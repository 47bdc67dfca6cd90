/*
 * Click handler for the sex row in the infos package. Outside the shared debounce window it opens
 * a new SexDialog, whose choice updates the uSex row and editUser and shows the save action. Every
 * click, accepted or not, goes to SensorsDataAutoTrackHelper.
 */
package com.garrenex.zcloud.user.infos

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ChooseListener
import com.garrenex.zcloud.dialog.SexDialog
import com.garrenex.zcloud.view.SMenuView

/**
 * 性别选择防重复点击
 */
class UserInfoActivityBindUserSexClick(private val duration : Long, private val activity: UserInfoActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Shares lastClickTime with the other guarded views, so the sex dialog cannot open twice
        // from a double tap.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            SexDialog(activity, object : ChooseListener{
                override fun onChoose(tag: String) {
                    // Any tag other than "1" is shown as female.
                    var str = if (tag == "1") "男" else "女";
                    // Comparing with the view's stored tag skips showSave when the same gender is
                    // picked again.
                    if (activity.findViewById<SMenuView>(R.id.uSex).tag != tag){
                        activity.findViewById<SMenuView>(R.id.uSex).setTextValue(str)
                        // Text and tag change together, so picking the same value next time
                        // matches and is skipped.
                        activity.findViewById<SMenuView>(R.id.uSex).tag = tag
                        // editUser is only changed here; the server is not called until the user
                        // saves.
                        activity.editUser.gender = tag
                        activity.showSave()
                    }
                }
            }).show()
            // The stamp is set when the dialog opens; the choice callback itself is not debounced.
            lastClickTime = System.currentTimeMillis()
        }
        // This runs after the debounce check, so dropped taps are tracked as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
