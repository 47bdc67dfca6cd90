/*
 * Shows a department path as a row of segments, one per AbilityArea. Tapping a segment hands that
 * area to the registered RecordCallback, so the screen can jump back to that level.
 */
package com.garrenex.zcloud.abilitycheck.contact

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityArea

class AbilityContactRecordAdapter(context: Context) :
        CommonRvAdapter<AbilityArea, AbilityContactRecordAdapter.ViewHolder>(context) {

    private var mCallback: RecordCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_contact_record, parent,false)
        return ViewHolder(view)
    }

    /**
     * Only the first segment has no separator, so the areas A, B, C are shown as "A", "/B", "/C"
     * and read as a path.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityArea) {
        holder.itemView.findViewById<TextView>(R.id.tv_con_record).text =
                if (position == 0) data.deptName else "/"+data.deptName
        // The callback may be unset, in which case a tap only records the click for tracking.
        holder.itemView.setOnClickListener {
            mCallback?.chooseThisContact(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(item: View): RecyclerView.ViewHolder(item)

    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun setRecordListener(listener: RecordCallback) {
        this.mCallback = listener
    }

    interface RecordCallback {
        fun chooseThisContact(data: AbilityArea)
    }
}
