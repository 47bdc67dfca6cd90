package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.ScoreObtainModle

/**
 * Also builds a ScoreObtainModle, a separate instance per call.
 */
internal object LessonDetailPresenterMScoreModleClosure2 : () -> ScoreObtainModle {
    override fun invoke(): ScoreObtainModle = ScoreObtainModle()
}
