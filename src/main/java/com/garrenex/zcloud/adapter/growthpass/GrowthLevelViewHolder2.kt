/*
 * Binds one page of a paged level list into a row of nine GrowthLevelItemView children, using the
 * variant-2 images. The constructor collects the nine children once and sets both side images.
 * initGrowthItem must then be called on every bind with the page index and page count. Page 0 gets
 * the header section: an optional medal banner, up to three per-type course labels and a course
 * total. Later pages hide the header instead, and the last page shows the bottom decoration. Each
 * child is then passed to the inherited initIndexInfo with its slot index and a visibility flag.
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

class GrowthLevelViewHolder2 : GrowthBaseViewHolder {

    /**
     * Holds the nine item views in slot order 0..8. The constructor fills it, so it is non-null
     * whenever initGrowthItem runs.
     */
    private var childViews: Array<GrowthLevelItemView>?=null
    constructor(itemView: View):super(itemView) {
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
        // The side images are the same for every bind of this holder type, so they are set once
        // here instead of on each bind.
        itemView.findViewById<ImageView>(R.id.iv_left_kou).setImageResource(R.mipmap.icon_gr_h_kou2)
        itemView.findViewById<ImageView>(R.id.iv_right_kou).setImageResource(R.mipmap.icon_gr_h_kou2)
    }

    fun initGrowthItem(data: List<GrPassCourseList>?,type : List<GrowthCourseTypeList>?,intrudeType: Int,curPage: Int,totalPage: Int,medalFlag: Boolean?,getMedalFlag: Boolean?) {
        // A null page list returns early and leaves the row as it was last bound, including its
        // header and bottom state.
        if (null == data) {
            return
        }
        // Only the first page carries the header. With totalPage 1, page 0 is also the last page,
        // so it gets both this header and the bottom decoration below.
        if (curPage == 0){
            if (medalFlag == true){
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.VISIBLE
                // The earned state picks the "get" images and green #3DFF73 text. The unearned
                // branch uses the "not_get" images and white text. Each branch sets its own
                // colours, so a recycled row does not keep the other state's look.
                if (getMedalFlag == true) {
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_m_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_m_get_bg2)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#3DFF73"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#3DFF73"))

                    itemView.findViewById<TextView>(R.id.tv_header_title).text = "已解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text = "恭喜！已完成所有理论学习并完成实操检核"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_header_title).text = "解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text = "完成所有理论学习并完成实操检核即可获得"
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_not_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_not_get_bg2)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#FFFFFF"))
                }
            }else{
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.GONE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_header_bg).setBackgroundResource(R.mipmap.icon_gr_ht_bg2)


            // All three type labels are hidden first. Without this, a recycled row that showed
            // three types would keep stale labels when the new type list is shorter.
            itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.GONE
            // courseNum adds up courseCount over every type, but only the first three types get a
            // label. For example, counts 3, 5, 2, 4 show three labels and a total of 14. An entry
            // with a null courseCount adds nothing to the total.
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
            // consecutive pages read as one continuous list.
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.GONE
        }

        // The bottom image and spacer appear only on the final page, index totalPage-1. Every
        // other page hides them again, which clears any state left by recycling.
        if (curPage == totalPage-1){
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.v_space).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.GONE
            itemView.findViewById<View>(R.id.v_space).visibility = View.GONE
        }

        childViews?.let {
            for (i in 0 until it.size){
                // isGone is false only for slots 1, 4 and 7, the middle of each group of three,
                // and true for slots 0, 2, 3, 5, 6 and 8. Because the test uses the index modulo
                // 9, the same pattern would repeat if the array held more than nine children.
                val isGone = (i % 9 !=1 && i%9 != 4 && i%9!=7)
                // The last argument is 2, the same variant number carried by this holder's image
                // resources.
                initIndexInfo(data, i,totalPage,it[i],isGone,2)
            }
        }
    }

}
