/*
 * Wraps the detail activity so each stage passed as a (TrainingStage) -> Unit goes to its
 * openStage.
 */
package com.garrenex.zcloud.trainingproject.detail

import com.garrenex.zcloud.trainingproject.data.TrainingStage

private class OpenStageFunction(
    private val activity: TrainingProjectDetailActivity
) : (TrainingStage) -> Unit {
    override fun invoke(stage: TrainingStage) {
        activity.openStage(stage)
    }
}
