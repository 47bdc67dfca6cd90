/*
 * Binds each Assessment into a card that shows its title, two question counts and a pass score,
 * and gives it two buttons that open ExamAnswerActivity. onCreateViewHolder inflates the card, and
 * onBindViewHolder fills its text and sets the click listeners again on every bind. Both buttons
 * share the global lastClickTime debounce, so one click stamps the time for both.
 */
package com.garrenex.zcloud.activity.study.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamAnswerActivity
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.holder.CardTitleVH
import me.drakeet.multitype.ItemViewBinder

class AssessmentBinder : ItemViewBinder<Assessment, AssessmentBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing parent with false gives the root its layout params but leaves attaching the view
        // to the RecyclerView.
        return ViewHolder(inflater.inflate(R.layout.layout_course_assessment, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Assessment) {
        holder.mTitle.text = item.cTitle
        val mContext = holder.itemView.context
        // value1 and value2 use the same subject_ format, so only their position tells count apart
        // from trueCount.
        holder.value1.text = mContext.getString(R.string.subject_, item.count)
        holder.value2.text = mContext.getString(R.string.subject_, item.trueCount)
        holder.value3.text = mContext.getString(R.string.score_, item.passNum)
        // Clicks within 500 ms of the last app-wide click are ignored
        holder.mockExamTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    // The mock button passes "0" as examType and the official button passes "1".
                    holder.startExam("0", item)
                    // The time is stamped only after a click is accepted, so ignored clicks do not
                    // extend the window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        })
        holder.officialExamTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    holder.startExam("1", item)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        })
    }

    /**
     * The views are looked up once, when the holder is built, and mTitle comes from CardTitleVH.
     */
    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        val value1: TextView = itemView.findViewById(R.id.assessmentValue1)
        val value2: TextView = itemView.findViewById(R.id.assessmentValue2)
        val value3: TextView = itemView.findViewById(R.id.assessmentValue3)
        val mockExamTV: TextView = itemView.findViewById(R.id.mockExamTV)
        val officialExamTV: TextView = itemView.findViewById(R.id.officialExamTV)
        fun startExam(examType: String, item: Assessment) {
            ExamAnswerActivity.nav(itemView.context, examType, item)
        }
    }
}
