/*
 * Binds each GrowthLineInfo to a row of the growth-line list and forwards button taps to a
 * callback supplied by the caller. bindHolder picks one of three looks in priority order: isChange
 * (animated dot, status 学习中 or 已通过), then isPassAll (static passed dot), then a pending row whose
 * button and dot depend on isRight. After that, the check button shows only when abilityId is set,
 * the row image loads through ImageLoaderUtil, and both buttons get new click listeners. Views are
 * looked up on itemView at every bind, and each branch resets text, colours and images so a
 * recycled row keeps nothing from its previous item.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo

import pl.droidsonroids.gif.GifDrawable

/**
 * The context is kept for resources, theme colours, the GIF decoder and image loading inside
 * bindHolder.
 */
class GrowthLineAdapter(val context: Context) :
    CommonRvAdapter<GrowthLineInfo, GrowthLineAdapter.ViewHolder>(context) {

    /**
     * Set by setChooseTypeListener. While it is null, taps on the row buttons are only tracked.
     */
    private var mCallback: LearnGrowthChooseCallback? = null
    private var mBlackColor: Int? = Color.parseColor("#494949")
    private var mBlueColor: Int? = Color.parseColor("#E60026")

    /**
     * Each method receives the bound item and the adapter position it was bound at.
     */
    interface LearnGrowthChooseCallback {
        fun chooseLearn(growthLine: GrowthLineInfo, position: Int)  //点击学习课程
        fun chooseAbility(growthLine: GrowthLineInfo, position: Int)    //点击能力评估
        fun chooseCoachMaster(growthLine: GrowthLineInfo, position: Int)    //点击实操检核
        fun chooseGrowth(growthLine: GrowthLineInfo, position: Int) //点击成长之路内容
    }

    /**
     * Inflates item_rv_growth_line without attaching it to the parent, since RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_growth_line, parent, false)
        return ViewHolder(view)
    }

    /**
     * Called once per row with its item. The order of the if-chain matters: a row with both
     * isChange and isPassAll takes the isChange look and shows 已通过 in that branch's colours and
     * images.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthLineInfo) {

        holder.itemView.findViewById<TextView>(R.id.tv_level_title).text = data.title
        // Sets the default button label. The isChange and isPassAll branches replace it with 知识,
        // and the pending branch sets 去通关 again.
        holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course).text = "去通关"

        if (data.isChange) {
            if (data.isPassAll) {
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).text = "已通过"
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).setTextColor(Color.parseColor("#838B98"))
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).text = "学习中"
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).setTextColor(Color.parseColor("#FF9A4D"))
            }
            holder.itemView.findViewById<TextView>(R.id.tv_level_title)
                .setTextColor(Color.parseColor("#222222"))
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course).text = "知识"
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course)
                .setFullStatus(Color.parseColor("#E60026"))
            // The current row shows defBusinessTitle, while the passed row below shows
            // businessTitle.
            holder.itemView.findViewById<TextView>(R.id.tv_growth_name).text =
                data.defBusinessTitle
            // A new GifDrawable is decoded from the resource each time a current row binds. When a
            // recycled holder later binds a non-current row, it calls setImageDrawable(null)
            // before setting a static dot.
            var gifFromResource: GifDrawable = GifDrawable(context.resources, R.mipmap.icon_level_dot_passed_gif)
            holder.itemView.findViewById<ImageView>(R.id.iv_dot_img)
                .setImageDrawable(gifFromResource)
            holder.itemView.findViewById<ImageView>(R.id.iv_growth_img_bg)
                .setImageResource(R.mipmap.icon_level_pass_in)
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_growth)
                .setBackgroundResource(R.drawable.shape_growth_item_pass_in)

        } else if (data.isPassAll) {

            holder.itemView.findViewById<TextView>(R.id.tv_level_title)
                .setTextColor(Color.parseColor("#222222"))
            holder.itemView.findViewById<TextView>(R.id.tv_growth_desc)
                .setTextColor(Color.parseColor("#838B98"))
            holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).text = "已通过"
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course).text = "知识"
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course)
                .setFullStatus(Color.parseColor("#E60026"))
            holder.itemView.findViewById<TextView>(R.id.tv_growth_name).text = data.businessTitle
            holder.itemView.findViewById<ImageView>(R.id.iv_dot_img).setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(R.id.iv_dot_img)
                .setImageResource(R.mipmap.icon_level_dot_passed)
            holder.itemView.findViewById<ImageView>(R.id.iv_growth_img_bg)
                .setImageResource(R.mipmap.icon_level_passed)
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_growth)
                .setBackgroundResource(R.drawable.shape_growth_item_passed)
        } else {

            holder.itemView.findViewById<TextView>(R.id.tv_level_title)
                .setTextColor(Color.parseColor("#838B98"))
            // For these two titles the name is the title itself. Otherwise it is defBusinessTitle,
            // or an empty string when that is null, so a recycled row does not keep an old name.
            if (data.title == "区总" || data.title == "店长") {
                holder.itemView.findViewById<TextView>(R.id.tv_growth_name).text = data.title
            } else {
                if (data.defBusinessTitle != null) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_name).text =
                        data.defBusinessTitle
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_name).text = ""
                }
            }
            holder.itemView.findViewById<TextView>(R.id.tv_growth_desc)
                .setTextColor(Color.parseColor("#AAAFB9"))

            // isRight matters only for rows that are neither current nor passed. True shows 待学习
            // with the active button colour; false shows 无学习权限 with the disabled theme colour and
            // a lock dot. Both cases keep the same button text and click listener.
            if (data.isRight) {
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).text = "待学习"
                holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course).text = "去通关"
                holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course)
                    .setFullStatus(Color.parseColor("#E60026"))
                holder.itemView.findViewById<ImageView>(R.id.iv_dot_img).setImageDrawable(null)
                holder.itemView.findViewById<ImageView>(R.id.iv_dot_img)
                    .setImageResource(R.mipmap.icon_level_dot_unpass)
                holder.itemView.findViewById<ImageView>(R.id.iv_growth_img_bg)
                    .setImageResource(R.mipmap.icon_level_unpass)
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_growth)
                    .setBackgroundResource(R.drawable.shape_growth_item_un_pass)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_growth_desc).text = "无学习权限"
                holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course).text = "去通关"
                holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course)
                    .setFullStatus(ContextCompat.getColor(context, R.color.color_theme_button_disabled_bg))
                holder.itemView.findViewById<ImageView>(R.id.iv_dot_img).setImageDrawable(null);
                holder.itemView.findViewById<ImageView>(R.id.iv_dot_img)
                    .setImageResource(R.mipmap.icon_level_dot_lock_pass)
                holder.itemView.findViewById<ImageView>(R.id.iv_growth_img_bg)
                    .setImageResource(R.mipmap.icon_level_unpass)
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_growth)
                    .setBackgroundResource(R.drawable.shape_growth_item_un_pass)
            }
        }

        // abilityId alone decides whether the check button appears. Its visibility is set on every
        // bind because holders are reused.
        if (data.abilityId != null) {
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_check).visibility =
                View.VISIBLE
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_check)
                .setStrikeStatus(Color.parseColor("#CED2D8"))
        } else {
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_check).visibility =
                View.GONE
        }
        // growImg is passed to ImageLoaderUtil unchanged; this happens on every bind, whatever
        // state the row is in.
        ImageLoaderUtil.loadImage(
            context,
            data.growImg,
            holder.itemView.findViewById<ImageView>(R.id.iv_growth_img)
        )

        // Listeners are replaced on each bind, so the captured data and position belong to the
        // item bound most recently. The callback runs first, and then the Sensors tracking call
        // records the click.
        holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_course)
            .setOnClickListener { v: View? ->
                if (mCallback != null) mCallback!!.chooseLearn(data, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        // Tapping the check button calls chooseCoachMaster. While the button is GONE it cannot be
        // tapped, so rows without abilityId never reach this path.
        holder.itemView.findViewById<RoundBgTextView>(R.id.rbt_study_check)
            .setOnClickListener { v: View? ->
                if (mCallback != null) mCallback!!.chooseCoachMaster(data, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
    }
    /**
     * Can be called at any time, even after rows are bound, because the listeners read mCallback
     * when a tap happens, not at bind time.
     */
    fun setChooseTypeListener(listener: LearnGrowthChooseCallback) {
        mCallback = listener
    }

    /**
     * Caches no child views; bindHolder finds every child through itemView on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
