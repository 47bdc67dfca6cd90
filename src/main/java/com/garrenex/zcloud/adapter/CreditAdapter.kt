/*
 * Shows Credit records as RecyclerView rows, each with the bill description, the acquire time
 * turned into text by DynamicDateUtil.formatMsgData, and the integral amount with a sign. The sign
 * depends only on the billType given to the constructor, so one adapter instance shows either all
 * gains or all deductions. The three date formats and the calendars are created once and passed to
 * formatMsgData on every bind. Before each full refresh or page append, mTodayCalendar is reset to
 * the current time.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.credit.Credit
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CreditAdapter(context: Context, val billType :Int) :
    CommonRvAdapter<Credit, CreditAdapter.ViewHolder>(context) {

    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * mDate and mOtherCalendar are single instances handed to formatMsgData for every row, not new
     * objects per bind.
     */
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    override fun refreshData(data: List<Credit>?) {
        // Resetting here means every row bound after this load uses the load time as "today", not
        // the time the adapter was built.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<Credit>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }
    override fun bindHolder(holder: ViewHolder, position: Int, data: Credit) {
        val integral = data.integral
        val billDes = data.billDes
        val acquireTime = data.acquireTime
        holder.title?.text = billDes
        holder.subtTitle?.text = DynamicDateUtil.formatMsgData(
            acquireTime,mTargetFormat,mOnlyHourFormat,
            mAllFormat,mDate, mTodayCalendar,
            mOtherCalendar
        )
        // A billType of 1 prefixes "+" and any other value prefixes "-"; for example, an integral
        // of 20 shows "+20" or "-20".
        if (billType == 1){
            holder.num?.text = "+$integral"
        }else{
            holder.num?.text = "-$integral"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_credit,parent,false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView? = itemView.findViewById(R.id.tv_credit_item_title)
        var subtTitle: TextView? = itemView.findViewById(R.id.tv_credit_item_subtitle)
        var num: TextView? = itemView.findViewById(R.id.tv_credit_item_num)
    }
}
