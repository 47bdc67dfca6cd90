/*
 * Singleton function object that returns a new LearnBarModle on each call, so no instance is
 * shared.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.LearnBarModle

/**
 * Supplies a fresh LearnBarModle on each call.
 */
internal object LessonDetailPresenterMLearBarModleFactory : () -> LearnBarModle {
    override fun invoke(): LearnBarModle = LearnBarModle()
}
