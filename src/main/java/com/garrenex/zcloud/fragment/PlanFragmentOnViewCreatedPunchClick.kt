/*
 * Opens the joined check-in list on click, throttled by the shared lastClickTime, so a quick
 * second tap here or on another Plan entry launches nothing.
 */
package com.garrenex.zcloud.fragment

import android.content.Intent
import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.punch.PunchActivity

/**
 * @desc 我的打卡点击类
 *
 */
class PlanFragmentOnViewCreatedPunchClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        //防止重复点击
        if(System.currentTimeMillis() - lastClickTime > duration) {
            //已参与的打卡
            fragment.startActivity(
                Intent(fragment.context, PunchActivity::class.java))
            // Because the stamp is set after startActivity, any click within duration of this one
            // is dropped.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
