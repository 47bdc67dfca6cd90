/*
 * Binds one page of a paged level list into a row of nine GrowthLevelItemView children, using the
 * variant-3 images and a dark text palette. The constructor sets the side images and collects the
 * children once. initGrowthItem must then be called on every bind with the page index and page
 * count. Page 0 shows the header: an optional medal banner, up to three per-type course labels and
 * a course total. Later pages hide it, and the last page adds the bottom decoration and an extra
 * star image. Each child is then handed to the inherited initIndexInfo with its slot index and a
 * visibility flag.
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

class GrowthLevelViewHolder3 :GrowthBaseViewHolder {

    /**
     * Holds the nine item views in slot order 0..8. The constructor always assigns it, so the null
     * check in initGrowthItem never skips the loop.
     */
    private var childViews: Array<GrowthLevelItemView>?=null
    constructor(itemView:View):super(itemView) {
        // The side images are fixed per holder type, so they are set once at construction rather
        // than on each bind.
        itemView.findViewById<ImageView>(R.id.iv_left_kou).setImageResource(R.mipmap.icon_gr_h_kou3)
        itemView.findViewById<ImageView>(R.id.iv_right_kou).setImageResource(R.mipmap.icon_gr_h_kou3)
        childViews = arrayOf(
            itemView.findViewById(R.id.gliv_item1),
            itemView.findViewById(R.id.gliv_item2),
            itemView.findViewById(R.id.gliv_item3),
            itemView.findViewById(R.id.gliv_item4),
            itemView.findViewById(R.id.gliv_item5),
            itemView.findViewById(R.id.gliv_item6),
            itemView.findViewById(R.id.gliv_item7),
            itemView.findViewById(R.id.gliv_item8),
            itemView.findViewById(R.id.gliv_item9)
        )
    }

    fun initGrowthItem(data: List<GrPassCourseList>?,type : List<GrowthCourseTypeList>?,intrudeType:Int,curPage: Int,totalPage : Int,medalFlag : Boolean?,getMedalFlag: Boolean?) {
        // A null page list returns before any view is touched, so the row keeps whatever the
        // previous bind left.
        if (null == data) {
            return
        }
        // The header belongs to page 0 only. A one-page list gets both this header and the
        // last-page decoration.
        if (curPage == 0){

            if (medalFlag == true){
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.VISIBLE
                // Both medal states use white banner text here. Only the logo and background
                // images differ between the earned and unearned cases.
                if (getMedalFlag == true) {
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_m_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_m_get_bg3)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_title).text = "已解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text = "恭喜！已完成所有理论学习并完成实操检核"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_header_title).text = "解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text = "完成所有理论学习并完成实操检核即可获得"
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_not_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_not_get_bg3)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#FFFFFF"))
                }
            }else{
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.GONE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_header_bg).setBackgroundResource(R.mipmap.icon_gr_ht_bg3)
            // The header text and divider are coloured dark, #2B354A and #525865, on every
            // first-page bind. This keeps the variant-3 palette in place regardless of the
            // layout's defaults.
            itemView.findViewById<TextView>(R.id.tv_tip).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<View>(R.id.v_line2).setBackgroundColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_total).setTextColor(Color.parseColor("#525865"))
            itemView.findViewById<TextView>(R.id.tv_course_num1).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_num2).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_num3).setTextColor(Color.parseColor("#2B354A"))
            // The three type labels are reset to hidden before filling, so a shorter type list on
            // a recycled row leaves no stale labels.
            itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.GONE

            // The total counts every type's courseCount, while only indices 0 to 2 get a label.
            // For example, five types with 1 course each give a total of 5 but only three labels.
            // A null courseCount is skipped in the sum.
            var courseNum = 0
            type?.let {
                for ((j,value) in it.withIndex()){
                    value.courseCount?.let {
                        courseNum+=it.toInt()
                    }
                    if (j==0){
                        itemView.findViewById<TextView>(R.id.tv_course_num1).text = "${value.typeName} ${value.courseCount} 门"
                        itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.VISIBLE
                    }
                    if (j==1){
                        itemView.findViewById<TextView>(R.id.tv_course_num2).text = "${value.typeName} ${value.courseCount} 门"
                        itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.VISIBLE
                    }
                    if (j==2){
                        itemView.findViewById<TextView>(R.id.tv_course_num3).text = "${value.typeName} ${value.courseCount} 门"
                        itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.VISIBLE
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.tv_course_total).text = "共 ${courseNum} 门课程"
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.VISIBLE
        }else{
            // Pages after the first show the connecting line and hide the header and list top, so
            // the pages join into one list.
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.GONE
        }

        // Only the final page, totalPage-1, shows the bottom image, the spacer and iv_star_lan.
        // All three are hidden again on other pages, which clears state left by recycling.
        if (curPage == totalPage-1){
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.v_space).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_star_lan).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.GONE
            itemView.findViewById<View>(R.id.v_space).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_star_lan).visibility = View.GONE
        }
        childViews?.let {
            for (i in 0 until it.size){
                // isGone is false for slots 1, 4 and 7 and true for the other six slots. The
                // modulo-9 test would keep that pattern for larger arrays.
                val isGone = (i % 9 !=1 && i%9 != 4 && i%9!=7)
                // The last argument is 3, matching the variant number of this holder's image
                // resources.
                initIndexInfo(data, i,totalPage,it[i],isGone,3)
            }
        }
    }
}
