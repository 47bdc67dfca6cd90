/*
 * Request body for confirming a training notice; cannotAttendReason is null unless supplied.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingNoticeConfirmRequest(
    val projectId: String,
    val todoId: String,
    val confirmStatus: String,
    val cannotAttendReason: String? = null,
    val requestId: String
)
