/*
 * Hook for the picker's custom layout: when the layout is inflated, the tv_finish button is wired
 * to confirm and close the activity's pvCustomDate.
 */
package com.garrenex.zcloud.user

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.garrenex.zcloud.R

/**
 * 自定义时间
 */
internal class UserInfoActivityInitCustomTimePickerLayoutListener(private val activity: UserInfoActivity) : CustomListener {
    override fun customLayout(v: View) {
        (v.findViewById<View>(R.id.tv_finish) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The data is returned before dismiss. If no picker is set, the tap does nothing.
                activity.pvCustomDate?.returnData()
                activity.pvCustomDate?.dismiss()
            }
        })
    }
}
