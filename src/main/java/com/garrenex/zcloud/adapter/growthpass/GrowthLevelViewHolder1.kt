/*
 * Binds one page of the first theme's level list: nine GrowthLevelItemView slots, a course header
 * on the first page and closing decorations on the last. The adapter calls initGrowthItem on every
 * bind with the page's courses, the shared course types and flags, the page index and the page
 * count. The method sets the page-level header and footer views first, then passes each slot to
 * initIndexInfo with its index and a line flag. Because holders are recycled, each visibility it
 * toggles is set one way or the other depending on the page.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView

class GrowthLevelViewHolder1(itemView: View) : GrowthBaseViewHolder(itemView) {
    /**
     * Slot i is view gliv_item(i+1); the final loop relies on this order matching the index passed
     * to initIndexInfo.
     */
    private val childViews = arrayOf(
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item1),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item2),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item3),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item4),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item5),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item6),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item7),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item8),
        itemView.findViewById<GrowthLevelItemView>(R.id.gliv_item9)
    )

    /**
     * Both side images use the first theme's asset and are set once, since they do not vary by
     * page.
     */
    init {
        itemView.findViewById<ImageView>(R.id.iv_left_kou).setImageResource(R.mipmap.icon_gr_h_kou1)
        itemView.findViewById<ImageView>(R.id.iv_right_kou).setImageResource(R.mipmap.icon_gr_h_kou1)
    }

    /**
     * A null page leaves the views unchanged. With a single page, curPage 0 equals totalPage - 1,
     * so both the header and the footer branches apply.
     */
    fun initGrowthItem(data: List<GrPassCourseList>?, type: List<GrowthCourseTypeList>?, intrudeType: Int, curPage: Int, totalPage: Int, medalFlag: Boolean?, getMedalFlag: Boolean?) {
        //非正常情况直接return
        data?.let {
            // Only the first page shows the medal header and course summary; the other pages hide
            // the summary and show the connecting line instead.
            if (curPage == 0) {
                // medalFlag decides whether the medal header appears at all; getMedalFlag then
                // picks unlocked images with yellow text or locked images with white text.
                if (medalFlag == true) {
                    itemView.findViewById<Group>(R.id.gp_level_header).setVisibility(View.VISIBLE)
                    if (getMedalFlag == true) {
                        itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_m_get_logo1)
                        itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_m_get_bg1)
                        itemView.findViewById<TextView>(R.id.tv_header_title)
                            .setTextColor(Color.parseColor("#FFFA81"))
                        itemView.findViewById<TextView>(R.id.tv_header_desc)
                            .setTextColor(Color.parseColor("#FFFA81"))
                        itemView.findViewById<TextView>(R.id.tv_header_title).setText("已解锁成就")
                        itemView.findViewById<TextView>(R.id.tv_header_desc)
                            .setText("恭喜！已完成所有理论学习并完成实操检核")
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_header_title).setText("解锁成就")
                        itemView.findViewById<TextView>(R.id.tv_header_desc)
                            .setText("完成所有理论学习并完成实操检核即可获得")
                        itemView.findViewById<ImageView>(R.id.iv_level_header_logo)
                            .setImageResource(R.mipmap.icon_gr_not_get_logo1)
                        itemView.findViewById<ImageView>(R.id.iv_level_header_bg)
                            .setImageResource(R.mipmap.icon_gr_not_get_bg1)
                        itemView.findViewById<TextView>(R.id.tv_header_title)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                        itemView.findViewById<TextView>(R.id.tv_header_desc)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    }
                } else {
                    itemView.findViewById<Group>(R.id.gp_level_header).setVisibility(View.GONE)
                }
                //首页隐藏连线
                itemView.findViewById<ImageView>(R.id.iv_level_line9).setVisibility(View.GONE)
                //显示课程头部
                itemView.findViewById<View>(R.id.cl_header).setVisibility(View.VISIBLE)
                // All three labels are hidden first, so a type list shorter than three leaves no
                // stale text from a previous bind.
                itemView.findViewById<TextView>(R.id.tv_course_num1).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.tv_course_num2).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.tv_course_num3).setVisibility(View.GONE)
                // courseSum adds every type's count, but only the first three types get a label:
                // counts 3, 5, 2 and 4 give three labels and a total of 14.
                var courseSum = 0
                type?.let {
                    var j = 0
                    for (tp in type) {
                        // Types with a null count are left out of the sum.
                        if (tp.courseCount != null) {
                            tp.courseCount?.let {
                                courseSum += it.toInt()
                            }
                        }
                        if (j == 0) {
                            itemView.findViewById<TextView>(R.id.tv_course_num1)
                                .setText(tp.typeName + " " + tp.courseCount + " 门")
                            itemView.findViewById<TextView>(R.id.tv_course_num1).setVisibility(View.VISIBLE)
                        }
                        if (j == 1) {
                            itemView.findViewById<TextView>(R.id.tv_course_num2)
                                .setText(tp.typeName + " " + tp.courseCount + " 门")
                            itemView.findViewById<TextView>(R.id.tv_course_num2).setVisibility(View.VISIBLE)
                        }
                        if (j == 2) {
                            itemView.findViewById<TextView>(R.id.tv_course_num3)
                                .setText(tp.typeName + " " + tp.courseCount + " 门")
                            itemView.findViewById<TextView>(R.id.tv_course_num3).setVisibility(View.VISIBLE)
                        }
                        j++
                    }
                }
                // With a null type list the total reads zero.
                itemView.findViewById<TextView>(R.id.tv_course_total).setText("共 $courseSum 门课程")
                itemView.findViewById<ImageView>(R.id.iv_list_top).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_level_line9).setVisibility(View.VISIBLE)
                itemView.findViewById<View>(R.id.cl_header).setVisibility(View.GONE)
                itemView.findViewById<ImageView>(R.id.iv_list_top).setVisibility(View.GONE)
            }

            // Only the last page shows the bottom image, the spacer and the star; every other page
            // hides them.
            if (curPage == totalPage - 1) {
                itemView.findViewById<ImageView>(R.id.iv_level_bottom).setVisibility(View.VISIBLE)
                itemView.findViewById<View>(R.id.v_space).setVisibility(View.VISIBLE)
                //显示星星
                itemView.findViewById<ImageView>(R.id.iv_star_lan).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_level_bottom).setVisibility(View.GONE)
                itemView.findViewById<View>(R.id.v_space).setVisibility(View.GONE)
                itemView.findViewById<ImageView>(R.id.iv_star_lan).setVisibility(View.GONE)
            }

            //初始化每一个itemview
            for (i in childViews.indices) {
                // lineState is false for slots 1, 4 and 7 and true for the other six; since i is
                // always below 9, the modulo changes nothing.
                val lineState = (i % 9 != 1) && (i % 9 != 4) && (i % 9 != 7)
                // initIndexInfo is inherited from GrowthBaseViewHolder and receives the whole
                // page, the slot index, the page count, the slot view, its line flag and the
                // constant 1.
                initIndexInfo(it, i, totalPage, childViews[i], lineState, 1)
            }
        }
    }

}
