/*
 * Hosts a GSY video player sized to a 16:9 strip and, on a non-WiFi network without mobile
 * playback allowed, asks for confirmation before starting it. init configures the player to resume
 * from the lesson's saved watch position. Player callbacks toggle the host LessonActivity's app
 * bar and drive its ReportStudyHelper: the first progress tick starts the report, later ticks send
 * the current time, and progress of 99 or more stops the countdown. One OrientationUtils instance,
 * created in init and enabled only after the video is prepared, is shared by the fullscreen, lock,
 * back, rotation and destroy paths.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ConfirmTipsDialog
import com.garrenex.zcloud.dialog.TipsOnclickListener
import com.garrenex.zcloud.view.Views

import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.fragment_vedio.*

class VideoFragment: CoreBaseFragment() {
    companion object {

        /**
         * The coverImage key is written only when a cover is given, so init loads no thumbnail
         * when it is absent.
         */
        fun getInstance(videoUrl: String, coverImage: String?) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString("videoUrl", videoUrl)
                if(coverImage != null)
                    putString("coverImage", coverImage)
            }
        }
    }

    override val layoutRes = R.layout.fragment_vedio

    // isPlay becomes true in onPrepared; together with isPause it decides whether
    // onConfigurationChanged forwards rotation to the player.
    private var isPlay: Boolean = false
    private var isPause: Boolean = false
    private var played: Boolean = false
    // Records whether the first progress callback has already started the study report; the setter
    // lets the host reset it.
    private var begined = false
    // Once true, through the dialog's confirm or the setter, the non-WiFi prompt is skipped the
    // next time the view is created.
    private var allowedUnWifiPlay = false
    private var orientationUtils: OrientationUtils? = null

    fun getBegined() = begined
    fun setBegined(begined: Boolean) {
        this.begined = begined
    }
    fun getPlayed() = played
    fun setPlayed(played: Boolean) {
        this.played = played
    }
    fun getAllowedUnWifiPlay() = allowedUnWifiPlay
    fun setAllowedUnWifiPlay(allowedUnWifiPlay: Boolean) {
        this.allowedUnWifiPlay = allowedUnWifiPlay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is 9/16 of the screen width, for example 1080 * 0.5625 = 607.5, truncated to 607.
        val width = Views.screenWidth(context!!)
        val height = (width * 0.5625).toInt()
        val layoutParams = detailPlayer.layoutParams
        layoutParams.height = height
        detailPlayer.layoutParams = layoutParams

        val videoUrl = arguments?.getString("videoUrl")
        (activity as? LessonActivity)?.fixedAppBarOpen()
        // 非WiFi(类型1)且未允许移动网络播放时，先弹窗提示
        if(NetworkUtils.getNetWorkType(context) != 1 && !AppSetting.inst.play4g()
            && !allowedUnWifiPlay) {
            // On this path only the confirm callback starts playback; it also sets the flag so the
            // prompt is not shown again for this fragment.
            val listener = object : TipsOnclickListener {
                override fun onConfirm() {
                    allowedUnWifiPlay = true
                    init(videoUrl!!)
                }
            }
            ConfirmTipsDialog(activity!!, null, getString(R.string.not_wifi_play_tips), listener).show()
            // The app bar stays enabled while the prompt waits, because playback has not begun.
            enableActivityAppBar(true)
        }else {
            init(videoUrl!!)
        }
    }

    fun VideoResume() {
        (activity as? LessonActivity)?.fixedAppBarOpen()
        // played is flipped, not set, so two calls in a row bring it back to its earlier value.
        played = !played
        detailPlayer.onVideoResume()
        isPause = false
    }

    fun enableActivityAppBar(enable: Boolean) {
        (activity as? LessonActivity)?.enableAppBar(enable)
    }

    fun getReport(): ReportStudyHelper? {
        return (activity as? LessonActivity)?.getReport()
    }

    fun init(url: String) {
        // Pauses the current player, which is the fullscreen window player if one is open, before
        // it is reconfigured.
        detailPlayer.currentPlayer.onVideoPause()

        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        arguments?.getString("coverImage")?.let {
            ImageLoaderUtil.loadImage(context, it, imageView)
        }

        // 观看历史时间
        val playPosition = when(activity) {
            is LessonActivity -> {
                val activity =  activity as LessonActivity
                // A missing lesson info or watchLength gives null, which the elvis operator below
                // turns into 0.
                activity.getLessonInfo()?.watchLength?.toInt()
            }
            else -> 0
        } ?: 0

        //创建OrientationUtils对象，以便设置屏幕旋转等
        orientationUtils = OrientationUtils(activity, detailPlayer).apply {
            //是否开启监听设备方向,实现开启全屏效果（不适用于座位体感上的感应）。
            setEnable(false)
        }
        // The position is in seconds and the seek is in milliseconds, so a saved 90 becomes a seek
        // to 90000.
        GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setAutoFullWithSize(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setPlayPosition(playPosition)
            .setSeekOnStart(playPosition * 1000L)
            .setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onStartPrepared(url: String?, vararg objects: Any) {
                    super.onStartPrepared(url, *objects)
                    // The app bar is locked once preparation starts and unlocked again only by a
                    // stop click.
                    enableActivityAppBar(false)
                }
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils?.isEnable = true
                    isPlay = true
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0])//title
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1])//当前全屏player
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    //列表返回的样式判断
                    if (orientationUtils != null) {
                        // Brings the screen back to portrait after fullscreen ends.
                        orientationUtils?.backToProtVideo()
                    }
                }

                override fun onClickStop(url: String?, vararg objects: Any) {
                    super.onClickStop(url, *objects)
                    // Stop and resume clicks pause and restart the study report in step with
                    // playback.
                    getReport()?.onPause()
                    enableActivityAppBar(true)

                }

                override fun onClickResume(url: String?, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    getReport()?.onStart(false)
                    enableActivityAppBar(false)
                }

            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils?.isEnable = !lock
                }
            }.setGSYVideoProgressListener { progress, secProgress, currentTime, totalTime ->
                if(!getBegined()) {
                    // The first tick only starts the report and reports no time; begined then
                    // routes later ticks to the branch below.
                    getReport()?.onStart()
                    setBegined(true)
                }else{
                    // For example, progress 99 stops the report countdown, while progress 50 sends
                    // currentTime to the report.
                    if(progress >= 99) {
                        getReport()?.stopCountDownTime()
                    }else getReport()?.progressUpdate(currentTime)
                }
            }.build(detailPlayer)

        // Rotation is applied through orientationUtils first, then the player opens its own
        // fullscreen window, hiding the action bar and the status bar.
        detailPlayer.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detailPlayer.startWindowFullscreen(context, true, true)
        }
        detailPlayer.setLinkScroll(true)
        // The seek-on-start set above makes this start from the saved position rather than from
        // zero.
        detailPlayer.startPlayLogic()
    }

    fun pauseVideo(){
        detailPlayer.onVideoPause()
    }

    override fun onResume() {
        // Resumes the fullscreen window player when one exists, so returning to the fragment
        // continues the player that is on screen.
        getCurPlay().onVideoResume()
        isPause = false
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)

        // Releases the orientation listener that init created, after the RxBus registration is
        // removed.
        if (orientationUtils != null) orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is passed on only while a prepared video is not flagged as paused.
        if (isPlay && !isPause) {
            //如果旋转了就全屏
            detailPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
        }
    }

    private fun getCurPlay(): GSYVideoPlayer {
        return if (detailPlayer.fullWindowPlayer != null) {
            detailPlayer.fullWindowPlayer
        } else detailPlayer

    }

    fun backClicked(): Boolean {
        if(orientationUtils != null) {
            orientationUtils?.backToProtVideo()
        }
        // The orientation is restored first, then the manager's result is returned, so the caller
        // can tell whether the back press was used to leave fullscreen.
        return GSYVideoManager.backFromWindowFull(context)
    }
}
