/*
 * Shows offline training sessions in a RecyclerView, one row per session inflated from
 * item_training_schedule. submitItems replaces the whole backing list and redraws every row.
 * ScheduleHolder fills each row with a fixed title, a readable status and a single combined line
 * of time, location and lecturer, and hides the two sign-in rows.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingOfflineSession

class TrainingScheduleAdapter : RecyclerView.Adapter<TrainingScheduleAdapter.ScheduleHolder>() {
    /**
     * Only submitItems changes this list, and every change is followed by a full redraw.
     */
    private val items = mutableListOf<TrainingOfflineSession>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_schedule, parent, false)
        return ScheduleHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ScheduleHolder, position: Int) {
        holder.bind(items[position])
    }

    fun submitItems(data: List<TrainingOfflineSession>?) {
        items.clear()
        // A null argument is treated as an empty list, so the adapter ends up with no rows.
        items.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    class ScheduleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sessionName: TextView = itemView.findViewById(R.id.session_name)
        private val sessionStatus: TextView = itemView.findViewById(R.id.session_status)
        private val sessionTime: TextView = itemView.findViewById(R.id.session_time)
        private val sessionSignTime: TextView = itemView.findViewById(R.id.session_sign_time)
        private val sessionSignRule: TextView = itemView.findViewById(R.id.session_sign_rule)

        fun bind(item: TrainingOfflineSession) {
            sessionName.text = "培训安排"
            sessionStatus.text = readableSessionStatus(item.sessionStatus)
            // The three parts are always joined with " | " in the order time, location, lecturer.
            // The lecturer part keeps its 讲师： prefix even when its value is missing.
            sessionTime.text = listOf(
                scheduleTimeText(item.beginTime, item.endTime),
                text(item.location, "地点待定"),
                "讲师：${text(item.lecturerName, "待定")}"
            ).joinToString(" | ")
            // These views and the status colour are reset on every bind, so a recycled row never
            // keeps settings from the session it showed before.
            sessionSignTime.visibility = View.GONE
            sessionSignRule.visibility = View.GONE
            sessionStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.training_text_primary))
        }
    }
}
