/*
 * Lists growth levels as buttons where only one level is selected at a time. Binding colours each
 * button by its item's isSelected flag. A click moves the flag to that item, redraws the list, and
 * then reports the item to the registered callback.
 */
package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthLevel

import kotlinx.android.synthetic.main.item_rv_growth_enter.view.*

/**
 *选择成长入口
 */
class GrowthEnterChooseAdapter(val context: Context) : CommonRvAdapter<GrowthLevel, GrowthEnterChooseAdapter.ViewHolder>(context) {

    // Holds a single listener that each set call replaces; until one is set, clicks still change
    // the selection but no one is told.
    private var mCallback: GrowthEnterChooseCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = mInflater?.inflate(R.layout.item_rv_growth_enter, parent, false)
        return ViewHolder(mView!!)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthLevel) {
        holder.itemView.gbv_growth_category.text = data.categoryName
        if (data.isSelected) {
            holder.itemView.gbv_growth_category.setTextColor(Color.WHITE)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_btn_green, holder.itemView.iv_growth_ca_bg)
        } else {
            holder.itemView.gbv_growth_category.setTextColor(Color.BLACK)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_btn_gras, holder.itemView.iv_growth_ca_bg)
        }
        holder.itemView.gbv_growth_category.setOnClickListener {
            // Clearing every flag before setting the clicked one leaves the clicked item as the
            // only selected one, provided it belongs to datas.
            datas.forEach { levelData ->
                if (levelData.isSelected) {
                    levelData.isSelected = false
                }
            }
            data.isSelected = true
            // A full redraw is needed because both the old and the new selected rows must change
            // colour.
            notifyDataSetChanged()
            mCallback?.onGrowthEnter(data)
        }
    }

    fun setGrowthEnterListener(listener: GrowthEnterChooseCallback) {
        this.mCallback = listener
    }

    interface GrowthEnterChooseCallback {
        fun onGrowthEnter(data: GrowthLevel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
