package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.ScoreObtainModle

/**
 * Supplies a fresh ScoreObtainModle on each call.
 */
internal object LessonDetailPresenterMObtainScoreModleClosure2 : () -> ScoreObtainModle {
    override fun invoke(): ScoreObtainModle = ScoreObtainModle()
}
