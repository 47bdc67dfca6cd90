/*
 * Holds one question of a paper: its text, a message and two answer strings, all nullable.
 */
package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

data class PKJudgeQuestionBean(
    val id: String?,
    val paperId: String?,
    val questionTest: String?,
    val examMsg: String?,
    val answer: String?,
    val thenAnswer: String?
    ): Serializable {
}
