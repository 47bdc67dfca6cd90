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

/**
 * Theme 1 row with fourteen fixed course slots; data beyond fourteen courses is not shown.
 */
class GrowthCourseViewHolder1(itemView: View) : GrowthBaseViewHolder(itemView) {
    private var childViews: Array<GrowthCourseItemView>? = null

    /**
     * The background and the bee GIF are set once per holder, not on each bind.
     */
    init {
        val context = itemView.context
        Glide.with(context).load(R.drawable.icon_growth_cbg1).centerCrop().into(itemView.findViewById<ImageView>(R.id.iv_course_bg))
        childViews = arrayOf(
                itemView.findViewById(R.id.gciv_them1_item1),
                itemView.findViewById(R.id.gciv_them1_item2),
                itemView.findViewById(R.id.gciv_them1_item3),
                itemView.findViewById(R.id.gciv_them1_item4),
                itemView.findViewById(R.id.gciv_them1_item5),
                itemView.findViewById(R.id.gciv_them1_item6),
                itemView.findViewById(R.id.gciv_them1_item7),
                itemView.findViewById(R.id.gciv_them1_item8),
                itemView.findViewById(R.id.gciv_them1_item9),
                itemView.findViewById(R.id.gciv_them1_item10),
                itemView.findViewById(R.id.gciv_them1_item11),
                itemView.findViewById(R.id.gciv_them1_item12),
                itemView.findViewById(R.id.gciv_them1_item13),
                itemView.findViewById(R.id.gciv_them1_item14)
        )
        val gifDrawable = GifDrawable(context.resources, R.drawable.gif_growth_bee_small_left)
        itemView.findViewById<ImageView>(R.id.iv_gif_bee).setImageDrawable(gifDrawable)
    }

    fun initGrowthItem(data: List<GrowthCourseInfo>?, intrudeType: Int) {
        data ?: return
        val childViews = childViews ?: return
        // -1 means no slot is marked; the later bubble setup then clears that label.
        var baseIndex = -1
        var publicIndex = -1
        var advanceIndex = -1
        //用data的索引和当前childview的索引做匹配
        for (childIndex in childViews.indices) {
            initIndexInfo(data, childIndex, intrudeType, childViews[childIndex])
            if (data.isNotEmpty() && childIndex < data.size) {
                val courseInfo = data[childIndex]
                // If several courses carry the same first flag, the last matching slot wins.
                if (courseInfo.isCourseFirstBase) {
                    baseIndex = childIndex
                }
                if (courseInfo.isCourseFirstPublic) {
                    publicIndex = childIndex
                }
                if (courseInfo.isCourseFirstAdvance) {
                    advanceIndex = childIndex
                }
            }
        }
        val tvThemBase = itemView.findViewById<TextView>(R.id.tv_them1_base)
        initBaseBubbleView(baseIndex, childViews, tvThemBase, 1)
        val tvThemPublic = itemView.findViewById<TextView>(R.id.tv_them1_public)
        initBaseBubbleView(publicIndex, childViews, tvThemPublic, 2)
        val tvThemAdvance = itemView.findViewById<TextView>(R.id.tv_them1_advance)
        initBaseBubbleView(advanceIndex, childViews, tvThemAdvance, 3)
    }

    /**
     * Anchors a label bubble beside the slot at baseIndex, or clears the label when the index is
     * -1.
     */
    private fun initBaseBubbleView(baseIndex: Int, courseView: Array<GrowthCourseItemView>, targetView: TextView, type: Int) {
        if (baseIndex != -1) {
            val baseView = courseView[baseIndex]
            val baseLayoutParams = targetView.layoutParams as ConstraintLayout.LayoutParams
            baseLayoutParams.topToTop = baseView.id
            baseLayoutParams.bottomToBottom = baseView.id
            // Slots 0, 5 and 9 put the bubble on their right side; all other slots put it on their
            // left, 17dp away.
            if (baseIndex == 0 || baseIndex == 5 || baseIndex == 9) {
                // The other horizontal anchor is cleared, so a recycled label keeps only one.
                baseLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                baseLayoutParams.rightMargin = 0
                baseLayoutParams.leftToRight = baseView.id
                baseLayoutParams.leftMargin = DisplayUtil.dp2px(itemView.context, 17f).toInt()
            } else {
                baseLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET
                baseLayoutParams.leftMargin = 0
                baseLayoutParams.rightToLeft = baseView.id
                baseLayoutParams.rightMargin = DisplayUtil.dp2px(itemView.context, 17f).toInt()
            }
            targetView.layoutParams = baseLayoutParams
            targetView.setBackgroundResource(R.drawable.icon_growth_bubble)
            if (type == 1) {
                targetView.text = "基础课"
            }
            if (type == 2) {
                targetView.text = "公共课"
            }
            if (type == 3) {
                targetView.text = "进阶课"
            }
        } else {
            // Clearing both the text and the background hides the bubble without changing its
            // visibility.
            targetView.text = null
            targetView.background = null
        }
    }
}
