/*
 * Holds one training project's summary as shown in a list. The class is open so the detail type
 * can extend it. Every field is nullable and starts as null, so any value may be missing and each
 * reader must handle that.
 */
package com.garrenex.zcloud.trainingproject.data

open class TrainingProjectCard {
    var projectId: String? = null
    var projectName: String? = null
    var ownerName: String? = null
    var ownerEmpNum: String? = null
    var projectStatus: String? = null
    var projectStatusName: String? = null
    var personalStatus: String? = null
    var personalStatusName: String? = null
    var currentStage: String? = null
    var currentStageName: String? = null
    var stageIndex: Int? = null
    var stageCount: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    var recentNodeText: String? = null
    var recentNodeTime: String? = null
    var mandatoryFlag: Boolean? = null
    var recentTodoText: String? = null
    var requiredTaskCount: Int? = null
    var completedTaskCount: Int? = null
    /**
     * Stored as received; nothing here derives it from the required and completed task counts.
     */
    var progressRate: Double? = null
    var pendingTodoCount: Int? = null
    var overdueTodoCount: Int? = null
    var highRiskFlag: Boolean? = null
    var resultSummary: TrainingResultSummary? = null
}
