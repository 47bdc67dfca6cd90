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
     * The first controller for a key wins; later ones are not stored and not released by
     * release().
     */
    fun add(key: String, controller: AudioController) {
        if (videoMap[key] == null) {
            videoMap[key] = controller
        }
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

    fun hasPut(key: String): Boolean {
        return videoMap[key] != null
    }
}
