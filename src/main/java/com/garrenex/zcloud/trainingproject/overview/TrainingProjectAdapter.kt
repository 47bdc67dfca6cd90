package com.garrenex.zcloud.trainingproject.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectPolicy

class TrainingProjectAdapter(
    private val onProjectClick: (TrainingProjectCard) -> Unit
): RecyclerView.Adapter<TrainingProjectAdapter.ProjectHolder>() {
    /**
     * Owned by the adapter and never handed out, so submitItems is the only place rows change.
     */
    private val items = mutableListOf<TrainingProjectCard>()

    fun submitItems(data: List<TrainingProjectCard>?, refresh: Boolean) {
        if (refresh) {
            items.clear()
        }
        // Null data with refresh=true empties the list; with refresh=false nothing is added, but
        // the list is still redrawn.
        items.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ProjectHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_project, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProjectHolder, position: Int) {
        holder.bind(items[position], onProjectClick)
    }

    /**
     * Views are looked up once when the holder is created and then reused on every bind as rows
     * recycle.
     */
    class ProjectHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val projectName: TextView = itemView.findViewById(R.id.project_name)
        private val projectStatus: TextView = itemView.findViewById(R.id.project_status)
        private val projectOwner: TextView = itemView.findViewById(R.id.project_owner)
        private val projectDate: TextView = itemView.findViewById(R.id.project_date)
        private val projectStage: TextView = itemView.findViewById(R.id.project_stage)
        private val recentNode: TextView = itemView.findViewById(R.id.recent_node)
        private val recentTodoText: TextView = itemView.findViewById(R.id.recent_todo_text)
        private val resultSummary: TextView = itemView.findViewById(R.id.result_summary)
        private val todoSummary: TextView = itemView.findViewById(R.id.todo_summary)
        private val projectProgress: ProgressBar = itemView.findViewById(R.id.project_progress)
        private val progressText: TextView = itemView.findViewById(R.id.progress_text)

        fun bind(data: TrainingProjectCard, onClick: (TrainingProjectCard) -> Unit) {
            projectName.text = valueOrDefault(data.projectName, "未命名培训项目")
            // rawStatus draws on personalStatus and projectStatus and drives both the tag style
            // and the bar drawable below, while the shown label uses the matching name fields.
            val rawStatus = firstNonBlank(data.personalStatus, data.projectStatus)
            projectStatus.text = valueOrDefault(firstNonBlank(data.personalStatusName, data.projectStatusName), "状态未知")
            applyTagStyle(projectStatus, rawStatus)
            projectOwner.text = buildString {
                append(dateRange(data.startDate, data.endDate, false))
                append("｜项目负责人：")
                append(valueOrDefault(data.ownerName))
                // The employee number is added in full-width brackets only when non-blank, so an
                // empty number leaves just the owner name.
                data.ownerEmpNum?.takeIf { it.isNotBlank() }?.let {
                    append("（")
                    append(it)
                    append("）")
                }
            }
            // Hidden on every bind rather than once, because a recycled holder must not keep an
            // earlier state.
            projectDate.visibility = View.GONE
            projectStage.visibility = View.GONE
            val progressParts = mutableListOf<String>()
            data.recentNodeText?.takeIf { it.isNotBlank() }?.let { progressParts.add("最近节点：$it") }
            if (data.mandatoryFlag == true) progressParts.add("必须参会")
            data.recentTodoText?.takeIf { it.isNotBlank() }?.let { progressParts.add("最近待办：$it") }
            resultSummaryText(data.resultSummary)?.let { progressParts.add(it) }
            // An empty parts list joins to "", which ifBlank replaces with a placeholder.
            recentNode.text = progressParts.joinToString("｜").ifBlank { "暂无最新进展" }
            recentTodoText.visibility = View.GONE
            resultSummary.visibility = View.GONE
            todoSummary.visibility = View.GONE
            progressText.text = TrainingProjectPolicy.projectProgressText(
                data.completedTaskCount,
                data.requiredTaskCount,
                data.progressRate
            )
            progressText.visibility = View.VISIBLE
            val progress = TrainingProjectPolicy.projectProgress(
                data.completedTaskCount,
                data.requiredTaskCount,
                data.progressRate
            )
            projectProgress.progress = progress
            // "PENDING_CONFIRMATION" gives amber and "COMPLETED" gives green. Any other value,
            // including null, gives blue. The drawable is set on every bind so a recycled bar does
            // not keep its old colour.
            projectProgress.progressDrawable = ContextCompat.getDrawable(itemView.context, when (rawStatus) {
                "PENDING_CONFIRMATION" -> R.drawable.progress_training_amber
                "COMPLETED" -> R.drawable.progress_training_green
                else -> R.drawable.progress_training_blue
            })
            // The listener is replaced on every bind, so a recycled row reports the card it
            // currently shows.
            itemView.setOnClickListener { onClick(data) }
        }
    }
}
