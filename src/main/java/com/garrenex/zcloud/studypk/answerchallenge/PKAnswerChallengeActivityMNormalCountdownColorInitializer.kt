package com.garrenex.zcloud.studypk.answerchallenge

import android.graphics.Color

/**
 * 获取当前正常倒计时颜色。
 */
internal object PKAnswerChallengeActivityMNormalCountdownColorInitializer : () -> Int { override fun invoke(): Int = Color.parseColor("#2B354A") }
