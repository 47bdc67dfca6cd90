/*
 * Adapter for the strip of question-number tabs. It labels each tab from its position and
 * highlights it from LessonWork.isSelected. A click marks the clicked item selected and clears
 * every other item, redraws all tabs, then tells WorkNumChooseCallback. The selection state lives
 * in the shared LessonWork items, so the header sees the same flags.
 */
package com.garrenex.zcloud.lessondetail.work

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonWork

class LessonWorkNumAdapter(context: Context): CommonRvAdapter<LessonWork, LessonWorkNumAdapter
.ViewHolder>(context) {

    private var mCallback: WorkNumChooseCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_lesson_work_num, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonWork) {
        // Labels are 1-based: position 0 shows "第 1 题".
        holder.numView.text = "第 ${position + 1} 题"
        holder.numView.isSelected = data.isSelected
        holder.numView.setOnClickListener {
            // Clearing every other item leaves the clicked one as the only selected item.
            datas.forEach {
                if (it == data) {
                    if (!data.isSelected) data.isSelected = true
                } else {
                    if (it.isSelected) it.isSelected = false
                }
            }
            // A full refresh is needed so the previously selected tab loses its highlight.
            notifyDataSetChanged()
            mCallback?.onChooseThisWork(data)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val numView: TextView = itemView.findViewById(R.id.tv_answer_num)
    }

    fun setChooseWorkListener(listener: WorkNumChooseCallback) {
        this.mCallback = listener
    }

    interface WorkNumChooseCallback {
        fun onChooseThisWork(item: LessonWork)
    }
}
