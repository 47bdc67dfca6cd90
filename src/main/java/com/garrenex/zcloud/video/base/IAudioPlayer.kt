package com.garrenex.zcloud.video.base

/**
 * Audio counterpart of IVideoPlayer; isInit lets a caller check readiness before start, pause or
 * resume.
 */
interface IAudioPlayer {

    /**
     * 描述：开始播放
     * <p>
     * 参数：音频地址
     */
    fun start(url: String?)

    /**
     * 描述：停止播放
     */
    fun stop()

    /**
     * 描述：暂停播放
     */
    fun pause()

    /**
     * 描述：继续播放
     */
    fun resume()

    /**
     * 是否播放中
     */
    fun isPlaying(): Boolean

    /**
     * 是否初始化
     */
    fun isInit(): Boolean

    /**
     * 释放播放器
     */
    fun release()
}
