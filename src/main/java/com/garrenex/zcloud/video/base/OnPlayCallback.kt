package com.garrenex.zcloud.video.base

/**
 * @description 播放回调
 */
interface OnPlayCallback {

    /**
     * 视频第一次开始加载
     */
    fun onFirstBufferingStarted()

    /**
     * 视频第一次加载完成
     */
    fun onFirstBufferingCompleted()

    /**
     * 视频加载中（播放中缓冲）
     */
    fun onLoading()

    /**
     * 视频加载结束
     */
    fun onLoadingEnd()

    /**
     * 播放错误回调
     */
    fun onPlayError(exception: Exception)

    /**
     * 已播放完成回调
     */
    fun onPlayEnd()

    /**
     * 播放进度回调
     */
    fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long)

    /**
     * 视频开始播放回调
     */
    fun onPlayStart()

    /**
     * 视频暂停回调
     */
    fun onPlayPause()

    /**
     * 视频停止播放回调
     */
    fun onPlayStop()

    /**
     * 视频继续播放回调
     */
    fun onPlayResume()

    /**
     * 视频尺寸获取回调
     */
    fun onVideoSize(width: Int, height: Int)

    /**
     * 静音状态切换回调
     */
    fun onMuteStateChanged(isMuted: Boolean)

    /**
     * 切换旋转状态
     */
    fun onRotationStateChanged(isLandscape: Boolean, url: String?, currentPosition: Int)

    /**
     * 释放播放器回调
     */
    fun onRelease()
}
