/*
 * Binds a controller layout to a PlayerView and a VideoController. The init block looks up
 * optional child views once and wires their clicks to controller calls. The setup* methods then
 * refresh icons, loading indicators and times from playback state. Tapping the video shows the
 * controls and hides them again after five seconds through a main-looper Handler, and tapping the
 * controls hides them at once. init(controller) must run before the buttons or seeking do
 * anything, and release() frees the GIF, stops the controller and drops any pending show or hide
 * messages.
 */
package com.garrenex.zcloud.video

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.media3.ui.PlayerView

import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.MediaTimeUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible

import java.util.Formatter
import java.util.Locale

import pl.droidsonroids.gif.GifDrawable

internal class VideoControllerWrapper(
    private val controllerView: View,
    private val videoView: PlayerView,
    private val controllerParams: VideoControllerParams
) : IVideoControllerWrapper, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until init(controller) and again after release; every click handler and the seek use
     * safe calls, so they do nothing at those times.
     */
    private var videoController: VideoController? = null
    private val stringBuilder: StringBuilder by lazy {
        StringBuilder()
    }
    /**
     * Writes into stringBuilder with the default locale; both are passed together to MediaTimeUtil
     * for each time label.
     */
    private val formatter: Formatter by lazy {
        Formatter(stringBuilder, Locale.getDefault())
    }

    /**
     * Bound to the main looper, so the visibility changes run on the UI thread.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SHOW_CONTROL_UI -> {
                    controllerView.visible()
                    // Dropping the pending hide before posting a new one restarts the countdown on
                    // each tap: taps at 0 s and 3 s hide the controls at 8 s, not 5 s.
                    removeMessages(HIDE_CONTROL_UI)
                    sendEmptyMessageDelayed(HIDE_CONTROL_UI, AUTO_HIDE_TIMEOUT)
                }
                HIDE_CONTROL_UI -> controllerView.gone()
            }
        }
    }

    /**
     * Every view may be null when the layout lacks its id, so each use goes through a safe call.
     */
    private val seekbar: SeekBar?
    private val tvCurrentTime: TextView?
    private val tvTotalTime: TextView?
    private val vLoadingView: View?
    private val vStartLoadingView: ImageView?
    private val ivRotation: ImageView?
    private val ivMute: ImageView?
    private val ivPlay: ImageView?
    private var startLoadingDrawable: GifDrawable? = null
    /**
     * While true, setupTime leaves the bar's progress alone so timed updates don't pull the thumb
     * from under the finger.
     */
    private var isTrackingTouch = false

    companion object {
        const val SHOW_CONTROL_UI = 100
        const val HIDE_CONTROL_UI = 200
        const val AUTO_HIDE_TIMEOUT = 5 * 1000L
    }

    init {
        controllerView.setOnClickListener {
            uiHandler.sendEmptyMessage(HIDE_CONTROL_UI)
        }
        videoView.setOnClickListener {
            uiHandler.sendEmptyMessage(SHOW_CONTROL_UI)
        }
        seekbar = controllerView.findViewById<SeekBar>(R.id.seekbar)?.apply {
            setOnSeekBarChangeListener(this@VideoControllerWrapper)
        }
        tvCurrentTime = controllerView.findViewById(R.id.now_time)
        tvTotalTime = controllerView.findViewById(R.id.total_time)
        vLoadingView = controllerView.findViewById(R.id.loading_view)
        vStartLoadingView = controllerView.findViewById(R.id.start_loading_view)
        ivRotation = controllerView.findViewById<ImageView>(R.id.rotation)?.apply {
            setOnClickListener {
                videoController?.rotation()
            }
        }
        ivMute = controllerView.findViewById<ImageView>(R.id.mute)?.apply {
            setOnClickListener {
                videoController?.setMute()
            }
        }
        // Shows playIcon at start when one is given; otherwise the layout's own image stays.
        ivPlay = controllerView.findViewById<ImageView>(R.id.play_view)?.apply {
            val icon = controllerParams.playIcon
            if (null != icon) {
                setImageResource(icon)
            }
        }
        ivPlay?.setOnClickListener {
            videoController?.resumeOrPause()
        }
        // The GIF is built only when the params supply a resource; otherwise startLoadingDrawable
        // stays null, and setupStartLoadingUI and release skip it.
        vStartLoadingView?.let {
            val gifIcon = controllerParams.startLoadingDrawable
            if (null != gifIcon) {
                startLoadingDrawable =
                    GifDrawable(it.context.resources, gifIcon)
                it.setImageDrawable(startLoadingDrawable)
            }
        }
    }

    override fun init(controller: VideoController) {
        videoController = controller
    }

    override fun getParams(): VideoControllerParams = controllerParams

    override fun getPlayView(): View = videoView

    /**
     * Paused, stopped and ended states all show playIcon, and only setupResumeUI shows pauseIcon;
     * a null icon leaves the current image in place.
     */
    override fun setupPauseUI() {
        controllerParams.playIcon?.let {
            ivPlay?.setImageResource(it)
        }
    }

    override fun setupResumeUI() {
        controllerParams.pauseIcon?.let {
            ivPlay?.setImageResource(it)
        }
    }

    override fun setupStopUI() {
        controllerParams.playIcon?.let {
            ivPlay?.setImageResource(it)
        }
    }

    override fun setupLoadingUI(isLoading: Boolean) {
        // While the start overlay is visible the regular loading indicator is not toggled, so the
        // two never show together.
        if (vStartLoadingView?.visibility == View.VISIBLE) {
            return
        }
        vLoadingView?.let { it.isVisibleOrGone(isLoading) }
    }

    override fun setupStartLoadingUI(isLoading: Boolean) {
        vStartLoadingView?.let { it.isVisibleOrGone(isLoading) }
        startLoadingDrawable?.let {
            if (isLoading) it.start() else it.stop()
        }
        // The regular loading view is hidden here but not shown again in the else branch; only
        // setupLoadingUI makes it visible.
        if (isLoading) {
            ivPlay?.let { it.gone() }
            ivMute?.let { it.gone() }
            ivRotation?.let { it.gone() }
            tvTotalTime?.let { it.gone() }
            tvCurrentTime?.let { it.gone() }
            vLoadingView?.let { it.gone() }
            seekbar?.let { it.gone() }
        } else {
            ivPlay?.let { it.visible() }
            ivMute?.let { it.visible() }
            ivRotation?.let { it.visible() }
            tvTotalTime?.let { it.visible() }
            tvCurrentTime?.let { it.visible() }
            seekbar?.let { it.visible() }
        }
    }

    /**
     * All three times are in milliseconds and are used directly as seek bar units.
     */
    override fun setupTime(currentTimeMs: Int, playableTimeMs: Int, totalTimeMs: Int) {
        seekbar?.let {
            // Max is set before progress because SeekBar clamps progress to max: with an old max
            // of 1000, setting progress 30000 first would leave it at 1000.
            it.max = totalTimeMs
            if (!isTrackingTouch) it.progress = currentTimeMs
            it.secondaryProgress = playableTimeMs
        }
        tvTotalTime?.text =
            MediaTimeUtil.getStringForTime(
                stringBuilder,
                formatter,
                totalTimeMs.toLong()
            )
        tvCurrentTime?.text =
            MediaTimeUtil.getStringForTime(
                stringBuilder,
                formatter,
                currentTimeMs.toLong()
            )
    }

    /**
     * A null icon for the given orientation leaves the current image unchanged; setupMuteUI
     * follows the same rule.
     */
    override fun setupRotationUI(isLand: Boolean) {
        ivRotation?.let {
            if (isLand) {
                controllerParams.rotationLandIcon?.let { icon ->
                    it.setImageResource(icon)
                }
            } else {
                controllerParams.rotationPortIcon?.let { icon ->
                    it.setImageResource(icon)
                }
            }

        }
    }

    override fun setupMuteUI(isMute: Boolean) {
        ivMute?.let {
            if (isMute) {
                controllerParams.muteIcon?.let { icon ->
                    it.setImageResource(icon)
                }
            } else {
                controllerParams.unMuteIcon?.let { icon ->
                    it.setImageResource(icon)
                }
            }
        }
    }

    override fun setupPlayEndUI() {
        controllerParams.playIcon?.let {
            ivPlay?.setImageResource(it)
        }
    }

    /**
     * The player is not touched while dragging. The player seeks only once, when the finger is lifted.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isTrackingTouch = true
    }

    /**
     * Drag updates only move the bar; nothing reaches the player until the touch ends.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Clearing the flag lets setupTime move the bar again; a release at progress 90500 seeks
        // to 90.5.
        isTrackingTouch = false
        // progress is in milliseconds, seekTo takes seconds
        videoController?.seekTo(seekBar.progress.toFloat() / 1000)
    }

    override fun release() {
        // Removing all handler messages last keeps a delayed hide from running after release.
        startLoadingDrawable?.recycle()
        videoController?.stop()
        videoController = null
        uiHandler.removeCallbacksAndMessages(null)
    }
}
