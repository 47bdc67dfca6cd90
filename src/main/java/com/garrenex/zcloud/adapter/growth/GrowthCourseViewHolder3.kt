/*
 * Fills a fifteen-item course layout from a list of growth courses and places three label bubbles
 * beside the first base, first public and first advanced courses. Construction loads the
 * background with Glide and the bee animation from a GIF resource, then gathers the item views in
 * list order. initGrowthItem passes each item view and its index to the inherited initIndexInfo
 * while recording where the flagged courses sit. initBaseBubbleView then ties each bubble TextView
 * to its recorded item, or blanks it when no position was found.
 */
package com.garrenex.zcloud.adapter.growth

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.view.growth.GrowthCourseItemView

import pl.droidsonroids.gif.GifDrawable

class GrowthCourseViewHolder3(itemView: View): GrowthBaseViewHolder(itemView) {

    /**
     * Filled once in the constructor; slot n shows list entry n, so the id order here is the
     * display order of the courses.
     */
    private var childViews:Array<GrowthCourseItemView>? = null
    init {
        val activity = itemView.context
        Glide.with(activity)
            .load(R.drawable.icon_growth_cbg3)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.iv_course_bg3))
        childViews = arrayOf(
            itemView.findViewById(R.id.gciv_them3_item1),
            itemView.findViewById(R.id.gciv_them3_item2),
            itemView.findViewById(R.id.gciv_them3_item3),
            itemView.findViewById(R.id.gciv_them3_item4),
            itemView.findViewById(R.id.gciv_them3_item5),
            itemView.findViewById(R.id.gciv_them3_item6),
            itemView.findViewById(R.id.gciv_them3_item7),
            itemView.findViewById(R.id.gciv_them3_item8),
            itemView.findViewById(R.id.gciv_them3_item9),
            itemView.findViewById(R.id.gciv_them3_item10),
            itemView.findViewById(R.id.gciv_them3_item11),
            itemView.findViewById(R.id.gciv_them3_item12),
            itemView.findViewById(R.id.gciv_them3_item13),
            itemView.findViewById(R.id.gciv_them3_item14),
            itemView.findViewById(R.id.gciv_them3_item15)
        )
        val drawable  = GifDrawable(activity.resources,R.drawable.gif_growth_bee_small_right)
        val gifBee = itemView.findViewById<ImageView>(R.id.iv_gif_bee3)
        gifBee.setImageDrawable(drawable)
    }

    /**
     * A null list returns without touching any view. Every one of the fifteen views still goes
     * through initIndexInfo even when the list is shorter; with 12 courses, views 12 to 14 are
     * passed along but never checked for flags.
     */
    fun initGrowthItem(courseInfo:List<GrowthCourseInfo>?,intrudeType:Int){
        if(null == courseInfo){return}
        val courseView = childViews
        if( null != courseView){
            val size = courseView.size
            // Stays -1 when no course carries the flag; a later match overwrites an earlier one,
            // so the last flagged course decides the position.
            var baseIndex = -1
            var publicIndex = -1
            var advanceIndex = -1
            //数据
            for (index in 0 until size) {
                val childView = courseView[index]
                initIndexInfo(courseInfo,index,intrudeType,childView)
                // The index check keeps get() inside the list, because the loop length comes from
                // the views.
                if(!courseInfo.isNullOrEmpty() && index < courseInfo.size){
                    var course = courseInfo.get(index)
                    if(course.isCourseFirstBase()){
                        baseIndex = index
                    }
                    if(course.isCourseFirstPublic()){
                        publicIndex = index
                    }
                    if(course.isCourseFirstAdvance()){
                        advanceIndex = index
                    }
                }
            }
            //气泡初始化
            val baseCourseView = itemView.findViewById<TextView>(R.id.tv_them3_base)
            initBaseBubbleView(baseIndex,courseView,baseCourseView,1)
            val publicCourseView = itemView.findViewById<TextView>(R.id.tv_them3_public)
            initBaseBubbleView(publicIndex,courseView,publicCourseView,2)
            var advanceCourseView = itemView.findViewById<TextView>(R.id.tv_them3_advance)
            initBaseBubbleView(advanceIndex,courseView,advanceCourseView,3)
        }
    }

    /**
     * A baseIndex of -1 clears the bubble, and any other value must be a valid slot of courseView.
     * type selects the label, where 1 is base, 2 is public and 3 is advanced.
     */
    private fun initBaseBubbleView(baseIndex:Int,courseView: Array<GrowthCourseItemView>,targetView: TextView,type:Int){
        if(baseIndex != -1){
            val courseItem = courseView[baseIndex]
            val layoutParamsBase = targetView.layoutParams as ConstraintLayout.LayoutParams
            // Anchoring both top and bottom to the item centres the bubble vertically on that
            // course.
            layoutParamsBase.topToTop = courseItem.id
            layoutParamsBase.bottomToBottom = courseItem.id
            //这些位置的气泡显示在课程右侧，其余显示在左侧
            if(baseIndex ==2 || baseIndex == 5){
                layoutParamsBase.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                // The unused side's margin is zeroed so that a holder reused after a flip from the
                // other side keeps no stale 11 dp offset.
                layoutParamsBase.rightMargin = 0
                layoutParamsBase.leftToRight = courseItem.id
                layoutParamsBase.leftMargin = DisplayUtil.dp2px(itemView.context,11f).toInt()
            }else{
                layoutParamsBase.leftToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParamsBase.leftMargin = 0
                layoutParamsBase.rightToLeft = courseItem.id
                layoutParamsBase.rightMargin = DisplayUtil.dp2px(itemView.context,11f).toInt()
            }
            // Setting the params back is what triggers a re-layout with the new constraints.
            targetView.layoutParams = layoutParamsBase
            targetView.setBackgroundResource(R.drawable.icon_growth_bubble)
            if(1 == type){
                targetView.text = "基础课"
            }
            if(2 == type){
                targetView.text = "公共课"
            }
            if(3 == type){
                targetView.text = "进阶课"
            }
        } else {
            // No flagged course: the text and background are removed so that no bubble from an
            // earlier bind stays visible.
            targetView.text = null
            targetView.background = null
        }
    }

}
