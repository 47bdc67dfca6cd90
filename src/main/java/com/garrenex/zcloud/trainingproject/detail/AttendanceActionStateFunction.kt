/*
 * Applies one enabled flag to the attendance controls of a schedule screen binding. When enabled,
 * it shows the action area and a full-opacity, labelled button that opens the attendance action.
 * When disabled, it hides the area and dims and relabels the button.
 */
package com.garrenex.zcloud.trainingproject.detail

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.databinding.ActivityTrainingScheduleBinding

internal class AttendanceActionStateFunction(
    private val enabled: Boolean,
    private val activity: TrainingScheduleActivity
) : (ActivityTrainingScheduleBinding) -> Unit {
    override fun invoke(viewScope: ActivityTrainingScheduleBinding) {
        with(viewScope) {
        attendanceActionArea.visibility = if (enabled) View.VISIBLE else View.GONE
        attendanceAction.isEnabled = enabled
        attendanceAction.alpha = if (enabled) 1f else 0.5f
        attendanceAction.text = if (enabled) "处理线下出勤" else "出勤暂不可处理"
        // Passing null when disabled clears any listener left by an earlier call on the same
        // binding, so the button can no longer open the action.
        attendanceAction.setOnClickListener(
            if (enabled) View.OnClickListener { view ->
                activity.openAttendanceAction()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } else {
                null
            }
        )
        }
    }
}
