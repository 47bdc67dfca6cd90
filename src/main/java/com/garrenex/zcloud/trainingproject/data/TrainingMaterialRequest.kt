/*
 * Asks for a project's materials, with materialType optional and null by default.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingMaterialRequest(
    val projectId: String,
    val materialType: String? = null
)
