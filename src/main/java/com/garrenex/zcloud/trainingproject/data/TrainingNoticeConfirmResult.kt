/*
 * Holds the server's reply to a notice confirmation, such as the resulting to-do, confirmation and
 * personal status; every field starts as null.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingNoticeConfirmResult {
    var projectId: String? = null
    var todoId: String? = null
    var todoStatus: String? = null
    var confirmStatus: String? = null
    var confirmTime: String? = null
    var personalStatus: String? = null
    var executionEligible: Boolean? = null
    var questionnaireOpened: Boolean? = null
    var idempotent: Boolean? = null
}
