/*
 * Shows all lessons of one ChooseLessonBean as a single list item. Each holder owns one vertical
 * LinearLayout. Every bind empties it and inflates one layout_course_lesson_v row per lesson,
 * which CourseLessonVBinder.ViewHolder fills.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.ChooseLessonBean

import me.drakeet.multitype.ItemViewBinder

/**
 * 课程的课时列表：每个课时一行，行的显示和点击与 CourseLessonVBinder 相同
 */
class CourseLessonsBinder : ItemViewBinder<ChooseLessonBean, CourseLessonsBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams are needed because this container is the item view itself:
            // it is full width, and its height follows its rows.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(container)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ChooseLessonBean) {
        val container = holder.container
        // Clearing first means a recycled holder never keeps rows from the item it showed before.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        item.lessonList.forEach { lesson ->
            val row = inflater.inflate(R.layout.layout_course_lesson_v, container, false)
            // This holder only fills the row and is not kept, so the row is reached only through
            // the container.
            CourseLessonVBinder.ViewHolder(row).bindData(lesson)
            container.addView(row)
        }
    }

    class ViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)
}
