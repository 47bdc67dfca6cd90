/*
 * Builds an ExoPlayer from the given context as soon as the manager is constructed.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerManger(context: Context) {
    private val mExoPlayer = ExoPlayer.Builder(context).build()



    fun startPlay() {

    }

    fun pausePlay() {

    }
}
