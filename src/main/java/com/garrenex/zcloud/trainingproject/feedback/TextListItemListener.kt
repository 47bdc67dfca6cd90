/*
 * Writes edited text into the textItems slot given by the index fixed at construction.
 */
package com.garrenex.zcloud.trainingproject.feedback

internal class TextListItemListener(
    private val adapter: TrainingQuestionnaireAdapter,
    private val draft: TrainingQuestionnaireAdapter.Draft,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input is ignored while the adapter is not editable.
        if (!adapter.editable) return
        draft.textItems[index] = it
        // The draft is updated first, so onAnswerChanged sees the new entry.
        adapter.onAnswerChanged()
    }
}
