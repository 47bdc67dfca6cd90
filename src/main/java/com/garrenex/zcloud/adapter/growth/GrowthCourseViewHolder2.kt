/*
 * Binds a list of growth courses onto a fixed layout of fourteen course item views and places up
 * to three label bubbles beside them. The constructor loads the background image and the bee
 * animation, then collects the item views into an array whose order decides which list entry each
 * view gets. initGrowthItem hands every item view to the inherited initIndexInfo while noting
 * where the courses flagged as first base, first public and first advanced sit. It then passes
 * each position to initBaseBubbleView, which anchors one bubble TextView to that item, or clears
 * the bubble when no course carried the flag.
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

class GrowthCourseViewHolder2(itemView: View): GrowthBaseViewHolder(itemView) {

    /**
     * Set only in the constructor, so it is non-null afterwards; array slot n holds the view for
     * list entry n, so reordering these ids changes which course each view shows.
     */
    private var childViews:Array<GrowthCourseItemView>? = null
    init {
        val activity = itemView.context
        Glide.with(activity)
            .load(R.drawable.icon_growth_cbg2)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.iv_course_bg2))
        childViews = arrayOf(
            itemView.findViewById(R.id.gciv_them2_item1),
            itemView.findViewById(R.id.gciv_them2_item2),
            itemView.findViewById(R.id.gciv_them2_item3),
            itemView.findViewById(R.id.gciv_them2_item4),
            itemView.findViewById(R.id.gciv_them2_item5),
            itemView.findViewById(R.id.gciv_them2_item6),
            itemView.findViewById(R.id.gciv_them2_item7),
            itemView.findViewById(R.id.gciv_them2_item8),
            itemView.findViewById(R.id.gciv_them2_item9),
            itemView.findViewById(R.id.gciv_them2_item10),
            itemView.findViewById(R.id.gciv_them2_item11),
            itemView.findViewById(R.id.gciv_them2_item12),
            itemView.findViewById(R.id.gciv_them2_item13),
            itemView.findViewById(R.id.gciv_them2_item14)
            )
        // The bee animation is decoded straight from the resource with GifDrawable rather than
        // loaded through Glide like the background.
        val drawable  = GifDrawable(activity.resources,R.drawable.gif_growth_bee_small_left)
        val gifBee = itemView.findViewById<ImageView>(R.id.iv_gif_bee2)
        gifBee.setImageDrawable(drawable)
    }

    /**
     * Returns at once on a null list. A list shorter than the views still visits every view: with
     * 10 courses, views 10 to 13 still go to initIndexInfo but are not scanned for flags. If
     * several courses carry the same flag, the last one's index wins because each match overwrites
     * the earlier one.
     */
    fun initGrowthItem(courseInfo:List<GrowthCourseInfo>?,intrudeType:Int){
        if(null == courseInfo){return}
        val courseView = childViews
        if(null != courseInfo && null != courseView){
            val size = courseView.size
            // -1 marks that no course with this flag was found, which makes initBaseBubbleView
            // blank the matching bubble.
            var baseIndex = -1
            var publicIndex = -1
            var advanceIndex = -1
            //数据
            for (index in 0 until size) {
                val childView = courseView[index]
                initIndexInfo(courseInfo,index,intrudeType,childView)
                // Keeps get() inside the list, since the loop runs over the views, not over the
                // courses.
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
            val baseCourseView = itemView.findViewById<TextView>(R.id.tv_them2_base)
            initBaseBubbleView(baseIndex,courseView,baseCourseView,1)
            val publicCourseView = itemView.findViewById<TextView>(R.id.tv_them2_public)
            initBaseBubbleView(publicIndex,courseView,publicCourseView,2)
            var advanceCourseView = itemView.findViewById<TextView>(R.id.tv_them2_advance)
            initBaseBubbleView(advanceIndex,courseView,advanceCourseView,3)
        }
    }

    /**
     * baseIndex must be -1 or a valid slot of courseView. type 1, 2 or 3 picks the label, and any
     * other value leaves the old text in place.
     */
    private fun initBaseBubbleView(baseIndex:Int,courseView: Array<GrowthCourseItemView>,targetView: TextView,type:Int){
        if(baseIndex != -1){
            val courseItem = courseView[baseIndex]
            val layoutParamsBase = targetView.layoutParams as ConstraintLayout.LayoutParams
            // Pinning both top and bottom to the same item centres the bubble vertically on that
            // course.
            layoutParamsBase.topToTop = courseItem.id
            layoutParamsBase.bottomToBottom = courseItem.id
            //该位置的气泡显示在课程右侧，其余显示在左侧
            if(baseIndex == 5){
                layoutParamsBase.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                layoutParamsBase.leftToRight = courseItem.id
                layoutParamsBase.leftMargin = DisplayUtil.dp2px(itemView.context,11f).toInt()
            }else{
                layoutParamsBase.leftToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParamsBase.rightToLeft = courseItem.id
                layoutParamsBase.rightMargin = DisplayUtil.dp2px(itemView.context,11f).toInt()
            }
            // Assigning the params back makes the view request a new layout, which changing the
            // object in place would not do.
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
            // Blanking text and background hides a bubble left over from an earlier call on this
            // holder.
            targetView.text = null
            targetView.background = null
        }
    }

}
