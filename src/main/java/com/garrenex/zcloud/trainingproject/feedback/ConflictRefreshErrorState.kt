/*
 * Hides the question list and submit button after a failed refresh, leaving the progress layout
 * untouched so it keeps whatever state it had.
 */
package com.garrenex.zcloud.trainingproject.feedback

import androidx.core.view.isVisible
import com.garrenex.zcloud.databinding.ActivityTrainingQuestionnaireBinding

internal object ConflictRefreshErrorState : (ActivityTrainingQuestionnaireBinding) -> Unit {
    override fun invoke(binding: ActivityTrainingQuestionnaireBinding) {
        binding.questionnaireList.isVisible = false
        binding.submitButton.isVisible = false
    }
}
