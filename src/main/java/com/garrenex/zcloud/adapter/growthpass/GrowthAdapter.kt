/*
 * Shows selectable growth-line options in a list, with an optional image per row, a highlighted
 * style for the selected row, and taps reported through GrowthChooseCallback. Two flags stored by
 * setVisibility shape every row. isImg toggles the image and decides whether a selected row shows
 * a tag icon with dark text or red text without the tag. isChange turns unselected rows gray and
 * stops taps from reaching the callback. The flags are read only at bind time, so rows already on
 * screen change only when they are bound again.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthLineInfo

class GrowthAdapter(val context: Context) :
    CommonRvAdapter<GrowthLineInfo, GrowthAdapter.ViewHolder>(context) {
    private var isImg = true
    private var isChange = false
    /**
     * Both text colors are parsed once per adapter and reused by every bind.
     */
    private var mBlackColor: Int? = Color.parseColor("#2B354A") //黑色
    private var mBlueColor: Int? = Color.parseColor("#E60026") //红色
    private var mCallback: GrowthChooseCallback? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setChooseTypeListener(listener: GrowthChooseCallback) {
        mCallback = listener
    }

    /**
     * Only stores the flags. Nothing is redrawn until rows are rebound.
     */
    fun setVisibility(isImg: Boolean, isChange: Boolean) {
        this.isImg = isImg
        this.isChange = isChange
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_rv_learn_seq, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthLineInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_seq_name).text = data.title
        if (isImg) {
            // A null growImg falls back to the bundled default icon, so the image slot is never
            // left empty while images are on.
            if (data.growImg != null) {
                ImageLoaderUtil.loadImage(context, data.growImg, holder.itemView.findViewById(R.id.iv_seq_img))
            } else {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_growth_def, holder.itemView.findViewById(R.id.iv_seq_img))
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.GONE
        }
        // Rows take one of three styles. isRight with select is highlighted. isRight without
        // select is plain, with a gray or white background depending on isChange. Rows where
        // isRight is false get dark text and a gray background.
        if (data.isRight) {
            if (data.select) {
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.itemView.setBackgroundResource(R.drawable.shape_growth_select_item)
                // With images on, the tag icon marks the selection and the text stays dark.
                // Without images, the red color alone marks it.
                if (isImg) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlackColor != null) mBlackColor!! else 0)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlueColor != null) mBlueColor!! else 0)
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlackColor != null) mBlackColor!! else 0)
                if (isChange) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_gray)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_white)
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlackColor != null) mBlackColor!! else 0)
            holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_gray)
            holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
        }
        // The callback is skipped only when isChange is set or no listener exists, so rows with
        // isRight false still report taps. Tracking is recorded on every tap, and the position
        // passed is the one captured at bind time.
        holder.itemView.setOnClickListener { v ->
            if (!isChange && mCallback != null) {
                mCallback!!.chooseGrowth(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //选择
    interface GrowthChooseCallback {
        /**
         * Receives the tapped item and its bind-time position. The adapter never changes any
         * select flag itself, so the implementer must update the data and rebind.
         */
        fun chooseGrowth(sequence: GrowthLineInfo, position: Int)
    }
}
