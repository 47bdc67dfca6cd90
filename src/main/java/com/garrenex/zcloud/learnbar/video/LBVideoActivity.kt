/*
 * Drives a lesson playback screen for video or audio. It plays the lesson, reports watch time
 * through the presenter and handles likes, favourites, follows, comments and sharing. It also
 * pauses at timed in-video quizzes. The player's progress callback formats the current position as
 * a time string and looks it up in the quiz map filled by initVideoExam; a match pauses playback
 * and opens the answer dialog. Before the dialog opens, an optional anti-cheating rule dialog can
 * be shown. While a quiz is in progress, screen-switch and screen-capture listeners may force an
 * automatic submission. Submission goes through commitExam, optionally after a signature activity.
 * Flags such as mVideoExamSubmitting, mVideoExamLocked and mShowExamDialog keep those steps in
 * order.
 */
package com.garrenex.zcloud.learnbar.video

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.learnbar.LBCollect
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.dialog.ExamExitDialog
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.ExamResultDialog
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamUnfinishDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.dialog.learnbar.LBCommentDialog
import com.garrenex.zcloud.dialog.learnbar.LBMetarilDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.LocationUtil
import com.garrenex.zcloud.util.MediaTimeUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.base.EmptyPlayCallback
import com.garrenex.zcloud.video.base.IVideoPlayer
import com.garrenex.zcloud.video.base.OnPlayCallback
import com.garrenex.zcloud.view.LBExamBtnView

import kotlinx.android.synthetic.main.activity_lb_video.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import pl.droidsonroids.gif.GifDrawable

/**
 * Acts as the MVP view for LBVideoPresenter and as the seek-bar listener. It also receives answer
 * callbacks from ExamVideoDialog and screenshot events from ScreenShotListenManager.
 */
class LBVideoActivity : MvpActvity<LBVideoPresenter>(), LBVideoContract.View,
    SeekBar.OnSeekBarChangeListener,
    ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {

    companion object {
        /**
         * Compared with the "type" intent extra. Most checks are written as "== MEDIA_TYPE_VIDEO
         * else …", so any other value takes the audio-style branches in those places.
         */
        val MEDIA_TYPE_VIDEO = 1
        val MEDIA_TYPE_AUDIO = 2
    }

    private var mLessonInfo: LessonInfo? = null
    /**
     * The builder and Formatter are shared and reused by every progress tick through
     * MediaTimeUtil. This relies on callbacks arriving on one thread, since concurrent formatting
     * would mix the text.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Assigned in onCreate before the seek bar and click listeners are registered, so every later
     * use sees an initialised player.
     */
    private lateinit var mPlayer: IVideoPlayer
    private var mAudioPlayer: MediaPlayer? = null
    private var mMeaterilDialog: LBMetarilDialog? = null
    private var mLocationUtil: LocationUtil? = null

    //展示评论和播放界面的开关
    private var mShowComment = true

    //视频考题总数
    private var mExamTotal = 0

    //考试的题目，key为时间
    private var mExamInfo: MutableMap<String, List<ExamAnswerInfo>>? = null

    //真实的考题
    private var mRealExamData: List<ExamInfo>? = null

    //考试当前答到的时间
    private var mExamCurrentTime: String? = null

    //音频支持
    private var mAudioUrl: String? = null
    /**
     * Set once from the intent in onCreate. Later branches on video versus audio rely on it.
     */
    private var mMediaType: Int = MEDIA_TYPE_VIDEO

    //弹出框
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamExitDialog: ExamExitDialog? = null
    private var mFeedBackDialog: ExamFeedbackDialog? = null
    private var mExamResultDialog: ExamResultDialog? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null
    private var mShareDialog: ShareCourseDialog? = null
    private var mCommentDialog: LBCommentDialog? = null

    //title
    private var mTitle: String? = null

    //是否准备好播放
    private var mIsMediaReadyPlay = false

    //当前播放进度是否可以拖拽
    private var mEnableDrag = false

    //是否显示答题弹窗
    private var mShowExamDialog = true

    //入口标识
    private var mMediafrom: String? = null
    private var mLessonId: String? = null

    //关注的状态
    private var mFollowStatus = 0

    //收藏或者取消收藏
    private var mCollectStatus: Int? = null

    //收藏数据
    private var mCollectData: LBCollect? = null

    private var mRotateAnimate: ObjectAnimator? = null
    private var mLoadingDrawable: GifDrawable? = null

    //分享的地址
    private var mAppDownloadUrl: String? = null

    private var shareDialog: ShareClassDialog? = null

    //视频答题的防作弊规则
    private var mAssessment: Assessment? = null

    //自动交卷的原因
    private var mVideoExamAutoSubmitReason: String? = null
    /**
     * True between opening the answer dialog and a successful submit, exit, or cancelled rule
     * dialog. The auto-submit paths check it before firing.
     */
    private var mVideoExamInProgress = false
    /**
     * Once the rule dialog is confirmed, later quiz timestamps go straight to the answer dialog
     * without asking again.
     */
    private var mVideoExamRuleConfirmed = false
    /**
     * Prevents a second signature activity being launched while one is pending; cleared when its
     * result returns.
     */
    private var mVideoExamSignStarted = false
    /**
     * Guards against duplicate commitExamAnswer calls. Set in commitExam and cleared on success,
     * on failure, or when a locked signature attempt fails.
     */
    private var mVideoExamSubmitting = false

    //触发自动交卷后锁定答题
    private val mVideoExamLocked = AtomicBoolean(false)
    /**
     * Both capture watchers are created together in registerVideoExamCaptureListener and cleared
     * together in stopVideoExamCaptureListener. The null checks there rely on this pairing.
     */
    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null
    private var mVideoScreenManager: ScreenShotListenManager? = null

    //答题中切屏时自动交卷
    private val mVideoScreenSwitchCallback: () -> Unit = {
        if (!isFinishing && mVideoExamInProgress) {
            if (mAssessment?.autoSubmitOnScreenSwitch == 1 && !mVideoExamLocked.get() && !mVideoExamSubmitting) {
                triggerVideoExamAutoSubmit("SCREEN_SWITCH")
            }
        }
    }

    override fun createPresenter() = LBVideoPresenter()

    /**
     * Reads the lesson id, media type and entry flag from the intent and adapts the layout to
     * them. It builds the ExoPlayer-based player and its callbacks, then asks the presenter for
     * lesson detail, today's study time, quiz data and favourite status. The quiz request is made
     * before any playback so the map can be ready for the first progress ticks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_video)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setScreenShotByOther()
        mLessonId = intent.getStringExtra("id")
        mMediaType = intent.getIntExtra("type", MEDIA_TYPE_VIDEO)
        mMediafrom = intent.getStringExtra("mediafrom")
        // Entry flag "1" hides the author avatar, name, area and follow button. It also disables
        // the comment view; elsewhere it suppresses watch-time reporting and closes on the finish
        // event.
        if (mMediafrom == "1") {
            mShowComment = false
            civ_lb_detail.visibility = View.INVISIBLE
            tv_lb_detail_username.visibility = View.INVISIBLE
            tv_lb_detail_area.visibility = View.INVISIBLE
            tv_lb_detail_focus.visibility = View.INVISIBLE
        }
        if (mMediaType == MEDIA_TYPE_VIDEO) {
            pv_lb_player.setBackgroundColor(Color.BLACK)
        } else {
            // Audio mode uses a drawn background and shows the ±15 s buttons and separate time
            // labels that video mode leaves hidden.
            pv_lb_player.setBackgroundResource(R.drawable.sp_lesson_media_bg)
            tv_back15.visibility = View.VISIBLE
            tv_speed15.visibility = View.VISIBLE
            tv_media_time_progress.visibility = View.VISIBLE
            tv_media_time_total.visibility = View.VISIBLE
        }

        val player = MediaPlayerFactory.createExoPlayer(this)
        player.setupView(pv_lb_player)
        player.setCallback(object : EmptyPlayCallback(), OnPlayCallback {

            // All values are in milliseconds and are cast to Int for the seek bar, so the bar's
            // range is the media length in ms. The formatted position is then checked against the
            // quiz map on every tick.
            override fun onProgress(
                totalDuration: Long,
                currentPosition: Long,
                bufferedPosition: Long
            ) {
                dtb_lb_video.max = totalDuration.toInt()
                dtb_lb_video.secondaryProgress = bufferedPosition.toInt()
                dtb_lb_video.progress = currentPosition.toInt()
                val position =
                    MediaTimeUtil.getStringForTime(formatBuilder, formatter, currentPosition)
                val totalDura =
                    MediaTimeUtil.getStringForTime(formatBuilder, formatter, totalDuration)
                if (mMediaType == MEDIA_TYPE_VIDEO) {
                    tv_position.text = position
                    tv_duration.text = totalDura
                } else {
                    tv_media_time_progress.text = position
                    tv_media_time_total.text = totalDura
                }
                showExamDialog(position)
            }

            override fun onPlayStart() {
                super.onPlayStart()
                mIsMediaReadyPlay = true
                //暂停按钮切换为暂停状态
                if (mMediaType == MEDIA_TYPE_VIDEO) {
                    iv_exo_play.setImageResource(R.mipmap.icon_lb_exo_pause)
                } else {
                    iv_lb_audio_controller.setImageResource(R.mipmap.icon_pause)
                }
                onStartPlay()
            }

            // At the end of playback, time tracking is stopped and the final seek-bar position is
            // reported as the watch length, except for entry flag "1".
            override fun onPlayEnd() {
                super.onPlayEnd()
                //视频如果播放完成，暂停视频播放时间上报
                getPresenter()?.timeSwitch(false)
                if (mMediafrom != "1") {
                    //提交视频播放的时间
                    getPresenter()?.reportTime(
                        mLessonInfo?.id,
                        dtb_lb_video.progress.toLong(),
                        mLessonInfo?.lecturerId
                    )
                }

            }
        })
        mPlayer = player
        dtb_lb_video.setOnSeekBarChangeListener(this)
        registClickListener()
        getPresenter()?.getLessonDetail(mLessonId)
        getPresenter()?.getTodayStudyTime()
        //进入界面先获取考题
        getPresenter()?.getVideoExam(mLessonId)
        getPresenter()?.getCollectStatus(mLessonId)
        // Closes this screen when the "finish_offline_exam" event arrives, but only when opened
        // with entry flag "1". The observer is bound to this activity's lifecycle.
        LiveEventBus.get().with("finish_offline_exam", Any::class.java).observe(this) {
            if (mMediafrom == "1") {
                finish()
            }
        }
    }

    /**
     * Wires every button and the exam bar. The initial showCommentOrPlay call runs before lesson
     * data exists, so lbv_exam gets null paths and isCheck 1 until initView refreshes it.
     */
    private fun registClickListener() {
        showCommentOrPlay()
        lbv_exam.setExamListener(object : LBExamBtnView.ExamBtnCallback {
            // Opens the material dialog built once with the lesson's ppt path. Later lesson
            // changes would not rebuild it.
            override fun goDesi() {
                if (mLessonInfo == null) {
                    return
                }
                if (mMeaterilDialog == null) {
                    mMeaterilDialog = LBMetarilDialog(mLessonInfo?.pptPath, this@LBVideoActivity)
                }
                if (mMeaterilDialog?.isShowing == false) {
                    mMeaterilDialog?.show()
                }
            }

            // Passes the lesson id and title plus fixed flag values and the entry flag to the
            // paper-info screen; nothing happens until mLessonId is known.
            override fun goExam() {
                if (mLessonId != null) {
                    PaperInfoActivity.nav(
                        mLessonId,
                        mLessonInfo?.title,
                        this@LBVideoActivity,
                        "1",
                        null,
                        null,
                        null,
                        null,
                        "1",
                        mMediafrom
                    )
                }
            }
        })

        iv_lesson_back.setOnClickListener {
            onBackPressed()
        }

        cl_detail_root_view.setOnClickListener {
            // Toggling between comment and player layouts is only allowed for video opened without
            // an entry flag.
            if (mMediaType == MEDIA_TYPE_VIDEO && mMediafrom == null) {
                //被点击之后反显示与隐藏评论区域
                mShowComment = !mShowComment
                showCommentOrPlay()
            }
        }

        iv_exo_play.setOnClickListener {
            if (mIsMediaReadyPlay) {
                if (isPlaying()) {
                    pauseMedia()
                } else {
                    playMedia()
                }
            }
        }

        if (mMediaType == MEDIA_TYPE_AUDIO) {
            iv_lb_audio_controller.setOnClickListener {
                if (mIsMediaReadyPlay) {
                    if (isPlaying()) {
                        pauseMedia()
                    } else {
                        playMedia()
                    }
                }
            }
        }

        tv_back15.setOnClickListener {
            if (mIsMediaReadyPlay) {
                // Steps back in whole seconds. For example, progress 72800 ms gives 72 − 15 = 57,
                // so the player seeks to 57000. Progress 12500 gives −3, which is clamped to 0.
                var seekTo = dtb_lb_video.progress / 1000 - 15
                if (seekTo < 0) {
                    seekTo = 0
                }
                mPlayer.seekTo(seekTo * 1000L)
            }
        }

        tv_speed15.setOnClickListener {
            if (mIsMediaReadyPlay) {
                // Steps forward 15000 ms, clamped to the bar maximum. For example, with max 60000
                // and progress 50000, 65000 becomes 60000.
                var seekTo = dtb_lb_video.progress + 15000
                if (seekTo > dtb_lb_video.max) {
                    seekTo = dtb_lb_video.max
                }
                mPlayer.seekTo(seekTo.toLong())
            }
        }

        tv_lb_detail_good.setOnClickListener {
            if (mLessonInfo == null) {
                return@setOnClickListener
            }
            // Passes the current isPraise value so the presenter knows which direction to toggle;
            // goodOrCancelSuccess then flips the local state.
            getPresenter()?.goodUp(mLessonInfo?.isPraise ?: 0, mLessonId)
        }

        tv_lb_detail_collect.setOnClickListener {
            if (mLessonInfo == null || mCollectStatus == null) {
                return@setOnClickListener
            }
            // Requires the favourite status to have loaded, because the presenter needs the
            // current state to toggle it.
            getPresenter()?.collectLesson(mCollectStatus!!, mLessonId)
        }

        tv_lb_detail_comment.setOnClickListener {
            showCommentDialog()
        }

        rtv_say_something.setOnClickListener {
            showCommentDialog()
        }

        tv_lb_detail_share.setOnClickListener {
            shareCourse()
        }

        iv_lb_detail_title_share.setOnClickListener {
            shareCourse()
        }

        tv_lb_detail_focus.setOnClickListener {
            if (mLessonInfo == null) {
                return@setOnClickListener
            }
            // Sends the current follow state (0 followed, 1 not followed); followUserSuccess
            // applies the result.
            getPresenter()?.followUser(mLessonInfo?.userId, mFollowStatus)
        }
    }

    //分享的事件
    private fun shareCourse() {
        // The download URL is fetched lazily on the first share; initAppDownloadUrl opens the
        // dialog once it arrives.
        if (TextUtils.isEmpty(mAppDownloadUrl)) {
            getPresenter()?.getAppDownloadUrl()
        } else {
            showShareDialog()
        }
    }

    /**
     * Stores the URL even when it is empty. An empty result leaves mAppDownloadUrl empty, so the
     * next share attempt requests it again.
     */
    override fun initAppDownloadUrl(downloadUrl: String?) {
        mAppDownloadUrl = downloadUrl
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToast("分享出错，请重试!")
        } else {
            showShareDialog()
        }
    }

    //设置学吧的相关信息
    override fun initLearnBarData(data: LessonInfo?) {
        // Lesson data arrives from the presenter. examType "2" means quiz prompts are active and
        // dragging stays disabled. Any other value turns prompts off, and initView enables
        // dragging and resumes from the stored position.
        if (data == null) {
            return
        }
        mLessonInfo = data
        if (data.examType == "2") {
            mShowExamDialog = true
        } else {
            mShowExamDialog = false
        }
        mPlayer.preparedStartWithUrl(data.lessonPath, true)
        initView(data)
    }

    override fun initFollowStatus(status: Int?) {
        // A null status counts as 1, which initFollowBtn shows as "not followed".
        mFollowStatus = status ?: 1
        initFollowBtn(mFollowStatus)
    }

    // 1代表未关注 0代表已关注
    override fun followUserSuccess(status: Int) {
        // Flips the state that was sent: 0 (followed) becomes 1, and anything else becomes 0.
        if (status == 0) {
            mFollowStatus = 1
        } else {
            mFollowStatus = 0
        }
        initFollowBtn(mFollowStatus)
    }

    private fun initFollowBtn(followType: Int) {
        if (followType == 0) {// 0已关注 1未关注
            tv_lb_detail_focus.text = "已关注"
            tv_lb_detail_focus.setTextColor(Color.parseColor("#E60026"))
            tv_lb_detail_focus.setFullStatus(Color.WHITE)
        } else {
            tv_lb_detail_focus.text = "关注"
            tv_lb_detail_focus.setTextColor(Color.WHITE)
            tv_lb_detail_focus.setStrikeStatus(Color.WHITE)
        }
    }

    /**
     * Fills the author block from the display-name fields when showName is set, otherwise from the
     * account fields. It also starts the loading GIF and loads the audio cover. It seeks to the
     * last watch position, then refreshes the exam bar, like button and comment count.
     */
    private fun initView(data: LessonInfo) {
        mTitle = data.title
        if (mMediafrom == "1" && mMediaType == MEDIA_TYPE_VIDEO) {
            tv_lb_detail_title.text = mTitle
        }
        if (data.showName.isNullOrEmpty()) {
            ImageLoaderUtil.loadLittleAvatar(this, data.headUrl, civ_lb_detail)
            tv_lb_detail_username.text = data.userName
        } else {
            ImageLoaderUtil.loadLittleAvatar(this, data.showHead, civ_lb_detail)
            tv_lb_detail_username.text = data.showName
        }
        tv_lb_detail_area.text = data.typeName
        // If the GIF cannot be decoded, the exception is ignored and the loading view keeps no
        // drawable; onStartPlay still hides it.
        try {
            mLoadingDrawable = GifDrawable(resources, R.drawable.gif_media_loading)
            pb_lb_video.setImageDrawable(mLoadingDrawable)
        } catch (e: Exception) {
        }
        //是否获取位置
        val userId = AppSetting.getInst().getUserId()
        // Location is only looked up when the lesson's author is the signed-in user.
        if (data.userId == userId) {
            getLocation(data.typeName)
        }
        if (mMediaType == MEDIA_TYPE_AUDIO) {
            //加载封面
            Glide.with(this).load(data.cover)
                .placeholder(R.mipmap.icon_audio_cover_def).error(R.mipmap.icon_audio_cover_def)
                .into(civ_lb_cover)
        }
        tv_lb_detail_desc.text = data.synopsis
        // examType不为2时可以拖拽，并跳到上次观看的位置
        if (data.examType != "2") {
            mEnableDrag = true
            mPlayer.seekTo((data.watchLength * 1000L))
        }
        lbv_exam.initView(
            data.pptPath,
            data.isCheck,
            data.examType,
            mShowComment,
            mMediafrom
        )
        initGoodStatus(data)
        if (data.commenCount == 0) {
            tv_lb_detail_comment.text = "评论"
        } else {
            tv_lb_detail_comment.text = NumberUtil.formatNumber(data.commenCount)
        }
    }

    /**
     * Does nothing unless both location permissions are already granted. The LocationUtil and its
     * listener are created once, and each call restarts location.
     */
    private fun getLocation(zone: String?) {
        val permission = PermissionUtil()
        if (permission.checkPermission(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) {
            if (mLocationUtil == null) {
                mLocationUtil = LocationUtil(this)
                mLocationUtil?.let {
                    it.setLocationListener { address ->
                        if (!address?.adminArea.isNullOrEmpty())
                            // Shows the area as "typeName·adminArea" and only when the address has
                            // a non-empty admin area, so a failed lookup keeps the plain type
                            // name.
                            tv_lb_detail_area.text = zone + "·" + address?.adminArea
                    }
                }
            }
            mLocationUtil?.startLocation()
        }
    }

    override fun initCollectStatus(collect: LBCollect?) {
        mCollectData = collect
        // A missing record or status defaults to 1, which initCollectStatus renders as not
        // favourited; 0 means favourited.
        mCollectStatus = collect?.collStatus ?: 1
        initCollStatus()
    }

    /**
     * Back pauses playback first. It then looks for any quiz item still lacking mMyAnswer while
     * prompts are active; if one exists, it asks for confirmation instead of leaving. Cancelling
     * the dialog resumes playback, and confirming finishes the activity.
     */
    override fun onBackPressed() {
        pauseMedia()
        var isExam = false
        mExamInfo?.forEach { entry ->
            entry.value?.forEach {
                if (mShowExamDialog && it.mMyAnswer == null) {
                    isExam = true
                    return@forEach
                }
            }
        }
        if (isExam) {
            if (mExamExitDialog == null) {
                mExamExitDialog = ExamExitDialog(this)
            }
            // The listener is reattached on each back press, so the dialog's callbacks always
            // target the current state.
            mExamExitDialog?.setExamExitListener(object : ExamExitDialog.ExamExitCallback {
                override fun examExit() {
                    finish()
                }

                override fun cancelExit() {
                    playMedia()
                }
            })
            if (mExamExitDialog?.isShowing == false) {
                mExamExitDialog?.show()
                pauseMedia()
            }
        } else {
            super.onBackPressed()
        }
    }

    //判断是否需要展示答题弹出框
    private fun showExamDialog(time: String) {
        if (mExamCurrentTime == time) {
            return
        } else if (!mShowExamDialog || isFinishing) {
            return
        }
        val list = mExamInfo?.get(time)
        if (list != null) {
            pauseMedia()
            if (hasVideoAntiCheatingRule() && !mVideoExamRuleConfirmed) {
                showVideoExamRuleDialog(list, time)
            } else {
                showExamDialogNow(list, time)
            }
        }
    }

    //是否设置了切屏或截屏自动交卷
    private fun hasVideoAntiCheatingRule(): Boolean {
        // True when either assessment flag equals 1; a null assessment yields false.
        return mAssessment?.autoSubmitOnScreenSwitch == 1 || mAssessment?.autoSubmitOnScreenCapture == 1
    }

    //答题前先确认防作弊规则
    private fun showVideoExamRuleDialog(info: List<ExamAnswerInfo>, time: String) {
        // Returns silently if no assessment is set. hasVideoAntiCheatingRule already needs one, so
        // that case does not reach here from showExamDialog.
        val assessment = mAssessment ?: return
        val dialog = ExamRuleDialog(this)
        dialog.setRules(
            assessment.autoSubmitOnScreenSwitch == 1,
            assessment.autoSubmitOnScreenCapture == 1
        )
        dialog.setRuleListener(object : ExamRuleDialog.ExamRuleCallback {
            override fun onConfirm() {
                mVideoExamRuleConfirmed = true
                showExamDialogNow(info, time)
            }

            // Cancelling records the timestamp as handled, so those questions are skipped rather
            // than reshown on the next tick. Playback then resumes.
            override fun onCancel() {
                mVideoExamRuleConfirmed = false
                mVideoExamInProgress = false
                mExamCurrentTime = time
                playMedia()
            }
        })
        dialog.show()
    }

    /**
     * The dialog is created once and reused for every timestamp. The dismiss listener stops
     * capture monitoring whenever the dialog closes for any reason. mExamCurrentTime is set last,
     * after the questions are handed over with the overall total from initVideoExam.
     */
    private fun showExamDialogNow(info: List<ExamAnswerInfo>, time: String) {
        if (mExamDialog == null) {
            mExamDialog = ExamVideoDialog(this)
        }
        mExamDialog?.setExamListener(this)
        if (mExamDialog?.isShowing != true) {
            mExamDialog?.show()
        }
        //dialog关闭时停止截屏监听
        mExamDialog?.setOnDismissListener {
            stopVideoExamCaptureListener()
        }
        // Marks the quiz as running before watchers are registered, because both auto-submit paths
        // require this flag.
        mVideoExamInProgress = true
        if (mAssessment?.autoSubmitOnScreenSwitch == 1) {
            ExamScreenSwitchDelegate.register(mVideoScreenSwitchCallback)
        }
        registerVideoExamCaptureListener()
        //把视频的总题目告诉dialog
        mExamDialog?.setExamInfo(info, mExamTotal, mRealExamData, time)
        mExamCurrentTime = time
    }

    /**
     * Registers two capture sources at once, a system capture monitor and the screenshot file
     * listener. Both lead to triggerVideoExamAutoSubmit. The null check avoids adding duplicate
     * listeners when a later timestamp reopens the dialog.
     */
    private fun registerVideoExamCaptureListener() {
        if (mAssessment?.autoSubmitOnScreenCapture != 1) {
            return
        }
        if (mVideoScreenCaptureMonitor == null && mVideoScreenManager == null) {
            val monitor = AndroidScreenCaptureMonitor(this) {
                triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
            }
            monitor.register()
            mVideoScreenCaptureMonitor = monitor
            val manager = ScreenShotListenManager.get(this)
            manager.addScreenShotListener(this)
            mVideoScreenManager = manager
        }
    }

    /**
     * Safe to call repeatedly: null references are skipped and both fields are cleared so a later
     * quiz can register again.
     */
    private fun stopVideoExamCaptureListener() {
        mVideoScreenManager?.removeScreenShotListener(this)
        mVideoScreenCaptureMonitor?.unregister()
        mVideoScreenManager = null
        mVideoScreenCaptureMonitor = null
    }

    /**
     * compareAndSet lets only the first trigger through, for example when a screenshot and a
     * screen switch arrive together. The lock stays set until commitExaSuccess. Capture listeners
     * are stopped before submitting so the same capture cannot trigger again.
     */
    private fun triggerVideoExamAutoSubmit(reason: String) {
        if (!isFinishing && mVideoExamInProgress && !mVideoExamSubmitting
            && mVideoExamLocked.compareAndSet(false, true)
        ) {
            mVideoExamAutoSubmitReason = reason
            stopVideoExamCaptureListener()
            mExamDialog?.showSubmitting()
            submitVideoExamAuto()
        }
    }

    private fun submitVideoExamAuto() {
        // Auto submission sends no signature path and carries the recorded reason ("SCREEN_SWITCH"
        // or "SCREEN_CAPTURE").
        commitExam(null, mVideoExamAutoSubmitReason)
    }

    /**
     * Request code 1001 is matched in onActivityResult; the signature screen is told it was opened
     * from here with signFrom 1.
     */
    private fun startVideoExamSign() {
        if (mVideoExamSignStarted) {
            return
        }
        mVideoExamSignStarted = true
        val intent = Intent(this, AbilitySignActivity::class.java)
        intent.putExtra("signFrom", 1)
        startActivityForResult(intent, 1001)
    }

    /**
     * The screenshot file listener ignores the path and treats any detected screenshot as a
     * capture.
     */
    override fun onShot(imagePath: String?) {
        triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
    }

    override fun showExamFeedDialog(item: ExamAnswerInfo) {
        if (mFeedBackDialog == null) {
            mFeedBackDialog = ExamFeedbackDialog(this)
        }
        // The callback captures this item, so each open sends feedback for the question that
        // opened it; fields are reset only when the dialog is freshly shown.
        mFeedBackDialog?.setExamListener(object : ExamFeedbackDialog.ExamFeedCallback {
            override fun commitFeedCallback(errorType: String?, errorMsg: String?) {
                getPresenter()?.examFeedBack(
                    item.paperId,
                    item.examType,
                    item.id,
                    errorMsg,
                    errorType
                )
            }
        })
        if (mFeedBackDialog?.isShowing == false) {
            mFeedBackDialog?.show()
            mFeedBackDialog?.resetFeedInfo()
        }
    }

    override fun feedBackSuccess() {
        if (mFeedBackDialog?.isShowing == true) {
            mFeedBackDialog?.dismiss()
        }
    }

    /**
     * Called when the answer dialog finishes. If an auto-submit is locked, this acts as the retry
     * for it (unless a submission is already running) and skips the signature. Otherwise lessons
     * with isSign "1" collect a signature first, and the rest submit directly.
     */
    override fun examVideoCallback() {
        if (mVideoExamLocked.get()) {
            if (!mVideoExamSubmitting) {
                submitVideoExamAuto()
            }
            return
        }
        if (mLessonInfo?.isSign == "1") {
            startVideoExamSign()
        } else {
            // 提交数据
            commitExam(null, null)
        }
    }

    /**
     * The single entry point to the presenter's commitExamAnswer. It sends the whole answer map,
     * not just the current timestamp's questions, so earlier answers are resubmitted too.
     */
    private fun commitExam(signPath: String?, autoSubmitReason: String?) {
        if (mVideoExamSubmitting) {
            return
        }
        mVideoExamSubmitting = true
        getPresenter()?.commitExamAnswer(mExamInfo, signPath, autoSubmitReason)
    }

    /**
     * Handles the signature result. The pending-signature flag is cleared for any outcome, so the
     * user can try again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            mVideoExamSignStarted = false
            val signPath = data?.getStringExtra("signPath")
            // While locked, a valid signature submits with the auto reason. Any other result
            // unblocks submission and shows a retry button in the answer dialog, whose callback
            // leads back to examVideoCallback.
            if (mVideoExamLocked.get()) {
                if (resultCode == RESULT_OK && !signPath.isNullOrEmpty()) {
                    commitExam(signPath, mVideoExamAutoSubmitReason)
                    return
                }
                mVideoExamSubmitting = false
                mExamDialog?.showSubmitRetry("重新提交自动交卷")
                return
            }
            // A cancelled signature does nothing; the answer dialog stays open for another
            // attempt.
            if (resultCode == RESULT_OK) {
                if (signPath.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请先签名后再提交成绩")
                } else {
                    commitExam(signPath, null)
                }
            }
        }
    }

    /**
     * Resumes the lesson after the quiz dialog asks to continue, unless the "not finished" drag
     * warning is still open; that dialog's dismiss listener resumes playback instead.
     */
    override fun continueLearn() {
        if (mUnFinishDialog?.isShowing == true) {
            //如果dialog正在显示，则暂停流程不继续走
            return
        }
        playMedia()
    }

    private fun pauseExamAudio() {
        mAudioPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * Plays a question's audio clip on one shared MediaPlayer. A play request for the same URL
     * resumes it. A stop request while playing pauses the same URL or stops a different one. Every
     * other case loads the URL from scratch and starts it once asynchronous preparation completes.
     */
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        if (isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.start()
                return
            }
        } else if (mAudioPlayer!!.isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.pause()
            } else {
                mAudioPlayer!!.stop()
            }
            return
        }
        // The URL is recorded before validation, so a null or empty URL still replaces the last
        // one.
        mAudioUrl = audioUrl
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        // If reset or setDataSource throws, the player may be in an error state, so it is released
        // and replaced by a new instance before the source is set again.
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            mAudioPlayer?.release()
            mAudioPlayer = null
            mAudioPlayer = MediaPlayer()
            mAudioPlayer?.setDataSource(audioUrl)
        }
        mAudioPlayer?.setOnPreparedListener { mp -> mp.start() }
        mAudioPlayer?.prepareAsync()
    }

    override fun stopPlayAudio() {
        mAudioPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
    }

    /**
     * Any quiz audio is stopped before opening the full-screen video, which uses a shared-element
     * transition named "videoCover".
     */
    override fun showVideo(videoUrl: String?, shareView: View) {
        stopPlayAudio()
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        val options = ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover")
        startActivity(intent, options.toBundle())
    }

    /**
     * Clears every quiz-progress flag and unregisters the screen-switch callback before closing
     * the answer dialog. For a locked auto submission, it stamps the local submit time and marks
     * the result as automatic, keeping any reason the server supplied. The lock is then released.
     */
    override fun commitExaSuccess(data: ExamResult?) {
        mVideoExamSubmitting = false
        mVideoExamInProgress = false
        mVideoExamSignStarted = false
        ExamScreenSwitchDelegate.unregister()
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.dismiss()
        }
        var submitTime: String? = null
        if (mVideoExamLocked.get()) {
            submitTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            if (data != null) {
                data.setAutoSubmit(true)
                if (data.autoSubmitReason.isNullOrEmpty()) {
                    data.autoSubmitReason = mVideoExamAutoSubmitReason
                }
            }
        }
        mVideoExamLocked.set(false)
        if (mExamResultDialog == null) {
            mExamResultDialog = ExamResultDialog(this)
        }
        if (mExamResultDialog?.isShowing == false) {
            mExamResultDialog?.show()
        }
        // Dismissing the result dialog resumes the lesson. The listener is reattached on each
        // success.
        mExamResultDialog?.initExamData(data, mLessonInfo?.title, submitTime)
        mExamResultDialog?.setOnDismissListener {
            playMedia()
        }
        // Result types 0 and 1 end quizzing for this lesson: prompts stop, examType becomes "1",
        // dragging is allowed, and the exam bar is rebuilt with isCheck 0. Other result types
        // leave prompts active for the remaining timestamps.
        if (data?.resultType == 0 || data?.resultType == 1) {
            //不再弹出答题，允许拖拽，并刷新按钮状态
            mShowExamDialog = false
            mLessonInfo?.examType = "1"
            mEnableDrag = true
            lbv_exam.initView(
                mLessonInfo?.pptPath,
                0,
                mLessonInfo?.examType,
                mShowComment,
                mMediafrom
            )
        }
    }

    /**
     * Unblocks submission and shows the retry label that matches whether this was an automatic
     * submission; no retry is offered if the dialog has already closed.
     */
    override fun commitExamFailed() {
        mVideoExamSubmitting = false
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.showSubmitRetry(if (mVideoExamLocked.get()) "重新提交自动交卷" else "重新提交")
        }
    }

    /**
     * Leaving the quiz releases both anti-cheating watchers and turns prompts off for the rest of
     * the session, so later timestamps are skipped and seeking is free.
     */
    override fun exitExam() {
        mVideoExamInProgress = false
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.dismiss()
        }
        //考试的dialog已经被关闭了，不展示考试dialog，同时课件可以拖拽
        mShowExamDialog = false
        mEnableDrag = true
    }

    /**
     * Rebuilds the quiz map from scratch on each load. For example, timestamps with 3 and 2
     * questions give mExamTotal 5. If two entries share an examTime, the later list replaces the
     * earlier one in the map but both still count toward the total.
     */
    override fun initVideoExam(exams: List<ExamInfo>?) {
        mRealExamData = exams
        if (mExamInfo == null) {
            mExamInfo = mutableMapOf()
        } else {
            mExamInfo?.clear()
        }
        mExamTotal = 0
        if (exams != null) {
            for (exam in exams) {
                mExamInfo?.put(exam.examTime, exam.vidoExamListRespVoList)
                mExamTotal += exam.vidoExamListRespVoList?.size ?: 0
            }
        }
    }

    override fun setVideoExamAssessment(assessment: Assessment?) {
        mAssessment = assessment
    }

    /**
     * Builds the share link by appending course, unit and user ids as query parameters to the
     * download URL. The callbacks are reattached each time.
     */
    private fun showShareDialog() {
        if (mAppDownloadUrl.isNullOrEmpty()) {
            return
        }
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog()
        }
        val userId = AppSetting.getInst().getUserId()
        val wxShareUrl =
            mAppDownloadUrl + "?courseId=" + mLessonInfo?.courseId + "&unitId=" + AppSetting.getInst()
                .getUnitId() + "&userId=" + userId
        mShareDialog?.setWxShareTitle((mLessonInfo?.title ?: "") + " | 星河学堂推荐")
        mShareDialog?.setWxShareDesc("@" + (mLessonInfo?.userName ?: "") + "在星河学堂发布了一门超赞的课程，快点来看!")
        mShareDialog?.setWxShareUrl(wxShareUrl)
        mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover)
        mShareDialog?.setShareListener(object : ShareCourseDialog.ShareCallback {

            override fun shareType(scene: Int) {
                donwLoadCover(scene)
            }

            override fun shareToLittleClass() {
                if (mLessonInfo?.rightType == "2") {
                    //表示不能分享
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(
                        this@LBVideoActivity,
                        mLessonInfo?.courseId,
                        mLessonInfo?.cover,
                        mLessonInfo?.courseTitle,
                        mLessonInfo?.title
                    )
                }
            }

            override fun shareToWorkWechat() {
                shareWorkWechat()
            }
        })
        // A DialogFragment's dialog is null while it is not showing, so this check avoids adding
        // the fragment twice.
        if (mShareDialog?.dialog == null) {
            mShareDialog?.show(supportFragmentManager, "shareDialog")
        }
    }

    /**
     * Shown when the lesson's rightType is "2". A successful push from this dialog closes the
     * whole screen, while a failure only dismisses the dialog.
     */
    fun noShare(){
        if(shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object: ShareClassDialog.CourseSelectCallback{
            override fun pushCourse(success: Boolean) {
                if (success) {
                    finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        if(!shareDialog!!.isShowing){
            shareDialog?.show()
            shareDialog?.showShareInfo(false,"分享失败")
        }
    }

    /**
     * The comment dialog is built once with the comment count known at that moment; later count
     * changes are not passed to it.
     */
    private fun showCommentDialog() {
        if (mCommentDialog == null) {
            mCommentDialog =
                LBCommentDialog(this@LBVideoActivity, mLessonId, mLessonInfo?.commenCount ?: 0)
        }
        if (mCommentDialog?.isShowing == false) {
            mCommentDialog?.show()
        }
    }

    //下载分享的网络图片，并缩放为小图
    private fun donwLoadCover(scene: Int) {
        // Fetches the cover on a background thread because Glide's downloadOnly().get() blocks.
        // The file is decoded, scaled to a 100×100 thumbnail and the full bitmap is recycled.
        // Sharing and the presenter's share report run back on the UI thread. If the file is
        // missing or cannot be decoded, the share proceeds with a null thumbnail.
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit {
            val glideRequest = Glide.with(this@LBVideoActivity).load(mLessonInfo?.cover)
                .downloadOnly(500, 500)
            try {
                val file = glideRequest.get()
                var bitmap: Bitmap? = null
                if (file.exists()) {
                    val decodeFile = BitmapFactory.decodeFile(file.absolutePath)
                    decodeFile?.let {
                        bitmap = Bitmap.createScaledBitmap(it, 100, 100, true)
                        decodeFile.recycle()
                    }
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(scene, bitmap)
                    getPresenter()?.shareSuccess(mLessonInfo?.courseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    private fun shareWorkWechat() {
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // The background task only posts back to the UI thread, which hides the loader, triggers
        // the dialog's work share and reports the share.
        Executors.newSingleThreadExecutor().submit {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    getPresenter()?.shareSuccess(mLessonInfo?.courseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    //点赞成功
    override fun goodOrCancelSuccess() {
        // Applies a successful like toggle locally. For example, isPraise 0 with praiseCount 4
        // becomes 1 and 5, and the reverse gives 0 and 3.
        if (mLessonInfo == null) {
            return
        }
        if (mLessonInfo?.isPraise == 0) {
            mLessonInfo?.isPraise = 1
            mLessonInfo?.praiseCount = mLessonInfo!!.praiseCount.plus(1)
            initGoodStatus(mLessonInfo!!)
        } else {
            mLessonInfo?.isPraise = 0
            mLessonInfo?.praiseCount = mLessonInfo!!.praiseCount.minus(1)
            initGoodStatus(mLessonInfo!!)
        }
    }

    /**
     * A zero count shows the word label instead of a number; otherwise NumberUtil formats the
     * count.
     */
    private fun initGoodStatus(data: LessonInfo) {
        if (data.praiseCount == 0) {
            tv_lb_detail_good.text = "点赞"
        } else {
            tv_lb_detail_good.text = NumberUtil.formatNumber(data.praiseCount)
        }
        if (data.isPraise == 0) {
            val res = resources.getDrawable(R.mipmap.icon_lb_good_white)
            // setCompoundDrawables draws nothing without bounds, so each icon is sized to its
            // intrinsic minimum first.
            res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
            tv_lb_detail_good.setCompoundDrawables(res, null, null, null)
        } else {
            val res = resources.getDrawable(R.mipmap.icon_lb_good_green)
            res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
            tv_lb_detail_good.setCompoundDrawables(res, null, null, null)
        }
    }

    //收藏成功
    override fun collectOrCancelSuccess() {
        // Status 1 means not favourited, and null counts as 1. A status other than 1 means the
        // user just removed the favourite, so it becomes 1 and the count drops. Otherwise it
        // becomes 0 and the count rises. Without a loaded record, only the status changes and the
        // view is not refreshed.
        if (mCollectStatus == null || mCollectStatus != 1) {
            mCollectStatus = 1
            if (mCollectData != null) {
                mCollectData?.collectNum = mCollectData!!.collectNum.minus(1)
                initCollStatus()
            }
        } else {
            mCollectStatus = 0
            if (mCollectData != null) {
                mCollectData?.collectNum = mCollectData!!.collectNum.plus(1)
                initCollStatus()
            }
        }
    }

    /**
     * Updates the count label (the word label at 0) and then the icon from mCollectStatus.
     */
    private fun initCollStatus() {
        val collectNum = mCollectData?.collectNum ?: 0
        if (collectNum == 0) {
            tv_lb_detail_collect.text = "收藏"
        } else {
            tv_lb_detail_collect.text = NumberUtil.formatNumber(collectNum)
        }
        initCollectStatus()
    }

    private fun initCollectStatus() {
        if (mCollectStatus == null || mCollectStatus != 0) { //未收藏状态
            val res = resources.getDrawable(R.mipmap.icon_lb_collect_white)
            res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
            tv_lb_detail_collect.setCompoundDrawables(res, null, null, null)
        } else {
            val res = resources.getDrawable(R.mipmap.icon_lb_collect_green)

            res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
            tv_lb_detail_collect.setCompoundDrawables(res, null, null, null)
        }
    }

    /**
     * Switches between the comment layout and the clean player layout, refreshing the exam bar
     * each time. Only the clean layout shows the title. The title share button and controller
     * appear there only without an entry flag, and for audio with an entry flag the controller is
     * hidden.
     */
    private fun showCommentOrPlay() {
        lbv_exam.initView(
            mLessonInfo?.pptPath,
            mLessonInfo?.isCheck ?: 1,
            mLessonInfo?.examType,
            mShowComment,
            mMediafrom
        )
        if (mShowComment) {
            tv_lb_detail_desc.visibility = View.VISIBLE
            cl_lb_detail_comment.visibility = View.VISIBLE
            civ_lb_detail.visibility = View.VISIBLE
            tv_lb_detail_username.visibility = View.VISIBLE
            tv_lb_detail_area.visibility = View.VISIBLE
            tv_lb_detail_focus.visibility = View.VISIBLE
            tv_lb_detail_title.text = ""
            iv_lb_detail_title_share.visibility = View.GONE
            cl_lb_detail_controller.visibility = View.GONE
        } else {
            tv_lb_detail_desc.visibility = View.GONE
            cl_lb_detail_comment.visibility = View.GONE
            civ_lb_detail.visibility = View.GONE
            tv_lb_detail_username.visibility = View.GONE
            tv_lb_detail_area.visibility = View.GONE
            tv_lb_detail_focus.visibility = View.GONE

            tv_lb_detail_title.text = mTitle
            if (mMediafrom == null) {
                iv_lb_detail_title_share.visibility = View.VISIBLE
                cl_lb_detail_controller.visibility = View.VISIBLE
            } else {
                iv_lb_detail_title_share.visibility = View.GONE
                if (mMediaType == MEDIA_TYPE_AUDIO) {
                    cl_lb_detail_controller.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The presenter asks for a report by pausing, because pauseMedia sends the current position.
     */
    override fun reportCurrentTime() {
        pauseMedia()
    }

    /**
     * Only acts when not already playing, so repeated calls do not restart time tracking. For
     * audio, it resumes the cover rotation only if it was paused.
     */
    private fun playMedia() {
        if (!isPlaying()) {
            mPlayer.resume()
            if (mMediaType == MEDIA_TYPE_VIDEO) {
                iv_exo_play.setImageResource(R.mipmap.icon_lb_exo_pause)
            } else {
                iv_lb_audio_controller.setImageResource(R.mipmap.icon_pause)
                if (mRotateAnimate?.isPaused == true) {
                    mRotateAnimate?.resume()
                }
            }
            getPresenter()?.timeSwitch(true)
        }
    }

    /**
     * Each real pause stops the time counter and reports the seek-bar position in ms as the watch
     * length. Already-paused calls do nothing, so no duplicate report is sent.
     */
    private fun pauseMedia() {
        if (isPlaying()) {
            mPlayer.pause()
            if (mMediaType == MEDIA_TYPE_VIDEO) {
                iv_exo_play.setImageResource(R.mipmap.icon_lb_exo_play)
            } else {
                iv_lb_audio_controller.setImageResource(R.mipmap.icon_audio_play)
                if (mRotateAnimate?.isRunning == true) {
                    mRotateAnimate?.pause()
                }
            }
            //这个时候需要做时间上报
            onPauseMedia(dtb_lb_video.progress.toLong())
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * The seek is applied only on release, and only after playback has started. While dragging is
     * locked, the player is not moved and the "not finished" dialog appears instead. The bar jumps
     * back on the next progress tick.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mIsMediaReadyPlay) {
            if (mEnableDrag) {
                mPlayer.seekTo((seekBar?.progress ?: 0).toLong())
            } else {
                //弹框
                if (mUnFinishDialog == null) {
                    mUnFinishDialog = ExamUnfinishDialog(this)
                }
                if (mUnFinishDialog?.isShowing == false) {
                    mUnFinishDialog?.show()
                }
                // Resumes playback on dismiss unless an answer dialog is still open; in that case
                // the quiz flow resumes playback itself.
                mUnFinishDialog?.setOnDismissListener {
                    if (mExamDialog?.isShowing == true) {
                        //如果考题dialog没有关闭，则不走播放的事件，等着答题完成，他自己放，或者立即退出答题事件，拖入播放
                        return@setOnDismissListener
                    }
                    playMedia()
                }
            }
        }
    }

    /**
     * Runs on every play start reported by the player. It hides and stops the loading GIF and
     * switches time tracking on. It also starts the presenter's countdown, and the cover rotation
     * for audio.
     */
    private fun onStartPlay() {
        //pb加载消除。
        pb_lb_video.visibility = View.GONE
        if (mLoadingDrawable != null) {
            mLoadingDrawable!!.stop()
        }
        getPresenter()?.timeSwitch(true)
        getPresenter()?.startTimeDown()
        if (mMediaType == MEDIA_TYPE_AUDIO) {
            getRotateAnimate()?.start()
        }
    }

    /**
     * Pauses the lesson and queues the lazily created punch dialog through ZYDialogSeqManager;
     * closing that dialog resumes playback.
     */
    override fun punchSuccess() {
        pauseMedia()
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    private val mPunchDialog: BaseDialog by lazy {
        ZYDialogFactory.createPunchDialog(this) {
            playMedia()
        }
    }

    /**
     * Reports watch time against mLessonId, while onPlayEnd uses mLessonInfo?.id; both are skipped
     * for entry flag "1".
     */
    private fun onPauseMedia(watchLength: Long) {
        getPresenter()?.timeSwitch(false)
        if (mMediafrom != "1") {
            //提交视频播放的时间
            getPresenter()?.reportTime(mLessonId, watchLength, mLessonInfo?.lecturerId)
        }
    }

    private fun isPlaying(): Boolean {
        return mPlayer.isPlaying()
    }

    /**
     * Leaving the screen pauses both the lesson and any quiz audio, and the pause also sends a
     * watch-time report.
     */
    override fun onPause() {
        super.onPause()
        pauseMedia()
        pauseExamAudio()
    }


    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Lazily builds one endless linear rotation of the audio cover, one full turn every 15000 ms,
     * shared by play and pause.
     */
    private fun getRotateAnimate(): ObjectAnimator? {
        if (mRotateAnimate == null) {
            mRotateAnimate =
                ObjectAnimator.ofFloat(civ_lb_cover, "rotation", 0f, 360f).apply {
                    duration = 15000L
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                }
        }
        return mRotateAnimate
    }

    /**
     * Tears down in order: screen-switch callback, capture watchers, player, animation, GIF, and
     * quiz audio. Location is stopped after super.onDestroy.
     */
    override fun onDestroy() {
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        mPlayer.stop()
        mPlayer.release()
        mRotateAnimate?.cancel()
        mLoadingDrawable?.stop()
        mLoadingDrawable?.recycle()
        if (mAudioPlayer != null) {
            if (mAudioPlayer!!.isPlaying) {
                mAudioPlayer!!.stop()
            }
            mAudioPlayer!!.release()
        }
        super.onDestroy()
        mLocationUtil?.stopLocation()
    }

    override fun onInternalNavigation() {}

}
