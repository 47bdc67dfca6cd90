package com.garrenex.zcloud.trainingproject.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard

class TrainingTodoAdapter(
    private val showProjectName: Boolean,
    private val onTodoAction: (TrainingTodoCard) -> Unit
) : RecyclerView.Adapter<TrainingTodoAdapter.TodoHolder>() {
    /**
     * Adapter-owned list; submitItems copies the caller's elements into it rather than keeping the
     * caller's list.
     */
    private val items = mutableListOf<TrainingTodoCard>()

    /**
     * A null argument empties the list; every row is redrawn because no diff is computed.
     */
    fun submitItems(data: List<TrainingTodoCard>?) {
        items.clear()
        items.addAll(data ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TodoHolder {
        return TodoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_training_todo, parent, false))
    }

    override fun onBindViewHolder(
        holder: TodoHolder,
        position: Int
    ) {
        holder.bind(items[position], showProjectName, onTodoAction)
    }

    override fun getItemCount(): Int = items.size

    class TodoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val projectName = itemView.findViewById<TextView>(R.id.todo_project_name)
        private val todoTag = itemView.findViewById<TextView>(R.id.todo_tag)
        private val todoTask = itemView.findViewById<TextView>(R.id.todo_task)
        private val todoProgress = itemView.findViewById<TextView>(R.id.todo_progress)
        private val todoTime = itemView.findViewById<TextView>(R.id.todo_time)
        private val todoLocation = itemView.findViewById<TextView>(R.id.todo_location)
        private val todoAction = itemView.findViewById<TextView>(R.id.todo_action)

        fun bind(
            data: TrainingTodoCard,
            showProjectName: Boolean,
            onAction: (TrainingTodoCard) -> Unit
        ) {
            projectName.visibility = View.GONE
            todoTask.text = if (showProjectName) valueOrDefault(data.projectName, "未命名培训项目") else valueOrDefault(data.taskText, "待办内容暂缺")
            applyTodoIcon(todoTag, data.tagText, data.actionCode)

            val progressParts = mutableListOf<String>()
            if (showProjectName) {
                progressParts += "待办：${valueOrDefault(data.taskText, "待办内容暂缺")}"
            }
            // takeIf drops a blank pick, so the joined text never gets an empty segment or a stray
            // "｜".
            firstNonBlank(data.progressText, data.todoStatusName)?.takeIf { it.isNotBlank() }?.let(progressParts::add)
            todoProgress.text = progressParts.joinToString("｜")
            // With no task prefix and no progress value the text is empty, and the row is
            // collapsed.
            todoProgress.visibility = if (todoProgress.text.isNullOrBlank()) View.GONE else View.VISIBLE

            // listOfNotNull skips each absent or blank piece, e.g. only a location and lecturer
            // "王" yields "location｜讲师：王".
            val timeParts = listOfNotNull(
                firstNonBlank(data.timeText, data.deadline, data.businessTime)?.takeIf { it.isNotBlank() },
                data.location?.takeIf { it.isNotBlank() },
                data.lecturerName?.takeIf { it.isNotBlank() }?.let { "讲师：$it" }
            )
            todoTime.text = timeParts.joinToString("｜")
            todoTime.visibility = if (timeParts.isEmpty()) View.GONE else View.VISIBLE
            // Location is folded into the time line, so its own view stays hidden.
            todoLocation.visibility = View.GONE
            todoAction.text = valueOrDefault(data.actionText, "去处理")

            // Only these two action codes get the filled style with white text; every other code
            // gets the outline style.
            todoAction.setBackgroundResource(
                if (data.actionCode == "CONFIRM_NOTICE" || data.actionCode == "OPEN_PROJECT_COURSE_LIST") {
                    R.drawable.bg_training_primary_button
                } else {
                    R.drawable.bg_training_outline_button
                }
            )
            todoAction.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (data.actionCode == "CONFIRM_NOTICE" || data.actionCode == "OPEN_PROJECT_COURSE_LIST") {
                        R.color.white
                    } else {
                        R.color.training_text_primary
                    }
                )
            )
            // A null actionEnabled counts as disabled.
            val actionEnabled = data.actionEnabled == true
            todoAction.alpha = if (actionEnabled) 1f else 0.5f
            todoAction.isClickable = actionEnabled
            todoAction.isFocusable = actionEnabled
            // The listener is set on every bind, with null when disabled, so a recycled holder
            // never keeps a click handler from a previously bound enabled card.
            todoAction.setOnClickListener(
                if (actionEnabled) {
                    View.OnClickListener { onAction(data) }
                } else {
                    null
                }
            )
        }
    }
}
