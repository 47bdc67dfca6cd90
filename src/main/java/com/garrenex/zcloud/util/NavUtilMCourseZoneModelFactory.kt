/*
 * A stateless singleton, usable wherever a () -> CourseZoneModel supplier is expected.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.CourseZoneModel

/**
 * Factory that yields a new CourseZoneModel on each call.
 */
internal object NavUtilMCourseZoneModelFactory : () -> CourseZoneModel {
    override fun invoke(): CourseZoneModel = CourseZoneModel()
}
