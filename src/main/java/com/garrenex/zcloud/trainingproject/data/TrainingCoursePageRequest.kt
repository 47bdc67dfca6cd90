/*
 * Asks for one page of a project's courses, optionally including completed ones.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingCoursePageRequest(
    val projectId: String,
    val pageNum: Int,
    val pageSize: Int,
    val includeCompleted: Boolean
)
