/*
 * Handles a click on a course row, skipping it when the last accepted click was no more than
 * duration ms ago. Items with publishType 4 or 5 open WeeRecDetailActivity with the item's news
 * fields; all other items go to CheckCourseUtil with the courseId.
 */
package com.garrenex.zcloud.adapter

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.bean.circle.Dynamic

class DynamicListAdapterCourseViewHolderCourseClick(
    private val duration: Long,
    private val dynamic: Dynamic,
    val holder: DynamicListAdapter.CourseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // lastClickTime is one shared top-level value from com.garrenex.core.os, so an accepted
        // click on any listener that uses it blocks this one too.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (dynamic.publishType ==4 || dynamic.publishType ==5){
                // The final argument is true only for publishType 4.
                WeeRecDetailActivity.startThisActivity(holder.context,
                    dynamic.newsLink,
                    dynamic.newsTitle,
                    dynamic.courseId,
                    dynamic.newsCover,
                    dynamic.publishType==4)
            }else{
                CheckCourseUtil().startCheckCourse(holder.context,dynamic.courseId)
            }
            lastClickTime = System.currentTimeMillis()
        }
        // Tracking runs on every click, including clicks that were throttled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
