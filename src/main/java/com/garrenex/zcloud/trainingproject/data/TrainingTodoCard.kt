package com.garrenex.zcloud.trainingproject.data

/**
 * 单张待办卡片的完整模型。
 */
class TrainingTodoCard {
    var todoId: String? = null
    var projectId: String? = null
    var projectName: String? = null
    var sourcePathCode: String? = null
    var sourcePathName: String? = null
    var stageCode: String? = null
    var stageName: String? = null
    var todoType: String? = null
    var todoTypeName: String? = null
    var bizId: String? = null
    var todoStatus: String? = null
    var todoStatusName: String? = null
    var tagText: String? = null
    var taskText: String? = null
    var businessTime: String? = null
    var lecturerName: String? = null
    var progressText: String? = null
    /**
     * Has no unit of its own; read it together with remainingUnit.
     */
    var remainingCount: Int? = null
    var remainingUnit: String? = null
    var openTime: String? = null
    var deadline: String? = null
    var location: String? = null
    var timeText: String? = null
    var actionCode: String? = null
    var actionText: String? = null
    /**
     * A nullable Boolean, so absent is a third state that differs from false.
     */
    var actionEnabled: Boolean? = null
    /**
     * Values are typed as Any, so each reader must cast them to the type it expects.
     */
    var actionParams: Map<String, Any>? = null
}
