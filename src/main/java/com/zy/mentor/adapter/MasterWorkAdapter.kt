/*
 * Binds each MasterWork into a row showing the subject, deadline, push time, the four disciple
 * counts and an unread badge. The subject is decoded with UnicodeUtil before it is shown, and the
 * push time goes through DateUtil. A tap opens AssignWorkListActivity with the whole MasterWork in
 * the "data" extra.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.UnicodeUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.master.work.list.AssignWorkListActivity

/**
 * The tasks the master has given out: subject, deadline and how the disciples stand (passed,
 * failed, waiting for review, overdue); a tap opens the task's list of answers.
 */
class MasterWorkAdapter(val context: Context) : CommonRvAdapter<MasterWork, MasterWorkAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_master_work, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterWork) {
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_title).text = UnicodeUtil.unicodeToString(data.taskSubject)
        // A null endTime leaves only the label.
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_date).text = "截止日期:${data.endTime ?: ""}"
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_push_time).text = DateUtil.formatIMDate(data.createTime)
        // The counts are printed as they come, so a zero shows as 0 rather than being hidden.
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_count).text =
            "合格${data.passNumber}人  不合格${data.failedNumber}人  待评阅${data.pendSub}人  已逾期${data.expireNum}人"
        val tvUnread = holder.itemView.findViewById<TextView>(R.id.tv_ms_work_unread)
        // Zero or a negative number hides the badge, and values above 99 are capped. For example,
        // 150 shows 99+ and 7 shows 7.
        if (data.unreadNum > 0) {
            tvUnread.visibility = View.VISIBLE
            tvUnread.text = if (data.unreadNum > 99) "99+" else data.unreadNum.toString()
        } else {
            tvUnread.visibility = View.GONE
        }
        // The listener is bound again each time, so a recycled row opens the task it currently
        // shows.
        holder.itemView.setOnClickListener {
            // A task with no id opens nothing, but the click is still recorded for analytics.
            if (!TextUtils.isEmpty(data.taskId)) {
                val intent = Intent(context, AssignWorkListActivity::class.java)
                intent.putExtra("data", data)
                context.startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
