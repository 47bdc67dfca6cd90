/*
 * Lists training stages in a RecyclerView and reports each tap through the onStageClick callback
 * given at construction, which by default does nothing. submitItems swaps in a new list and
 * redraws all rows. Each bind numbers the row from its position and picks a status label. It also
 * styles the number and status views by stage status and dims stages that are not open.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingStage

class TrainingStageAdapter(
    private val onStageClick: (TrainingStage) -> Unit = {}
) : RecyclerView.Adapter<TrainingStageAdapter.StageHolder>() {
    private val items = mutableListOf<TrainingStage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_stage, parent, false)
        return StageHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StageHolder, position: Int) {
        // The position is passed so that the shown number follows list order rather than any field
        // of the stage.
        holder.bind(items[position], position, onStageClick)
    }

    fun submitItems(data: List<TrainingStage>?) {
        items.clear()
        items.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    class StageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val stageName: TextView = itemView.findViewById(R.id.stage_name)
        private val stageCode: TextView = itemView.findViewById(R.id.stage_code)
        private val stageStatus: TextView = itemView.findViewById(R.id.stage_status)
        private val stageDescription: TextView = itemView.findViewById(R.id.stage_description)

        fun bind(item: TrainingStage, position: Int, onClick: (TrainingStage) -> Unit) {
            stageName.text = text(item.stageName, "未命名阶段")
            // Numbering is one-based, so position 0 shows "1" and position 4 shows "5".
            stageCode.text = (position + 1).toString()
            // A non-blank stageStatusName is shown as it is. A null or blank one falls back to
            // text derived from the raw stageStatus.
            stageStatus.text = item.stageStatusName?.takeIf { it.isNotBlank() } ?: readableStageStatus(item.stageStatus)
            stageDescription.showOptional(item.description)
            applyStageStyle(stageCode, stageStatus, item.stageStatus)
            // Alpha is set in both cases, so a recycled row that showed a NOT_OPEN stage returns
            // to full opacity.
            itemView.alpha = if (item.stageStatus == "NOT_OPEN") 0.68f else 1f
            // A new listener is set on each bind and captures this row's item. A tap runs the
            // callback first and then records the click for analytics.
            itemView.setOnClickListener { view ->
                onClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
