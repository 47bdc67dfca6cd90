/*
 * Holds one exam item: its id, source, user name, answer text and an integer topic type.
 */
package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

/**
 * Each question kind has its own nullable result field, and none of them has to be set.
 */
data class PKExamBean(
        val examSrc: String?,
        val examUserName: String?,
        val examId: Long,
        val examAnswer: String?,
        val topicType: Int,
        val examSchooseResultRespVo: PKOneChoiceQuestionBean?,
        val examMchooseResultRespVo: PKMultipleChoiceQuestionBean?,
        val examBlankResultRespVo: PKBlankFillingQuestionBean?,
        val examJudgeResultRespVo: PKJudgeQuestionBean?
): Serializable {
}
