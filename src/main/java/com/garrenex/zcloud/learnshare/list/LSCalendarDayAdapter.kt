/*
 * Binds each LSDay to an LSCalendarDayView cell and forwards taps on real dates to a listener set
 * through setDaysClickListener; until one is set, taps are only tracked.
 */
package com.garrenex.zcloud.learnshare.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LSDay

class LSCalendarDayAdapter(context: Context) : CommonRvAdapter<LSDay, LSCalendarDayAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val day: LSCalendarDayView = itemView.findViewById(R.id.ldv_calendar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_learn_share_day, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LSDay) {
        // showDay is the text shown and flag is passed through unchanged; it is day, not showDay,
        // that decides whether a tap counts.
        holder.day.setCurrentDay(data.showDay, data.flag)
        holder.itemView.setOnClickListener {
            //空白占位的日期不响应点击
            if (!data.day.isNullOrEmpty())
                mCallback?.onDaysClick(data)
            // Tracking runs for every tap, placeholder cells included.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private var mCallback: CalendarDaysCallback? = null
    /**
     * 日期点击回调
     */
    interface CalendarDaysCallback {
        fun onDaysClick(day: LSDay)
    }

    fun setDaysClickListener(listener: CalendarDaysCallback) {
        mCallback = listener
    }

}
