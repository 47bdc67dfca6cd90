/*
 * Binds a list of AchieveType entries into RecyclerView rows, each showing typeName in one
 * TextView, and reports a tapped row's item to a single registered ChooseTypeCallback. mInflater
 * and the bindHolder hook come from CommonRvAdapter, which passes each position's item in; click
 * tracking is sent after the callback runs.
 */
package com.garrenex.zcloud.activity.achieve

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.AchieveType

/**
 * 知识图谱或者考试中心选择学习过的类目
 *
 */
class AchieveTypeAdapter(context: Context) :
    CommonRvAdapter<AchieveType, AchieveTypeAdapter.ViewHolder>(context) {

    /**
     * Only one listener is held, and a later setTypeListener call replaces it; while it is null,
     * taps are still tracked but reported to no one.
     */
    private var mCallback: ChooseTypeCallback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val type: TextView = itemView.findViewById(R.id.tv_achieve_type_item)
    }

    interface ChooseTypeCallback {
        fun chooseThisType(data: AchieveType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            mInflater.inflate(
                R.layout.item_rv_achieve_type_choose,
                parent,
                false
            )
        )
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AchieveType) {
        holder.type.text = data.typeName
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            mCallback?.chooseThisType(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTypeListener(listener: ChooseTypeCallback) {
        mCallback = listener
    }

}
