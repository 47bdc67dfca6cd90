/*
 * Invoked by the exit dialog's exit action to end the current PK challenge through the presenter,
 * passing false as its second argument.
 */
package com.garrenex.zcloud.studypk.answerchallenge

/**
 * 结束挑战。
 */
internal class PKAnswerChallengeActivityMExitDialogExitHandler(private val activity: PKAnswerChallengeActivity) : () -> Unit {

    override fun invoke() {
        // With no current challenge there is no pk id, so nothing is finished.
        val pkId = activity.mCurrentChallengeBean?.id ?: return
        activity.presenter?.finishChallenge(pkId, false)
    }
}
