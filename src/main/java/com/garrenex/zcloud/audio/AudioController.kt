package com.garrenex.zcloud.audio

import android.media.AudioAttributes
import android.media.MediaPlayer

import com.garrenex.core.util.LogUtil

/*
 * 音频播放控制类
 */
class AudioController() : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private var mIsStart = false
    private var mIsPrepared = false
    private var mOnAudioCallback: OnAudioCallback? = null
    private var mMediaUrl: String? = null
    /**
     * Created on first use, so release() on a controller that never played still builds a player
     * just to release it.
     */
    private val mAudioPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build())
        }
    }
    private var mAudioWrapper: IAudioWrapper? = null

    fun setupAudioWrapper(wrapper: IAudioWrapper) {
        mAudioWrapper = wrapper
    }

    fun setAudioCallback(callback: OnAudioCallback) {
        mOnAudioCallback = callback
    }

    /**
     * Another clip starts afresh on the next tap; the one begun before is paused.
     */
    fun setMediaUrl(url: String?) {
        if (url != mMediaUrl && mIsStart) {
            pause()
            mIsStart = false
        }
        mMediaUrl = url
    }

    /**
     * Null or empty URL is ignored with no callback, so the UI stays in its current state.
     */
    fun startPlay(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            // Listeners are set before prepareAsync so the prepared and error events cannot be
            // missed.
            mAudioPlayer.run {
                // A player left in the error state by an earlier try takes a new source only
                // after a reset.
                reset()
                setOnPreparedListener(this@AudioController)
                setOnErrorListener(this@AudioController)
                setDataSource(url)
                // Returns at once; playback begins only in onPrepared, so the callbacks below
                // report "starting" before sound is heard.
                prepareAsync()
            }
            mIsStart = true
            mIsPrepared = false
            mOnAudioCallback?.onAudioStartPlay()
            mAudioWrapper?.setupPlayUI()
        } catch (e: Exception) {
            e.printStackTrace()
            mIsStart = false
            mOnAudioCallback?.onAudioError()
        }
    }

    fun pause() {
        // A player that is idle or still preparing takes no pause (a device's throws); one still
        // preparing is kept from starting instead.
        if (isAudioPlaying()) mAudioPlayer.pause() else if (!mIsPrepared) mIsStart = false
        mOnAudioCallback?.onAudioPause()
        mAudioWrapper?.setupPauseUI()
    }

    fun resume() {
        mAudioPlayer.start()
        mOnAudioCallback?.onAudioResume()
        mAudioWrapper?.setupPlayUI()
    }

    /**
     * Starts playback as soon as async preparation finishes, unless a pause came first.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mIsPrepared = true
        if (mIsStart) mp?.start()
    }

    fun release() {
        // isPlaying is checked first so the UI is only switched to paused when sound was actually
        // running.
        if (isAudioPlaying()) {
            mAudioWrapper?.setupPauseUI()
            mAudioPlayer.stop()
        }
        // After this the player cannot be reused; any later call on this controller will fail.
        mAudioPlayer.release()
    }

    fun resumeOrPause() {
        if (mIsStart) {
            // A paused player reports not playing, so it is resumed; one still preparing can't
            // start yet, so a tap then pauses it.
            if (isAudioPlaying() || !mIsPrepared) {
                pause()
            } else {
                resume()
            }
        } else {
            startPlay(mMediaUrl)
        }
    }

    fun isAudioPlaying() = mAudioPlayer.isPlaying

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtil.d("what:$what, extra:$extra")
        mOnAudioCallback?.onAudioError()
        mIsStart = false
        // Returning false lets MediaPlayer also call its completion listener, which is not set
        // here.
        return false
    }


    interface OnAudioCallback {
        /*
         * 音频开始播放
         */
        fun onAudioStartPlay()

        /**
         * 音频错误
         */
        fun onAudioError()

        /**
         * 继续播放器
         */
        fun onAudioResume()

        /**
         * 暂停播放
         */
        fun onAudioPause()
    }
}
