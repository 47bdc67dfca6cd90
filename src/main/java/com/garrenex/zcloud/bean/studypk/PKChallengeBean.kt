package com.garrenex.zcloud.bean.studypk

/**
 * @Desc PK挑战
 */
data class PKChallengeBean(
    val id: Long,
    val examCount: Int,
    val errorCount: Int,
    val trueCount: Int,
    val timeOut: Int,
    var examTopicInfo: PKExamBean?,
)
