/*
 * Immutable course-zone entry holding a numeric id, an optional title and an optional image URL.
 */
package com.garrenex.zcloud.coursezone

data class CourseZoneBean(
    val id: Long,
    val title: String?,
    val imgUrl: String?
)
