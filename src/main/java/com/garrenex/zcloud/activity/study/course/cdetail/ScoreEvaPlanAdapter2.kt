/*
 * Fills each plan row with start and end dates, action, result and remarks, through
 * CommonRvAdapter's bindHolder hook and inflater. Dates arrive as full timestamp strings, and
 * formatTime keeps only the date part. Any missing or unparsable value shows the placeholder 无.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.zcloud.R

import java.text.SimpleDateFormat

class ScoreEvaPlanAdapter2(context: Context) :
        CommonRvAdapter<ScoreCoursePlan, ScoreEvaPlanAdapter2.ViewHolder>(context) {

    /**
     * Both formats use the default time zone, so parsing and then formatting keeps the date as
     * written. These shared instances hold mutable state and suit use from a single thread only.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = mInflater.inflate(R.layout.item_rv_score_eva_plan_item2, parent, false)
        return ViewHolder(root)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCoursePlan) {
        holder.startTime.text = formatTime(data.planBegintTime)
        holder.endTime.text = formatTime(data.planEndTime)
        holder.planAction.text = data.planAction ?: "无"
        holder.planResult.text = data.planResult ?: "无"
        holder.planRemarks.text = data.planRemarks ?: "无"
    }

    /**
     * Gives 无 for null or empty text, and for text whose start does not match yyyy-MM-dd HH:mm:ss,
     * such as a date with no time. Characters after the seconds are ignored.
     */
    private fun formatTime(time: String?): String {
        if (time == null || time.isEmpty()) {
            return "无"
        }

        return try {
            val date = mRegionFormat.parse(time)
            return mTargetFormat.format(date)
        }catch (e: Exception){
            return "无"
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTime: TextView = itemView.findViewById(R.id.rctv_eva_time_start)
        val endTime: TextView = itemView.findViewById(R.id.rctv_eva_time_end)
        val planAction: TextView = itemView.findViewById(R.id.lsllv_will_do)
        val planResult: TextView = itemView.findViewById(R.id.lsllv_plan2)
        val planRemarks: TextView = itemView.findViewById(R.id.lsllv_plan3)

    }

}
