/*
 * Acts as the countdown bar's callback for the answer challenge, updating the seconds display on
 * each tick and the colours when the bar signals a warning. When time runs out, onEnd stops all
 * media first. It then either submits an empty answer through the presenter or, if the exit dialog
 * is open, sets mShouldResumeProcess so that the dialog's resume handler submits later. It reads
 * and writes the activity's fields directly.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.widget.CountdownCircleProgressBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding

/**
 * 答题倒计时回调。
 */
class PKAnswerChallengeActivityInitViewCountdownCallback(
    private val binding: ActivityPkAnswerChallengeBinding,
    private val activity: PKAnswerChallengeActivity
) : CountdownCircleProgressBar.OnCountdownCallback {

    override fun onEnd() {
        // 答题倒计时结束，关闭视频播放器或暂停音频播放。
        LiveEventBus.get().with("close_media_when_pk_timeout", Any::class.java).post(Any())
        // The timeout stops all playback first: the event closes video players and the adapter
        // pauses the rest, before the answer is submitted.
        activity.mQuestionAnswerAdapter.pauseAllMedia()
        // onCountDown shows timeSec + 1, so the final "0" label is set only here when time runs
        // out.
        binding.tvCountDownSec.text = activity.getString(R.string.zero)
        // 提交答案
        val examTopicInfo = activity.mCurrentChallengeBean?.examTopicInfo ?: return
        // While the exit dialog is open, submission is deferred, not dropped. The flag tells the
        // dialog's dismiss handler to submit once it closes.
        if (activity.mExitDialog.isShowing) {
            activity.mShouldResumeProcess = true
            return
        }
        // A timed-out question is submitted with an empty answer string.
        activity.presenter?.submitAnswer(
            activity.mCurrentChallengeBean!!.id, examTopicInfo.topicType,
            activity.getQuestionId(), ""
        )
    }

    override fun onCountDown(timeSec: Long) {
        // The value is offset by one, so the callback with 0 remaining seconds still displays "1",
        // e.g. timeSec 4 shows "5".
        binding.tvCountDownSec.text = (timeSec + 1).toString()
    }

    /**
     * Only the colours and background switch to the warning style here; the countdown keeps
     * running.
     */
    override fun onWarning() {
        // The switch goes one way only: onCountDown changes just the text, so the warning colours
        // stay until something else resets them.
        binding.ivCountdownBg.setImageResource(R.drawable.icon_pk_challenge_count_down_red_bg)
        binding.tvCountDownSec.setTextColor(activity.mWarningCountdownColor)
        binding.tvCountDownSecLabel.setTextColor(activity.mWarningCountdownColor)
    }
}
