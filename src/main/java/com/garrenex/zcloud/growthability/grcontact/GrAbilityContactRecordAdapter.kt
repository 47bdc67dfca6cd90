/*
 * Adapter for a row of AbilityArea entries that shows each department name. Every name except the
 * one at position 0 gets a "/" prefix, so the list A, B, C reads "A", "/B", "/C". Tapping an entry
 * passes it to the RecordCallback set through setRecordListener and then tracks the click.
 */
package com.garrenex.zcloud.growthability.grcontact

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityArea

class GrAbilityContactRecordAdapter(context: Context) : CommonRvAdapter<AbilityArea, GrAbilityContactRecordAdapter.ViewHolder>(context) {
    private var mCallback: RecordCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_contact_record, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityArea) {
        // The prefix depends only on position, so moving an entry to or from index 0 needs a
        // rebind to update its separator.
        holder.itemView.findViewById<TextView>(R.id.tv_con_record).text = if (position == 0) data.deptName else "/" + data.deptName
        // With no listener set, a tap is only tracked.
        holder.itemView.setOnClickListener {
            mCallback?.chooseThisContact(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setRecordListener(listener: RecordCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface RecordCallback {
        fun chooseThisContact(data: AbilityArea)
    }

}
