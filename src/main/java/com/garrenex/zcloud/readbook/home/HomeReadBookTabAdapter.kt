/*
 * Horizontal tab list that highlights one selected position, shown as selected and bold, and
 * reports clicks to a single listener. bindHolder styles each tab by comparing its position with
 * mSelectPosition. A click stores the new position, then calls notifyDataSetChanged so every row
 * rebinds and the old tab loses its highlight. Only after that does it call the listener set
 * through setOnClickTab.
 */
package com.garrenex.zcloud.readbook.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isBoldOrNot
import com.garrenex.zcloud.bean.readbook.ReadBookTypeBean
import com.garrenex.zcloud.databinding.ItemHomeReadBookTabBinding

/**
 *  间隔目录的Tab点击
 */
class HomeReadBookTabAdapter(context: Context) :
    CommonRvAdapter<ReadBookTypeBean, HomeReadBookTabAdapter.ViewHolder>(context) {

    //点击回调
    private var mOnClickTab: ((position: Int, bean: ReadBookTypeBean) -> Unit)? = null

    //当前选中的位置
    private var mSelectPosition = 0

    /**
     * Only one listener is held; setting another replaces the earlier one.
     */
    fun setOnClickTab(onClickTab: (position: Int, bean: ReadBookTypeBean) -> Unit) {
        mOnClickTab = onClickTab
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ReadBookTypeBean) {
        val isSelected = mSelectPosition == position
        holder.binding.tvTab.run {
            text = data.typeName
            this.isSelected = isSelected
            isBoldOrNot(isSelected)
            setOnClickListener {
                // Uses the position captured at bind time. The selection and redraw happen before
                // the callback, so the highlight moves even when the listener returns early.
                mSelectPosition = position
                notifyDataSetChanged()
                mOnClickTab?.invoke(position, data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeReadBookTabBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHomeReadBookTabBinding) :
        RecyclerView.ViewHolder(binding.root)

}
