/*
 * Shows a RecyclerView list of course rows, each with a name, a status tag, a progress line,
 * minutes and a study button. Rows come from an internal list that submitItems either replaces or
 * extends. A shared disabled flag, set through setActionsDisabled, is passed into every bind. That
 * flag and the item's resolved open-course action together decide whether the button is active.
 * Clicking an active button hands the bound item to the constructor callback. Completed rows hide
 * the button and show a green status tag instead.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingCourseItem

class TrainingCourseAdapter(
    private val onCourseAction: (TrainingCourseItem) -> Unit,
) : RecyclerView.Adapter<TrainingCourseAdapter.CourseHolder>() {

    /**
     * Owned by the adapter and changed only through submitItems, which always follows a change
     * with a full rebind.
     */
    private val items = mutableListOf<TrainingCourseItem>()
    /**
     * Read on every bind, so changing it needs a full rebind to reach rows already on screen.
     */
    private var actionsDisabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_training_course, parent, false)
        return CourseHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        holder.bind(items[position], position, actionsDisabled, onCourseAction)
    }

    /**
     * With refresh true the list is replaced; with false the data is appended. A null list adds
     * nothing but still triggers a full rebind.
     */
    fun submitItems(data: List<TrainingCourseItem>?, refresh: Boolean) {
        if (refresh) {
            items.clear()
        }
        items.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    fun setActionsDisabled(disabled: Boolean) {
        // Skipping an unchanged value avoids rebinding every row for nothing.
        if (actionsDisabled == disabled) {
            return
        }
        actionsDisabled = disabled
        notifyDataSetChanged()
    }

    class CourseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val courseIcon: TextView = itemView.findViewById(R.id.course_icon)
        private val courseName: TextView = itemView.findViewById(R.id.course_name)
        private val courseInstructor: TextView = itemView.findViewById(R.id.course_instructor)
        private val courseStatus: TextView = itemView.findViewById(R.id.course_status)
        private val courseProgress: TextView = itemView.findViewById(R.id.course_progress)
        private val courseMinutes: TextView = itemView.findViewById(R.id.course_minutes)
        private val courseAvailability: TextView = itemView.findViewById(R.id.course_availability)
        private val courseAction: TextView = itemView.findViewById(R.id.course_action)

        fun bind(
            item: TrainingCourseItem,
            position: Int,
            actionsDisabled: Boolean,
            onAction: (TrainingCourseItem) -> Unit,
        ) {
            courseName.text = text(item.courseName, "未命名课程")
            // The instructor is shown in the progress line instead, so this view stays hidden.
            courseInstructor.visibility = View.GONE
            courseStatus.text = text(item.currentStatusName, "状态未知")
            // Example: total 10 with completed null and an instructor name gives "已完成 0/10
            // 课节｜讲师：name". With total null, a non-blank progressText is used instead. If both
            // parts are missing, the result is an empty string.
            courseProgress.text = listOfNotNull(
                item.totalLessonCount?.let { "已完成 ${item.completedLessonCount ?: 0}/${item.totalLessonCount} 课节" }
                    ?: item.progressText?.takeIf { it.isNotBlank() },
                item.instructorName?.takeIf { it.isNotBlank() }?.let { "讲师：$it" },
            ).joinToString("｜")
            courseMinutes.text = "${item.learningMinutes ?: 0} 分钟"
            courseAvailability.visibility = View.GONE

            // The global flag overrides the item, so a course with an open action still shows as
            // unavailable while actions are disabled.
            val canStudy = !actionsDisabled && item.resolveOpenCourseAction() != null
            // 状态码或状态名任一表明已完成即视为完成
            val completed = item.currentStatus == "COMPLETED" ||
                item.currentStatusName?.let { it.contains("完成") && !it.contains("未完成") } == true
            // Status and button are mutually exclusive: finished rows show only the tag,
            // unfinished rows show only the button.
            courseStatus.visibility = if (completed) View.VISIBLE else View.GONE
            courseAction.visibility = if (completed) View.GONE else View.VISIBLE
            courseAction.text = if (canStudy) "学习" else "暂不可用"
            courseAction.alpha = if (canStudy) 1f else 0.5f
            courseAction.isClickable = canStudy
            courseAction.isFocusable = canStudy
            // Passing null clears any listener left by a recycled row, so a disabled button cannot
            // fire an old callback.
            courseAction.setOnClickListener(
                if (canStudy) {
                    View.OnClickListener {
                        onAction(item)
                    }
                } else {
                    null
                }
            )

            if (completed) {
                // The icon shows the 1-based row number, so position 0 displays "1".
                courseIcon.text = (position + 1).toString()
                courseIcon.setBackgroundResource(R.drawable.bg_training_icon_green)
                courseIcon.setTextColor(ContextCompat.getColor(itemView.context, R.color.training_green))
                courseStatus.setBackgroundResource(R.drawable.bg_training_tag_green)
                // Status colours are set only here because the status view is hidden on unfinished
                // rows.
                courseStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.training_green))
            } else {
                courseIcon.text = (position + 1).toString()
                courseIcon.setBackgroundResource(R.drawable.bg_training_icon_blue)
                courseIcon.setTextColor(ContextCompat.getColor(itemView.context, R.color.training_primary))
            }
        }
    }
}
