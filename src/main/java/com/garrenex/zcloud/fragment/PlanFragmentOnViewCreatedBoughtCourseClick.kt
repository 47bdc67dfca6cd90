/*
 * Opens the purchased-course screen on click, dropping clicks that come within duration
 * milliseconds of the last accepted one, across every listener sharing lastClickTime.
 */
package com.garrenex.zcloud.fragment

import android.content.Intent
import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.course.buyed.CourseBuyedActivity

/**
 * @desc 我的购买课程单击事件类
 *
 */
class PlanFragmentOnViewCreatedBoughtCourseClick(private val duration: Long, private val fragment: PlanFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        //防止重复点击
        if(System.currentTimeMillis() - lastClickTime > duration) {
            //跳到已购课程
            fragment.startActivity(
                Intent(fragment.context, CourseBuyedActivity::class.java))
            // The time is stamped only on accepted clicks: with duration 500, clicks at 1000, 1400
            // and 1600 open at 1000 and 1600.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
