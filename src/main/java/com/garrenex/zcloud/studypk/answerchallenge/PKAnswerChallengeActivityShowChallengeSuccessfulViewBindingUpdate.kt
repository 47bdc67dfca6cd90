/*
 * Puts the challenge header into its success state: the countdown text is hidden, the right icon
 * is shown and the bar is frozen green on a green background.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 显示挑战成功的状态。
 */
internal object PKAnswerChallengeActivityShowChallengeSuccessfulViewBindingUpdate : (ActivityPkAnswerChallengeBinding) -> Unit {

    override fun invoke(binding: ActivityPkAnswerChallengeBinding) {
        binding.apply {
            // 切换到答对状态
            tvCountDownSec.gone()// 隐藏答题 读秒
            tvCountDownSecLabel.gone()
            ivAnswerError.gone()// 隐藏 答错
            ivAnswerRight.visible()// 显示 答对
            // This is the same view state as a right answer: a green full bar with the countdown
            // stopped.
            progressCountdown.cancelCountDown()
            progressCountdown.showFullGreenProgress()
            // This overrides any red background that onWarning left during the countdown.
            ivCountdownBg.setImageResource(R.drawable.icon_pk_challenge_count_down_green_bg)
        }
    }
}
