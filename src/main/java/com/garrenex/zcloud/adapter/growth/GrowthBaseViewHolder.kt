package com.garrenex.zcloud.adapter.growth

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.view.growth.GrowthCourseItemView

/**
 * Shared by the course theme holders to lay out one course slot at a time.
 */
open class GrowthBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * 按课程所处位置设置子控件的宽度百分比和宽高比，并绑定点击事件；
     * 超出数据范围的子控件清空图片
     */
    fun initIndexInfo(data: List<out GrowthCourseInfo>, index: Int, intrudeType: Int, childView: GrowthCourseItemView) {
        // Slots past the end of the data are cleared and made unclickable, so a recycled row never
        // shows stale courses.
        if (index < data.size) {
            val courseInfo = data.get(index)
            // Size is set from the course's role: start, end or a middle node, where a passed node
            // gets its own size.
            val layoutParams = childView.layoutParams as ConstraintLayout.LayoutParams
            if (courseInfo.isStart) {
                layoutParams.matchConstraintPercentWidth = 0.182f
                layoutParams.dimensionRatio = "w,0.971f"
            } else if (courseInfo.isEnd) {
                layoutParams.matchConstraintPercentWidth = 0.161f
                layoutParams.dimensionRatio = "w,0.848f"
            } else {
                //isPass为"1"时使用单独的尺寸
                if (courseInfo.isPass == "1") {
                    layoutParams.matchConstraintPercentWidth = 0.140f
                    layoutParams.dimensionRatio = "w,1.254f"
                } else {
                    layoutParams.matchConstraintPercentWidth = 0.141f
                    layoutParams.dimensionRatio = "w,0.905f"
                }
            }
            // Reassigning the layout params makes the new percent width and ratio take effect.
            childView.layoutParams = layoutParams
            childView.initItemView(courseInfo)
            //不是始末位置
            if (!courseInfo.isStart && !courseInfo.isEnd) {
                // A type of -1 lets every middle node open; a type of 1 lets only unlocked ones
                // open; any other type disables clicks. && binds tighter than ||.
                if (intrudeType == -1 || intrudeType == 1 && !courseInfo.isLocked) {
                    childView.setOnClickListener {
                        // The course is posted on a shared event channel rather than through a
                        // direct callback.
                        LiveEventBus.get().with("growth_go_this_intr").post(courseInfo)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                } else {
                    childView.setOnClickListener(null)
                }
            } else {//始末位置不能点击添加事件
                childView.setOnClickListener(null)
            }
        } else {
            childView.clearAllImage()
            childView.setOnClickListener(null)
        }
    }

}
