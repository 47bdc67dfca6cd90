/*
 * Identifies one project by id for the single-project model calls.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingProjectRequest(
    val projectId: String
)
