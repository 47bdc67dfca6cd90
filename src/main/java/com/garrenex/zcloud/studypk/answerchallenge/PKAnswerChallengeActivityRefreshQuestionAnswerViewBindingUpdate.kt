/*
 * Resets the challenge screen for a newly loaded question. The confirm button's visibility depends
 * on the topic type, the countdown UI is reset and the question's source is shown. The button
 * starts disabled, and the countdown restarts with the current challenge's timeOut.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
import com.garrenex.zcloud.type.studypk.PKQuestionType
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 刷新题目。
 */
internal class PKAnswerChallengeActivityRefreshQuestionAnswerViewBindingUpdate(
    private val pkAnswerResultBean: PKAnswerResultBean,
    private val activity: PKAnswerChallengeActivity
) : (ActivityPkAnswerChallengeBinding) -> Unit {

    override fun invoke(binding: ActivityPkAnswerChallengeBinding) {
        // 题型 BLANK_FILLING 和 MULTIPLE_CHOICE 显示确认按钮
        when (pkAnswerResultBean.examTopicInfo?.topicType) {
            // Only topic types BLANK_FILLING and MULTIPLE_CHOICE need an explicit confirm; other
            // types hide the button.
            PKQuestionType.BLANK_FILLING, PKQuestionType.MULTIPLE_CHOICE -> {
                binding.btnConfirm.visible()
            }
            else -> {
                // A missing examTopicInfo or topic type also lands here and hides the button.
                binding.btnConfirm.gone()
            }
        }
        // 重置倒计时
        activity.resetCountdownUI()
        // examTopicInfo may be null here and is passed on as is.
        activity.setQuestionFromAndDepartment(pkAnswerResultBean.examTopicInfo)
        // 禁用确认提交按钮
        binding.btnConfirm.isEnabled = false
        // 启动倒计时
        val currentChallengeBean = activity.mCurrentChallengeBean ?: return
        // With no current challenge the method returns before this, so the countdown stays stopped
        // after the reset.
        binding.progressCountdown.startCountdown(currentChallengeBean.timeOut.toLong())
    }
}
