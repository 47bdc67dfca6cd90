/*
 * Builds one row per disciple that holds a vertical list of task rows. The task rows are inflated
 * by hand into ll_task_list from the same row layout DiscipleTaskAdapter uses. Each task row gets
 * its own status label and a click that opens TaskHandleActivity with the task, the disciple's
 * relationId, the taskNo and the disciple's name and employee number.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.TeachingTaskBean
import com.zy.mentor.master.task.TaskHandleActivity

/**
 * One row per disciple with the disciple's teaching tasks below; a tap on a task opens it for
 * handling (a done task, status 1, opens read-only).
 */
class TeachingTaskAdapter(val context: Context) : CommonRvAdapter<TeachingTaskBean, TeachingTaskAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_teaching_task, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TeachingTaskBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_disciple_name).text = data.discipleName
        // A null employee number leaves empty brackets.
        holder.itemView.findViewById<TextView>(R.id.tv_disciple_emp).text = "工号(${data.discipleEmpNum ?: ""})"
        val taskList = holder.itemView.findViewById<LinearLayout>(R.id.ll_task_list)
        // The holder is recycled, so its old task rows must be removed first, or an earlier
        // disciple's tasks would pile up under this one.
        taskList.removeAllViews()
        // A null taskList leaves the section empty. Each row is inflated against taskList to get
        // its layout params but is not attached, and addView adds it once it is filled.
        data.taskList?.forEach { task ->
            val row = mInflater.inflate(R.layout.men_item_teaching_task_row, taskList, false)
            row.findViewById<TextView>(R.id.tv_task_theme).text = "任务${task.taskNo ?: ""}：${task.taskTheme ?: ""}"
            val tvStatus = row.findViewById<TextView>(R.id.tv_task_status)
            if (task.status == 1) {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(Color.parseColor("#ADADAD"))
            } else {
                tvStatus.text = "去处理"
                tvStatus.setTextColor(Color.parseColor("#30B871"))
            }
            row.setOnClickListener {
                // A null relationId is sent as an empty string and a null taskNo as 0.
                TaskHandleActivity.startThisActivity(context, task, data.relationId ?: "", task.taskNo ?: 0,
                    data.discipleName, data.discipleEmpNum)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            taskList.addView(row)
        }
    }
}
