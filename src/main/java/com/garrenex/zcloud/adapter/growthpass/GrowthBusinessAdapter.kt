/*
 * Shows selectable business options using the same row layout as the growth-line list, and reports
 * taps through BusinessChooseCallback. Only one flag, isImg, is stored; it is set by setVisibility
 * and read at bind time. It toggles each row's image and decides how the selected row is marked: a
 * tag icon with dark text, or red text alone. There is no disabled state, so every row is styled
 * as selectable and every tap reaches the listener.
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
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo

class GrowthBusinessAdapter(val context: Context) :
    CommonRvAdapter<GrowthBusinessInfo, GrowthBusinessAdapter.ViewHolder>(context) {
    private var isImg = true
    /**
     * Both text colors are parsed once per adapter and shared by every bind.
     */
    private var mBlackColor: Int? = Color.parseColor("#2B354A") //黑色
    private var mBlueColor: Int? = Color.parseColor("#E60026") //红色
    private var mCallback: BusinessChooseCallback? = null

    /**
     * Only stores the flag. Rows on screen keep their old look until they are rebound.
     */
    fun setVisibility(isImg: Boolean) {
        this.isImg = isImg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_rv_learn_seq, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthBusinessInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_seq_name).text = data.title
        if (isImg) {
            // A null businessImg falls back to the bundled default icon.
            if (data.businessImg != null) {
                ImageLoaderUtil.loadImage(context, data.businessImg, holder.itemView.findViewById(R.id.iv_seq_img))
            } else {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_growth_def, holder.itemView.findViewById(R.id.iv_seq_img))
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.GONE
        }
        // The selected style is bold text on the select background. With images it also shows the
        // tag icon and dark text; without images it uses red text and no tag.
        if (data.select) {
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.itemView.setBackgroundResource(R.drawable.shape_growth_select_item)
            if (isImg) {
                holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlackColor != null) mBlackColor!! else 0)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlueColor != null) mBlueColor!! else 0)
            }
        } else {
            // The unselected branch resets typeface, color, background and tag. A recycled row may
            // still carry the selected style from an earlier item.
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(if (mBlackColor != null) mBlackColor!! else 0)
            holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_white)
            holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
        }
        // Every row, including the one already selected, reports taps when a listener is set.
        // Tracking runs either way, and the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener { v ->
            if (mCallback != null) {
                mCallback?.chooseBusiness(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setChooseTypeListener(listener: BusinessChooseCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //选择
    interface BusinessChooseCallback {
        /**
         * Gets the tapped business and its bind-time position. The adapter does not change select
         * flags, so the implementer updates the data and rebinds.
         */
        fun chooseBusiness(businessInfo: GrowthBusinessInfo, position: Int)
    }
}
