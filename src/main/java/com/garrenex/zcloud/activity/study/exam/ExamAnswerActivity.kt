/*
 * Provides the entry point into an exam. nav copies the paper fields of an Assessment into Intent
 * extras and starts ExamActivity, so the receiving screen finds them under these key strings.
 */
package com.garrenex.zcloud.activity.study.exam

import android.content.Context
import android.content.Intent
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.bean.study.Assessment

/**
 * 课后测评答题入口。答题页已由 ExamActivity 承担：nav 把测评的试卷参数交给它；
 * Option 是题目的一个选项（选项字母与选项内容），答题与解析页都用它列出选项。
 */
class ExamAnswerActivity private constructor() {

    data class Option(val optionWord: String, val optionText: String?)

    companion object {

        /**
         * @param examType "0" 模拟考试，"1" 正式考试，原样交给答题页
         */
        fun nav(context: Context, examType: String, assessment: Assessment) {
            val intent = Intent(context, ExamActivity::class.java)
            intent.putExtra("paperId", assessment.id)
            intent.putExtra("count", assessment.count)
            intent.putExtra("title", assessment.paperName)
            // examType is passed through without checking it against "0" or "1".
            intent.putExtra("examType", examType)
            // isAnswer is sent as its string form, or as a null extra when the assessment has
            // none.
            intent.putExtra("isAnswer", assessment.isAnswer?.toString())
            // paperTime is stored under the key "startTime".
            intent.putExtra("startTime", assessment.paperTime)
            intent.putExtra("isPicture", assessment.isPicture)
            intent.putExtra("isSign", assessment.isSign)
            context.startActivity(intent)
        }
    }
}
