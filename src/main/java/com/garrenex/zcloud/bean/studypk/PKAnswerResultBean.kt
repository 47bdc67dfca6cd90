package com.garrenex.zcloud.bean.studypk

import java.io.Serializable

/**
 * @Desc 竞赛答题结果
 */
data class PKAnswerResultBean(
    // 答题的答案结果: 1/2（1正确，2错误）
    val answerResult: Int,
    val id: Long,
    val examCount: Int,
    // -1 没有答题
    val errorCount: Int,
    val trueCount: Int,
    val score: Int,
    val useTime: Int,
    val joinCount: Int,
    val dayRank: Int,
    val aboveRate: String?,
    val maxTrueCount: Int,
    val startTime: String?,
    // 答题结束表示没有下一题返回null， 继续答题是有下一题的数据
    val examTopicInfo: PKExamBean?,
) : Serializable
