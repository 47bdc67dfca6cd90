/*
 * Singleton function object that returns a new CourseModel on each call, so no instance is cached
 * or shared.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.CourseModel

/**
 * Supplies a fresh CourseModel on each call.
 */
internal object LessonDetailPresenterMCourseModelFactory : () -> CourseModel {
    override fun invoke(): CourseModel = CourseModel()
}
