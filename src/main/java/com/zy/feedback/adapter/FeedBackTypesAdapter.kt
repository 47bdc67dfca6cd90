/*
 * Lists feedback types as tappable labels through CommonRvAdapter and styles each label from its
 * selected flag. A tap keeps the tapped type as the only one selected.
 */
package com.zy.feedback.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.feedback.R
import com.zy.feedback.bean.FeedBackType

/**
 * The feedback types of the form, single choice: a tap selects the type and clears the others.
 */
class FeedBackTypesAdapter(context: Context) : CommonRvAdapter<FeedBackType, FeedBackTypesAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.fee_item_rv_type, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: FeedBackType) {
        val tvType = holder.itemView.findViewById<TextView>(R.id.tv_fee_type)
        tvType.text = data.typeName
        if (data.isSeleted) {
            tvType.setBackgroundResource(R.drawable.fee_shape_status_going)
            tvType.setTextColor(Color.WHITE)
        } else {
            tvType.setBackgroundResource(R.drawable.fee_shape_status_over)
            tvType.setTextColor(Color.parseColor("#ADADAD"))
        }
        // The listener is set on every bind and captures this row's item, so a recycled view acts
        // on the item it now shows.
        tvType.setOnClickListener {
            // Clearing every type before marking this one leaves the tapped type as the only
            // selection, whatever was selected before.
            for (type in getDatas()) {
                type.isSeleted = false
            }
            data.isSeleted = true
            // A full rebind is needed because the previously selected row, wherever it is, must
            // repaint too.
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
