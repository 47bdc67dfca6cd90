package com.garrenex.zcloud.video

/**
 * Tracks controllers by key so only one video plays at a time.
 */
internal class VideoListManager {

    private val videoMap = HashMap<String, VideoController>()

    /**
     * The first controller stored for a key is kept, and later adds with the same key are ignored.
     */
    fun add(key: String, controller: VideoController) {
        if (!hasPut(key)) {
            videoMap[key] = controller
        }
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

    fun hasPut(key: String): Boolean = videoMap[key] != null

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
