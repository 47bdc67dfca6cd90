/*
 * Supplies a fresh CourseModel on each call, usable wherever a () -> CourseModel is expected.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.zcloud.modle.CourseModel

/**
 * Factory that builds a new CourseModel every time it is invoked.
 */
internal object RecommendPresenterCourseModelFactory : () -> CourseModel {
    override fun invoke(): CourseModel {
        return CourseModel()
    }
}
