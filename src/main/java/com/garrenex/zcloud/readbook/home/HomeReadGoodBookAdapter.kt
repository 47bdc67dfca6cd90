/*
 * Binds the small course cards: a vertical cover, an optional tag icon, a drawable chosen by the
 * course's tr value with that value formatted beside it, and the title. Both drawables are loaded
 * once per adapter and reused for every row. Tapping a card passes the course id to a new
 * CheckCourseUtil.
 */
package com.garrenex.zcloud.readbook.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemHomeReadGoodBookBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 首页好书解读的小卡片列表
 */
class HomeReadGoodBookAdapter(private val context: Context) :
    CommonRvAdapter<Course, HomeReadGoodBookAdapter.ViewHolder>(context) {

    /**
     * Loaded once when the adapter is built, so bindHolder only swaps drawable references.
     */
    private val mBlackHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
    private val mRedHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot_red)

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        val verticalCover = data.verticalCover
        // A null or empty cover shows the grey rounded placeholder instead of calling GlideUtil.
        if (verticalCover.isNullOrEmpty()) {
            holder.binding.ivVerticalCover.setImageResource(R.drawable.shape_radius4_grey_bg)
        } else {
            GlideUtil.loadImage(context, verticalCover, holder.binding.ivVerticalCover)
        }
        val courseIcon = data.courseIcon
        // The tag is hidden or shown on every bind because a recycled row may still be in the
        // other state.
        if (courseIcon.isNullOrEmpty()) {
            holder.binding.ivVerticalTag.gone()
        } else {
            GlideUtil.loadImage(context, courseIcon, holder.binding.ivVerticalTag)
            holder.binding.ivVerticalTag.visible()
        }

        // Only values strictly above 10000 get the red drawable. Exactly 10000 still gets the
        // black one.
        if (data.tr > 10000) {
            holder.binding.ivVerticalHot.setImageDrawable(mRedHot)
        } else {
            holder.binding.ivVerticalHot.setImageDrawable(mBlackHot)
        }
        holder.binding.tvVerticalHotNum.text = NumberUtil.formatNumber(data.tr)
        holder.binding.tvVerticalTitle.text = data.title
        holder.binding.root.setOnClickListener {
            // A new CheckCourseUtil is created for each click.
            CheckCourseUtil().startCheckCourse(context, data.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeReadGoodBookBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHomeReadGoodBookBinding) :
        RecyclerView.ViewHolder(binding.root)

}
