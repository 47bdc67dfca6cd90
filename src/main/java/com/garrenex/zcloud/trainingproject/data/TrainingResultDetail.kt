/*
 * Aggregated training result for one project: overall and risk status, missing actions,
 * per-activity results, certificate availability, closure info and timestamps. Every field is
 * nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingResultDetail {
    var projectId: String? = null
    var generated: Boolean? = null
    var resultStatus: String? = null
    var riskStatus: String? = null
    var riskReason: String? = null
    var missingActions: List<TrainingMissingAction>? = null
    var courseResult: TrainingCourseResult? = null
    var examAssignmentEvaluationResult: TrainingAssessmentResult? = null
    var questionnaireResult: TrainingQuestionnaireResult? = null
    var offlineResult: TrainingOfflineResult? = null
    var certificateAvailable: Boolean? = null
    var closureInfo: TrainingClosureInfo? = null
    var dataVersion: Long? = null
    /**
     * The times are kept as strings, so no format is enforced.
     */
    var updateTime: String? = null
    var generatedTime: String? = null
}
