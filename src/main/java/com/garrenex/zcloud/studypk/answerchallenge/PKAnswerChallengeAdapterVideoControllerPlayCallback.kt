/*
 * Keeps the challenge adapter's video and audio from playing at the same time, and sends a
 * rotation request to the video detail page. The video controller calls it on playback events. It
 * reaches the adapter's audioPlayer and item state directly, which is why the constructor is
 * internal to the adapter's module.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.video.base.EmptyPlayCallback

/**
 * Video play callback that stops the audio player while a video is playing.
 */
class PKAnswerChallengeAdapterVideoControllerPlayCallback internal constructor(private val adapter: PKAnswerChallengeAdapter) : EmptyPlayCallback() {

    /**
     * Media is paused before leaving for the detail page, and the current position is passed on so
     * the detail view can resume from that point.
     */
    override fun onRotationStateChanged(isLandscape: Boolean, url: String?, currentPosition: Int) {
        adapter.pauseAllMedia()
        adapter.toVideoDetail(url, currentPosition, true)
    }

    /**
     * A video start stops any audio first, so only one medium plays at a time, then the last
     * clicked item's status is reset.
     */
    override fun onPlayStart() {
        // The base EmptyPlayCallback handling runs before the audio is stopped.
        super.onPlayStart()
        adapter.audioPlayer.stop()
        adapter.modifyLastClickItemStatus()
    }

    /**
     * Resuming needs the same stop as a fresh start, since audio may have started while the video
     * was paused.
     */
    override fun onPlayResume() {
        super.onPlayResume()
        adapter.audioPlayer.stop()
        adapter.modifyLastClickItemStatus()
    }
}
