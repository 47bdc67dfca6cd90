/*
 * Wraps the activity's onAnswerChanged as a no-argument function value that forwards each call.
 */
package com.garrenex.zcloud.trainingproject.feedback

internal class AnswerChangedCallback(
    private val activity: TrainingQuestionnaireActivity
) : () -> Unit {
    override fun invoke() {
        activity.onAnswerChanged()
    }
}
