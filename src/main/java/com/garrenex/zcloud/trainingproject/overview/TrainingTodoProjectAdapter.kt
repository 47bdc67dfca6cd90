package com.garrenex.zcloud.trainingproject.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoProject

class TrainingTodoProjectAdapter(
    private val onTodoAction: (TrainingTodoCard) -> Unit
) : RecyclerView.Adapter<TrainingTodoProjectAdapter.TodoProjectHolder>() {
    /**
     * Only submitItems changes this list, and onBindViewHolder reads it by position.
     */
    private val items = mutableListOf<TrainingTodoProject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoProjectHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_todo_project, parent, false)
        return TodoProjectHolder(view, onTodoAction)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TodoProjectHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * With refresh true the list is replaced; with false new projects are appended, e.g. 10 shown
     * plus 5 submitted gives 15. A null data adds nothing but still redraws.
     */
    fun submitItems(data: List<TrainingTodoProject>?, refresh: Boolean) {
        if (refresh) {
            items.clear()
        }
        items.addAll(data.orEmpty())
        // Notifies for the whole list, so every visible row rebinds even on a pure append.
        notifyDataSetChanged()
    }

    class TodoProjectHolder(
        itemView: View,
        onTodoAction: (TrainingTodoCard) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val projectName: TextView = itemView.findViewById(R.id.todo_project_name)
        private val projectStatus: TextView = itemView.findViewById(R.id.todo_project_status)
        private val projectDate: TextView = itemView.findViewById(R.id.todo_project_date)
        private val projectStage: TextView = itemView.findViewById(R.id.todo_project_stage)
        private val todoCount: TextView = itemView.findViewById(R.id.todo_project_count)
        private val todoList: RecyclerView = itemView.findViewById(R.id.todo_child_list)
        /**
         * One child adapter per holder, reused across rebinds.
         */
        private val childAdapter = TrainingTodoAdapter(false, onTodoAction)

        init {
            todoList.layoutManager = LinearLayoutManager(itemView.context)
            todoList.adapter = childAdapter
            // Turns off nested scrolling so the inner list doesn't scroll apart from the outer
            // one.
            todoList.isNestedScrollingEnabled = false
        }

        fun bind(data: TrainingTodoProject) {
            projectName.text = valueOrDefault(data.projectName, "未命名培训项目")
            projectStatus.text = stageLabel(data.stageCode, data.stageName)
            applyTagStyle(projectStatus, firstNonBlank(data.personalStatus, data.projectStatus))
            projectDate.text = listOf(
                valueOrDefault(firstNonBlank(data.personalStatusName, data.projectStatusName), "状态未知"),
                dateRange(data.startDate, data.endDate, false),
                data.recentNodeText?.takeIf { it.isNotBlank() }?.let { "最近节点：$it" },
                "待办 ${data.todoCount ?: data.todos.orEmpty().size} 项"
            ).filterNotNull().joinToString("｜")
            // Hidden on every bind, since their details are folded into projectDate.
            projectStage.visibility = View.GONE
            todoCount.visibility = View.GONE
            childAdapter.submitItems(data.todos)
        }
    }
}
