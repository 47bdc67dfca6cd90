/*
 * Binds each Credit record to a row showing its description, a formatted acquire time and a signed
 * points amount, below the header managed by CommonHeaderRvAdapter.
 */
package com.garrenex.zcloud.score.obtain.bill

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.credit.Credit
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// 积分账单列表
class ScoreRecordAdapter(context: Context) :
    CommonHeaderRvAdapter<Credit, ScoreRecordAdapter.ViewHolder>(context) {
    /**
     * The three formats, the Date and both Calendars are created once per adapter and passed to
     * DynamicDateUtil.formatMsgData on every bind, so all rows share these mutable objects.
     */
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_rv_score_bill, parent, false)
        return ViewHolder(
            itemView
        )
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Credit) {
        holder.itemView.findViewById<TextView>(R.id.tv_score_bill_name).text = data.billDes
        holder.itemView.findViewById<TextView>(R.id.tv_score_bill_time).text = DynamicDateUtil.formatMsgData(data.acquireTime, mTargetFormat, mOnlyHourFormat, mAllFormat, mDate,
            mTodayCalendar, mOtherCalendar)
        // billType "1" gets a plus and any other value, null included, gets a minus: integral 30
        // shows as "+30" or "-30".
        holder.itemView.findViewById<TextView>(R.id.tv_score_bill_score).text =
            "${if (data.billType == "1") "+" else "-"}${data.integral}"
    }

    /**
     * Holds no view references, so bindHolder looks up each TextView again on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
