/*
 * Pairs a course-zone type list with a mutable selected type id.
 */
package com.garrenex.zcloud.coursezone

import com.garrenex.zcloud.bean.course.CourseZoneTypeBean

data class CourseZoneLevelBean(
    val typeList: List<CourseZoneTypeBean>,
    var selectTypeId: Long
)
