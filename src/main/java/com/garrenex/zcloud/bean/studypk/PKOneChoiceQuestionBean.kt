package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

/**
 * @Description: 一道考题基本信息
 */
data class PKOneChoiceQuestionBean(
    val id: String?, //考题id
    val paperId: String?,
    val questionTest: String?,
    val optionA: String?,
    val optionB: String?,
    val optionC: String?,
    val optionD: String?,
    val optionE: String?,
    val optionF: String?,
    val answer: String?, //正确答案
    val thenAnswer: String?,
    val examMsg: String?
) : Serializable
