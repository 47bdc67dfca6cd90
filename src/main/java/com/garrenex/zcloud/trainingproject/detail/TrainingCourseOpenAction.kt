package com.garrenex.zcloud.trainingproject.detail

/**
 * Explicit course-open action exposed by the learning-entry contract.
 */
data class TrainingCourseOpenAction(
    val courseId: String,
    val sourceType: String?,
)
