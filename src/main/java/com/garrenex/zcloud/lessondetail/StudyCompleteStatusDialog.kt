/*
 * Builds a dialog that summarizes a learner's completion status and lists one row per requirement
 * in a RecyclerView. init wires the close buttons and the report button, and attaches the adapter.
 * setStudyCompleteStatus must run after that. It maps each LessonStudyStatusBean to a
 * StudyCompleteStatusUiBean according to its completeType, sets the headline from whether every
 * item is complete, and passes the rows to the adapter. Row clicks are forwarded to onClickAction.
 */
package com.garrenex.zcloud.lessondetail

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.dialog.base.AbsZYDialog
import com.garrenex.core.dialog.base.ZYDialogBuilder
import com.garrenex.zcloud.activity.learnreport.LearnReportActivity
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.databinding.DialogStudyCompleteStatusBinding
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.MediaTimeUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.util.Formatter
import java.util.Locale

/**
 * Shown when an exam item has no value, and also compared against later to decide whether the exam
 * counts as done.
 */
private const val EXAM_NOT_TAKEN = "待考试"

class StudyCompleteStatusDialog(
    context: Context,
    onClickAction:(StudyCompleteStatusUiBean) ->Unit,
    builder: ZYDialogBuilder = ZYDialogBuilder()
):AbsZYDialog<DialogStudyCompleteStatusBinding>(context,builder) {
    private val studyStatusAdapter by lazy {
        // The adapter receives onClickAction, so taps on a row reach the caller with that row's
        // StudyCompleteStatusUiBean.
        StudyCompleteStatusAdapter(context,onClickAction)
    }

    private val stringBuilder by lazy {
        // Shared with timeFormatter and passed with it to MediaTimeUtil, so one buffer is reused
        // for every study-time row.
        StringBuilder()
    }

    private val timeFormatter by lazy {
        Formatter(stringBuilder, Locale.getDefault())
    }

    override fun createViewBinding(): DialogStudyCompleteStatusBinding {
        return DialogStudyCompleteStatusBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.btnKnow.setOnClickListener{
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnWatchStudyReport.setOnClickListener{
            // The dialog is dismissed before the report activity starts.
            dismiss()
            val intent = Intent(context, LearnReportActivity::class.java)
            context.startActivity(intent)
        }
        binding.rvStatus.apply {
            adapter = studyStatusAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setStudyCompleteStatus(dataList:List<LessonStudyStatusBean>,recommendStudyTime:Int?){
        val data = mutableListOf<StudyCompleteStatusUiBean>()
        var allCompleted = true
        dataList.forEach {
            // Items whose completeType matches no branch below still affect allCompleted but add
            // no row. An empty list leaves it true, so the completed headline is shown.
            allCompleted = allCompleted && it.completeStatus

            when(it.completeType){
                // 学时
                1 -> {
                    val studyTime = parseStudyTime(it.completeValue)
                    data.add(StudyCompleteStatusUiBean("学 时：",
                        "已学${MediaTimeUtil.getStringForTime(stringBuilder, timeFormatter, studyTime)}",
                            if (it.completeStatus) "已学习" else "待学习",
                            it.completeStatus,it))
                }
                // 考试
                2 -> {
                    // A null or blank value falls back to the placeholder, so "" displays as the
                    // pending-exam text.
                    val examTime = it.completeValue?.ifBlank { null } ?: EXAM_NOT_TAKEN
                    // The exam is marked done only when a real value exists and completeStatus is
                    // true. A placeholder value with completeStatus true still shows as pending.
                    val bExamCompleted = examTime != EXAM_NOT_TAKEN && it.completeStatus
                    data.add(StudyCompleteStatusUiBean("考 试：",
                        examTime,
                        if (bExamCompleted) "已考试" else "待考试",
                        bExamCompleted,it))
                }
                // 作业
                3 -> {
                    val taskTime = if (it.completeStatus){ "已提交" } else {"待提交"}
                    data.add(StudyCompleteStatusUiBean("作 业：",
                        taskTime,
                            if (it.completeStatus) "已提交" else "待提交",
                            it.completeStatus,it))
                }
            }
        }
        binding.apply {
            if (allCompleted) {
                tvStudyStatus.text = "已完成"
                tvLabelTitle.text = "赞！你已完成所有学习任务，离优秀的自己又进了一步。"
            } else {
                tvStudyStatus.text = "学习中"
                tvLabelTitle.text = "Hi 伙伴，以下几个学习任务都要完成哦，快去学起来吧！"
            }
            // A null, zero or negative recommendation hides the line entirely.
            if (recommendStudyTime != null && recommendStudyTime > 0) {
                tvRecommendStudyTime.visible()
                tvRecommendStudyTime.text = "建议学习时长：约" + FormatTimeUtil.getHM(recommendStudyTime)
            } else {
                tvRecommendStudyTime.gone()
            }
        }
        studyStatusAdapter.refreshData(data)
    }

    private fun parseStudyTime(timeStr:String?):Long{
        // Returns milliseconds from a seconds string, e.g. "90" gives 90000. Null, empty or
        // non-numeric input yields 0; the parse error is printed rather than thrown.
        if (timeStr.isNullOrEmpty()){
            return 0
        }
        var result = 0L
        try {
            result = timeStr.toLong() * 1000
        }catch(e:Exception){
            e.printStackTrace()
        }
        return result
    }
}
