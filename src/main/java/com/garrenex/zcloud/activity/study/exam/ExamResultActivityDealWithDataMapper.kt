/*
 * Turns an ExamResult into one flat list of answer items by walking its four question groups in a
 * fixed order. Each non-empty group is tagged with a type code and a per-group index, and then
 * appended. The beans are changed in place and added by reference, so the ExamResult's own lists
 * show the same edits.
 */
package com.garrenex.zcloud.activity.study.exam

import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult

import io.reactivex.functions.Function

/**
 *
 * @description 处理试卷结果 转换为每题答案集合
 *
 */
class ExamResultActivityDealWithDataMapper: Function<ExamResult, ArrayList<ExamAnswerInfo>>{
    /**
     * Output order is blank, single choice, multiple choice, then judge; answerPosition restarts
     * at 0 within each group, so it is the index inside its own type, not in the combined list.
     */
    override fun apply(t: ExamResult): ArrayList<ExamAnswerInfo> {

        val answerList = arrayListOf<ExamAnswerInfo>()
        val blankList = t.blankList
        val schooseList = t.schooseList
        val mchooseList = t.mchooseList
        val judgeList = t.judgeList

        // A null or empty group adds nothing, so an all-empty result yields an empty list.
        if (!blankList.isNullOrEmpty()) {
            // Only the first item of each group gets titleSize, e.g. three blanks give "1/3" on
            // the first blank and nothing on the others.
            blankList[0].titleSize = "1/${blankList.size}"
            // Type code "4" marks blanks, "1" single choice, "2" multiple choice and "3" judge, so
            // the codes do not follow the output order.
            blankList.forEachIndexed { index, bean ->
                bean.examType = "4"
                bean.answerPosition = index
            }
            answerList.addAll(blankList)
        }

        if (!schooseList.isNullOrEmpty()) {
            schooseList[0].titleSize = "1/${schooseList.size}"
            schooseList.forEachIndexed { index, bean ->
                bean.examType = "1"
                bean.answerPosition = index
            }
            answerList.addAll(schooseList)
        }

        if (!mchooseList.isNullOrEmpty()) {
            mchooseList[0].titleSize = "1/${mchooseList.size}"
            mchooseList.forEachIndexed { index, bean ->
                bean.examType = "2"
                bean.answerPosition = index
            }

            answerList.addAll(mchooseList)
        }

        if (!judgeList.isNullOrEmpty()) {
            judgeList[0].titleSize = "1/${judgeList.size}"
            judgeList.forEachIndexed { index, bean ->
                bean.examType = "3"
                bean.answerPosition = index
            }

            answerList.addAll(judgeList)
        }

        // Example: one blank, no single choice, two multiple choice and three judge items give six
        // entries with answerPosition 0, 0, 1, 0, 1, 2, and titleSize set on the first, second and
        // fourth entries.
        return answerList
    }
}
