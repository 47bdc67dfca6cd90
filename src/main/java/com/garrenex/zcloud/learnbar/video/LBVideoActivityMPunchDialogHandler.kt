/*
 * Implements Function1 from PunchDialog to Unit so the video screen can pass it as a lambda. The
 * activity is started through the video activity's startActivity that takes a class.
 */
package com.garrenex.zcloud.learnbar.video

import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.punch.PunchDialog

/**
 * 打卡 弹窗点击监听
 */
internal class LBVideoActivityMPunchDialogHandler(private val activity: LBVideoActivity): Function1<PunchDialog, Unit> {
    /**
     * Any click opens PunchActivity; the dialog argument is not used.
     */
    override fun invoke(it: PunchDialog) {
        activity.startActivity(PunchActivity::class.java)
    }
}
