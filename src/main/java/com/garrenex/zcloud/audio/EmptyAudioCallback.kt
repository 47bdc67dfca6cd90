/*
 * Does nothing on each audio callback; subclasses override just the ones they need.
 */
package com.garrenex.zcloud.audio

open class EmptyAudioCallback() : AudioController.OnAudioCallback {
    override fun onAudioStartPlay() {}

    override fun onAudioError() {}

    override fun onAudioResume() {}

    override fun onAudioPause() {}
}
