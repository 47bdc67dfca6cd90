/*
 * Holds one question of a paper with its text, a message and two answer strings.
 */
package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

data class PKMultipleChoiceQuestionBean(
    val id: String?,
    val paperId: String?,
    val questionTest: String?,
    val optionA: String?,
    val optionB: String?,
    val optionC: String?,
    val optionD: String?,
    val optionE: String?,
    val optionF: String?,
    val optionG: String?,
    val optionH: String?,
    val optionI: String?,
    val optionJ: String?,
    val examMsg: String?,
    val answer: String?,
    val thenAnswer: String?
    ): Serializable {
}
