/*
 * Confirm handler for the mobile data warning dialog, bound at construction to one media view and
 * one lesson, so every positive click on it starts that same lesson.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.view.lesson.LessonMediaView

/**
 * Confirming the mobile data warning stores permission to play over 4G, then initialises the media
 * view with the lesson.
 */
class LessonDetailActivityIsNeedShow4GWarningDialogConfirm internal constructor(private val mediaView: LessonMediaView,
                           private val lessonInfo: LessonInfo) : CommonMsgDialog.MsgDialogCallback {

    override fun onPositiveClick() {
        // The 4G setting is saved before initView runs, so it is already on while the view is
        // being built.
        AppSetting.inst.setPlay4G(true)
        mediaView.initView(lessonInfo)
    }
}
