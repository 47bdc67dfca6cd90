/*
 * A stateless factory object for AudioController, passed where a () -> AudioController lambda is
 * expected.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.zcloud.audio.AudioController

/**
 * Each invoke returns a new AudioController; nothing is cached or shared.
 */
internal object PKAnswerAnalysisAdapterViewHolderAudioControllerInitializer : () -> AudioController {
    override fun invoke() = AudioController()
}
