/*
 * Result of a questionnaire submission: the returned statuses, average score, submit time and an
 * idempotent flag, each nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingQuestionnaireSubmitResult {
    var submissionId: String? = null

    var projectId: String? = null

    var questionnaireStatus: String? = null

    var todoStatus: String? = null

    var scoreAverage: Double? = null

    var submitTime: String? = null

    var idempotent: Boolean? = null
}
