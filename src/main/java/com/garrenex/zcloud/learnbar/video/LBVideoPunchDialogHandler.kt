/*
 * Acts as a PunchDialog callback that opens PunchActivity from the held LBVideoActivity and
 * ignores the dialog argument.
 */
package com.garrenex.zcloud.learnbar.video

import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.punch.PunchDialog

internal class LBVideoPunchDialogHandler(
    private val activity: LBVideoActivity
) : Function1<PunchDialog, Unit> {

    override fun invoke(v: PunchDialog) {
        activity.startActivity(PunchActivity::class.java)
    }

}
