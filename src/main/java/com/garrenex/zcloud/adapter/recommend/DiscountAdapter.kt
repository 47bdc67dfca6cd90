/*
 * Binds Course items to discount rows of a RecyclerView. CommonRvAdapter calls onCreateViewHolder
 * to inflate a row, then bindHolder to fill in the cover, title, synopsis, a hot count with an
 * icon, a price label and a click handler. The two hot icons are loaded and sized once in the
 * constructor and shared by every row. Views are looked up again on each bind, so the holder keeps
 * no state of its own.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

/**
 * 折扣课程 adapter
 */
class DiscountAdapter : CommonRvAdapter<Course, DiscountAdapter.ViewHolder>{

    /**
     * Shown beside hot counts under 10000; mReadHot is used from 10000 up.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        // Bounds must be set because setCompoundDrawables draws with the drawable's current
        // bounds; without them the icon would have zero size.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0,0,mBlackHot!!.minimumWidth,mBlackHot!!.minimumHeight)
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0,0,mReadHot!!.minimumWidth,mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.cour_item_rv_home_discount, parent, false)
        return ViewHolder(view)
    }
    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // gifCover takes precedence; cover is used only when gifCover is null.
        ImageLoaderUtil.loadRoundCourseCoverWithCache(context, data.gifCover ?: data.cover, holder.itemView.findViewById(R.id.iv_discount_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_discount_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_discount_sub_title).text = data.synopsis
        holder.itemView.findViewById<TextView>(R.id.tv_discount_hot).text =
            NumberUtil.formatNumber(data.tr)
        // For example, tr 9999 gets mBlackHot and tr 10000 gets mReadHot.
        if (data.tr < 10000) {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mReadHot, null, null, null)
        }

        //payFlag为0：直接显示"免费"
        //其余：折扣优先，折扣价或原价为0.00时显示"免费"
        if (data.payFlag != null && data.payFlag == (0)) {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "免费"
        } else {
            val isDiscountPrice: Boolean = (data.isDiscountPrice == ("1"))
            if (isDiscountPrice) {
                // This is an exact text match, so a discountPrice of "0" or "0.0" is shown as a
                // price; a null discountPrice shows "￥0".
                if (data.discountPrice == "0.00") {
                    holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "免费"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "￥${data.discountPrice ?: "0"}"
                }
            } else {
                if (data.price == "0.00") {
                    holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "免费"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "￥${data.price ?: "0"}"
                }
            }
        }

        // The listener is replaced on every bind so a recycled row opens the course it now shows;
        // the click is reported to Sensors tracking after navigation starts.
        holder.itemView.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context, data.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
    }
}
