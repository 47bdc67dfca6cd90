package com.garrenex.zcloud.audio

/*
 * @description: 音频UI控制包装类
 */
interface IAudioWrapper {
    /**
     * 设置播放状态UI显示
     */
    fun setupPlayUI()

    /**
     * 设置暂停状态下的UI显示
     */
    fun setupPauseUI()
}
