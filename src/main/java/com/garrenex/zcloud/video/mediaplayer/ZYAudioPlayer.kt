/*
 * Plays one audio URL at a time through a single MediaPlayer that is created on first use and kept
 * for the object's life. The hasInit flag records whether a source has been loaded; pause, resume
 * and stop act only while it is set, and the prepared callback checks it before starting. start
 * resets and reloads the player, then playback begins on its own once async preparation finishes.
 * Every exception is printed and swallowed, so callers never see a failure. After release, later
 * calls still reach the released player and their errors are only printed.
 */
package com.garrenex.zcloud.video.mediaplayer

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.garrenex.zcloud.video.base.IAudioPlayer

class ZYAudioPlayer : IAudioPlayer {

    private var hasInit: Boolean = false

    private val audioPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())
            // Fires when prepareAsync completes; the hasInit check skips auto-play if stop or
            // release cleared the flag before preparation finished.
            setOnPreparedListener { if (hasInit) start() }
        }
    }

    private var audioUrl: String? = null

    override fun start(url: String?) {
        audioUrl = url
        try {
            if (hasInit) {
                // stop() is not allowed in the error state; reset() still clears the player then.
                try {
                    audioPlayer.stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                audioPlayer.reset()
            }
            // reset above returns a used player to the idle state, which setDataSource requires.
            audioPlayer.run {
                setDataSource(url)
                prepareAsync()
            }
            // Set once prepareAsync returns, so isInit reports true while preparation is still
            // running.
            hasInit = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun pause() {
        try {
            if (hasInit) {
                audioPlayer.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stop() {
        try {
            if (hasInit) {
                audioPlayer.stop()
                audioPlayer.reset()
                hasInit = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resume() {
        try {
            if (hasInit) {
                audioPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun release() {
        try {
            // Cleared before stopping so a prepared callback still pending will not start
            // playback.
            hasInit = false
            audioPlayer.stop()
            audioPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isPlaying(): Boolean {
        return try {
            // hasInit is tested first, so the player is never queried before a source was loaded.
            hasInit && audioPlayer.isPlaying
        } catch (e: Exception) {
            false
        }
    }

    override fun isInit(): Boolean {
        return hasInit
    }
}
