/*
 * A function object applied to the notice screen's binding that enables or disables the reason
 * field and both buttons together. It can optionally drop focus from the reason field and hide the
 * keyboard.
 */
package com.garrenex.zcloud.trainingproject.detail

import com.garrenex.zcloud.databinding.ActivityTrainingNoticeBinding
import com.garrenex.zcloud.util.KeyboardUtil

class TrainingNoticeFormToggle(
    private val enabled: Boolean,
    private val clearInputFocus: Boolean,
    private val activity: TrainingNoticeActivity
) : (ActivityTrainingNoticeBinding) -> Unit {
    override fun invoke(viewScope: ActivityTrainingNoticeBinding) {
        viewScope.cannotAttendReason.isEnabled = enabled
        viewScope.confirmButton.isEnabled = enabled
        viewScope.cannotAttendButton.isEnabled = enabled
        // Disabled buttons are drawn at half opacity; enabled ones are fully opaque.
        viewScope.confirmButton.alpha = if (enabled) 1f else .5f
        viewScope.cannotAttendButton.alpha = if (enabled) 1f else .5f
        // Focus is cleared before hiding the keyboard for the reason field.
        if (clearInputFocus) {
            viewScope.cannotAttendReason.clearFocus()
            KeyboardUtil.hideKeyboard(activity, viewScope.cannotAttendReason)
        }
    }
}
