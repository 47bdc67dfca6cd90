/*
 * Function object given to the punch dialog; it opens the punch page through the activity kept at
 * construction.
 */
package com.garrenex.zcloud.growthpass.lesson

import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.punch.PunchDialog

/**
 * Opens the punch page when the dialog's callback fires; the dialog argument is unused.
 */
internal class GrowthLessonDetailActivityMPunchDialogHandler(private val activity: GrowthLessonDetailActivity) :
    (PunchDialog) -> Unit {
    override fun invoke(it: PunchDialog) {
        activity.startActivity(PunchActivity::class.java)
    }
}
