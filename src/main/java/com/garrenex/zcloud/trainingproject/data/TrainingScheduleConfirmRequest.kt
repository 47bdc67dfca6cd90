package com.garrenex.zcloud.trainingproject.data

/**
 * 确认培训安排请求。
 */
data class TrainingScheduleConfirmRequest(
    val projectId: String,
    val todoId: String,
    val requestId: String
)
