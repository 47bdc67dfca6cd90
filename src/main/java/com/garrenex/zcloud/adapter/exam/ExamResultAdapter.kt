/*
 * Colors each numbered result cell by whether its entry was judged correct, and passes row clicks
 * to an optional ExamResultCallback. Every cell is drawn as answered. isTrue must equal the string
 * "true" to get the theme color, and any other value, null included, gives the orange color.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.view.ExamAnswerView

/**
 * 考试结果选项
 */
class ExamResultAdapter(context: Context): CommonRvAdapter<ExamAnswerInfo, ExamResultAdapter.ViewHolder>(context) {

    private val mThemeColor = Color.parseColor("#E60026")
    private val mOrangeColor = Color.parseColor("#F0A04C")

    private var mCallback: ExamResultCallback? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: ExamAnswerInfo) {
        holder.answerView.setAnswerInfo(true, position,  if (data.isTrue == "true") mThemeColor else mOrangeColor)
        // Decided at bind time, so rows bound before setExamResultListener have no click handler
        // until they are bound again.
        if (mCallback != null) {
            holder.itemView.setOnClickListener {
                mCallback!!.checkRightAnswer(data, position)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = mInflater.inflate(R.layout.item_rv_exam_result, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val answerView: ExamAnswerView = itemView.findViewById(R.id.tv_exam_item)
    }

    /**
     * Stores the listener without rebinding any rows. The parameter is non-null, so the listener
     * can be replaced but never cleared.
     */
    fun setExamResultListener(listener: ExamResultCallback) {
        mCallback = listener
    }

    interface ExamResultCallback {
        fun checkRightAnswer(data: ExamAnswerInfo, position: Int)
    }
}
