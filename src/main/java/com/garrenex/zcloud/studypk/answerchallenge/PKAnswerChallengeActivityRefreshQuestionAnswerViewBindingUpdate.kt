package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.databinding.ActivityPkAnswerChallengeBinding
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
        // 题型 4 和 2 显示确认按钮
        when (pkAnswerResultBean.examTopicInfo?.topicType) {
            // Only topic types 4 and 2 need an explicit confirm; other types hide the button.
            4, 2 -> {
                binding.btnConfirm.visible()
            }
            else -> {
                binding.btnConfirm.gone()
            }
        }
        // 重置倒计时
        activity.resetCountdownUI()
        activity.setQuestionFromAndDepartment(pkAnswerResultBean.examTopicInfo)
        // 禁用确认提交按钮
        binding.btnConfirm.isEnabled = false
        // 启动倒计时
        val currentChallengeBean = activity.mCurrentChallengeBean ?: return
        binding.progressCountdown.startCountdown(currentChallengeBean.timeOut.toLong())
    }
}
