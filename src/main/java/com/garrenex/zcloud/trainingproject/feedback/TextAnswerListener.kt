/*
 * Copies edited text for a free-text question into its draft, then notifies the adapter.
 */
package com.garrenex.zcloud.trainingproject.feedback

internal class TextAnswerListener(
    private val adapter: TrainingQuestionnaireAdapter,
    private val draft: TrainingQuestionnaireAdapter.Draft,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Text that arrives while the adapter is not editable is dropped, and no notification is
        // sent.
        if (!adapter.editable) return
        draft.textAnswer = it
        adapter.onAnswerChanged()
    }
}
