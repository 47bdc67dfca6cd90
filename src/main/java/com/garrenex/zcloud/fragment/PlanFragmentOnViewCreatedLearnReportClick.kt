/*
 * Opens the learning report screen on click, under the same shared lastClickTime throttle as the
 * other Plan listeners.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity

/**
 * @desc 我的学习报告单击事件类
 *
 */
class PlanFragmentOnViewCreatedLearnReportClick(private val duration: Long, private val fragment: PlanFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        //防止重复点击
        if(System.currentTimeMillis() - lastClickTime > duration) {
            //跳学习报告
            fragment.startActivity(LearnReportActivity::class.java)
            // Ignored clicks leave the stamp unchanged, so the window is measured from the last
            // launch, not the last tap.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
