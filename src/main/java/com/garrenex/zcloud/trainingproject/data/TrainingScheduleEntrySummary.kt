package com.garrenex.zcloud.trainingproject.data

/**
 * 项目阶段的入口摘要。
 */
class TrainingScheduleEntrySummary {
    var todoId: String? = null
    var actionCode: String? = null
    var todoStatus: String? = null
}
