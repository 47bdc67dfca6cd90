/*
 * A factory object that hands out IAudioPlayer instances from MediaPlayerFactory for the challenge
 * adapter's audio.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.base.IAudioPlayer

/**
 * Lazily creates the audio player used by [PKAnswerChallengeAdapter].
 */
internal object PKAnswerChallengeAdapterAudioPlayerInitializer : Function0<IAudioPlayer> {

    /**
     * Each call builds a new player from the factory, so the holder must cache the result rather
     * than invoke this on every access.
     */
    override fun invoke(): IAudioPlayer {
        // No state is kept here; all player setup lives in MediaPlayerFactory.
        return MediaPlayerFactory.createAudioPlayer()
    }
}
