package com.garrenex.zcloud.bean.study

import java.io.Serializable

/**
 * 课间休息时间
 */
data class LessonIntervalBean(val seq: Int,
                              val startTime: String?,
                              val endTime: String?,
                              val note: String?): Serializable
