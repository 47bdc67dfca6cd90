/*
 * Shows a vertical list of months, each with a seven-column grid of days, and turns day taps into
 * a start and end date range. Each ViewHolder owns its own LSCalendarDayAdapter, and that adapter
 * reports taps back to the holder through CalendarDaysCallback. The range state lives in the outer
 * adapter: the start date, the end date and which end is being picked. So every holder edits the
 * same values, rewrites the day flags across all months, then redraws the whole list. Taps do
 * nothing until setDayChooseAction has been given 1 or 2.
 */
package com.garrenex.zcloud.learnshare.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 描述：月份Adapter
 */
class LSCalendarMonthAdapter(val context: Context) : CommonRvAdapter<LSMonths, LSCalendarMonthAdapter.ViewHolder>(context) {

    /**
     * Every day string and both stored bounds are parsed with this pattern, so all must be
     * yyyy-MM-dd; a string in any other shape makes parse throw.
     */
    var mRegionformat = SimpleDateFormat("yyyy-MM-dd")
    private var mStartDate : String? = null
    private var mEndDate : String? = null
    /**
     * 1 means taps set the start date and 2 means they set the end date; null or any other value
     * makes onDaysClick ignore every tap.
     */
    private var mDayAction : Int? = null
    private var mCallback : DayChooseCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_learn_share_month, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LSMonths) {
        holder.month.text = data.month
        // The day adapter is built once in init, so a rebind only swaps its data and does not
        // create a new adapter.
        holder.mDaysAdapter?.refreshData(data.days)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LSCalendarDayAdapter.CalendarDaysCallback {

        val month : TextView
        private val days : RecyclerView
        var mDaysAdapter : LSCalendarDayAdapter? = null

        init {
            month = itemView.findViewById(R.id.tv_ls_month)
            days = itemView.findViewById(R.id.rv_ls_days)
            // Seven columns lay each month's days out one week per row.
            days.layoutManager = GridLayoutManager(context, 7)
            days.isFocusableInTouchMode = false
            days.addItemDecoration(LSCalendarItemDirector(context))
            mDaysAdapter = LSCalendarDayAdapter(context)
            mDaysAdapter?.setDaysClickListener(this)
            days.adapter = mDaysAdapter
        }

        override fun onDaysClick(day: LSDay) {
            if(mDayAction == 1 || mDayAction == 2) {
                val thisDate = mRegionformat.parse(day.day)
                var startDate : Date? = null
                if(!mStartDate.isNullOrEmpty()) {
                    startDate = mRegionformat.parse(mStartDate)
                }
                var endDate : Date? = null
                if(!mEndDate.isNullOrEmpty()) {
                    endDate = mRegionformat.parse(mEndDate)
                }
                // Four guards leave the state unchanged and send no callback: tapping the current
                // bound again, picking a start after the end, or picking an end before the start.
                if(mStartDate == day.day && mDayAction == 1) return // 相同点击
                if(mDayAction == 1 && endDate != null && thisDate.after(endDate)) return // 大于结束时间
                if(mEndDate == day.day && mDayAction == 2) return // END相同点击
                if(mDayAction == 2 && startDate != null && thisDate.before(startDate)) return // 小于开始时间
                // Day flags here mean 0 for unmarked, 1 for start, 2 for end, and 3 for a day that
                // is both start and end.
                datas.forEach {  month ->
                    month.days.forEach { date ->
                        if(mDayAction == 1) { // 选择起始时间
                            if(date.day == day.day) { // 选中时间
                                // Picking as start a day that is already the end turns it into 3,
                                // so the range is that single day.
                                if(day.flag == 2) {
                                    date.flag = 3
                                    mStartDate = date.day
                                } else if(date.flag != 1) {
                                    date.flag = 1
                                    mStartDate = date.day
                                }
                            } else { // 非选中时间
                                // Every other day loses its start mark: 1 becomes 0, and 3 becomes
                                // 2 so it keeps its end mark.
                                if(date.flag == 1) {
                                    date.flag = 0
                                } else if(date.flag == 3) {
                                    date.flag = 2
                                }
                            }
                        } else {
                            // This mirrors the start branch: an end picked on the current start
                            // day becomes 3, and below, days other than the tapped one drop their
                            // end mark (2 becomes 0, 3 becomes 1).
                            if(date.day == day.day) { // 选中时间
                                if(day.flag == 1) {
                                    date.flag = 3
                                    mEndDate = date.day
                                } else if(date.flag != 2) {
                                    date.flag = 2
                                    mEndDate = date.day
                                }
                            } else { // 非选中时间
                                if(date.flag == 2) {
                                    date.flag = 0
                                } else if(date.flag == 3) {
                                    date.flag = 1
                                }
                            }
                        }
                    }
                }
                // The listener gets the new bounds first; notifyDataSetChanged then rebinds every
                // month, so each day grid shows the rewritten flags.
                mCallback?.chooseThisDay(day, mStartDate, mEndDate, mDayAction)
                notifyDataSetChanged()
            }
        }
    }

    /** 设置选择类型：1 起始时间，2 结束时间 */
    fun setDayChooseAction(flag: Int?) {
        mDayAction = flag
    }

    fun setDayChooseListener(listener: DayChooseCallback) {
        mCallback = listener
    }

    fun getStartDate() = mStartDate
    fun getEndDate() = mEndDate

    interface DayChooseCallback {
        fun chooseThisDay(day: LSDay, startDate: String?, endDate: String?, flag: Int?)
    }
}
