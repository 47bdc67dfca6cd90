package com.garrenex.zcloud.studypk.result

/**
 * @param rightCount 正确的个数
 * @param useTime 使用的时间
 * @param challengeTime 挑战的日期
 */
data class PKShareData(val rightCount: Int, val useTime: String, val challengeTime:String)
