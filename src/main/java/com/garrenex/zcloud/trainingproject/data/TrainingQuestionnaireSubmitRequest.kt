package com.garrenex.zcloud.trainingproject.data

data class TrainingQuestionnaireSubmitRequest(
    val projectId: String,
    val todoId: String,
    val templateCode: String,
    val answers: List<TrainingQuestionnaireAnswer>,
    val requestId: String
)
