/*
 * Adapter callback that hands the user's current answers straight to the activity's
 * onUserAnswerCallback. It adds no logic of its own, so all handling happens in the activity.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean

/**
 * 用户答案变化回调。
 */
internal class PKAnswerChallengeActivityMQuestionAnswerAdapterAnswerCallback(private val activity: PKAnswerChallengeActivity) :
    (List<PKQuestionAnswerBean>) -> Unit {

    override fun invoke(it: List<PKQuestionAnswerBean>) {
        // Every change in the user's selection is forwarded with the full answer list, not just
        // the changed item.
        activity.onUserAnswerCallback(it)
    }
}
