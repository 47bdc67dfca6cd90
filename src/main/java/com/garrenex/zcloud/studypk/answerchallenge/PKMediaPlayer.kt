/*
 * Plays short clips from assets through one app-wide MediaPlayer slot. getInstance builds the
 * singleton lazily with double-checked locking and keeps only the application context.
 * playAssetsAudio always releases the previous player before starting a new one, and a clip that
 * finishes or fails releases itself, so mPlayer is null whenever nothing is playing.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.content.Context
import android.media.MediaPlayer
import com.garrenex.core.util.LogUtil

/*
@@ 功能说明：PK答题的提示音播放，播放assets中的音频，同一时间只播放一个
*/
class PKMediaPlayer private constructor(private val context: Context) {

    private var mPlayer: MediaPlayer? = null

    /**
     * @param path assets下的相对路径，如 audio/pk/ready_go_sp.wav
     */
    fun playAssetsAudio(path: String) {
        release()
        try {
            context.assets.openFd(path).use { fd ->
                mPlayer = MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    setOnCompletionListener { release() }
                    prepare()
                    start()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("PKMediaPlayer play $path failed: ${e.message}")
            release()
        }
    }

    fun release() {
        mPlayer?.release()
        mPlayer = null
    }

    companion object {
        @Volatile
        private var sInstance: PKMediaPlayer? = null

        fun getInstance(context: Context?): PKMediaPlayer? {
            // A null context cannot build the instance, so the call returns whatever already
            // exists, which may be null.
            context ?: return sInstance
            return sInstance ?: synchronized(this) {
                sInstance ?: PKMediaPlayer(context.applicationContext).also { sInstance = it }
            }
        }
    }
}
