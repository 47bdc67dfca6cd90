/*
 * Provides a base OnPlayCallback whose every method only writes a debug log line, so a subclass or
 * anonymous object overrides just the events it handles and every other event still leaves a
 * trace. The class is abstract but declares no abstract members; it cannot be created directly,
 * only extended.
 */
package com.garrenex.zcloud.video.base

import com.garrenex.core.util.LogUtil

/**
 * @description 播放回调的空实现
 */
abstract class EmptyPlayCallback : OnPlayCallback {
    companion object {
        /**
         * Has the same value as ZYExoPlayer.TAG, so these callback logs and the player's own logs
         * share one log tag.
         */
        const val TAG = "ZY-EXOPLAYER"
    }

    override fun onFirstBufferingStarted() {
        LogUtil.d(TAG, "EmptyPlayCallback #onFirstBufferingStarted")
    }

    override fun onFirstBufferingCompleted() {
        LogUtil.d(TAG, "EmptyPlayCallback #onFirstBufferingCompleted")
    }

    override fun onLoading() {
        LogUtil.d(TAG, "EmptyPlayCallback #onLoading")
    }

    override fun onLoadingEnd() {
        LogUtil.d(TAG, "EmptyPlayCallback #onLoadingEnd")
    }

    /**
     * Logs only the event name. The exception is not written to the log, so a subclass must
     * override this method to see the error details.
     */
    override fun onPlayError(exception: Exception) {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayError")
    }

    override fun onPlayEnd() {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayEnd")
    }

    override fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long) {
        LogUtil.d(
            TAG,
            "EmptyPlayCallback #onProgress: totalDuration:$totalDuration, currentPosition:$currentPosition, bufferedPosition:$bufferedPosition"
        )
    }

    override fun onPlayStart() {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayStart")
    }

    override fun onPlayPause() {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayPause")
    }

    override fun onPlayResume() {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayResume")
    }

    override fun onPlayStop() {
        LogUtil.d(TAG, "EmptyPlayCallback #onPlayStop")
    }

    override fun onVideoSize(width: Int, height: Int) {
        LogUtil.d(TAG, "EmptyPlayCallback #onVideoSize: width:$width, height:$height")
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        LogUtil.d(TAG, "EmptyPlayCallback #onMuteStateChanged: isMuted:$isMuted")
    }

    override fun onRotationStateChanged(
        isLandscape: Boolean,
        url: String?,
        currentPosition: Int
    ) {
        // None of the three arguments is logged.
        LogUtil.d(TAG, "EmptyPlayCallback #onRotationStateChanged")
    }

    override fun onRelease() {
        LogUtil.d(TAG, "EmptyPlayCallback #onRelease")
    }
}
