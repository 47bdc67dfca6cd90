/*
 * A LinearLayout that shows a recommended video's cover and title and plays the video in its own
 * ExoPlayer, acting as that player's listener. The host calls setData to store the URL, title and
 * cover, and setUIByTag to pick the home or list styling. It then drives playback with
 * startAutoPlay, startPlay and pausePlay, and ends with releasePlayer. mIsStarted marks whether a
 * media item has been loaded: before that, only a cover tap or startAutoPlay loads and plays
 * mVideoUrl, and afterwards play calls resume the loaded item. Player callbacks toggle the
 * progress bar, play icon and retry text.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.mm.http.NetworkUtils
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shortvideo.ShortVideoActivity
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.databinding.WidgetVideoViewBinding
import com.garrenex.zcloud.util.GlobalNetwork
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * Implements Player.Listener so the player built in the constructor reports state changes and
 * errors back to this view.
 */
class WeeklyVideoView : LinearLayout, Player.Listener {

    companion object {
        const val TAG_HOME = 1
        const val TAG_WEEKLY_LIST = 2
    }

    /**
     * Set to true when a media item is loaded by the cover tap or by startAutoPlay; after that,
     * startAutoPlay only resumes.
     */
    private var mIsStarted = false
    private lateinit var mBinding: WidgetVideoViewBinding
    private lateinit var mPlayer: ExoPlayer
    /**
     * Read only when an item is loaded, so calling setData after playback has started does not
     * change what plays.
     */
    private var mVideoUrl = ""
    /**
     * Starts muted, matching the volume of 0 and the no-sound icon set in the constructor.
     */
    private var mIsMute = true
    private var mTag = TAG_HOME

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so every inflation path gets the player and the click
     * handlers.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = WidgetVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        mPlayer = ExoPlayer.Builder(context).build().apply {
            addListener(this@WeeklyVideoView)
            volume = 0f
            // The player is built without a media item, and nothing plays until a later play()
            // call.
            playWhenReady = false
        }
        mBinding.run {
            // A failure to attach the surface is only printed, and the rest of the setup still
            // runs.
            try {
                mPlayer.setVideoSurfaceView(txvAdMedia)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ivAdSound.let {
                it.setImageResource(R.mipmap.icon_ad_sound_no)
                it.setOnClickListener { _ ->
                    setMute(!mIsMute)
                }
            }

            ivAdPlayStatus.let { it ->
                it.setImageResource(R.mipmap.icon_audio_play)
                it.setOnClickListener { _ ->
                    if (mPlayer.isPlaying) {
                        ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_play)
                        ivAdPlayStatus.visible()
                        mPlayer.pause()
                    } else {
                        ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_pause)
                        ivAdPlayStatus.gone()
                        // After the clip has ended, it seeks back to the start so that play()
                        // replays it from the beginning.
                        if (mPlayer.playbackState == Player.STATE_ENDED) mPlayer.seekTo(0)
                        mPlayer.play()
                    }
                }
            }

            // A cover tap loads and plays the video without the Wi-Fi or mobile-data check that
            // startAutoPlay makes.
            ivCover.setOnClickListener {
                ivCover.gone()
                GlobalNetwork.showNotWifiTips(context)
                mPlayer.run {
                    mBinding.ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_pause)
                    mBinding.ivAdPlayStatus.gone()
                    progressbar.visible()
                    mIsStarted = true
                    setMediaItem(MediaItem.fromUri(mVideoUrl))
                    prepare()
                    play()
                }
            }

            tvErrorRetry.setOnClickListener { retryPlayVideo() }
        }
    }

    /**
     * READY hides the spinner and BUFFERING shows it. ENDED shows the play icon, whose handler
     * seeks back to 0 on the next tap. Other states leave the overlay unchanged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtil.d("$this, playback state is : $playbackState")
        mBinding.run {
            when (playbackState) {
                Player.STATE_READY -> {
                    progressbar.gone()
                }
                Player.STATE_BUFFERING -> {
                    progressbar.visible()
                }
                Player.STATE_ENDED -> {
                    ivAdPlayStatus.visible()
                    ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_play)
                }
            }
        }
    }

    /**
     * On any playback error, every overlay except the retry text is hidden; retryPlayVideo brings
     * the sound button back.
     */
    override fun onPlayerError(error: PlaybackException) {
        LogUtil.d("onPlayerError: ${error.message}")
        mBinding.run {
            progressbar.gone()
            ivCover.gone()
            ivAdPlayStatus.gone()
            ivAdSound.gone()
            tvErrorRetry.visible()
        }
    }

    fun setData(data: WeeklyRecom) {
        // A null video becomes an empty string.
        mVideoUrl = data.video ?: ""
        mBinding.run {
            tvVideoTitle.text = data.title
            val image = data.image
            // The cover is loaded only for a non-empty image; otherwise ivCover keeps what it
            // showed before.
            if (!image.isNullOrEmpty()) {
                GlideUtil.loadImageWithPlaceHolder(context, image, ivCover)
            }
        }
    }

    /**
     * TAG_HOME uses the home corner size, clips flVideo to its rounded background and shows the
     * title. Any other value, not only TAG_WEEKLY_LIST, gets the list corner size with the title
     * hidden.
     */
    fun setUIByTag(tag: Int) {
        mTag = tag
        val cornerSize = if (tag == TAG_HOME) resources.getDimension(R.dimen.home_weekly_video_view_cover_corner)
        else resources.getDimension(R.dimen.weekly_list_video_view_cover_corner)
        mBinding.ivCover.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerSize)
                .build()

        if (tag == TAG_HOME) {
            mBinding.flVideo.clipToOutline = true
            mBinding.flVideo.setBackgroundResource(R.drawable.ad_bg_video_round)
            mBinding.tvVideoTitle.visibility = VISIBLE
        } else {
            mBinding.flVideo.clipToOutline = false
            mBinding.tvVideoTitle.visibility = GONE
            mBinding.flVideo.setBackgroundResource(R.drawable.ad_bg_video)
        }
    }

    /**
     * The volume is either 0 or 1, and the sound icon is kept in step with mIsMute.
     */
    fun setMute(isMute: Boolean) {
        mIsMute = isMute
        mPlayer.volume = if (mIsMute) 0f else 1f
        mBinding.ivAdSound.setImageResource(if (mIsMute) R.mipmap.icon_ad_sound_no else R.mipmap.icon_ad_sound)
    }

    /**
     * Prepares the item already set on the player again instead of setting a new one, then plays
     * it; the cover and play icon stay hidden.
     */
    private fun retryPlayVideo() {
        mBinding.run {
            tvErrorRetry.gone()
            ivAdSound.visible()
        }
        mPlayer.run {
            prepare()
            play()
        }
    }

    /**
     * Once started, it just resumes. Otherwise it loads mVideoUrl only on Wi-Fi or when AppSetting
     * allows mobile data; if neither holds, it shows the play icon and leaves the cover for a
     * manual start.
     */
    fun startAutoPlay() {
        mBinding.run {
            if (mIsStarted) {
                mBinding.ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_pause)
                mBinding.ivAdPlayStatus.gone()
                mPlayer.play()
            } else {
                // Auto-play only on Wi-Fi, unless playback over mobile data is allowed
                if (NetworkUtils.isWifi(context) || AppSetting.getInst().play4g()) {
                    ivCover.gone()
                    mBinding.ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_pause)
                    mBinding.ivAdPlayStatus.gone()
                    mPlayer.run {
                        mIsStarted = true
                        setMediaItem(MediaItem.fromUri(mVideoUrl))
                        progressbar.visible()
                        prepare()
                        play()
                    }
                } else {
                    mBinding.ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_play)
                    mBinding.ivAdPlayStatus.visible()
                }
            }
        }
    }

    /**
     * Only resumes the player and never sets a media item, so the first load must come from
     * startAutoPlay or the cover tap.
     */
    fun startPlay() {
        mBinding.run {
            ivAdPlayStatus.setImageResource(R.mipmap.icon_pause)
            ivAdPlayStatus.visibility = View.INVISIBLE
        }
        mPlayer.play()
    }

    /**
     * With showCover true, the cover is shown again over the paused frame; the default leaves the
     * cover as it is.
     */
    fun pausePlay(showCover: Boolean = false) {
        mBinding.run {
            ivAdPlayStatus.setImageResource(R.mipmap.icon_audio_play)
            ivAdPlayStatus.visibility = VISIBLE
            if (showCover) ivCover.visible()
        }
        mPlayer.pause()
    }

    /**
     * Every other method uses this same mPlayer and no new one is created, so this call belongs at
     * the end of the view's use.
     */
    fun releasePlayer() {
        mPlayer.run {
            stop()
            release()
        }
    }

    /**
     * Pauses playback here before opening ShortVideoActivity with the title, so this view is not
     * playing while the other screen is open.
     */
    fun showVideo(title: String?) {
        pausePlay()
        ShortVideoActivity.startActivity(context, title, null, null)
    }
}
