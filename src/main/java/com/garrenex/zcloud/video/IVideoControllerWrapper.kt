/*
 * Declares the UI side of video playback. Its setup methods reflect loading, pause, end, mute,
 * rotation and time states, getParams and getPlayView supply the settings and the view to attach,
 * and init hands over the VideoController.
 */
package com.garrenex.zcloud.video

import android.view.View

/**
 * 视频播放控制器的包装类 用户前端UI显示界面赋值
 */
interface IVideoControllerWrapper {
    fun release()
    fun setupStartLoadingUI(isLoading: Boolean)
    fun setupLoadingUI(isLoading: Boolean)
    fun setupPlayEndUI()//播放结束 UI
    fun setupStopUI()
    fun setupPauseUI()
    fun setupResumeUI()
    fun setupMuteUI(isMute: Boolean)
    fun setupRotationUI(isLand: Boolean)
    fun setupTime(currentTimeMs: Int, playableTimeMs: Int, totalTimeMs: Int)
    fun getParams(): VideoControllerParams// 视频播放参数设置
    fun getPlayView(): View// 用于添加到布局上的View
    fun init(controller: VideoController)
}
