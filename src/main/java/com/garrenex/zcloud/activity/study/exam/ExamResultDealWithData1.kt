/*
 * Acts as an RxJava map function that flattens an ExamResult into one list ordered fill-in-blank,
 * single choice, multiple choice, then true/false. Each non-empty group has every item tagged with
 * its type code ("4", "1", "2", "3") and its index within that group. Null or empty groups are
 * skipped. Items are changed in place and added by reference, so the caller's ExamResult sees the
 * same edits.
 */
package com.garrenex.zcloud.activity.study.exam

import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import io.reactivex.functions.Function

class ExamResultDealWithData1 : Function<ExamResult, ArrayList<ExamAnswerInfo>> {
    override fun apply(t: ExamResult): ArrayList<ExamAnswerInfo> {
        val tempList = ArrayList<ExamAnswerInfo>()
        val blankList = t.blankList
        val schooseList = t.schooseList
        val mchooseList = t.mchooseList
        val judgeList = t.judgeList
        if (!blankList.isNullOrEmpty()) {
            // Only the first item of a group gets a counter, for example three blanks give "1/3",
            // and the other items keep whatever titleSize they already had.
            blankList[0].titleSize = "1/${blankList.size}"
            blankList.forEachIndexed { index, examAnswerInfo ->
                examAnswerInfo.examType = "4" //——填空题
                examAnswerInfo.answerPosition = index
            }
            tempList.addAll(blankList)
        }
        if (!schooseList.isNullOrEmpty()) {
            schooseList[0].titleSize = "1/${schooseList.size}"
            schooseList.forEachIndexed { index, examAnswerInfo ->
                examAnswerInfo.examType = "1" //——单选题
                examAnswerInfo.answerPosition = index
            }
            tempList.addAll(schooseList)
        }
        if (!mchooseList.isNullOrEmpty()) {
            mchooseList[0].titleSize = "1/${mchooseList.size}"
            mchooseList.forEachIndexed { index, examAnswerInfo ->
                examAnswerInfo.examType = "2" //——多选题
                examAnswerInfo.answerPosition = index
            }
            tempList.addAll(mchooseList)
        }
        if (!judgeList.isNullOrEmpty()) {
            judgeList[0].titleSize = "1/${judgeList.size}"
            judgeList.forEachIndexed { index, examAnswerInfo ->
                examAnswerInfo.examType = "3" //——判断题
                examAnswerInfo.answerPosition = index
            }
            tempList.addAll(judgeList)
        }
        return tempList
    }
}
