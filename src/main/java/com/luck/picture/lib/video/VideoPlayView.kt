/*
 * Shows a video preview with play, mute, loading and cover overlays and a progress bar, playing
 * either local paths or http URLs routed through a local caching proxy. Each constructor inflates
 * the binding, builds the proxy server and registers a listener on the texture view whose
 * callbacks drive the progress bar, the overlays and autoplay. The public isPlaying flag is shared
 * by that listener and by play and pause, and callbacks pause any playback reported while it is
 * false. Callers set a source with setUrl, control playback with play and pause, and call release
 * to stop the player and shut down the proxy.
 */
package com.luck.picture.lib.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.danikula.videocache.HttpProxyCacheServer
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.databinding.PictureVideoPreviewBinding

class VideoPlayView : RelativeLayout {
    private lateinit var mViewBinding: PictureVideoPreviewBinding
    /**
     * Each view builds its own proxy server, capped at 1024 * 1024 * 1024 = 1,073,741,824 bytes of
     * cached video, and release() shuts it down.
     */
    lateinit var server: HttpProxyCacheServer
    var isSilent = false //是否静音
    /**
     * Used as the current playing flag: the constructors set it true so the first ready texture
     * starts playback, play() sets it true, and pause() and onCompletion clear it.
     */
    var isPlaying = false //是否自动播放
    /**
     * End makes the next play() call video.play() with the loading overlay shown, while Pause
     * makes it resume with video.start().
     */
    var curState: BarState = BarState.End

    private lateinit var mContext: Context

    /**
     * The two-argument and three-argument constructors repeat this same setup line for line, so a
     * change here has to be made in all three.
     */
    constructor(context: Context) : super(context) {
        mContext = getContext()

        curState = BarState.End
        mViewBinding = PictureVideoPreviewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
        server = HttpProxyCacheServer.Builder(mContext)
            .maxCacheSize((1024 * 1024 * 1024).toLong())
            .build()
        mViewBinding.run {
            video.setOnVideoPlayingListener(object : MyTextureView.OnVideoPlayingListener {
                // Belongs to this listener object, so the automatic start in onTextureReady
                // happens at most once per constructed view.
                var isFirst = true
                override fun onSeekComplete() {

                }

                override fun onBufferingUpdate(percent: Int) {
                    // Maps the buffered percentage to a fraction for the secondary bar, e.g. 45
                    // gives 0.45.
                    progressBar.secondPercent = percent / 100.0f
                }

                override fun onPlaying(cTime: Int, tTime: Int) {
                    // For example 3000 of 12000 gives 0.25; tTime is converted to Float so the
                    // division is not integer division, which would give 0 until the end.
                    progressBar.progressPercent = cTime / tTime.toFloat()
                    // isPlaying decides the outcome on every tick: the mute setting is reapplied
                    // while playing, and playback reported while the flag is false is paused again
                    // with the play button shown.
                    if (isPlaying) {
                        this@VideoPlayView.refreshSound()
                        play.visibility = GONE
                    } else {
                        video.pause()
                        play.visibility = VISIBLE
                    }
                }

                override fun onTextureReady() {
                    // With playback wanted and the player idle, start only on the first ready
                    // texture; if it is already playing and setUrl changed the URL, stop and play
                    // again so the new source is loaded.
                    if (isPlaying) {
                        if (!video.isPlaying) {
                            if (isFirst) {
                                isFirst = false
                                video.start()
                            }
                        } else {
                            if (isVideoUrlChanged) {
                                isVideoUrlChanged = false

                                video.stop()
                                video.play()
                            }
                        }
                    } else {
                        // Assigns the current position back through its setter, so the player is
                        // positioned where it already is while staying paused.
                        video.playerPosition = video.playerPosition
                    }
                }

                override fun onTextureDestroy() {

                }

                override fun onCompletion() {
                    // Resets the position and both bar values and marks the state End, so the next
                    // play() goes through video.play() with the loading overlay instead of
                    // resuming.
                    video.playerPosition = 0
                    progressBar.progress = 0
                    progressBar.progressPercent = 0f
                    this@VideoPlayView.refreshState(BarState.End)
                    isPlaying = false
                    play.visibility = VISIBLE
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }

                override fun onError(what: Int, extra: Int): Boolean {
                    // Returns true for every error without changing any view, so the loading and
                    // cover overlays stay as they were.
                    return true
                }

                override fun onPrepared(totalTime: Int) {
                    // The bar's max is the total time so that progress values share its unit;
                    // loading and cover overlays are hidden once the video is prepared.
                    progressBar.max = totalTime
                    progressBar.progress = 0
                    loading.visibility = GONE
                    progressBar.visibility = VISIBLE
                    cover.visibility = GONE
                }
            })
            // Set after the listener is attached, so the first onTextureReady sees it true and
            // starts playback without a tap.
            isPlaying = true
            play.setOnClickListener {
                play()
            }
            audio.setOnClickListener {
                isSilent = !isSilent
                refreshSound()
            }
            // Tapping the video surface only pauses; resuming goes through the play button.
            video.setOnClickListener {
                pause()
            }
            video.setScaleType(MyTextureView.ScaleType.CENTER_INSIDE)
        }
    }

    /**
     * Same setup as the one-argument constructor, with the attributes passed to RelativeLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = getContext()

        curState = BarState.End
        mViewBinding = PictureVideoPreviewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )

        server = HttpProxyCacheServer.Builder(mContext)
            .maxCacheSize((1024 * 1024 * 1024).toLong())
            .build()
        mViewBinding.run {
            video.setOnVideoPlayingListener(object : MyTextureView.OnVideoPlayingListener {
                var isFirst = true
                override fun onSeekComplete() {

                }

                override fun onBufferingUpdate(percent: Int) {
                    progressBar.secondPercent = percent / 100.0f
                }

                override fun onPlaying(cTime: Int, tTime: Int) {
                    progressBar.progressPercent = cTime / tTime.toFloat()
                    if (isPlaying) {
                        this@VideoPlayView.refreshSound()
                        play.visibility = GONE
                    } else {
                        video.pause()
                        play.visibility = VISIBLE
                    }
                }

                override fun onTextureReady() {
                    if (isPlaying) {
                        if (!video.isPlaying) {
                            if (isFirst) {
                                isFirst = false
                                video.start()
                            }
                        } else {
                            if (isVideoUrlChanged) {
                                isVideoUrlChanged = false

                                video.stop()
                                video.play()
                            }
                        }
                    } else {
                        video.playerPosition = video.playerPosition
                    }
                }

                override fun onTextureDestroy() {

                }

                override fun onCompletion() {
                    video.playerPosition = 0
                    progressBar.progress = 0
                    progressBar.progressPercent = 0f
                    this@VideoPlayView.refreshState(BarState.End)
                    isPlaying = false
                    play.visibility = VISIBLE
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }

                override fun onError(what: Int, extra: Int): Boolean {
                    return true
                }

                override fun onPrepared(totalTime: Int) {
                    progressBar.max = totalTime
                    progressBar.progress = 0
                    loading.visibility = GONE
                    progressBar.visibility = VISIBLE
                    cover.visibility = GONE
                }
            })
            isPlaying = true
            play.setOnClickListener {
                play()
            }
            audio.setOnClickListener {
                isSilent = !isSilent
                refreshSound()
            }
            video.setOnClickListener {
                pause()
            }
            video.setScaleType(MyTextureView.ScaleType.CENTER_INSIDE)
        }
    }

    /**
     * Same setup as the one-argument constructor, with the attributes and style passed to
     * RelativeLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = getContext()

        curState = BarState.End
        mViewBinding = PictureVideoPreviewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
        server = HttpProxyCacheServer.Builder(mContext)
            .maxCacheSize((1024 * 1024 * 1024).toLong())
            .build()
        mViewBinding.run {
            video.setOnVideoPlayingListener(object : MyTextureView.OnVideoPlayingListener {
                var isFirst = true
                override fun onSeekComplete() {

                }

                override fun onBufferingUpdate(percent: Int) {
                    progressBar.secondPercent = percent / 100.0f
                }

                override fun onPlaying(cTime: Int, tTime: Int) {
                    progressBar.progressPercent = cTime / tTime.toFloat()
                    if (isPlaying) {
                        this@VideoPlayView.refreshSound()
                        play.visibility = GONE
                    } else {
                        video.pause()
                        play.visibility = VISIBLE
                    }
                }

                override fun onTextureReady() {
                    if (isPlaying) {
                        if (!video.isPlaying) {
                            if (isFirst) {
                                isFirst = false
                                video.start()
                            }
                        } else {
                            if (isVideoUrlChanged) {
                                isVideoUrlChanged = false

                                video.stop()
                                video.play()
                            }
                        }
                    } else {
                        video.playerPosition = video.playerPosition
                    }
                }

                override fun onTextureDestroy() {

                }

                override fun onCompletion() {
                    video.playerPosition = 0
                    progressBar.progress = 0
                    progressBar.progressPercent = 0f
                    this@VideoPlayView.refreshState(BarState.End)
                    isPlaying = false
                    play.visibility = VISIBLE
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }

                override fun onError(what: Int, extra: Int): Boolean {
                    return true
                }

                override fun onPrepared(totalTime: Int) {
                    progressBar.max = totalTime
                    progressBar.progress = 0
                    loading.visibility = GONE
                    progressBar.visibility = VISIBLE
                    cover.visibility = GONE
                }
            })
            isPlaying = true
            play.setOnClickListener {
                play()
            }
            audio.setOnClickListener {
                isSilent = !isSilent
                refreshSound()
            }
            video.setOnClickListener {
                pause()
            }
            video.setScaleType(MyTextureView.ScaleType.CENTER_INSIDE)
        }
    }

    /**
     * Set by setUrl and cleared by onTextureReady, which restarts the player only when this is
     * true and the player is already playing.
     */
    var isVideoUrlChanged = false //当前手否更新了 视频播放url
    fun setUrl(url: String, coverUrl: String?) {
        var proxyUrl = url
        // Only URLs that PictureMimeType reports as http are rewritten to the proxy form; other
        // paths are passed on unchanged.
        if (PictureMimeType.isHasHttp(url)) {
            proxyUrl = server.getProxyUrl(url)
        }

        // Compared in proxied form, so setting the same http URL twice does not flag a change.
        isVideoUrlChanged = mViewBinding.video.url != proxyUrl
        mViewBinding.video.url = proxyUrl

        if (PictureSelectionConfig.imageEngine != null) {
            // With no cover URL the original video URL, not its proxied form, is given to the
            // image engine for the cover; nothing is loaded when imageEngine is null.
            if (TextUtils.isEmpty(coverUrl)) {
                PictureSelectionConfig.imageEngine.loadImage(
                    this.mContext,
                    url,
                    mViewBinding.cover
                )
            } else
                PictureSelectionConfig.imageEngine.loadImage(
                    this.mContext,
                    coverUrl!!,
                    mViewBinding.cover
                )
        }
    }

    fun play() {
        mViewBinding.run {
            if (video.isTextureReady) {
                // End means nothing has been played yet or playback completed, so the video is
                // played from the start with loading shown; Pause resumes with start().
                if (curState == BarState.End) {
                    loading.visibility = VISIBLE
                    video.play()
                } else {
                    video.start()
                }
                // isPlaying is set on both the ready-texture path and the deferred path.
                isPlaying = true
                play.visibility = GONE
            } else {
                isPlaying = true
                // With no ready texture nothing starts now: initPlay is called if the surface is
                // already initialised, otherwise only autoplay is requested through
                // setAutoPlay(true).
                if (this.video.isInitSurface) {
                    video.initPlay()
                } else {
                    video.setAutoPlay(true)
                }
            }
        }
    }

    fun pause() {
        // Does nothing when not playing, so repeated taps on the video neither pause again nor
        // overwrite curState.
        if (isPlaying) {
            isPlaying = false
            mViewBinding.video.pause()
            refreshState(BarState.Pause)
            mViewBinding.play.visibility = VISIBLE
        }
    }

    /**
     * 更新和刷新声音
     */
    fun refreshSound() {
        mViewBinding.run {
            // Applies isSilent to both the icon and the player, e.g. muted gives volume 0 on both
            // channels and unmuted gives 1 on both.
            if (isSilent) {
                audio.setImageResource(R.drawable.ic_audio_off)
                video.setVolume(0f, 0f)
            } else {
                audio.setImageResource(R.drawable.ic_audio_on)
                video.setVolume(1f, 1f)
            }
        }
    }

    /**
     * 刷新状态
     */
    fun refreshState(state: BarState) {
        // Only curState changes; both when branches are empty, so this call has no visual effect.
        curState = state
        when (state) {
            BarState.Pause -> {
            }
            BarState.End -> {
            }
        }
    }

    /**
     * Releases the player and shuts down the cache proxy server built in the constructor.
     */
    fun release() {
        mViewBinding.video.release()
        server.shutdown()
    }

    /**
     * Pause marks playback stopped midway and resumable by start(); End marks the initial or
     * completed state that needs a full play().
     */
    enum class BarState {
        Pause, End
    }

}
