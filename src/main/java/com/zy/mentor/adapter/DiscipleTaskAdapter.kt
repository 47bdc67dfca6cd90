/*
 * Lists DiscipleTeachingTask items in the shared task row layout. Both the status cell and the tap
 * behaviour are chosen from status: only status 1 gets the grey completion label and a click that
 * opens TaskHandleActivity.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.DiscipleTeachingTask
import com.zy.mentor.master.task.TaskHandleActivity

/**
 * The disciple's teaching tasks (coach feedback); a task the master has done (status 1) opens
 * read-only with the master's description and images.
 */
class DiscipleTaskAdapter(val context: Context) : CommonRvAdapter<DiscipleTeachingTask, DiscipleTaskAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_teaching_task_row, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: DiscipleTeachingTask) {
        // A missing taskNo or theme leaves that part blank. For example, taskNo 3 with a null
        // theme reads 任务3：.
        holder.itemView.findViewById<TextView>(R.id.tv_task_theme).text = "任务${data.taskNo ?: ""}：${data.taskTheme ?: ""}"
        val tvStatus = holder.itemView.findViewById<TextView>(R.id.tv_task_status)
        if (data.status == 1) {
            // The completion time replaces the label when present, and "已完成" is shown only when it
            // is null.
            tvStatus.text = data.completeTime ?: "已完成"
            tvStatus.setTextColor(Color.parseColor("#ADADAD"))
            holder.itemView.setOnClickListener {
                // A null relationId is passed as an empty string and a null taskNo as 0.
                TaskHandleActivity.startThisActivity(context, data, data.relationId ?: "", data.taskNo ?: 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            tvStatus.text = "未完成"
            tvStatus.setTextColor(Color.parseColor("#30B871"))
            // Clearing the listener matters because rows are recycled. Without it, an unfinished
            // task could keep the click bound earlier for a finished one.
            holder.itemView.setOnClickListener(null)
        }
    }
}
