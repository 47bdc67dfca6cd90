/*
 * Extends the project card with fields that only the single-project view needs, such as stages,
 * current to-dos and per-entry summaries. The model's projectDetail call returns this type, while
 * project pages return plain cards. Every added field also defaults to null.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingProjectDetail : TrainingProjectCard() {
    var trainingTypeCode: String? = null
    var trainingTypeName: String? = null
    var businessBoardCode: String? = null
    var businessBoardName: String? = null
    var estimatedTraineeCount: Int? = null
    var plannedTraineeCount: Int? = null
    var confirmStatus: String? = null
    var executionEligible: Boolean? = null
    var questionnaireOpened: Boolean? = null
    var targetAudience: String? = null
    var projectTarget: String? = null
    var stages: List<TrainingStage>? = null
    var currentTodoCards: List<TrainingTodoCard>? = null
    var courseEntrySummary: TrainingCourseEntrySummary? = null
    var scheduleEntrySummary: TrainingScheduleEntrySummary? = null
    var questionnaireSummary: TrainingQuestionnaireSummary? = null
    var materialSummary: TrainingMaterialSummary? = null
}
