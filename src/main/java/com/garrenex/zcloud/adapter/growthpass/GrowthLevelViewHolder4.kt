/*
 * Binds one page of a growth-level list entry in level style 4. The constructor caches nine child
 * item views and applies fixed side artwork once. initGrowthItem then builds the first page's
 * header: an optional medal banner plus a course summary per type. It adds a closing footer on the
 * last page and hands each of the nine child views to the base class's initIndexInfo.
 * Page-dependent views are set to both their shown and hidden states, so a recycled holder does
 * not keep the layout of the page it showed before.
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

class GrowthLevelViewHolder4(itemView: View) : GrowthBaseViewHolder(itemView){
    /**
     * Holds the nine item views in slot order 0 to 8. The loop at the end of initGrowthItem uses
     * this index as the data slot, so reordering these IDs changes which slot each view displays.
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
     * Applied once per holder rather than on every bind. The divider colour and both side images
     * are fixed for level 4, so a rebind never needs to touch them.
     */
    init {
        itemView.findViewById<View>(R.id.v_line).setBackgroundColor(Color.parseColor("#F7F8FA"))
        itemView.findViewById<ImageView>(R.id.iv_left_kou).setImageResource(R.mipmap.icon_gr_h_kou4)
        itemView.findViewById<ImageView>(R.id.iv_right_kou).setImageResource(R.mipmap.icon_gr_h_kou4)
    }
    /**
     * curPage is zero-based and checked against totalPage. The first-page and last-page branches
     * below are independent, so with totalPage 1 and curPage 0 both the header and the footer are
     * shown. The medal and summary views are only written on the first page.
     */
    fun initGrowthItem(data: List<GrPassCourseList>?, type: List<GrowthCourseTypeList>?,intrudeType: Int,
                       curPage: Int, totalPage: Int, medalFlag: Boolean?,getMedalFlag: Boolean?) {
        // A null list changes nothing, so the holder keeps whatever the previous bind left on
        // screen.
        if(data == null) return;
        if(curPage==0){
            // Both flags are nullable, and comparing with true treats null as false. A null
            // medalFlag hides the banner group, and a null getMedalFlag gets the not-earned logo,
            // background and grey texts.
            if(medalFlag==true){
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.VISIBLE
                if(getMedalFlag==true){
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_m_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_m_get_bg4)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#574AFB"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#574AFB"))
                    itemView.findViewById<TextView>(R.id.tv_header_title).text ="已解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text ="恭喜！已完成所有理论学习并完成实操检核"
                }else{
                    itemView.findViewById<TextView>(R.id.tv_header_title).text ="解锁成就"
                    itemView.findViewById<TextView>(R.id.tv_header_desc).text ="完成所有理论学习并完成实操检核即可获得"
                    itemView.findViewById<ImageView>(R.id.iv_level_header_logo).setImageResource(R.mipmap.icon_gr_not_get_logo1)
                    itemView.findViewById<ImageView>(R.id.iv_level_header_bg).setImageResource(R.mipmap.icon_gr_not_get_bg4)
                    itemView.findViewById<TextView>(R.id.tv_header_title).setTextColor(Color.parseColor("#838B98"))
                    itemView.findViewById<TextView>(R.id.tv_header_desc).setTextColor(Color.parseColor("#AAAFB9"))
                }
            }else{
                itemView.findViewById<Group>(R.id.gp_level_header).visibility = View.GONE
            }
            // The first page hides iv_level_line9 and shows the header block and top image. The
            // other-page branch below does the reverse.
            itemView.findViewById<ImageView>(R.id.iv_level_line9).visibility = View.GONE
            itemView.findViewById<View>(R.id.cl_header).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_header_bg).setBackgroundResource(R.mipmap.icon_gr_ht_bg4)
            itemView.findViewById<TextView>(R.id.tv_tip).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_total).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_num1).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_num2).setTextColor(Color.parseColor("#2B354A"))
            itemView.findViewById<TextView>(R.id.tv_course_num3).setTextColor(Color.parseColor("#2B354A"))
            // All three type labels start hidden and are shown again only for types that exist.
            // With two types, the third label stays gone instead of showing stale text.
            itemView.findViewById<TextView>(R.id.tv_course_num1).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num2).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_course_num3).visibility = View.GONE
            // Adds up courseCount over every type, not only the three with labels, and a null
            // count adds nothing. For counts 3, 5, 2 and 4, the labels show the first three and
            // the total reads 14.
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
        // Only the final page gets the bottom image and spacer. For totalPage 3, just curPage 2
        // shows them.
        if(curPage == totalPage - 1){
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.v_space).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_level_bottom).visibility = View.GONE
            itemView.findViewById<View>(R.id.v_space).visibility = View.GONE
        }
        // isLine is false at slots 1, 4 and 7 and true elsewhere. With nine views, index%9 always
        // equals index. The trailing 4 passes this holder's level style to initIndexInfo.
        childViews?.let {
            for (index in it.indices){
                val isLine = (index%9 != 1) && (index%9 != 4) && (index%9 != 7)
                initIndexInfo(data,index,totalPage,it[index],isLine,4)
            }
        }
    }

}
