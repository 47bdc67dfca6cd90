/*
 * A stateless no-argument factory for AudioListManager, usable wherever such a lambda is accepted.
 */
package com.garrenex.zcloud.studypk.analysis

import com.garrenex.zcloud.audio.AudioListManager

/**
 * Each invoke returns a new AudioListManager instance.
 */
internal object PKAnswerAnalysisAdapterAudioListManagerInitializer : () -> AudioListManager {
    override fun invoke() = AudioListManager()
}
