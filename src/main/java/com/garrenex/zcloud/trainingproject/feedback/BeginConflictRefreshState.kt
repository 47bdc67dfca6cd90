/*
 * Puts the questionnaire screen into a refresh-loading state: it hides the question list and the
 * submit button, then shows the progress layout's loading view.
 */
package com.garrenex.zcloud.trainingproject.feedback

import androidx.core.view.isVisible
import com.garrenex.zcloud.databinding.ActivityTrainingQuestionnaireBinding

internal object BeginConflictRefreshState : (ActivityTrainingQuestionnaireBinding) -> Unit {
    override fun invoke(binding: ActivityTrainingQuestionnaireBinding) {
        binding.questionnaireList.isVisible = false
        binding.submitButton.isVisible = false
        binding.questionnaireProgressLayout.showLoading()
    }
}
