package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

/**
 * @Desc 填空
 */
data class PKBlankFillingQuestionBean(
    val id: String?,
    val paperId: String?,
    val questionTest: String?,
    val examMsg: String?,
    val answer: String?,
    val thenAnswer: String?
) : Serializable
