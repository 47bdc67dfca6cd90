/*
 * Singleton function object that returns a new LessonModle on each call, so no instance is shared.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.LessonModle

/**
 * Supplies a fresh LessonModle on each call.
 */
internal object LessonDetailPresenterMLessonModleFactory : () -> LessonModle {
    override fun invoke(): LessonModle = LessonModle()
}
