package com.garrenex.zcloud.video.base

import android.view.View

/**
 * @description 播放器协议
 */
interface IVideoPlayer {

    /**
     * 设置视频渲染控件
     */
    fun setupView(view: View?)

    /**
     * 开始播放视频
     */
    fun resume()

    /**
     * 停止播放视频
     */
    fun stop()

    /**
     * 释放播放器
     */
    fun release()

    /**
     * 暂停播放视频
     */
    fun pause()

    /**
     * 准备播放指定时间点
     */
    fun seekTo(positionMs: Long)

    /**
     * 设置是否循环播放视频
     */
    fun setLoop(loop: Boolean)

    /**
     * 是否播放中
     */
    fun isPlaying(): Boolean

    /**
     * 设置视频播放地址，地址类型可以是 http、file ...
     */
    fun setupSource(url: String?): Boolean

    /**
     * 设置是否静音播放
     */
    fun setMute(isMute: Boolean)

    /**
     * 设置播放速率
     */
    fun setRate(rate: Float)

    /**
     * 准备播放准备好的视频
     */
    fun preparedStart(playWhenReady: Boolean)

    /**
     * 把视频 url 设置进去并播放
     */
    fun preparedStartWithUrl(url: String?, playWhenReady: Boolean)

    /**
     * 获取视频播放地址
     */
    fun getCurrentVideoUrl(): String?

    /**
     * 获取当前播放视频宽
     */
    fun getWidth(): Int

    /**
     * 获取当前播放视频高
     */
    fun getHeight(): Int

    /**
     * 获取当前播放点的时间位置
     */
    fun getCurrentPositionMs(): Long

    /**
     * 设置播放回调
     */
    fun setCallback(callback: OnPlayCallback)
}
