/*
 * Singleton function object that returns a new ExamModle on each call; nothing is cached.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.ExamModle

/**
 * Supplies a fresh ExamModle on each call.
 */
internal object LessonDetailPresenterMExamModleFactory : () -> ExamModle {
    override fun invoke(): ExamModle = ExamModle()
}
