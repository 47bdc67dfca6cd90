/*
 * Applies a fixed enabled flag to the submit button and dims it to half opacity when disabled, so
 * the state is visible.
 */
package com.garrenex.zcloud.trainingproject.feedback

import com.garrenex.zcloud.databinding.ActivityTrainingQuestionnaireBinding

internal class SubmitEnabledState(
    private val enabled: Boolean
) : (ActivityTrainingQuestionnaireBinding) -> Unit {
    override fun invoke(binding: ActivityTrainingQuestionnaireBinding) {
        binding.submitButton.isEnabled = enabled
        binding.submitButton.alpha = if (enabled) 1f else 0.5f
    }
}
