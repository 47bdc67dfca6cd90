package com.garrenex.zcloud.trainingproject.data

/**
 * Result of confirming a training schedule. Every field is nullable, including idempotent.
 */
class TrainingScheduleConfirmResult {
    var projectId: String? = null

    var todoId: String? = null

    var todoStatus: String? = null

    var viewedTime: String? = null

    var completeTime: String? = null

    var idempotent: Boolean? = null
}
