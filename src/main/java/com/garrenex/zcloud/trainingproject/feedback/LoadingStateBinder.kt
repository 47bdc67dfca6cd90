/*
 * Shows the materials loading indicator and hides the error area on the training materials screen,
 * leaving the other views as they were.
 */
package com.garrenex.zcloud.trainingproject.feedback

import androidx.core.view.isVisible
import com.garrenex.zcloud.databinding.ActivityTrainingMaterialsBinding

internal object LoadingStateBinder : (ActivityTrainingMaterialsBinding) -> Unit {
    override fun invoke(binding: ActivityTrainingMaterialsBinding) {
        binding.materialLoading.isVisible = true
        binding.materialErrorArea.isVisible = false
    }
}
