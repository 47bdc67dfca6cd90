/*
 * Shows one numbered result cell per answer entry and opens ExamLookWrongActivity for entries that
 * have their own answer. bindHolder passes ExamAnswerView whether getmMyAnswer() is non-null,
 * along with the position and a fixed theme color. The click handler repeats that null check at
 * click time.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamLookWrongActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.view.ExamAnswerView

/**
 * 考试结果选项
 */
class ExamAnswerAdapter(private val context: Context) :
        CommonRvAdapter<ExamAnswerInfo, ExamAnswerAdapter.ViewHolder>(context) {

    private val mThemeColor = Color.parseColor("#E60026")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = mInflater.inflate(R.layout.item_rv_exam_result, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ExamAnswerInfo) {
        holder.answerView.setAnswerInfo(data.getmMyAnswer() != null, position, mThemeColor)
        // Every row gets a listener, answered or not, and unanswered rows ignore the click. The
        // extras carry the entry, canEdit set to true and the position captured when the row was
        // bound.
        holder.answerView.setOnClickListener {
            if (data.getmMyAnswer() != null) {
                var intent = Intent(context, ExamLookWrongActivity::class.java)
                intent.putExtra("data", data)
                intent.putExtra("canEdit", true)
                intent.putExtra("position", position)
                context.startActivity(intent)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val answerView: ExamAnswerView = itemView.findViewById(R.id.tv_exam_item)
    }
}
