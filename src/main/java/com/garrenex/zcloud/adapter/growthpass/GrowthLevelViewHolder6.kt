/*
 * Lays out one page of the nine-station growth path. The constructor caches the nine
 * GrowthLevelItemView slots, and initGrowthItem then sets up the page header, the page footer and
 * each slot in turn. Only the first page (curPage 0) shows the course summary header, and its
 * medal block depends on medalFlag and getMedalFlag. Only the last page (curPage == totalPage - 1)
 * shows the bottom artwork and slogan, so a single-page path gets both. Holders are reused, so
 * each branch sets every view's visibility itself instead of relying on layout defaults. Each slot
 * is finally passed to the base class's initIndexInfo with its index and side.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList
import com.garrenex.zcloud.view.growthpass.GrowthLevelItemView

/**
 * 备注：成长之路 期数为 9 的时候
 */
class GrowthLevelViewHolder6(itemView: View) : GrowthBaseViewHolder(itemView) {

    /**
     * Holds the nine station views, filled once in init. Their order, gliv_item1 to gliv_item9, is
     * the index later passed to initIndexInfo.
     */
    private var childViews = arrayOfNulls<GrowthLevelItemView>(9)

    /**
     * Every one of these ids must exist in the inflated layout, because the binding loop
     * dereferences each slot with !!.
     */
    init {
        childViews[0] = itemView.findViewById(R.id.gliv_item1)
        childViews[1] = itemView.findViewById(R.id.gliv_item2)
        childViews[2] = itemView.findViewById(R.id.gliv_item3)
        childViews[3] = itemView.findViewById(R.id.gliv_item4)
        childViews[4] = itemView.findViewById(R.id.gliv_item5)
        childViews[5] = itemView.findViewById(R.id.gliv_item6)
        childViews[6] = itemView.findViewById(R.id.gliv_item7)
        childViews[7] = itemView.findViewById(R.id.gliv_item8)
        childViews[8] = itemView.findViewById(R.id.gliv_item9)
    }

    /**
     * @param totalPage 总页数
     * @param curPage 当前页数
     * @param medalFlag 是否是勋章成长之路
     * @param getMedalFlag 是否获得勋章 true 表示获得
     */
    fun initGrowthItem(
        data: List<GrPassCourseList>?,
        type: List<GrowthCourseTypeList>?,
        intrudeType: Int,
        curPage: Int,
        totalPage: Int,
        medalFlag: Boolean?,
        getMedalFlag: Boolean?
    ) {
        // A null course list returns at once, so the holder keeps showing whatever it was last
        // bound to.
        if (data == null) return

        if (curPage == 0) { //显示头部的排版
            if (medalFlag == true) {
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.VISIBLE
                // getMedalFlag picks the earned or not-earned logo, background, title, description
                // and text colour. Both branches set all five, so a reused holder never mixes the
                // two states.
                if (getMedalFlag == true) {
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo)
                        .setImageResource(R.mipmap.icon_gr_m_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg)
                        .setImageResource(R.mipmap.icon_gr_m_get_bg6)
                    itemView.findViewById<TextView>(R.id.tv_header_title)
                        .setTextColor(Color.parseColor("#FFEEB0"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc)
                        .setTextColor(Color.parseColor("#FFEEB0"))
                    itemView.findViewById<TextView>(R.id.tv_header_title).text =
                        "已解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text =
                        "恭喜！已完成所有理论学习并完成实操检核"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_header_title).text =
                        "解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text =
                        "完成所有理论学习并完成实操检核即可获得"
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo)
                        .setImageResource(R.mipmap.icon_gr_not_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg)
                        .setImageResource(R.mipmap.icon_gr_not_get_bg6)
                    itemView.findViewById<TextView>(R.id.tv_header_title)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.GONE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.VISIBLE
            // All three type labels are hidden first, and only those with a matching type entry
            // are shown again. With fewer than three types, the remaining labels stay hidden.
            itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.GONE

            // Sums courseCount over every type, not only the first three. For example, counts 3,
            // 5, 2 and 4 show three labels and the total 共 14 门课程. Null counts add nothing, and a
            // null type list leaves the total at 0.
            var totalCount = 0
            type?.forEachIndexed { index, s ->
                if (s.courseCount != null)
                    totalCount += s.courseCount!!.toInt()
                if (index == 0) {
                    itemView.findViewById<TextView>(R.id.tv_course_num1).text =
                        s.typeName + " " + s.courseCount + " 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.VISIBLE
                }
                if (index == 1) {
                    itemView.findViewById<TextView>(R.id.tv_course_num2).text =
                        s.typeName + " " + s.courseCount + " 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.VISIBLE
                }
                if (index == 2) {
                    itemView.findViewById<TextView>(R.id.tv_course_num3).text =
                        s.typeName + " " + s.courseCount + " 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.VISIBLE
                }
            }
            itemView.findViewById<TextView>(R.id.tv_course_total).text =
                "共 " + totalCount + " 门课程"
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.GONE
        }

        // Checked separately from the header. With totalPage 1, page 0 gets both header and
        // footer; with totalPage 0, no page matches and the footer stays hidden.
        if (curPage == totalPage - 1) { //显示底部的排版
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.VISIBLE
            itemView.findViewById<FrameLayout>(R.id.fl_level_slogan).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_level_slogan).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.v_space).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_star_lan).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.GONE
            itemView.findViewById<FrameLayout>(R.id.fl_level_slogan).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_level_slogan).visibility = View.GONE
            itemView.findViewById<View>(R.id.v_space).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_star_lan).visibility = View.GONE
        }

        // With nine slots, index % 9 equals the index. Indices 1, 4 and 7 get isLeft false and the
        // other six get true; for example, slot 4 is on the right and slot 5 on the left.
        childViews?.forEachIndexed { index, levelItemView ->
            val isLeft = when (index % 9) {
                1 -> false
                4 -> false
                7 -> false
                else -> true
            }
            // The full data list goes in with each slot index, along with totalPage and the
            // constant 6, which is the same for every slot.
            initIndexInfo(data, index, totalPage, levelItemView!!, isLeft, 6)
        }
    }

}
