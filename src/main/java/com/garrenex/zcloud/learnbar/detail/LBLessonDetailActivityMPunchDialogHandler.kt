/*
 * Implements the function type from PunchDialog to Unit, so an instance can stand in for a lambda.
 * The activity is started through the lesson detail activity's startActivity that takes a class.
 */
package com.garrenex.zcloud.learnbar.detail

import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.punch.PunchDialog

/**
 * Callback for the punch dialog; whatever dialog is passed in is ignored and PunchActivity is
 * always opened.
 */
internal class LBLessonDetailActivityMPunchDialogHandler(private val activity: LBLessonDetailActivity) :
    (PunchDialog) -> Unit {
    override fun invoke(it: PunchDialog) {
        activity.startActivity(PunchActivity::class.java)
    }
}
