/*
 * VideoController sits between an IVideoPlayer and an IVideoControllerWrapper. User actions pass
 * through it to the player and to the wrapper's UI setup methods. It also registers itself as the
 * player's OnPlayCallback and forwards each player event to an optional outside callback,
 * switching wrapper UI for buffering, loading, progress and end. setupPlayer should run before
 * setupWrapper, because the wrapper's play view reaches the player only inside setupWrapper. The
 * play, mute and landscape flags change only through controller calls, so they can differ from
 * what the player reports.
 */
package com.garrenex.zcloud.video

import com.garrenex.zcloud.video.base.IVideoPlayer
import com.garrenex.zcloud.video.base.OnPlayCallback

class VideoController : OnPlayCallback {

    private var mControllerWrapper : IVideoControllerWrapper ?= null
    private var mPlayer : IVideoPlayer ?= null
    private var mOnPlayCallback: OnPlayCallback? =null
    private var mVideoUrl: String? = null
    /**
     * Holds the state the controller last asked for, not the player's reported state. onPlayEnd
     * and onPlayError leave it unchanged, so after playback ends it can stay true and the next
     * resumeOrPause calls pause.
     */
    private var isPlayingStatus: Boolean = false
    private var isLandscape: Boolean = false
    private var isMute: Boolean = false

    /**
     * @param player 将播放器的播放方法与外层的进一步封装
     * */
    fun setupPlayer(player: IVideoPlayer) {
        this.mPlayer = player
        mPlayer?.setCallback(this)
    }

    /**
     * @param wrapper 初始化播放控制类，将外部的操作和播放器联动，加入播放器中
     * */
    fun setupWrapper(wrapper: IVideoControllerWrapper) {
        this.mControllerWrapper = wrapper
        mControllerWrapper?.init(this)
        // If no player is set yet, the view is never attached, since setupPlayer does not attach
        // it later.
        mPlayer?.setupView(mControllerWrapper?.getPlayView())

        //init value play/landscape/mute
        isPlayingStatus = false
        isLandscape = false
        isMute = false
        mVideoUrl = null
    }

    /**
     * @function 暂停视频播放
     * */
    fun pause() {
        isPlayingStatus = false
        mPlayer?.pause()
        mControllerWrapper?.setupPauseUI()
    }
    /**
     * @function 继续视频播放
     * */
    fun resume() {
        isPlayingStatus = true
        mPlayer?.resume()
        mControllerWrapper?.setupResumeUI()
    }

    /**
     * Toggles on the stored flag: after startPlay(url) the flag is false, so the first call
     * resumes. After startPlayAuto it is true, so the first call pauses.
     */
    fun resumeOrPause() {
        if (isPlayingStatus) {
            this.pause()
        } else {
            this.resume()
        }
    }

    /**
     * @function 加载视频，不自动播放
     * */
    fun startPlay(url: String?) {
        // A null URL is ignored entirely, so the previous URL and flag stay as they were.
        if (url != null) {
            mVideoUrl = url
            mPlayer?.preparedStartWithUrl(url, false)
            isPlayingStatus = false
        }
    }

    /**
     * @function 加载并自动播放
     * */
    fun startPlayAuto(url: String?) {
        if (url != null) {
            mVideoUrl = url
            mPlayer?.preparedStartWithUrl(url, true)
            isPlayingStatus = true
        }
    }

    fun startPlayAutoWithSeek(url: String?, sec: Float) {
        if (url != null) {
            mVideoUrl = url
            mPlayer?.preparedStartWithUrl(url, true)
            // The seek is issued right after the prepare request. Seconds become milliseconds, so
            // 2.5f gives 2500.
            mPlayer?.seekTo((sec*1000).toLong())
            isPlayingStatus = true
        }
    }

    /**
     * @function 快进或退到指定位置
     * */
    fun seekTo(sec: Int) {

        // Multiplying by 1000L makes this Long arithmetic, so 3_000_000 seconds gives
        // 3_000_000_000 ms without Int overflow.
        mPlayer?.seekTo(sec *1000L)
    }

    fun seekTo(sec:Float){
        // Float times Long is computed as Float, then toLong truncates, so 0.0015f gives 1 ms.
        mPlayer?.seekTo((sec*1000L).toLong())
    }

    /**
     * @function 停止播放
     * */
    fun stop() {
        mPlayer?.stop()
        isPlayingStatus = false
        // Notifies the outside callback directly rather than through a player event.
        mOnPlayCallback?.onPlayStop()
        mControllerWrapper?.setupStopUI()
    }
    /**
     * @function 播放速度
     * */
    fun setRate(rate: Float) {
        mPlayer?.setRate(rate)
    }
    /**
     * @function 播放循环控制
     * */
    fun setLoop(isLoop: Boolean) {
        mPlayer?.setLoop(isLoop)
    }
    /**
     * @function 播放静音控制
     * */
    fun setMute(mute: Boolean) {
        this.isMute = mute
        mPlayer?.setMute(mute)
        mControllerWrapper?.setupMuteUI(isMute)
    }
    fun setMute() {
        // Flips the stored flag: false becomes true, and the player and UI receive the new value.
        this.isMute = !this.isMute
        mPlayer?.setMute(this.isMute)
        mControllerWrapper?.setupMuteUI(isMute)
    }

    fun setOnVideoCallback(callback: OnPlayCallback) {
        mOnPlayCallback = callback
    }

    fun isPlayingStatus() = isPlayingStatus

    fun isVideoPlaying(): Boolean {
        // Asks the player itself and gives false when no player is set.
        return mPlayer?.isPlaying() ?: false
    }

    /**
     * Only flips the flag and reports it with the URL and position; neither the wrapper nor the
     * player is told to change.
     */
    fun rotation() {
        this.isLandscape = !this.isLandscape
        mOnPlayCallback?.onRotationStateChanged(
                this.isLandscape,
                mVideoUrl,
                mPlayer?.getCurrentPositionMs()?.toInt() ?:0
        )
    }
    /**
     * @function 释放资源
     * */
    fun release() {
        // The wrapper is released before the player.
        mControllerWrapper?.release()
        // The wrapper's release stops the player, so the player is released whatever its state.
        mPlayer?.release()
    }

    /**
     * @function 播放回调接口
     * */
    override fun onFirstBufferingStarted() {
        mOnPlayCallback?.onFirstBufferingStarted()
        // First buffering drives the start-loading UI, while onLoading and onLoadingEnd drive the
        // separate loading UI.
        mControllerWrapper?.setupStartLoadingUI(true)
    }

    override fun onFirstBufferingCompleted() {
        mOnPlayCallback?.onFirstBufferingCompleted()
        mControllerWrapper?.setupStartLoadingUI(false)
    }

    override fun onLoading() {
        mOnPlayCallback?.onLoading()
        mControllerWrapper?.setupLoadingUI(true)
    }

    override fun onLoadingEnd() {
        mOnPlayCallback?.onLoadingEnd()
        mControllerWrapper?.setupLoadingUI(false)
    }

    /**
     * Errors are only forwarded: no wrapper UI change and no flag update.
     */
    override fun onPlayError(exception: Exception) {
        mOnPlayCallback?.onPlayError(exception)
    }

    override fun onPlayEnd() {
        mOnPlayCallback?.onPlayEnd()
        mControllerWrapper?.setupPlayEndUI()
    }

    override fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long) {
        mOnPlayCallback?.onProgress(totalDuration, currentPosition, bufferedPosition)
        // The argument order differs from the callback's: current, buffered, total. toInt keeps
        // only the low 32 bits, so values above 2147483647 ms wrap.
        mControllerWrapper?.setupTime(
                currentPosition.toInt(),
                bufferedPosition.toInt(),
                totalDuration.toInt()
        )
    }

    /**
     * Start, pause, resume and stop events are forwarded only and leave the wrapper UI untouched.
     */
    override fun onPlayStart() {
        mOnPlayCallback?.onPlayStart()
    }

    override fun onPlayPause() {
        mOnPlayCallback?.onPlayPause()
    }

    override fun onPlayResume() {
        mOnPlayCallback?.onPlayResume()
    }

    override fun onPlayStop() {
        mOnPlayCallback?.onPlayStop()
    }

    override fun onVideoSize(width: Int, height: Int) {
        mOnPlayCallback?.onVideoSize(width, height)
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        mOnPlayCallback?.onMuteStateChanged(isMuted)
    }

    override fun onRelease() {
        mOnPlayCallback?.onRelease()
    }

    override fun onRotationStateChanged(isLandscape: Boolean, url: String?, currentPosition: Int) {
        mOnPlayCallback?.onRotationStateChanged(isLandscape, url, currentPosition)
    }

    /**
     * This class neither implements nor stores this interface; setOnVideoCallback takes an
     * OnPlayCallback.
     */
    interface OnVideoCallback {
        fun onVideoGetPlayInfoSuccess()
        fun onVideoStartLoad()
        fun onVideoPlayPrepared()
        fun onVideoPlayBegin()
        fun onVideoResume()
        fun onVideoPause()
        fun onVideoStop()
        fun onVideoLoading()
        fun onVideoFirstFrameRcv()
        fun onVideoLoadingEnd()
        fun onVideoPlayEnd()
        fun onVideoRateChanged(rate:Float)
        fun  onVideoMute(isMute: Boolean)
        fun onVideoRotationChange(isLandscape: Boolean, url: String?, currentPosition: Int)

        /* 视频相关事件 */
        /**
         * 视频播放到指定时间回调
         *
         * @param playableDurationMs 可播放时长
         * @param progressMs 当前视频时间
         * @param totalDurationMs 视频长度
         */
        fun onVideoProgressCallback(playableDurationMs: Int, progressMs: Int, totalDurationMs: Int)

        /*视频相关错误事件*/
        fun onVideoErrorNetDisconnect()

        fun onVideoVideoDecodeFail()

        fun onVideoAudioDecodeFail()

        fun onVideoResolutionChanged()

        fun onVideoHWAccelerationFail()

        fun onVideoNetStatusCallback(netStatus: VideoNetStatus)

        fun onVideoWarningReconnect()

    }
}
