/*
 * Binds the fifteen-slot layout of course style 5 in the same way as style 4. Construction loads
 * the background and places the same snow image into eight decoration views; none of these depend
 * on the bound data. initGrowthItem walks every slot, notes the last slot flagged as first base,
 * first public or first advance course, and only after the walk places or empties the matching
 * bubble. The three bubbles are shared views that are repositioned on every bind, so each call
 * must either anchor a bubble or empty it.
 */
package com.garrenex.zcloud.adapter.growth

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.view.growth.GrowthCourseItemView

/**
 * 成长主题 列表样式 5
 */
class GrowthCourseViewHolder5(itemView: View) : GrowthBaseViewHolder(itemView) {

    /**
     * Array index i maps to data[i], so the order here must follow the order of the course list.
     */
    private var childViews: Array<GrowthCourseItemView>? = null

    init {
        Glide.with(itemView.context).load(R.drawable.icon_growth_cbg5).centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.iv_course_bg5))
        childViews = arrayOf<GrowthCourseItemView>(
            itemView.findViewById(R.id.gciv_them5_item1),
            itemView.findViewById(R.id.gciv_them5_item2),
            itemView.findViewById(R.id.gciv_them5_item3),
            itemView.findViewById(R.id.gciv_them5_item4),
            itemView.findViewById(R.id.gciv_them5_item5),
            itemView.findViewById(R.id.gciv_them5_item6),
            itemView.findViewById(R.id.gciv_them5_item7),
            itemView.findViewById(R.id.gciv_them5_item8),
            itemView.findViewById(R.id.gciv_them5_item9),
            itemView.findViewById(R.id.gciv_them5_item10),
            itemView.findViewById(R.id.gciv_them5_item11),
            itemView.findViewById(R.id.gciv_them5_item12),
            itemView.findViewById(R.id.gciv_them5_item13),
            itemView.findViewById(R.id.gciv_them5_item14),
            itemView.findViewById(R.id.gciv_them5_item15)
        )

        // These views are only decorated here and are not kept, so binding never touches them.
        val imageViewList = arrayOf<ImageView>(
            itemView.findViewById(R.id.iv_snow1),
            itemView.findViewById(R.id.iv_snow2),
            itemView.findViewById(R.id.iv_snow3),
            itemView.findViewById(R.id.iv_snow4),
            itemView.findViewById(R.id.iv_snow5),
            itemView.findViewById(R.id.iv_snow6),
            itemView.findViewById(R.id.iv_snow7),
            itemView.findViewById(R.id.iv_snow8)
        )
        val imageViewListSize = imageViewList.size

        // Each of the eight views gets the same drawable through ImageLoaderUtil, once per holder.
        for (index in 0 until imageViewListSize) {
            val currentImageView = imageViewList[index]
            ImageLoaderUtil.loadImage(itemView.context, R.drawable.icon_growth_course_snow, currentImageView)
        }
    }

    fun initGrowthItem(data: List<GrowthCourseInfo>?, intrudeType: Int) {
        // -1 in the three indexes below means no item carries that flag, and that tells the bubble
        // method to empty the bubble.
        data ?: return
        var baseIndex = -1
        var publicIndex = -1
        var advanceIndex = -1
        childViews?.let {
            for (i in it.indices) {
                // Slots past the end of data still reach this call, and the size check after it
                // skips only the flag lookup.
                initIndexInfo(data, i, intrudeType,it[i])
                if (data.isNullOrEmpty() || data.size <= i) {
                    continue
                }
                val courseInfo = data[i]
                // Worked case: with a list of 4 whose items 1 and 3 are flagged first public and
                // none first base, publicIndex ends at 3 and baseIndex stays -1, so the base
                // bubble is emptied.
                if (courseInfo.isCourseFirstBase()) {
                    baseIndex = i
                }
                if (courseInfo.isCourseFirstPublic()) {
                    publicIndex = i
                }
                if (courseInfo.isCourseFirstAdvance()) {
                    advanceIndex = i
                }
            }
            // The bubbles are placed after the loop because each one needs the final index, and
            // the last argument chooses the label text.
            val baseV = itemView.findViewById<TextView>(R.id.tv_them5_base)
            initBaseBubbleView(baseIndex, it, baseV, 1)
            val publicV = itemView.findViewById<TextView>(R.id.tv_them5_public)
            initBaseBubbleView(publicIndex, it, publicV, 2)
            val advanceV = itemView.findViewById<TextView>(R.id.tv_them5_advance)
            initBaseBubbleView(advanceIndex, it, advanceV, 3)
        }
    }

    /**
     * baseIndex must be -1 or lie within courseView. The bubble's vertical centre is locked to the
     * slot through matching top and bottom constraints.
     */
    private fun initBaseBubbleView(
        baseIndex: Int,
        courseView: Array<GrowthCourseItemView>,
        targetView: TextView,
        type: Int
    ) {
        if (baseIndex != -1) {
            val baseView = courseView[baseIndex]
            val params = targetView.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = baseView.id
            params.bottomToBottom = baseView.id
            // For this layout slots 5 and 9 take the bubble on their right with an 11dp gap, and
            // every other slot takes it on the left.
            if (baseIndex == 5 || baseIndex == 9) {
                // The constraint for the other side is reset, so a recycled bubble never keeps
                // both the left and the right anchor.
                params.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                params.leftToRight = baseView.id
                params.leftMargin = DisplayUtil.dp2px(itemView.context, 11f).toInt()
            } else {
                params.leftToRight = ConstraintLayout.LayoutParams.UNSET
                params.rightToLeft = baseView.id
                params.rightMargin = DisplayUtil.dp2px(itemView.context, 11f).toInt()
            }
            // The params must be assigned back for the new constraints to take effect in layout.
            targetView.layoutParams = params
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
            // Emptying the text and background hides the bubble while leaving its constraints from
            // the last placement in place.
            targetView.text = null
            targetView.background = null
        }
    }
}
