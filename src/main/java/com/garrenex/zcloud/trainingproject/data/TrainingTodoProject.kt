package com.garrenex.zcloud.trainingproject.data

/**
 * 待办页中的项目级聚合卡片。
 */
class TrainingTodoProject {
    var projectId: String? = null
    var projectName: String? = null
    var stageCode: String? = null
    var stageName: String? = null
    var projectStatus: String? = null
    var projectStatusName: String? = null
    var personalStatus: String? = null
    var personalStatusName: String? = null
    var todoCount: Int? = null
    var recentNodeTime: String? = null
    var recentNodeText: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var todos: List<TrainingTodoCard>? = null
}
