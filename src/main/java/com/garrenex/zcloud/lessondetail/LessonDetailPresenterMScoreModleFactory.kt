/*
 * Singleton factory for the same model type as the obtain-score factory; each call builds its own
 * new instance.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.zcloud.modle.ScoreObtainModle

/**
 * Also builds a ScoreObtainModle, a separate instance per call.
 */
internal object LessonDetailPresenterMScoreModleFactory : () -> ScoreObtainModle {
    override fun invoke(): ScoreObtainModle = ScoreObtainModle()
}
