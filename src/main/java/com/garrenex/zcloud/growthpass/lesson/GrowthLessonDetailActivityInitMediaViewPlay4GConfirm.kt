/*
 * Holds the media view and lesson it was built with, so the confirm button can set up the view
 * without looking anything up.
 */
package com.garrenex.zcloud.growthpass.lesson

import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.view.lesson.LessonMediaView

/**
 * Runs when the user accepts playing over a mobile network; the choice is saved before the media
 * view is built so it does not ask again.
 */
internal class GrowthLessonDetailActivityInitMediaViewPlay4GConfirm(
    private val mediaView: LessonMediaView,
    private val lessonInfo: LessonInfo
) : CommonMsgDialog.MsgDialogCallback {

    override fun onPositiveClick() {
        // This is an app-wide setting, not tied to this lesson.
        AppSetting.getInst().play4G = true
        mediaView.initView(lessonInfo)
    }
}
