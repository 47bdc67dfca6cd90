/*
 * Builds players behind the IVideoPlayer and IAudioPlayer interfaces, so callers never depend on
 * the concrete classes. Each call returns a new instance.
 */
package com.garrenex.zcloud.video

import android.content.Context
import com.garrenex.zcloud.video.base.IAudioPlayer
import com.garrenex.zcloud.video.base.IVideoPlayer
import com.garrenex.zcloud.video.exo.ZYExoPlayer
import com.garrenex.zcloud.video.mediaplayer.ZYAudioPlayer

object MediaPlayerFactory {

    // Create Video Player
    fun createExoPlayer(context: Context): IVideoPlayer {
        return ZYExoPlayer(context)
    }

    // Create Audio Player
    fun createAudioPlayer(): IAudioPlayer {
        return ZYAudioPlayer() // Use Android API
    }
}
