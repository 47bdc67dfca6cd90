/*
 * Switches the challenge header into the wrong-answer state: the seconds and label are hidden, the
 * error icon is shown, and the bar is stopped and shown full red.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * Holds no state, so the single object is reused for every call.
 */
internal object PKAnswerChallengeActivityShowAnswerErrorBindingUpdate : (ActivityPkAnswerChallengeBinding) -> Unit {

    override fun invoke(binding: ActivityPkAnswerChallengeBinding) {
        binding.apply {
            // 切换到答错状态
            tvCountDownSec.gone()// 隐藏答题 读秒
            tvCountDownSecLabel.gone()
            ivAnswerRight.gone()// 隐藏 答对
            ivAnswerError.visible()// 显示 答错
            // The countdown is cancelled before the bar is filled, so a running countdown stops
            // before the bar shows the result state.
            progressCountdown.cancelCountDown()
            progressCountdown.showFullRedProgress()
            // The same red background that onWarning uses is set here whether or not the warning
            // had fired.
            ivCountdownBg.setImageResource(R.drawable.icon_pk_challenge_count_down_red_bg)
        }
    }
}
