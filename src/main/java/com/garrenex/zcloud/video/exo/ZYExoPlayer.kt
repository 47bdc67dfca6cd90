/*
 * Wraps a media3 ExoPlayer behind IVideoPlayer and also registers itself as that player's
 * listener, turning its state events into OnPlayCallback calls. The usual order is setCallback,
 * setupView, setupSource, then preparedStart, or preparedStartWithUrl for the last two. The flag
 * isFirstStarted is shared by setupSource, preparedStart and both loading listeners. It chooses
 * between first-buffering and loading-end callbacks and starts a progress loop on the main thread
 * once per source. release ends that loop and the player.
 */
package com.garrenex.zcloud.video.exo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.video.base.IVideoPlayer
import com.garrenex.zcloud.video.base.OnPlayCallback

/**
 * @description Exoplayer 播放器
 */
@UnstableApi
class ZYExoPlayer(context: Context) : IVideoPlayer, Player.Listener {
    companion object {
        const val TAG = "ZY-EXOPLAYER"
    }

    /**
     * 播放交互回调
     */
    private var callback: OnPlayCallback? = null

    /**
     * 是否首次开始播放
     */
    private var isFirstStarted = false

    /**
     * Set only by setupSource after its non-empty check and returned by getCurrentVideoUrl.
     */
    private var videoUrl: String? = null
    private var
            /**
             * Stays 0, like videoHeight, until onVideoSizeChanged first reports a size.
             */
            videoWidth = 0
    private var videoHeight = 0

    /**
     * Built on first access. Decoder fallback lets a renderer try another decoder when the
     * preferred one fails to initialize.
     */
    private val player by lazy {
        ExoPlayer
            .Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context).setEnableDecoderFallback(true))
            .build().apply {
                // Set to false so prepare alone does not start playback; preparedStart decides
                // whether to call play.
                playWhenReady = false
                addListener(this@ZYExoPlayer)
                addAnalyticsListener(EventLogger())
            }
    }

    /**
     * UI 消息处理
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Holding a single instance lets removeCallbacks cancel the pending post.
     */
    private val updateProgressRunnable = Runnable { updateProgress() }

    /**
     * 更新视频播放进度
     */
    private fun updateProgress() {
        val bufferedPosition = player.bufferedPosition
        val currentPosition = player.currentPosition
        // Read when each tick runs, so before the duration is known this is ExoPlayer's unset-time
        // constant, not a length.
        val totalDuration = player.duration
        // 更新播放进度
        callback?.onProgress(totalDuration, currentPosition, bufferedPosition)
        // Reposts itself, so the callback fires every 1000 ms while paused or stopped too, until
        // release removes it.
        uiHandler.postDelayed(updateProgressRunnable, 1000)
    }

    override fun setupView(view: View?) {
        when (view) {
            is SurfaceView -> {
                player.setVideoSurfaceView(view)
            }

            is PlayerView -> {
                view.player = player
            }

            else -> {
                // Null and any other view type report an error through the callback instead of
                // throwing.
                callback?.onPlayError(Exception("video view is not SurfaceView"))
            }
        }
    }

    override fun resume() {
        // In STATE_ENDED, play alone does not restart, so the position is rewound to 0 and the
        // player prepared again first.
        if (player.playbackState == Player.STATE_ENDED) {
            seekTo(0)
            // 已播放完成后可以准备好下一次播放
            player.prepare()
        }
        player.play()
        // Fires at once; onPlayStart follows later, through onIsPlayingChanged, when playback
        // actually starts.
        callback?.onPlayResume()
    }

    override fun stop() {
        player.stop()
        callback?.onPlayStop()
    }

    override fun release() {
        // 停止进度更新
        uiHandler.removeCallbacks(updateProgressRunnable)
        // The progress runnable is removed above first, so no tick reads the player after it is
        // released.
        player.release()
        player.removeListener(this)
        callback?.onRelease()
    }

    override fun pause() {
        player.pause()
        callback?.onPlayPause()
    }

    override fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    override fun setLoop(loop: Boolean) {
        // 设置循环
        player.repeatMode = if (loop) 1 else 0
    }

    override fun isPlaying(): Boolean = player.isPlaying

    override fun setupSource(url: String?): Boolean {
        // A rejected URL leaves the current source, videoUrl and the flag unchanged.
        if (url.isNullOrEmpty()) {
            callback?.onPlayError(Exception("video url is null or empty, please check"))
            return false
        }
        videoUrl = url
        // 切换视频时先停止上个视频
        if (isFirstStarted) {
            if (isPlaying()) stop()
            // Clearing the flag makes the new source's first ready state take the first-buffering
            // branch again and restart the progress loop.
            isFirstStarted = false
        }
        val mediaItem = MediaItem.fromUri(url)
        // Replaces the current item but does not prepare it; preparedStart does that.
        player.setMediaItem(mediaItem)
        return true
    }

    override fun setMute(isMute: Boolean) {
        player.volume = if (isMute) 0f else 1f
        callback?.onMuteStateChanged(isMute)
    }

    override fun setRate(rate: Float) {
        player.setPlaybackSpeed(rate)
    }

    override fun preparedStart(playWhenReady: Boolean) {
        // Before the first ready state, prepares and reports first buffering. Afterwards, true
        // calls resume, which restarts an ended item, and false does nothing.
        if (!isFirstStarted) {
            player.prepare()
            callback?.onFirstBufferingStarted()
            if (playWhenReady) {
                // 参数为 true 时直接开始播放
                player.play()
            }
            return
        }
        if (playWhenReady) resume()
    }

    override fun preparedStartWithUrl(url: String?, playWhenReady: Boolean) {
        // preparedStart runs only when the URL was accepted.
        if (setupSource(url)) {
            preparedStart(playWhenReady)
        }
    }

    override fun getCurrentVideoUrl(): String? = videoUrl

    override fun getWidth(): Int = videoWidth

    override fun getHeight(): Int = videoHeight

    override fun getCurrentPositionMs(): Long = player.currentPosition

    override fun setCallback(callback: OnPlayCallback) {
        this.callback = callback
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.d(TAG, "ZYExoPlayer #onIsPlayingChanged: $isPlaying")
        // 开始播放时给予播放回调
        if (isPlaying) {
            // Fires each time playback becomes active, including after pause and resume, not only
            // once per source.
            callback?.onPlayStart()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        LogUtil.d(TAG, "ZYExoPlayer #onPlayerError: ${error.message}")
        callback?.onPlayError(error)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtil.d(TAG, "ZYExoPlayer #onPlaybackStateChanged: $playbackState")
        when (playbackState) {
            Player.STATE_IDLE -> {
            }
            Player.STATE_BUFFERING -> {
                callback?.onLoading()
            }
            Player.STATE_READY -> {
                // Whichever of this branch and the not-loading branch of onIsLoadingChanged runs
                // first reports first completion. Both set the flag, so the other one then reports
                // onLoadingEnd or nothing.
                if (!isFirstStarted) {
                    // 更新进度
                    uiHandler.removeCallbacks(updateProgressRunnable)
                    uiHandler.post(updateProgressRunnable)
                    isFirstStarted = true
                    callback?.onFirstBufferingCompleted()
                } else {
                    callback?.onLoadingEnd()
                }
            }
            Player.STATE_ENDED -> {
                // 播放完成回调
                callback?.onPlayEnd()
            }
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        LogUtil.d(TAG, "ZYExoPlayer #onIsLoadingChanged: $isLoading")
        // Loading start and end are reported only while the player is not playing, so background
        // buffering during playback stays silent.
        if (isLoading) {
            // 切换到加载状态情况
            if (!player.isPlaying) {
                // 如果当前不是播放状态，再设置加载中
                callback?.onLoading()
            }
        } else {
            // 切换到非加载状态情况
            if (!isFirstStarted) {
                // 首次
                // 更新进度
                uiHandler.removeCallbacks(updateProgressRunnable)
                uiHandler.post(updateProgressRunnable)
                isFirstStarted = true
                callback?.onFirstBufferingCompleted()
            } else if (!player.isPlaying) {
                // 如果当前不是播放状态，才设置加载中完成
                callback?.onLoadingEnd()
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        LogUtil.d(TAG, "ZYExoPlayer #onPlayWhenReadyChanged: $playWhenReady, $reason")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        LogUtil.d(TAG, "ZYExoPlayer #onVideoSizeChanged:${videoSize}")
        // Stored before the callback so getWidth and getHeight already return the new size inside
        // it.
        videoWidth = videoSize.width
        videoHeight = videoSize.height
        // 设置视频尺寸回调
        callback?.onVideoSize(videoWidth, videoHeight)
    }
}
