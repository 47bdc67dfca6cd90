/*
 * Wraps the detail activity so each to-do card passed as a function call goes to its
 * openTodoAction.
 */
package com.garrenex.zcloud.trainingproject.detail

import com.garrenex.zcloud.trainingproject.data.TrainingTodoCard

private class OpenTodoActionFunction(
    private val activity: TrainingProjectDetailActivity
) : (TrainingTodoCard) -> Unit {
    override fun invoke(card: TrainingTodoCard) {
        activity.openTodoAction(card)
    }
}
