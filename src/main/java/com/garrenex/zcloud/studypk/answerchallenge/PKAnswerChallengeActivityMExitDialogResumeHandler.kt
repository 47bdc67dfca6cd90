/*
 * Completes a submission that the countdown timeout deferred because the exit dialog was open,
 * using the flag that onEnd set; with the flag unset it does nothing.
 */
package com.garrenex.zcloud.studypk.answerchallenge

internal class PKAnswerChallengeActivityMExitDialogResumeHandler(private val activity: PKAnswerChallengeActivity) : () -> Unit {

    override fun invoke() {
        // This acts only when the timeout fired while the dialog was showing. Clearing the flag
        // first lets the deferred submit run at most once per timeout.
        if (!activity.mShouldResumeProcess) return
        activity.mShouldResumeProcess = false
        // The submit mirrors the timeout path: same ids and an empty answer.
        val examTopicInfo = activity.mCurrentChallengeBean?.examTopicInfo ?: return
        // If examTopicInfo is null, the return above has already cleared the flag, so the deferred
        // submit is dropped.
        activity.presenter?.submitAnswer(
            activity.mCurrentChallengeBean!!.id, examTopicInfo.topicType,
            activity.getQuestionId(), ""
        )
    }
}
