package com.garrenex.zcloud.audio

/*
 * @description: 该类用于管理录音的播放，做互斥播放
 */
class AudioListManager() {
    /**
     * Keyed controllers so only one recording plays at a time.
     */
    private val videoMap: MutableMap<String, AudioController> = hashMapOf()

    /**
     * A key holds the controller added last with it, and a controller only its last key. One that
     * another controller replaces stays kept under its own name, so pauseAll and release reach it.
     */
    fun add(key: String, controller: AudioController) {
        videoMap.values.remove(controller)
        videoMap.put(key, controller)?.let { videoMap[it.toString()] = it }
    }

    fun pauseAll() {
        videoMap.forEach {
            it.value.pause()
        }
    }

    fun release() {
        videoMap.forEach {
            it.value.release()
        }
        videoMap.clear()
    }

    /**
     * Pauses every controller except the one with this key, giving mutually exclusive playback.
     */
    fun pauseOther(key: String) {
        videoMap.forEach {
            if (it.key != key) {
                it.value.pause()
            }
        }
    }

    fun hasPut(key: String, controller: AudioController): Boolean {
        return videoMap[key] === controller
    }
}
