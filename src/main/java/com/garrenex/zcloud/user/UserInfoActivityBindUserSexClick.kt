/*
 * Click handler for the sex row. Outside the shared debounce window it shows a new SexDialog. A
 * chosen tag updates the uSex row and editUser.gender, and shows the save action, only when it
 * differs from the row's current tag.
 */
package com.garrenex.zcloud.user

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ChooseListener
import com.garrenex.zcloud.dialog.SexDialog
import com.garrenex.zcloud.view.SMenuView

/**
 * 性别点击事件
 */
class UserInfoActivityBindUserSexClick(duration:Long, private val activity: UserInfoActivity): View.OnClickListener {
    private var duration: Long = 0
    init {
        this.duration = duration
    }
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            SexDialog(activity, object : ChooseListener {
                override fun onChoose(tag: String) {
                    // Tag "1" shows 男; any other tag shows 女.
                    val sex = if ("1" == tag) "男" else "女"
                    // Choosing the current tag again changes nothing and does not show save.
                    if (activity.findViewById<SMenuView>(R.id.uSex).tag != tag) {
                        activity.findViewById<SMenuView>(R.id.uSex).textValue = sex
                        // Text and tag change together, so the next comparison uses the new
                        // choice.
                        activity.findViewById<SMenuView>(R.id.uSex).tag = tag
                        // The raw tag, not the display text, goes into editUser.gender.
                        activity.editUser.gender = tag
                        activity.showSave()
                    }
                }
            }).show()
            // The stamp is set when the dialog opens, not when a choice is made.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
