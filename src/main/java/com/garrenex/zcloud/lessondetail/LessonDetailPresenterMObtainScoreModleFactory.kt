/*
 * Singleton function object that returns a new ScoreObtainModle on each call, so callers never
 * share an instance.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.ScoreObtainModle

/**
 * Supplies a fresh ScoreObtainModle on each call.
 */
internal object LessonDetailPresenterMObtainScoreModleFactory : () -> ScoreObtainModle {
    override fun invoke(): ScoreObtainModle = ScoreObtainModle()
}
