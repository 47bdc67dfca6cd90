/*
 * Fills in one course entry (sequence badge, title, learner count and type label) inside a
 * LinearLayout whose inflated layout holds a left and a right variant of the same entry. A caller
 * hands initItemView a GrPassCourseList bean, a side flag and a theme number. initItemView first
 * has setItemViewBg style the chosen side, then writes that side's text and shows only that side's
 * Group. Styling first puts margins, bee visibility and colors back to defaults. It then picks one
 * of three states from the bean's flags, and within that state picks drawables by theme, so a
 * bound instance can be bound again with other data.
 */
package com.garrenex.zcloud.view.growthpass

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList

class GrowthLevelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0)
    :LinearLayout(context, attrs, defStyleAttr){

    init {
        // Inflating with this as root adds the layout's children straight into this LinearLayout.
        // Every findViewById below searches those children, so the layout must contain all the
        // left and right ids used in this class.
        LayoutInflater.from(context).inflate(R.layout.widget_growth_level_item, this)
    }

    /**
     * Binds one bean to one side. isLeft picks which of the two Groups is visible and which set of
     * ids is written, and themeBg is only passed on to setItemViewBg.
     */
    fun initItemView(data: GrPassCourseList, isLeft: Boolean, themeBg: Int) {
        // A null passCount is replaced in the caller's bean itself, not in a copy, so later
        // readers of the same object see "0". This also keeps the !! below from throwing on null.
        if (data.passCount==null){
            data.passCount="0"
        }
        // Runs before any text is set. It reads only courseType, isFirstNotGrowth, isPass and
        // themeBg, so the text written afterwards does not depend on it.
        setItemViewBg(data, isLeft, themeBg)
        if (isLeft){
            // A ConstraintLayout Group sets the visibility of every view it references. Showing
            // one side's group and setting the other to GONE leaves only one variant laid out.
            findViewById<Group>(R.id.gp_level_left).visibility = View.VISIBLE
            findViewById<Group>(R.id.gp_level_right).visibility = View.GONE
            // position is zero-based while the badge is one-based, so position 0 shows "1" and
            // position 4 shows "5".
            findViewById<TextView>(R.id.tv_level_left_seq).text=(data.position+1).toString()
            // toInt throws NumberFormatException for a passCount that is not a whole number, such
            // as "" or "1.5". The fixed suffix is appended after NumberUtil formats the count.
            findViewById<TextView>(R.id.tv_pass_left_num).text= NumberUtil.formatNumber(data.passCount!!.toInt())+" 人已学习"
            // On this side a null courseTitle writes nothing, so the view keeps whatever title
            // text it already had.
            if (data.courseTitle!=null){
                findViewById<TextView>(R.id.tv_level_left_title).text = data.courseTitle
            }
            // courseTypeName takes precedence. When it is null, courseType "1", "2" or "3" picks a
            // fixed label, and any other courseType, including null, leaves the label's current
            // text.
            if (data.courseTypeName!=null){
                findViewById<RoundBgTextView>(R.id.tv_level_left_type).text = data.courseTypeName
            } else {
                when(data.courseType){
                    "1" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_left_type).text = "公共课"
                    "2" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_left_type).text = "专业通用课"
                    "3" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_left_type).text = "专业基础课"
                }
            }
        } else {
            // Mirror of the left branch using the right-side ids.
            findViewById<Group>(R.id.gp_level_right).visibility = View.VISIBLE
            findViewById<Group>(R.id.gp_level_left).visibility = View.GONE
            findViewById<TextView>(R.id.tv_level_right_seq).text=(data.position+1).toString()
            findViewById<TextView>(R.id.tv_pass_right_num).text= NumberUtil.formatNumber(data.passCount!!.toInt())+" 人已学习"
            if (data.courseTitle!=null){
                findViewById<TextView>(R.id.tv_level_right_title).text = data.courseTitle
            } else {
                // On this side a null courseTitle shows this fixed placeholder instead of keeping
                // the old text.
                findViewById<TextView>(R.id.tv_level_right_title).text = "课程标题"
            }
            if (data.courseTypeName!=null){
                findViewById<RoundBgTextView>(R.id.tv_level_right_type).text = data.courseTypeName
            } else {
                // Same fallback as on the left: a courseType other than "1", "2" or "3" leaves the
                // label unchanged.
                when(data.courseType){
                    "1" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_right_type).text = "公共课"
                    "2" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_right_type).text = "专业通用课"
                    "3" ->
                        findViewById<RoundBgTextView>(R.id.tv_level_right_type).text = "专业基础课"
                }
            }
        }
    }

    /**
     * Styles one side in two passes. Defaults are written first, and then exactly one of three
     * state branches overrides part of them: isFirstNotGrowth, then isPass, then neither. Later
     * writes win, so the order of the writes matters.
     */
    private fun setItemViewBg(data: GrPassCourseList, isLeft: Boolean, themeBg: Int){
        if (isLeft){//左侧布局
            // INVISIBLE still takes its space in layout, unlike GONE, so hiding the bee here does
            // not change how the other views are measured.
            findViewById<ImageView>(R.id.iv_level_left_bee).visibility = View.INVISIBLE
            // The badge and background lose the bee state's margins, so a view bound again in
            // another state is not left shifted.
            val leftSeq = findViewById<TextView>(R.id.tv_level_left_seq)
            // The params are assigned back through the setter so the view is laid out again with
            // the cleared margins.
            leftSeq.layoutParams = (leftSeq.layoutParams as ConstraintLayout.LayoutParams).apply { setMargins(0, 0, 0, 0) }
            val leftBg = findViewById<ImageView>(R.id.iv_level_left_bg)
            leftBg.layoutParams = (leftBg.layoutParams as ConstraintLayout.LayoutParams).apply { setMargins(0, 0, 0, 0) }
            // White is the default color for the badge number, title and count. The theme 4 and
            // not-yet-advanced branches overwrite these, so the reset keeps their colors from
            // carrying into the next bind.
            findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_level_left_title).setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<TextView>(R.id.tv_pass_left_num).setTextColor(ContextCompat.getColor(context, R.color.white))
            // Only courseType "1" gets the second chip color pair. Any other value, including null
            // or "3", gets the first pair.
            if (data.courseType != "1") {
                findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                    .setFullStatus(ContextCompat.getColor(context, R.color.color_E5EDF8))
                findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_3C7AF7))
            } else {
                findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                    .setFullStatus(ContextCompat.getColor(context, R.color.color_theme_surface_soft))
                findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_e60026_variant))
            }
            // The bee state is checked before isPass, so a bean with both flags true is drawn in
            // the bee state.
            if (data.isFirstNotGrowth){//第一个待进阶页面（蜜蜂那里）
                findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#916512"))
                findViewById<ImageView>(R.id.iv_level_left_bee).visibility = View.VISIBLE
                // Margins are only set in the bee state; the reset above takes the 34dp and 70dp
                // start margins off again when the view is later bound in another state.
                var parasLeftSeq = findViewById<TextView>(R.id.tv_level_left_seq).layoutParams as ConstraintLayout.LayoutParams
                // The pixel value from DisplayUtil.dp2px is truncated by toInt(), not rounded.
                parasLeftSeq.setMargins(DisplayUtil.dp2px(context,34f).toInt(), 0, 0, 0)
                findViewById<TextView>(R.id.tv_level_left_seq).layoutParams=parasLeftSeq
                var parasLeftBg = findViewById<ImageView>(R.id.iv_level_left_bg).layoutParams as ConstraintLayout.LayoutParams
                parasLeftBg.setMargins(DisplayUtil.dp2px(context,70f).toInt(), 0, 0, 0)
                findViewById<ImageView>(R.id.iv_level_left_bg).layoutParams=parasLeftBg
                // Each theme picks matching bee, badge and background images. A themeBg outside 1
                // to 6 sets none of them, so those views keep the backgrounds from an earlier
                // bind.
                when(themeBg){
                    1 -> {
                        findViewById<ImageView>(R.id.iv_level_left_bee).setBackgroundResource(R.mipmap.icon_level_bee_left_1)
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_1)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_ing_1)
                    }

                    2 -> {
                        findViewById<ImageView>(R.id.iv_level_left_bee).setBackgroundResource(R.mipmap.icon_level_bee_left_2)
                        // Theme 2 uses the same badge image as theme 1 in this state.
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_1)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_ing_2)
                    }

                    3 -> {
                        findViewById<ImageView>(R.id.iv_level_left_bee).setBackgroundResource(R.mipmap.icon_level_bee_left_3)
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_3)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_ing_3)
                    }

                    4 -> {
                        findViewById<ImageView>(R.id.iv_level_left_bee).setBackgroundResource(R.mipmap.icon_level_bee_left_4)
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_4)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_ing_4)
                        // Theme 4 replaces the white defaults set above with fixed darker colors
                        // for the badge number, count and title.
                        findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#067903"))
                        findViewById<TextView>(R.id.tv_pass_left_num).setTextColor(Color.parseColor("#838B98"))
                        findViewById<TextView>(R.id.tv_level_left_title).setTextColor(Color.parseColor("#2B354A"))
                    }

                    // Themes 5 and 6 share one image set.
                    5,6 -> {
                        findViewById<ImageView>(R.id.iv_level_left_bee).setBackgroundResource(R.mipmap.icon_level_bee_left_5)
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_5)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_ing_5)
                    }
                }
            } else if (data.isPass){//是否已通关
                // In this state the bee stays hidden and the margins stay at zero from the reset
                // above. Only the badge color and the images change.
                findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#916512"))
                when(themeBg){
                    1 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_1)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_in_1)
                    }
                    2 ->{
                        // Theme 2 again uses theme 1's badge image here.
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_1)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_in_2)
                    }
                    3 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_3)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_in_3)
                    }
                    4 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_4)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_in_4)
                        // As in the bee state, theme 4 swaps the white defaults for darker text
                        // colors.
                        findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#067903"))
                        findViewById<TextView>(R.id.tv_pass_left_num).setTextColor(Color.parseColor("#838B98"))
                        findViewById<TextView>(R.id.tv_level_left_title).setTextColor(Color.parseColor("#2B354A"))
                    }
                    5,6 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_5)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_in_5)
                    }
                }
            } else {//未进阶状态
                // In the not-yet-advanced state the title and count take the A6 color variants
                // instead of white.
                findViewById<TextView>(R.id.tv_level_left_title).setTextColor(ContextCompat.getColor(context, R.color.color_A6FFFFFF))
                findViewById<TextView>(R.id.tv_pass_left_num).setTextColor(ContextCompat.getColor(context, R.color.color_A6FFFFFF))
                // The chip colors written before the state check are replaced here by A6 variants.
                // The same courseType "1" split decides which pair is used.
                if (data.courseType != "1") {
                    findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                        .setFullStatus(ContextCompat.getColor(context, R.color.color_A6E5EDF8))
                    findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_A63C7AF7))
                } else {
                    findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                        .setFullStatus(ContextCompat.getColor(context, R.color.color_A6theme_surface_soft))
                    findViewById<RoundBgTextView>(R.id.tv_level_left_type)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_A6e60026))
                }
                // Unlike the other two states, each theme from 1 to 5 has its own badge image
                // here.
                when(themeBg){
                    1 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_1)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_un_1)
                    }
                    2 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_2)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_un_2)
                    }
                    3 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_3)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_un_3)
                    }
                    4 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_4)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_un_4)
                        // The badge number is set to white again, the value the defaults already
                        // gave it. Count and title use a gray color resource.
                        findViewById<TextView>(R.id.tv_level_left_seq).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tv_pass_left_num).setTextColor(ContextCompat.getColor(context, R.color.color_838B98))
                        findViewById<TextView>(R.id.tv_level_left_title).setTextColor(ContextCompat.getColor(context, R.color.color_838B98))
                    }
                    // Themes 5 and 6 share the not-yet-advanced images, and other theme values set
                    // none.
                    5,6 ->{
                        findViewById<TextView>(R.id.tv_level_left_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_5)
                        findViewById<ImageView>(R.id.iv_level_left_bg).setBackgroundResource(R.mipmap.icon_level_left_bg_un_5)
                    }
                }
            }
        } else {
            // Right-hand mirror of the left branch. It uses the same defaults, the same state
            // order and the same theme mapping, with right-side ids.
            findViewById<ImageView>(R.id.iv_level_right_bee).visibility = View.INVISIBLE
            val rightSeq = findViewById<TextView>(R.id.tv_level_right_seq)
            // The margins are cleared and the params reassigned so a bee-state margin from an
            // earlier bind is removed before this bind's state is applied.
            rightSeq.layoutParams = (rightSeq.layoutParams as ConstraintLayout.LayoutParams).apply { setMargins(0, 0, 0, 0) }
            val rightBg = findViewById<ImageView>(R.id.iv_level_right_bg)
            rightBg.layoutParams = (rightBg.layoutParams as ConstraintLayout.LayoutParams).apply { setMargins(0, 0, 0, 0) }
            // White defaults for the right badge number, title and count, overwritten only by the
            // theme 4 and not-yet-advanced branches.
            findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_level_right_title).setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<TextView>(R.id.tv_pass_right_num).setTextColor(ContextCompat.getColor(context, R.color.white))
            // Same rule as the left chip: only courseType "1" gets the second color pair.
            if (data.courseType != "1") {
                findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                    .setFullStatus(ContextCompat.getColor(context, R.color.color_E5EDF8))
                findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_3C7AF7))
            } else {
                findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                    .setFullStatus(ContextCompat.getColor(context, R.color.color_theme_surface_soft))
                findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_e60026_variant))
            }
            // The bee state again wins over isPass when both flags are set.
            if (data.isFirstNotGrowth){//第一个待进阶页面（蜜蜂那里）
                findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#916512"))
                findViewById<ImageView>(R.id.iv_level_right_bee).visibility = View.VISIBLE
                var parasLeftSeq = findViewById<TextView>(R.id.tv_level_right_seq).layoutParams as ConstraintLayout.LayoutParams
                // setMargins takes left, top, right and bottom, so here the 34dp goes into the
                // right margin, where the left branch used the left margin.
                parasLeftSeq.setMargins(0, 0, DisplayUtil.dp2px(context,34f).toInt(), 0)
                findViewById<TextView>(R.id.tv_level_right_seq).layoutParams=parasLeftSeq
                var parasLeftBg = findViewById<ImageView>(R.id.iv_level_right_bg).layoutParams as ConstraintLayout.LayoutParams
                // As on the left, the reset above clears these end margins when the view is bound
                // again in another state.
                parasLeftBg.setMargins(0, 0, DisplayUtil.dp2px(context,70f).toInt(), 0)
                findViewById<ImageView>(R.id.iv_level_right_bg).layoutParams=parasLeftBg
                // The theme mapping matches the left side but uses the right-facing bee and
                // background images. Values outside 1 to 6 leave the old images.
                when(themeBg){
                    1 ->{
                        findViewById<ImageView>(R.id.iv_level_right_bee).setBackgroundResource(R.mipmap.icon_level_bee_right_1)
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_1)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_ing_1)
                    }
                    2 ->{
                        findViewById<ImageView>(R.id.iv_level_right_bee).setBackgroundResource(R.mipmap.icon_level_bee_right_2)
                        // Theme 2 reuses theme 1's badge image, as on the left.
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_1)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_ing_2)
                    }
                    3 ->{
                        findViewById<ImageView>(R.id.iv_level_right_bee).setBackgroundResource(R.mipmap.icon_level_bee_right_3)
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_3)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_ing_3)
                    }
                    4 ->{
                        findViewById<ImageView>(R.id.iv_level_right_bee).setBackgroundResource(R.mipmap.icon_level_bee_right_4)
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_4)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_ing_4)
                        // Theme 4 overrides the white defaults with darker text colors, as on the
                        // left.
                        findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#067903"))
                        findViewById<TextView>(R.id.tv_pass_right_num).setTextColor(Color.parseColor("#838B98"))
                        findViewById<TextView>(R.id.tv_level_right_title).setTextColor(Color.parseColor("#2B354A"))
                    }
                    // Themes 5 and 6 share one image set.
                    5,6 ->{
                        findViewById<ImageView>(R.id.iv_level_right_bee).setBackgroundResource(R.mipmap.icon_level_bee_right_5)
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_ing_5)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_ing_5)
                    }
                }
            } else if (data.isPass){//是否已通关
                // The passed state keeps the reset margins and the hidden bee, and changes only
                // the badge color and the images.
                findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#916512"))
                when(themeBg){
                    1 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_1)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_in_1)
                    }
                    2 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_1)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_in_2)
                    }
                    3 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_3)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_in_3)
                    }
                    // Theme 4 again swaps in darker text colors after the background images.
                    4 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_4)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_in_4)
                        findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#067903"))
                        findViewById<TextView>(R.id.tv_pass_right_num).setTextColor(Color.parseColor("#838B98"))
                        findViewById<TextView>(R.id.tv_level_right_title).setTextColor(Color.parseColor("#2B354A"))
                    }
                    5,6 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_in_5)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_in_5)
                    }
                }
            } else {//未进阶状态
                // Not-yet-advanced on the right: A6 color variants for the title and count replace
                // the white defaults.
                findViewById<TextView>(R.id.tv_level_right_title).setTextColor(ContextCompat.getColor(context, R.color.color_A6FFFFFF))
                findViewById<TextView>(R.id.tv_pass_right_num).setTextColor(ContextCompat.getColor(context, R.color.color_A6FFFFFF))
                // The chip colors set before the state check are replaced by their A6 variants,
                // split on courseType "1".
                if (data.courseType != "1") {
                    findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                        .setFullStatus(ContextCompat.getColor(context, R.color.color_A6E5EDF8))
                    findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_A63C7AF7))
                } else {
                    findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                        .setFullStatus(ContextCompat.getColor(context, R.color.color_A6theme_surface_soft))
                    findViewById<RoundBgTextView>(R.id.tv_level_right_type)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_A6e60026))
                }
                // Each theme from 1 to 5 has its own badge image, and a theme outside 1 to 6 sets
                // none.
                when(themeBg){
                    1 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_1)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_un_1)
                    }
                    2 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_2)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_un_2)
                    }
                    3 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_3)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_un_3)
                    }
                    4 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_4)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_un_4)
                        // The badge number is white again, and the count and title are set to
                        // gray.
                        findViewById<TextView>(R.id.tv_level_right_seq).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tv_pass_right_num).setTextColor(Color.parseColor("#838B98"))
                        findViewById<TextView>(R.id.tv_level_right_title).setTextColor(ContextCompat.getColor(context, R.color.color_838B98))
                    }
                    // Themes 5 and 6 share the right-side not-yet-advanced images.
                    5,6 ->{
                        findViewById<TextView>(R.id.tv_level_right_seq).setBackgroundResource(R.mipmap.icon_gr_no_un_5)
                        findViewById<ImageView>(R.id.iv_level_right_bg).setBackgroundResource(R.mipmap.icon_level_right_bg_un_5)
                    }
                }
            }
        }
    }


}
