/*
 * Plays one video whose URL, title, cover image, start second and sync flag come from the
 * launching intent. It builds an IVideoPlayer through MediaPlayerFactory on the bound video view
 * and routes taps on the portrait and landscape control sets to shared handlers for play/pause,
 * mute, rotation and closing. setImagesMargin swaps which control set is visible and adjusts
 * margins, both at start and on every configuration change. mIsFullScreen records a landscape
 * request, so back and close return to portrait before leaving. When needSync is set, onDestroy
 * posts the position in seconds and the play state captured at the last onPause to event-bus
 * channels.
 */
package com.garrenex.zcloud.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BindingActivity
import com.garrenex.zcloud.databinding.ActivityVideoDetailBinding
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.RoundTransform
import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.base.IVideoPlayer
import java.util.Formatter
import java.util.Locale
import pl.droidsonroids.gif.GifDrawable

class VideoDetailActivity : BindingActivity<ActivityVideoDetailBinding>(),
    SeekBar.OnSeekBarChangeListener {

    private lateinit var mPlayer: IVideoPlayer
    private var mTitle: String? = null
    private var mVideoUrl: String? = null
    /**
     * Only 1 (portrait) and 2 (landscape requested) are ever assigned; closeVideo and
     * onBackPressed treat any value other than 2 as permission to leave the screen.
     */
    private var mIsFullScreen: Int? = 1
    /**
     * 2 means sound on and 1 means muted. It starts at 2 without calling setMute, so the first tap
     * mutes.
     */
    private var mNoSound: Int? = 2
    private var mImageUrl: String? = null
    private var mLoadingDrawable: GifDrawable? = null
    private var mNeedSync: Boolean = false
    /**
     * Written to through formatter, which appends its output into this builder using the default
     * locale; both are created in initView.
     */
    lateinit var formatBuilder: StringBuilder
        private set
    lateinit var formatter: Formatter
        private set
    /**
     * Start offset in whole seconds, read from the "seek" extra; it is converted to milliseconds
     * before being passed to the player.
     */
    private var mSeekPosition = 0
    /**
     * Captured in onPause before the player is paused, because isPlaying would already report
     * false afterwards.
     */
    private var mPlayingWhenPause = false
    /**
     * Status bar height in pixels. It is the close button's top margin in both orientations and,
     * in landscape, also the left inset of the close and play buttons.
     */
    private var mStatBarHeight = 0

    override fun createViewBinding() = ActivityVideoDetailBinding.inflate(layoutInflater)

    /**
     * Runs before super.onCreate so the status bar style is in place before the window content is
     * shown.
     */
    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    override fun initView() {
        mVideoUrl = intent.getStringExtra("url")
        mTitle = intent.getStringExtra("title")
        mImageUrl = intent.getStringExtra("image")
        mSeekPosition = intent.getIntExtra("seek", 0)
        mNeedSync = intent.getBooleanExtra("needSync", false)
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
        mStatBarHeight = DisplayUtil.statusBarHeight(this)
        // Wires the content views, so this block must run before any click or configuration
        // callback touches mPlayer.
        viewScope {
            if (!mTitle.isNullOrEmpty()) {
                tvAdTitle.text = mTitle
            }
            if (!mImageUrl.isNullOrEmpty()) {
                ivBg.visibility = View.VISIBLE
                Glide.with(this@VideoDetailActivity).load(mImageUrl).transform(RoundTransform(0)).into(ivBg)
            }

            // The loading GIF is attached but hidden. If decoding throws, the error is only
            // printed and mLoadingDrawable stays null, which is why onDestroy uses safe calls on
            // it.
            try {
                // 加载 GIF 动画
                mLoadingDrawable =
                    GifDrawable(resources, com.garrenex.zcloud.R.drawable.gif_media_loading)
                ivProgressLoading.setImageDrawable(mLoadingDrawable)
                ivProgressLoading.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The view, callback and URL are set before the seek. The start offset is scaled to
            // milliseconds, so a "seek" extra of 12 becomes seekTo(12000).
            mPlayer = MediaPlayerFactory.createExoPlayer(this@VideoDetailActivity)
                .apply {
                    setupView(cloudVideo)
                    setCallback(VideoDetailActivityInitViewPlayCallback(this@viewScope, this@VideoDetailActivity))
                    preparedStartWithUrl(mVideoUrl, true)
                    seekTo(mSeekPosition * 1000L)
                }
            // Each action has a portrait button and a landscape button, and both call the same
            // handler so state stays shared across orientations.
            ivVideoClose.setOnClickListener {
                closeVideo()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivPlayStatusFull.setOnClickListener {
                changePlayStatus()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivPlayStatus.setOnClickListener {
                changePlayStatus()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivVideoScreenChange.setOnClickListener {
                changeScreen()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivScreenChangeFull.setOnClickListener {
                changeScreen()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivAdSound.setOnClickListener {
                changeSound()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivAdSoundFull.setOnClickListener {
                changeSound()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Tapping the video itself toggles playback and also shows or hides the centre play
            // button.
            cloudVideo.setOnClickListener {
                changePlayStatusByVideoView()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            seekMediaVideo.setOnSeekBarChangeListener(this@VideoDetailActivity)
            // Applied once here because onConfigurationChanged is not called for the orientation
            // the activity starts in.
            setImagesMargin()
            seekMediaVideo.systemUiVisibility
        }

        // Closes the screen whenever the "close_media_when_pk_timeout" event arrives while this
        // activity is at least started.
        LiveEventBus.get().with("close_media_when_pk_timeout", Any::class.java).observe(this) {
            finish()
        }
    }

    /**
     * 关闭视频
     */
    private fun closeVideo() {
        // In landscape mode, the first close only rotates back to portrait; a second close
        // finishes the activity.
        if (mIsFullScreen != 2) {
            finish()
            return
        }
        mIsFullScreen = 1
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 切换屏幕
     */
    private fun changeScreen() {
        // Decides from the real current orientation, not from mIsFullScreen. Orientations other
        // than portrait or landscape leave everything unchanged.
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsFullScreen = 1
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsFullScreen = 2
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 视频播放状态切换
     */
    private fun changePlayStatus() {
        // Both icons are updated together so that whichever control set is visible after a
        // rotation shows the right state.
        val playing: Boolean = isPlaying()
        if (playing) {
            mPlayer.pause()
            mBinding.ivPlayStatusFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_audio_play)
            mBinding.ivPlayStatus.setImageResource(com.garrenex.zcloud.R.mipmap.icon_audio_play)
        } else {
            mPlayer.resume()
            mBinding.ivPlayStatusFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_pause)
            mBinding.ivPlayStatus.setImageResource(com.garrenex.zcloud.R.mipmap.icon_pause)
        }
    }

    /**
     * 通过点击视频切换播放状态
     */
    private fun changePlayStatusByVideoView() {
        // Same toggle as changePlayStatus, but the centre button is also made visible while paused
        // and invisible while playing.
        val playing: Boolean = isPlaying()
        if (playing) {
            mPlayer.pause()
            mBinding.ivPlayStatus.visibility = View.VISIBLE
            mBinding.ivPlayStatusFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_audio_play)
            mBinding.ivPlayStatus.setImageResource(com.garrenex.zcloud.R.mipmap.icon_audio_play)
        } else {
            mPlayer.resume()
            mBinding.ivPlayStatus.visibility = View.INVISIBLE
            mBinding.ivPlayStatusFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_pause)
            mBinding.ivPlayStatus.setImageResource(com.garrenex.zcloud.R.mipmap.icon_pause)
        }
    }

    /**
     * 静音状态切换
     */
    private fun changeSound() {
        // Any value other than 2 counts as muted, so this branch turns sound back on.
        if (mNoSound != 2) {
            mNoSound = 2
            mPlayer.setMute(false)
            mBinding.ivAdSoundFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_ad_sound)
            mBinding.ivAdSound.setImageResource(com.garrenex.zcloud.R.mipmap.icon_ad_sound)
        } else {
            mNoSound = 1
            mPlayer.setMute(true)
            mBinding.ivAdSoundFull.setImageResource(com.garrenex.zcloud.R.mipmap.icon_ad_sound_no)
            mBinding.ivAdSound.setImageResource(com.garrenex.zcloud.R.mipmap.icon_ad_sound_no)
        }
    }

    /**
     * 是否在播放
     */
    private fun isPlaying(): Boolean {
        return mPlayer.isPlaying()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the activity leaves the foreground.
        mPlayingWhenPause = mPlayer.isPlaying()
        mPlayer.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The progress value is passed to seekTo unscaled, and seekTo takes milliseconds elsewhere
        // here, so the seek bar's range must be in milliseconds. A null bar seeks to 0.
        mPlayer.seekTo(seekBar?.progress?.toLong() ?: 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called only when the activity handles rotation itself instead of being recreated; the
        // layout is rebuilt for the new orientation.
        setImagesMargin()
    }

    private fun setImagesMargin() {
        viewScope {
            val orientation = resources.configuration.orientation
            val cloudVideo = cloudVideo
            // The casts assume each of these views sits directly inside a ConstraintLayout;
            // otherwise they throw ClassCastException.
            val videoParams = cloudVideo.layoutParams as ConstraintLayout.LayoutParams
            val ivVideoClose = ivVideoClose
            val closeParams = ivVideoClose.layoutParams as ConstraintLayout.LayoutParams
            val ivPlayStatus = ivPlayStatus
            val playStatusParams = ivPlayStatus.layoutParams as ConstraintLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // A width:height ratio of 1.777 keeps the video at 16:9, so a 1080 px wide view is
                // laid out about 608 px tall.
                videoParams.dimensionRatio = "1.777"
                closeParams.topMargin = mStatBarHeight
                closeParams.leftMargin = DisplayUtil.dip2px(this@VideoDetailActivity, 5f)
                tvVideoTimeTotal.visibility = View.VISIBLE
                tvVideoTimePre.visibility = View.VISIBLE
                ivAdSound.visibility = View.VISIBLE
                ivVideoScreenChange.visibility = View.VISIBLE
                ivScreenChangeFull.visibility = View.GONE
                ivPlayStatusFull.visibility = View.GONE
                if (isPlaying()) {
                    ivPlayStatus.visibility = View.VISIBLE
                } else {
                    ivPlayStatus.visibility = View.VISIBLE
                }
                ivAdSoundFull.visibility = View.GONE
                tvVideoTimeFull.visibility = View.GONE
                tvAdTitle.gravity = Gravity.CENTER
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Replaces the 16:9 ratio used in portrait. The close and play buttons are pushed
                // in from the left edge by the status bar height.
                videoParams.dimensionRatio = "0"
                closeParams.topMargin = mStatBarHeight
                closeParams.leftMargin = mStatBarHeight
                playStatusParams.leftMargin = mStatBarHeight
                tvVideoTimeTotal.visibility = View.GONE
                tvVideoTimePre.visibility = View.GONE
                ivPlayStatus.visibility = View.INVISIBLE
                ivAdSound.visibility = View.GONE
                ivVideoScreenChange.visibility = View.GONE
                ivScreenChangeFull.visibility = View.VISIBLE
                ivPlayStatusFull.visibility = View.VISIBLE
                ivAdSoundFull.visibility = View.VISIBLE
                tvVideoTimeFull.visibility = View.VISIBLE
                tvAdTitle.gravity = Gravity.LEFT
            }
            // The parameters are assigned back so the views request a new layout with the changed
            // margins and ratio.
            cloudVideo.layoutParams = videoParams
            ivVideoClose.layoutParams = closeParams
            ivPlayStatus.layoutParams = playStatusParams
        }
    }

    override fun onDestroy() {
        // Integer division truncates the position to whole seconds, so 65400 ms is posted as 65.
        if (mNeedSync) {
            LiveEventBus.get().with("pk_video_position", Int::class.java)
                .post(mPlayer.getCurrentPositionMs().toInt() / 1000)
            // Posted on its own channel, typed Boolean; it carries whether the video was playing
            // at the last onPause.
            LiveEventBus.get().with("pk_video_play_status", Boolean::class.java)
                .post(mPlayingWhenPause)
        }
        // The player is stopped before the GIF is released, and both happen before
        // super.onDestroy.
        mPlayer.stop()
        mLoadingDrawable?.stop()
        mLoadingDrawable?.recycle()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back mirrors closeVideo: from landscape mode it first rotates to portrait instead of
        // leaving.
        if (mIsFullScreen != 2) {
            super.onBackPressed()
        } else {
            mIsFullScreen = 1
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
