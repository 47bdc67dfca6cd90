package com.garrenex.zcloud.video

//播放模板控件的资源id
data class VideoControllerParams(
        val playIcon: Int?,
        val pauseIcon: Int?,
        val startLoadingDrawable: Int?,
        val rotationLandIcon: Int?,
        val rotationPortIcon: Int?,
        val muteIcon: Int?,
        val unMuteIcon: Int?
)
