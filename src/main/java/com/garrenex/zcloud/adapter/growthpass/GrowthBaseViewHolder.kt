/*
 * Base holder for level-map rows that lay out level slots (GrowthLevelItemView) along with line
 * images iv_level_line1 to iv_level_line8. initIndexInfo is called once per slot index. A slot
 * that has data is shown together with its matching line image, and a tap on it posts that slot's
 * course bean on the LiveEventBus channel "growth_go_this_intr". A slot without data is hidden,
 * either INVISIBLE to keep its space or GONE to collapse it, depending on whether there is a
 * single page and on the screen's height-to-width ratio. That ratio is computed once, when the
 * holder is built.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView

open class GrowthBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //屏幕高宽比
    protected val radio: Double =
        (ScreenUtils.getScreenHeight(itemView.context) * 1.0) / ScreenUtils.getScreenWidth(itemView.context)

    /**
     * index must not be negative, because a negative index passes the size check and makes
     * data[index] throw. totalPage only matters for slots that have no data.
     */
    fun initIndexInfo(data: List<GrPassCourseList>,
                      index: Int,
                      totalPage: Int,
                      childView: GrowthLevelItemView,
                      isLeft: Boolean,
                      themeBg: Int) {
        if (index < data.size) {
            //可用的item
            childView.visibility = View.VISIBLE
            // Only indices 1 to 8 have a line image, so slot 0 and any slot above 8 show just the
            // child view.
            when (index) {
                1 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line1).visibility = View.VISIBLE
                }
                2 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line2).visibility = View.VISIBLE
                }
                3 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line3).visibility = View.VISIBLE
                }
                4 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line4).visibility = View.VISIBLE
                }
                5 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line5).visibility = View.VISIBLE
                }
                6 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line6).visibility = View.VISIBLE
                }
                7 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line7).visibility = View.VISIBLE
                }
                8 -> {
                    itemView.findViewById<ImageView>(R.id.iv_level_line8).visibility = View.VISIBLE
                }
            }
            val bean: GrPassCourseList = data[index]
            childView.initItemView(bean, isLeft, themeBg)
            // The listener is replaced on each bind and captures this slot's bean, so a tap posts
            // the course currently shown.
            childView.setOnClickListener(View.OnClickListener { v ->
                //去所在的学习阶段
                LiveEventBus.get().with("growth_go_this_intr")
                    .post(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        } else {
            //需要隐藏的item
            var screenType = -1


            //还没达到最大限度，需要判断隐藏
            if (totalPage == 1) {
                // On a single page the threshold comes from the ratio. For example, a ratio of
                // 2.22 gives 5, so empty slots 1 to 4 stay INVISIBLE and slot 5 onward is GONE. A
                // ratio of 1.78 gives 3, and a ratio of 1.6 gives 2.
                if (radio >= 2) {
                    screenType = 5
                } else if (radio > 1.77) {
                    screenType = 3
                } else {
                    screenType = 2
                }
            }
            when (index) {
                1 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line1), screenType, index)
                }
                2 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line2), screenType, index)
                }
                3 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line3), screenType, index)
                }
                4 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line4), screenType, index)
                }
                5 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line5), screenType, index)
                }
                6 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line6), screenType, index)
                }
                7 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line7), screenType, index)
                }
                8 -> {
                    setViewVisible(itemView.findViewById<ImageView>(R.id.iv_level_line8), screenType, index)
                }
            }
            // The child view is hidden by the same rule as its line. Its listener is then cleared
            // so a recycled slot cannot post a bean from an earlier bind.
            setViewVisible(childView, screenType, index)
            //关闭
            childView.setOnClickListener(null)

        }
    }

    /**
     * A slot below screenType keeps its space (INVISIBLE), while the others collapse (GONE). For
     * example, with screenType 3, index 2 is INVISIBLE and index 3 is GONE.
     */
    private fun setViewVisible(imageView: View, screenType: Int, index: Int) { //进行隐藏
        imageView.visibility = if (screenType > index) View.INVISIBLE else View.GONE
    }
}
