package com.garrenex.zcloud.bean.studypk

/**
 * @Desc 竞赛答案解析
 */
data class PKAnswerAnalysisBean(
    val examTopicInfo: PKExamBean?,
)
