/*
 * Lists circles horizontally by name, red when selected and grey otherwise. A tap clears every
 * circle's flag, marks the tapped one, rebinds all rows and then passes it to the
 * DynamicHoCircleCallback set through setDynamicListener.
 */
package com.garrenex.zcloud.dynamic.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

/**
 * 动态模块横向的圈子适配器
 */
@SuppressLint("NotifyDataSetChanged")
class DynamicHoCircleAdapter(val context: Context) : CommonRvAdapter<Circle, DynamicHoCircleAdapter.ViewHolder>(context) {
    private var mCallback: DynamicHoCircleCallback? = null

    /**
     * Selected and unselected text colours, both applied on every bind so a recycled holder never
     * keeps a stale colour.
     */
    private val mThemeColor = Color.parseColor("#E60026")
    private val mGrayColor = Color.parseColor("#757575")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_dynamic_circle_horizontal, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.rtv_dynamic_circle)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Circle) {
        //设置文本
        holder.nameView.text = data.circleName
        //设置是否选中的样式
        if (data.selected) {
            holder.nameView.setTextColor(mThemeColor)
        } else {
            holder.nameView.setTextColor(mGrayColor)
        }
        //添加选中监听，每个只可以选中一个
        holder.nameView.setOnClickListener { v ->
            for (circle in datas) {
                if (circle.selected) circle.selected = false
            }
            data.selected = true
            // Rebinding the whole list is what turns the previously selected name grey; the lint
            // warning about notifyDataSetChanged is suppressed on the class for this.
            notifyDataSetChanged()
            // The listener runs after the flags and views are updated, so it observes the new
            // selection.
            mCallback?.chooseThisCircle(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    interface DynamicHoCircleCallback{
        fun chooseThisCircle(circle: Circle)
    }

    fun setDynamicListener(listener: DynamicHoCircleCallback){
        mCallback = listener
    }
}
