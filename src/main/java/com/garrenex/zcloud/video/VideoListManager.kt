package com.garrenex.zcloud.video

/**
 * Tracks controllers by key so only one video plays at a time.
 */
internal class VideoListManager {

    private val videoMap = HashMap<String, VideoController>()

    /**
     * A key holds the controller added last with it, and a controller only its last key. One that
     * another controller replaces stays kept under its own name, so pauseAll and release reach it.
     */
    fun add(key: String, controller: VideoController) {
        videoMap.values.remove(controller)
        videoMap.put(key, controller)?.let { videoMap[it.toString()] = it }
    }

    fun pauseAll() {
        videoMap.forEach {
            it.value.pause()
        }
    }

    /**
     * Each controller is stopped before it is released, and the map is emptied so the keys can be
     * reused.
     */
    fun release() {
        videoMap.forEach {
            it.value.stop()
            it.value.release()
        }
        videoMap.clear()
    }

    fun pauseOther(key: String) {
        videoMap.forEach {
            if (it.key != key) {
                it.value.pause()
            }
        }
    }

    fun hasPut(key: String, controller: VideoController): Boolean = videoMap[key] === controller

    /**
     * A null or empty key always yields null without a lookup.
     */
    fun getControl(key: String?): VideoController? {
        if (key.isNullOrEmpty()) {
            return null
        }
        return videoMap[key]
    }
}
