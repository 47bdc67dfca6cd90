/*
 * Supplies one fixed color Int through a no-argument function object.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.graphics.Color

/**
 * 获取快要答题超时的倒计时颜色。
 */
internal object PKAnswerChallengeActivityMWarningCountdownColorInitializer : () -> Int {
    /**
     * Parses the string again on each call; nothing is cached.
     */
    override fun invoke(): Int = Color.parseColor("#FA5740")
}
