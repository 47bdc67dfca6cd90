/*
 * Gives every OnVideoCallback method an empty body, so a subclass overrides only the playback
 * events it needs. Being abstract, it must be subclassed before use.
 */
package com.garrenex.zcloud.video

/**
 * 播放状态回调接口实现类
 */
abstract class EmptyVideoCallback : VideoController.OnVideoCallback {

    override fun onVideoPlayPrepared() {

    }

    override fun onVideoPlayBegin() {

    }

    override fun onVideoPause() {

    }

    override fun onVideoResume() {

    }

    override fun onVideoStop() {

    }

    override fun onVideoPlayEnd() {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoFirstFrameRcv() {

    }

    /**
     * By default progress is ignored; an override receives the playable, current and total
     * durations in milliseconds.
     */
    override fun onVideoProgressCallback(playableDurationMs: Int, progressMs: Int, totalDurationMs: Int) {

    }

    /**
     * By default rotation changes are ignored; an override also gets the url and the position at
     * the moment of the switch.
     */
    override fun onVideoRotationChange(
        isLandscape: Boolean,
        url: String?,
        currentPosition: Int
    ) {

    }

    override fun onVideoRateChanged(rate: Float) {

    }

    override fun onVideoMute(isMute: Boolean) {

    }

    override fun onVideoGetPlayInfoSuccess() {

    }

    override fun onVideoStartLoad() {

    }

    override fun onVideoLoadingEnd() {

    }

    override fun onVideoErrorNetDisconnect() {

    }

    override fun onVideoWarningReconnect() {

    }

    override fun onVideoHWAccelerationFail() {

    }

    override fun onVideoVideoDecodeFail() {

    }

    override fun onVideoAudioDecodeFail() {

    }

    override fun onVideoResolutionChanged() {

    }

    override fun onVideoNetStatusCallback(netStatus: VideoNetStatus) {

    }
}
