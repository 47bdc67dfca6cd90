/*
 * Follows the same page-binding flow as the level-4 holder, but with level-5 artwork and colours.
 * The constructor caches nine child views and sets only the side images. initGrowthItem fills the
 * first page's medal banner and per-type course summary, shows the footer on the last page, and
 * passes each child view to initIndexInfo with style 5. Unlike level 4, the first page leaves the
 * tip and course text colours as the layout defines them.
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

class GrowthLevelViewHolder5(itemView: View) : GrowthBaseViewHolder(itemView){
    /**
     * Nine item views in slot order. Their position in this array is the index handed to
     * initIndexInfo below.
     */
    private var childViews: Array<GrowthLevelItemView>? = arrayOf(
        itemView.findViewById(R.id.gliv_item1),
        itemView.findViewById(R.id.gliv_item2),
        itemView.findViewById(R.id.gliv_item3),
        itemView.findViewById(R.id.gliv_item4),
        itemView.findViewById(R.id.gliv_item5),
        itemView.findViewById(R.id.gliv_item6),
        itemView.findViewById(R.id.gliv_item7),
        itemView.findViewById(R.id.gliv_item8),
        itemView.findViewById(R.id.gliv_item9))
    /**
     * Only the two side images are set once here. No divider colour is applied for this style.
     */
    init {
        itemView.findViewById<ImageView>(R.id.iv_left_kou).setImageResource(R.mipmap.icon_gr_h_kou5)
        itemView.findViewById<ImageView>(R.id.iv_right_kou).setImageResource(R.mipmap.icon_gr_h_kou5)
    }
    fun initGrowthItem(data: List<GrPassCourseList>?, type: List<GrowthCourseTypeList>?,intrudeType: Int,
                       curPage: Int, totalPage: Int, medalFlag: Boolean?,getMedalFlag: Boolean?) {
        // Returns before touching any view when the list is null, leaving the last bound state
        // visible.
        if(data == null) return;
        if(curPage==0){
            // A null flag counts as false here. The banner is hidden unless medalFlag is exactly
            // true, and earned artwork needs getMedalFlag exactly true.
            if(medalFlag==true){
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.VISIBLE
                if(getMedalFlag==true){
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_m_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_m_get_bg5)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#FFEEB0"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#FFEEB0"))
                    itemView.findViewById<TextView>(R.id.tv_header_title).text ="已解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text ="恭喜！已完成所有理论学习并完成实操检核"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_header_title).text ="解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text ="完成所有理论学习并完成实操检核即可获得"
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_not_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_not_get_bg5)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#FFFFFF"))
                }
            }else{
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.GONE
            }
            // First-page layout: the header block and top image are shown and iv_level_line9 is
            // hidden. Later pages swap these in the else branch.
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.GONE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_header_bg).setBackgroundResource(R.mipmap.icon_gr_ht_bg5)
            // Resets all three labels to gone before the loop, so labels without a matching type
            // never keep text from an earlier bind.
            itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.GONE
            // Only types at positions 0, 1 and 2 get a label, but the total includes all of them.
            // Types with counts 2, 6, 1 and 3 give a total of 12.
            var allCourseCount = 0
            type?.forEachIndexed { index, autoBean ->
                autoBean.courseCount?.let { allCourseCount += it.toInt() }
                if(index==0){
                    itemView.findViewById<TextView>(R.id.tv_course_num1).text = "${autoBean.typeName} ${autoBean.courseCount} 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.VISIBLE
                }
                if(index==1){
                    itemView.findViewById<TextView>(R.id.tv_course_num2).text = "${autoBean.typeName} ${autoBean.courseCount} 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.VISIBLE
                }
                if(index==2){
                    itemView.findViewById<TextView>(R.id.tv_course_num3).text = "${autoBean.typeName} ${autoBean.courseCount} 门"
                    itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.VISIBLE
                }
            }
            itemView.findViewById<TextView>(R.id.tv_course_total).text = "共 $allCourseCount 门课程"
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_list_top).visibility = View.GONE
        }
        // Bottom image and spacer appear only when curPage equals totalPage minus 1. On a
        // single-page list that is page 0, alongside the header.
        if(curPage == totalPage - 1){
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.v_space).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.GONE
            itemView.findViewById<View>(R.id.v_space).visibility = View.GONE
        }
        // Slots 1, 4 and 7 get isLine false and the other six get true. The trailing 5 tells
        // initIndexInfo which level style to draw.
        childViews?.let {
            for (index in it.indices){
                val isLine = (index%9 != 1) && (index%9 != 4) && (index%9 != 7)
                initIndexInfo(data,index,totalPage,it[index],isLine,5)
            }
        }
    }

}
