/*
 * Holds the values one question's answer analysis needs, and derives a show flag for each of the
 * three optional text fields, which is false when that field is null or empty.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.zcloud.bean.studypk.QuestionParseBean

data class PKAnswerAnalysisUIState(
    val questionTypeName: String,
    val questionParseBean: QuestionParseBean?,
    val answerParseList: List<QuestionParseBean>?,
    val questionFrom: String?,
    val questionDepartment: String?,
    val answerStatus: Int,
    val questionType: Int,
    val analysisText: CharSequence?,
)

val PKAnswerAnalysisUIState.showQuestionFrom: Boolean
    get() {
        return !questionFrom.isNullOrEmpty()
    }

val PKAnswerAnalysisUIState.showQuestionDepartment: Boolean
    get() {
        return !questionDepartment.isNullOrEmpty()
    }

val PKAnswerAnalysisUIState.showAnalysisText: Boolean
    get() {
        // analysisText is a CharSequence, so styled text is checked by its length too; null or
        // zero length gives false.
        return !analysisText.isNullOrEmpty()
    }
