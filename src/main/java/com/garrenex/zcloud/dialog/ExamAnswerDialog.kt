/*
 * Shows an answer sheet as a full-width dialog pinned to the bottom of the screen, with answers in
 * a six-column grid through ExamAnswerAdapter. setExamAnswers loads the whole list and enables the
 * submit button only when every entry has an answer. refreshThisExam copies new data into one
 * existing entry and redraws just that cell. onCreate must run before these methods, since
 * mAdapter stays null until then and their adapter calls do nothing.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.exam.ExamAnswerAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.util.DisplayUtil

class ExamAnswerDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    private var mAdapter: ExamAnswerAdapter? = null
    internal var mCallback: ExamSubmitCallback? = null

    interface ExamSubmitCallback {
        fun examSubmitCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_answer_sheet)
        val window = window
        val params = window?.attributes
        // The height set below uses integer math: a 1334 px tall display gives 1334 * 500 / 667 =
        // 1000 px.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Sheet height scales with the screen, based on a 667pt design height
        params?.height = DisplayUtil.getDisplayHeight(context) * 500 / 667
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        findViewById<ImageView>(R.id.iv_answer_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_answer_submit).setOnClickListener{
            // Ignore repeated taps within 500 ms
            if (System.currentTimeMillis() - lastClickTime <= 500) {
                return@setOnClickListener
            }
            // lastClickTime is stamped only after a tap that passes the check, so an ignored tap
            // does not extend the 500 ms window.
            mCallback?.examSubmitCallback()
            lastClickTime = System.currentTimeMillis()
        }
        findViewById<RecyclerView>(R.id.rv_answer_exam).layoutManager = GridLayoutManager(context, 6)
        mAdapter = ExamAnswerAdapter(context)
        findViewById<RecyclerView>(R.id.rv_answer_exam).adapter = mAdapter
    }

    fun setExamAnswers(examAnswer: List<ExamAnswerInfo>?) {
        mAdapter?.refreshData(examAnswer)
        // Counts the entries with a non-null answer; a null list leaves the count at 0.
        var index = 0
        examAnswer?.let {
            for (answer in examAnswer) {
                if (answer.getmMyAnswer() != null) {
                    ++index
                }
            }
        }
        // For example, 10 entries with 9 answered leave submit disabled at alpha 0.6. An empty
        // list gives 0 == 0 and enables submit, while a null list disables it.
        if (examAnswer != null && index == examAnswer.size) {
            findViewById<TextView>(R.id.tv_answer_submit)?.isEnabled = true
            findViewById<TextView>(R.id.tv_answer_submit)?.alpha = 1f
        } else {
            findViewById<TextView>(R.id.tv_answer_submit)?.isEnabled = false
            findViewById<TextView>(R.id.tv_answer_submit)?.alpha = 0.6f
        }
    }

    fun refreshThisExam(index: Int, t: ExamAnswerInfo?) {
        val datas = mAdapter?.getDatas()
        // A missing adapter or an out-of-range index is ignored. A null t passes null to both
        // setters.
        if (datas != null && index >= 0 && index < datas.size) {
            datas[index].setmMyAnswer(t?.getmMyAnswer())
            datas[index].changeUploadInfo(t?.getOldUploadInfo())
            mAdapter?.notifyItemChanged(index)
        }
    }

    fun setSubmitListener(listener: ExamSubmitCallback) {
        mCallback = listener
    }

}
