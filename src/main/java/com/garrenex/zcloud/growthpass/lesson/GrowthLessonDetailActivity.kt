/*
 * Shows one growth-path lesson. onCreate reads the lesson, growth and barrier ids from the
 * launching intent and asks LessonDetailPresenter for the lesson, today's study time and any
 * in-video exam. The presenter replies through the LessonDetailContract.View callbacks. initData
 * and initVideoExam build the page state from those replies: a LessonMediaView or an image
 * ViewPager in the collapsing header, the tab pages below it, and a map of exam questions keyed by
 * playback time. Player callbacks start and stop the presenter's study timer and report watch
 * length. onPlayingCallback opens exam questions when playback reaches a stored time, and during
 * such an exam screen-switch or screen-capture events can trigger a single auto-submit guarded by
 * mVideoExamLocked and mVideoExamSubmitting. LiveEventBus channels let other screens re-choose or
 * refresh the lesson, toggle playback, open the stage exam or close the page.
 */
package com.garrenex.zcloud.growthpass.lesson

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.Glide
import com.mm.http.NetworkUtils
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.DanmuCommentDialog
import com.garrenex.zcloud.dialog.ExamExitDialog
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.ExamResultDialog
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamUnfinishDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.RateSettingDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.dialog.VideoSettingDialog
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityActivity
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.lessondetail.data.LessonDataFragment
import com.garrenex.zcloud.lessondetail.evaluate.LessonEvaluateFragment
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ResourceLoader
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.lib.log.LogUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is the presenter's view, the LessonMediaView's player callback, the
 * ExamVideoDialog's callback and the screenshot listener, so events from all four arrive through
 * methods of this one class and share its fields.
 */
class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    /**
     * Inflated in onCreate, so every method that touches views relies on onCreate having run
     * first.
     */
    internal lateinit var binding: ActivityGrowthLessonDetailBinding
    private var imBar: ImmersionBar? = null
    /**
     * Threshold used by appbarChangeListener: once the visible header height drops to this value
     * or below, the header counts as collapsed. initMediaView sets it to title bar plus status bar
     * for media lessons and to the title bar alone for other lessons.
     */
    private var mTitleRealHeight: Int = 0
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    private var mMediaMinHeight: Int = 0
    private var mMediaMaxHeight: Int = 0
    private var mStatBarHight: Int = 0
    private var mTitleHight: Int = 0
    /**
     * Header height picked by setMediaContainerHeight for the current lesson type. onScreenHandle
     * restores it when leaving full screen, and it becomes the toolbar's minimum height while
     * header scrolling is disabled.
     */
    private var mMediaRealHeight: Int = 0

    @JvmField
    var mLessonId: String? = null
    //成长轨迹课程ID
    internal var mGrowsId: String? = null
    var mCourseTitle: String? = null
    internal var mLessonInfo: LessonInfo? = null   //课时信息(重要)

    private var mIndicatorAdapter: LessonIndicatorAdapter? = null
    /**
     * Assigned in initTabIndicat, which initData always runs before media playback can start.
     * onEndPlay reads its page lessons to pick the next lesson.
     */
    private lateinit var lessonBriefFragment: GrowthLessonBriefFragment   //课时详情 简介 介绍内容
    private var mShareDialog: ShareCourseDialog2? = null
    private var mFeedBackDialog: ExamFeedbackDialog? = null

    private var mRate: Float? = null                       //播放倍率
    //音频播放器
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null

    //视频设置对话框
    private var videoDialog: VideoSettingDialog? = null
    private var rateDialog: RateSettingDialog? = null
    // 通知栏中的封面
    private var largeIcon: Bitmap? = null

    //分享章节对话框
    private var shareDialog: ShareClassDialog? = null
    private var mDanmuSendDialog: DanmuCommentDialog? = null

    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null

    // home监听
    private lateinit var mHomeWatcher: HomeWatcher
    //是否home键回到桌面
    private var mIsHome = false
    /** 仅刷新课程信息 */
    private var isOnlyRefresh = false

    /**
     * 是否是全屏显示. Starts at 1 rather than a boolean; other values are set elsewhere in the class.
     */
    private var mIsFullScreen: Int = 1

    private var mIsCurrVideo = false  //当前课时是否为视频
    private var mIsCurrVideoOrAudio = false   //当前课时是否为音频视频
    private var mTabSize: Int = 0

    private var mPdfLastDrawable: Drawable? = null
    private var mPdfNextDrawable: Drawable? = null

    private var mBarrierType: String? = null  //关卡类型

    /**
     * Last entries from onStageCheckEntriesLoaded. mStageCheckClosed keeps the strip hidden for
     * the rest of this activity after the user closes it. mStageCheckRequestedCourseId stops
     * initData from requesting the same course's entries twice.
     */
    private var mStageCheckEntries: List<GrowthStageCheckEntry> = emptyList()
    private var mStageCheckClosed = false
    private var mStageCheckRequestedCourseId: String? = null

    /**
     * Built on the first punchSuccess and handed to ZYDialogSeqManager rather than shown directly.
     */
    private val mPunchDialog by lazy {
        ZYDialogFactory.createPunchDialog(this, GrowthLessonDetailActivityMPunchDialogHandler(this))
    }

    internal var isOpenPhoto = false   //是否点了拍照题

    private var mNotPermissionDialog: CommonMsgDialog? = null
    private var mWifiTipsDialog: CommonMsgDialog? = null

    private var mRealExamData: List<ExamInfo>? = null   //试题数据
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamCurrentTime: String? = null
    private var mExamTotal: Int = 0
    private var mExamInfo: MutableMap<String, MutableList<ExamAnswerInfo>>? = null //<试题id, 试题答案>
    private var mShowExamDialog = true   //是否由用户手动展示答题层
    /**
     * Stops startVideoExamSign from launching a second signing screen before the first returns. It
     * is cleared in onActivityResult and commitExaSuccess.
     */
    private var mVideoExamSignStarted = false
    /**
     * True while an exam dialog is open. Auto-submit triggers are ignored unless it is set.
     */
    private var mVideoExamInProgress = false
    /**
     * Set by commitExam while a submit request is pending. Cleared on success, on failure, or when
     * signing for an auto-submit is abandoned, so a second submit can't be sent in between.
     */
    private var mVideoExamSubmitting = false
    /**
     * Set once by the first auto-submit trigger through compareAndSet, then read to treat later
     * submits as auto-submits. It is released only in commitExaSuccess.
     */
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamRuleConfirmed = false
    /**
     * Either SCREEN_SWITCH or SCREEN_CAPTURE, depending on which trigger fired. It is passed to
     * the presenter with the answers and copied into the result when the server left the result's
     * reason empty.
     */
    private var mVideoExamAutoSubmitReason: String? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null
    private var mExamExitDialog: ExamExitDialog? = null
    private var mExamResultDialog: ExamResultDialog? = null

    /**
     * Exam assessment rules from the presenter. reChooseLesson clears them so one lesson's
     * auto-submit flags never apply to the next.
     */
    private var assessment: Assessment? = null

    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null
    private var mVideoScreenManager: ScreenShotListenManager? = null
    //考试中切屏时按考核配置自动交卷
    private val mVideoScreenSwitchCallback: () -> Unit = {
        if (!isFinishing && mVideoExamInProgress
            && assessment?.autoSubmitOnScreenSwitch == 1
            && !mVideoExamLocked.get()
            && !mVideoExamSubmitting
        ) {
            // The checks above skip work early; triggerVideoExamAutoSubmit checks again and claims
            // the lock atomically.
            triggerVideoExamAutoSubmit("SCREEN_SWITCH")
        }
    }

    /**
     * Header state from the last offset change: true while the visible header is taller than
     * mTitleRealHeight. The right-icon click uses it to choose between opening settings and
     * re-expanding.
     */
    private var mIsExpand = true
    //该标志位与mIsExpand的区别就是，mIsExpand是标题栏显示展开状态，mPPTExpand是图片本身展示全屏状态标志
    private var mPPTExpand = true
    /**
     * Mirrors the last setMediaHeaderEnableScrolled call. With it false, the offset listener keeps
     * llTop in place and leaves the title bar alone.
     */
    private var enableScroll = true

    /**
     * Created on first use. Its rotation listener receives both this activity and the util itself.
     */
    private val autoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            setAutoRotationListener(GrowthLessonDetailActivityAutoRotationUtilRotationListener(this@GrowthLessonDetailActivity, this))
        }
    }

    private var mVerticalOffset: Int = 0  //最新偏移数据

    //根据折叠程度切换标题栏的标题、背景和右侧图标
    private val appbarChangeListener = object : AppBarLayout.OnOffsetChangedListener {
        // verticalOffset runs from 0 (fully expanded) down to minus totalScrollRange (fully
        // collapsed).
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val abs = Math.abs(verticalOffset)
            if (!enableScroll) {
                // When scrolling is disabled, llTop is pushed down by the same amount the bar
                // moved up, so it stays where it was on screen.
                binding.llTop.translationY = abs.toFloat()
            }
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            // With no scroll range there is nothing to compare against, so the title bar is left
            // as it is.
            if (totalScrollRange == 0) {
                return
            }
            // Visible header height above the collapsed state. For example, a range of 500 and an
            // offset of -420 give 80, which is at or below a 195 px mTitleRealHeight and so takes
            // the collapsed branch.
            val offset = totalScrollRange - abs
            // Repeated offsets with the same value would only redo the same view updates.
            if (mVerticalOffset == offset) {
                return
            }
            mVerticalOffset = offset
            // Collapsed: with scrolling enabled the title bar turns black and shows the lesson
            // title, and the right icon changes to play or PPT-down.
            if (offset <= mTitleRealHeight) {
                mIsExpand = false
                mPPTExpand = false
                if (enableScroll) {
                    binding.tbvLessonDetail.setBackgroundColor(Color.BLACK)
                    binding.tbvLessonDetail.setTitleName(mLessonInfo?.title)
                }
                // A media view present takes priority over the PPT check; only lesson types VIDIO
                // and AUDIO get the play icon.
                if (getMediaView() != null) {
                    if (mLessonInfo?.lessonType == LessonType.VIDIO || mLessonInfo?.lessonType == LessonType.AUDIO) {
                        binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_video_more_play)
                    }
                } else if (isPptType()) {
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    binding.tbvLessonDetail.rightIv.setImageDrawable(null)
                }
            } else {
                // Expanded: both flags return to true, and the icon shows more-options for video
                // and audio or PPT-up for PPT.
                mIsExpand = true
                mPPTExpand = true
                // Lesson type LONG_PICTURE keeps its title and background when expanded.
                if (mLessonInfo?.lessonType != LessonType.LONG_PICTURE) {
                    binding.tbvLessonDetail.setTitleName(null)
                    binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                }
                if (isVideoType()) {
                    binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                } else if (isAudioType()) {
                    binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                } else if (isPptType()) {
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                } else {
                    binding.tbvLessonDetail.rightIv.setImageDrawable(null)
                }
            }
        }
    }

    override fun createPresenter(): LessonDetailPresenter {
        return LessonDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status-bar darkness is set before super.onCreate, so it is in place before the base
        // activity builds its window.
        setStatBarDark(false)
        super.onCreate(savedInstanceState)

        binding = ActivityGrowthLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setScreenShotByOther()

        imBar = immersionBar
        initStatusBar(false)
        // Keeps the display awake for the whole time this lesson page is in the foreground.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //获取传值
        intent?.let {
            mLessonId = it.getStringExtra("lessonId")
            mGrowsId = it.getStringExtra("growsId")
            mCourseTitle = it.getStringExtra("courseTitle")
            mBarrierType = it.getStringExtra("barrierType")
            val isDayStudy = it.getStringExtra("isDayStudy")      //是否来自每日一学
            val system = it.getStringExtra("system")
            // The presenter receives the growth id and the day-study values before the requests at
            // the end of onCreate use them.
            presenter?.setGrowsId(mGrowsId)
            presenter?.setDayStudyInfo(isDayStudy, system)
        }

        mScreenWidth = DisplayUtil.screenWidth(this)
        mScreenHeight = DisplayUtil.realScreenHeight(this)
        // Header height limits are set in a 375-unit-wide frame. On a 1080 px wide screen the
        // minimum is 1080*210/375 = 604 and the maximum is 1080*236/375 = 679.
        mMediaMinHeight = mScreenWidth * 210 / 375
        mMediaMaxHeight = mScreenWidth * 236 / 375
        mStatBarHight = DisplayUtil.statusBarHeight(this)
        mTitleHight = DisplayUtil.dip2px(this, 44f)
        // Starting collapse threshold. initMediaView replaces it once the lesson type is known.
        mTitleRealHeight = mTitleHight + mStatBarHight
        binding.ablLessonDetail.addOnOffsetChangedListener(appbarChangeListener)
        //显示顶部右侧按钮
        binding.tbvLessonDetail.rightIv.visibility = View.VISIBLE
        //点击事件
        registerClickListener()

        presenter?.apply {
            // The replies arrive later through initData, the study-time callback and
            // initVideoExam/setVideoExamAssessment. Nothing lesson-specific is drawn before then.
            getLessonInfo(mLessonId, null, true)
            getTodayStudyTime()
            getVideoExam(mLessonId)
        }

        // Another screen picked a different lesson: reChooseLesson flushes the current one's
        // progress and loads the new id in place.
        LiveEventBus.get().with("lesson_rechoose", String::class.java)
            .observe(this, Observer { lessonId ->
                //选择课时
                reChooseLesson(lessonId)
            })

        //退出该页面
        LiveEventBus.get().with("lesson_detail_finish", Any::class.java)
            .observe(this, Observer {
                finish()
            })

        LiveEventBus.get().with("growth_go_into", Int::class.java)
            .observe(this, Observer {
                // Posted by the growth lesson view's pass button: opens the stage exam.
                openPaperInfo(it)
            })

        LiveEventBus.get().with("update_video_status", Boolean::class.java)
            .observe(this, Observer {
                // Posted by the notification's play button: toggles playback.
                toggleMediaPlayback(it)
            })

        //关闭拍照预览
        LiveEventBus
            .get()
            .with("showphotos_clicked_close_button")
            .observe(this, Observer { resetAfterPhotoWithProtect(it) })

        //拍照预览结束后回到竖屏
        LiveEventBus
            .get()
            .with("toportrait_showphotos_has_finished")
            .observe(this, Observer {
                resetAfterPhoto(it)
                initStatusBar(false)
            })

        //刷新课时数据
        LiveEventBus
            .get()
            .with("refreshLessonData")
            .observe(this, Observer {
                // initData sees this flag and only refreshes the data, skipping the header and tab
                // rebuild.
                isOnlyRefresh = true
                presenter?.getLessonInfo(mLessonId, null, true)
            })

        // The watcher is created here and started and stopped in onResume and onPause.
        registerHomeListener()
    }

    /**
     * Pauses playback first, then passes the lesson, course title, growth id, barrier type and the
     * growcourse list from the launching intent to PaperInfoActivity.nav.
     */
    private fun openPaperInfo(o: Any?) {
        getMediaView()?.pauseMedia();
        val growCourses: java.util.ArrayList<GrowthIntr>? = getIntent()?.getParcelableArrayListExtra<GrowthIntr>("growcourse")
        PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title, this, "1",mCourseTitle,"1",mGrowsId,growCourses,mBarrierType)
    }

    /**
     * Flips playback in response to the notification. For example, when the player is playing, the
     * notification is redrawn as not playing and both media and danmaku are paused.
     */
    private fun toggleMediaPlayback(o: Any?) {
        // Ignored unless this page is on top, so a background lesson page doesn't react to the
        // shared event.
        if (!StackActivitys.getInstance().isTopActivity(this)) {
            return
        }
        // Without a media view there is nothing to toggle, and the notification is left unchanged.
        val isPlaying = getMediaView()?.isPlaying ?: return

        //刷新通知栏
        showNotification(!isPlaying)

        if (!isPlaying) {
            getMediaView()?.resumeMedia()
            getMediaView()?.resumDanmuku()
        } else {
            getMediaView()?.pauseMedia()
            getMediaView()?.pauseDanmuku()
        }
    }

    private fun resetAfterPhotoWithProtect(o: Any?) {
        isOpenPhoto = false
        // Unlike resetAfterPhoto, this also sets the rotation util's clickSwitchProtect, as the
        // button-driven orientation change does.
        autoRotationUtil.clickSwitchProtect = true
        autoRotationUtil.isFullScreen = false
    }

    private fun resetAfterPhoto(o: Any?) {
        isOpenPhoto = false
        autoRotationUtil.isFullScreen = false
    }

    private fun refreshLessonInfo(o: Any?) {
        isOnlyRefresh = true
        presenter?.getLessonInfoRefresh(mLessonId)
    }

    /**
     * Before loading another lesson, it reports the current media lesson's watch length and
     * cancels its notification, and reports a last time of 0 for PPT or long-picture lessons. The
     * new lesson then arrives through initData.
     */
    private fun reChooseLesson(lessonId: String?) {
        if (binding.flLessonContainer.childCount > 0) {
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                presenter?.reportTime(
                    mLessonInfo?.id,
                    getWatchLength(),
                    mLessonInfo?.isSchool,
                    mLessonInfo?.lecturerId,
                    mGrowsId
                )
                MyNotificationManager.cancelNotification(this)
            }
        }
        if (isLongPicType() || isPptType()) {
            presenter?.reportPPTLastTime(
                mLessonInfo?.id,
                0,
                mLessonInfo?.isSchool,
                mLessonInfo?.lecturerId,
                mGrowsId
            )
        }
        // Dropped so the previous lesson's anti-cheating rules can't apply to the next lesson's
        // exam.
        assessment = null
        presenter?.getLessonInfo(lessonId, null, false)
    }

    /**
     * 注册Home键
     */
    private fun registerHomeListener() {
        mHomeWatcher = HomeWatcher(this)
        // A home press marks mIsHome, so the next onPause keeps media playing, and the
        // notification is shown with the current playing state.
        mHomeWatcher?.setOnHomePressedListener {

            //HOME键切到桌面，显示通知
            mIsHome = true
            getMediaView()?.apply {
                showNotification(isPlaying)
            }
        }
    }

    private fun showNotification(isPlay: Boolean) {

        //课程信息为空或当前课程不是视频或音频，不显示
        if (mLessonInfo == null || !this.mIsCurrVideoOrAudio) {
            return
        }

        MyNotificationManager.showNotification(this, largeIcon, mLessonInfo!!.title, isPlay)
    }

    /**
     * 是否无权限观看当前课程
     */
    override fun showNotPermissionDialog(errorMsg: String?) {
        // One dialog is reused. The message is set only when the dialog is shown, so a second call
        // while it is open keeps the first message.
        if (mNotPermissionDialog == null) {
            mNotPermissionDialog = CommonMsgDialog(this)
        }
        if (mNotPermissionDialog != null) {
            if (!mNotPermissionDialog!!.isShowing) {
                mNotPermissionDialog?.show()
                mNotPermissionDialog?.setMsgContent(errorMsg)
            }
        }
    }

    /** 课程是否为ppt */
    internal fun isPptType(): Boolean {
        return mLessonInfo?.lessonType == LessonType.PPT
    }

    /** 课程是否为视频 */
    private fun isVideoType(): Boolean {
        return mLessonInfo?.lessonType == LessonType.VIDIO
    }

    /** 课程是否为录音 */
    private fun isAudioType(): Boolean {
        return mLessonInfo?.lessonType == LessonType.AUDIO
    }

    /** 课程是否为长图 */
    private fun isLongPicType(): Boolean {
        return mLessonInfo?.lessonType == LessonType.LONG_PICTURE
    }

    private fun registerClickListener() {
        binding.tbvLessonDetail.setTitleBarListener {
            onBackPressed()
        }

        binding.tbvLessonDetail.rightIv.setOnClickListener {
            // Video outside landscape full screen (state 3). While expanded the icon opens video
            // settings. While collapsed it re-expands, resumes playback and pins the header again.
            if (isVideoType() && mIsFullScreen != 3) {
                if (mIsExpand) {

                    videoDialogShow()

                } else {
                    binding.ablLessonDetail.setExpanded(true, true)
                    resumeMediaIfNeed()

                    if (mIsCurrVideo) {
                        binding.tbvLessonDetail.setTitleName(null)
                        binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                        binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                        mIsExpand = true

                        // Pinned because a playing video keeps the header from collapsing (see
                        // setMediaHeaderEnableScrolled).
                        setMediaHeaderEnableScrolled(false)
                    }
                }
            } else if (isAudioType()) {
                // Audio mirrors video, but leaves header scrolling as it is when re-expanding.
                if (mIsExpand) {
                    //如果展开了
                    videoDialogShow()
                } else {
                    binding.ablLessonDetail.setExpanded(true)
                    binding.tbvLessonDetail.setTitleName(null)
                    binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                    resumeMediaIfNeed()
                }

            } else if (isPptType()) {
                // PPT toggles between collapsing the image header (scrolling on) and pinning it
                // open (scrolling off), flipping mPPTExpand each time.
                if (mPPTExpand) {
                    //可滑动
                    setMediaHeaderEnableScrolled(true)
                    binding.ablLessonDetail.setExpanded(false)
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    setMediaHeaderEnableScrolled(false)
                    binding.ablLessonDetail.setExpanded(true)
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                }
                mPPTExpand = !mPPTExpand
            }
        }
        binding.ivStageCheckClose.setOnClickListener {
            // Stays closed for the life of this activity, since onStageCheckEntriesLoaded checks
            // this flag before showing new entries.
            mStageCheckClosed = true
            binding.flStageCheckEntry.visibility = View.GONE
        }
    }

    // 未在播放时恢复播放
    private fun resumeMediaIfNeed() {
        getMediaView()?.apply {
            if (!isPlaying) {
                resumeMedia()
            }
        }
    }

    /**
     * Presenter reply with a lesson. A refresh only updates the data. A full load also rebuilds
     * the header, tabs and media view for the lesson type.
     */
    override fun initData(lessonInfo: LessonInfo?) {
        // A null reply leaves the current lesson and views unchanged.
        lessonInfo ?: return

        mLessonInfo = lessonInfo
        mLessonId = lessonInfo.id
        binding.growthLessonView.initStartExamBtn(lessonInfo)

        // Stage-check entries are requested only on full loads inside a growth path, and only when
        // the course id differs from the last one requested. For example, two lessons of course A
        // trigger one request, and moving to course B triggers another.
        if (!isOnlyRefresh && !mGrowsId.isNullOrBlank()) {
            val courseId = lessonInfo.courseId
            if (!courseId.isNullOrBlank() && courseId != mStageCheckRequestedCourseId) {
                mStageCheckRequestedCourseId = courseId
                presenter?.getStageCheckEntries(mGrowsId, courseId)
            }
        }

        if (isOnlyRefresh) {
            isOnlyRefresh = false
            return
        }

        // Posted so the CoordinatorLayout behavior exists after layout. canDrag returning true
        // lets the user drag the app bar itself.
        binding.ablLessonDetail.post {
            (binding.ablLessonDetail.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior?.let {
                (it as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }
        }

        // lessonType 1 loads the cover scaled to 80x45 as the notification icon. Type 2 turns
        // auto-rotation off. Type 3 turns rotation on without orientation toggling. Any other type
        // clears the right icon and turns rotation off.
        when (lessonInfo.lessonType) {
            1 -> {
                mIsCurrVideo = true
                mIsCurrVideoOrAudio = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)

                GlideUtil.loadIntoCustomTarget(this, mLessonInfo?.cover) {
                    largeIcon = Bitmap.createScaledBitmap(it, 80, 45, true)
                }
            }
            2 -> {
                mIsCurrVideo = false
                autoRotationUtil.disable()
                mIsCurrVideoOrAudio = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
            }
            3 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                mPPTExpand = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)

                autoRotationUtil.enable()   // PPT打开自动旋转
                autoRotationUtil.setNeedToggleOrientation(false)
            }
            else -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                binding.tbvLessonDetail.rightIv.setImageDrawable(null)
                autoRotationUtil.disable()
            }
        }
        // examType "2" makes questions pop up automatically during playback, and the line after
        // initMediaView also stops the user from dragging the seek bar.
        mShowExamDialog = lessonInfo.examType == "2"

        // The old media view must be destroyed first: getMediaView only reads the container's
        // first child, so a leftover view would be mistaken for the new one.
        clearMedia()
        initTabIndicat(lessonInfo)
        initMediaView(lessonInfo)
        getMediaView()?.setDraggable(lessonInfo.examType != "2")
    }

    override fun onStageCheckEntriesLoaded(entries: List<GrowthStageCheckEntry>) {
        mStageCheckEntries = entries
        // A user-closed strip or an empty list hides the entry area. Otherwise the rows are
        // rebuilt from scratch, one inflated item per entry.
        if (mStageCheckClosed || entries.isEmpty()) {
            binding.flStageCheckEntry.visibility = View.GONE
            return
        }
        binding.llStageCheckEntries.removeAllViews()
        entries.forEach { entry ->
            val view = layoutInflater.inflate(
                R.layout.item_growth_stage_check_entry,
                binding.llStageCheckEntries,
                false
            )
            // A null ability name shows as empty text.
            view.findViewById<TextView>(R.id.tv_stage_check_name).text = entry.config.abilityName.orEmpty()
            view.findViewById<TextView>(R.id.btn_stage_check_detail).setOnClickListener {
                openStageCheckDetail(entry.detail)
            }
            binding.llStageCheckEntries.addView(view)
        }
        binding.flStageCheckEntry.visibility = View.VISIBLE
    }

    /**
     * Opens the ability detail for the tapped entry with the signed-in user's id, name and
     * employee number plus fixed arguments. A missing user passes nulls.
     */
    private fun openStageCheckDetail(detail: AbilityCheckInfo?) {
        val user = UserContext.getUser()
        GrAbilityActivity.startThisActivity(
            this,
            detail,
            1,
            user?.userId,
            user?.userName,
            user?.empNum,
            0,
            "1"
        )
    }

    private fun isFullScreen(): Boolean {
        return mIsFullScreen == 3 || mIsFullScreen == 2
    }

    private fun initMediaView(lessonInfo: LessonInfo) {
        val mediaType = lessonInfo.lessonType
        val rb = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Height is fixed before any child is added, so the media view or pager is laid out at the
        // chosen size.
        setMediaContainerHeight(mediaType)
        //轮播图操作
        if (mediaType == 3 || mediaType == 6) {
            binding.tvLbGuide.visibility = View.VISIBLE
            binding.ivMediaLast.visibility = View.VISIBLE
            binding.ivMediaNext.visibility = View.VISIBLE
        } else {
            binding.tvLbGuide.visibility = View.GONE
            binding.ivMediaLast.visibility = View.GONE
            binding.ivMediaNext.visibility = View.GONE
        }
        // Types 1 and 2 get a LessonMediaView with notes hidden. The player reports back through
        // this activity's PlayerCallback methods.
        if (mediaType == 2 || mediaType == 1) {
            //媒体播放布局
            val mediaView = LessonMediaView(this)
            mediaView.setIsHideWriteNote(true)
            mediaView.setBackView(binding.tbvLessonDetail, imBar)
            mediaView.setMediaPlayListener(this)
            mediaView.changeMediaUi(mediaType)
            binding.flLessonContainer.addView(mediaView, rb)
            //examType为"2"时不设置进度
            if (lessonInfo.examType != "2") {
                //已看完则从头开始,否则从上次观看位置开始
                if (lessonInfo.videoTime != null && lessonInfo.videoTime > 0
                    && lessonInfo.watchLength >= lessonInfo.videoTime - 1
                ) {
                    mediaView.setMediaProgress(0)  //选择从头开始
                } else {
                    mediaView.setMediaProgress(lessonInfo.watchLength)  //上次学习位置
                }
            }
            // Off Wi-Fi without the mobile-data setting, initView isn't called here. The confirm
            // dialog's listener receives the media view and lesson instead.
            if (!NetworkUtils.isWifi(this) && !AppSetting.getInst().play4g()) {
                //弹窗提示
                if (mWifiTipsDialog == null) {
                    mWifiTipsDialog = CommonMsgDialog(this)
                }
                mWifiTipsDialog?.apply {
                    setCancelable(false)
                    setMsgContent("当前为非wifi网络,将使用流量播放")
                    setMsgListener(GrowthLessonDetailActivityInitMediaViewPlay4GConfirm(mediaView, lessonInfo))
                    if (!isShowing) {
                        show()
                    }
                }
            } else {
                mediaView.initView(lessonInfo)
            }
            if (mediaType == 1) {
                // Danmaku is set up only for type 1, using the user's name and employee number. A
                // missing employee number adds an empty string.
                mediaView.initDanmuku("${UserContext.getUser()?.userName} ${UserContext.getUser()?.empNum ?: ""}")
            }
            binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
            // Both branches use the same collapse threshold. Video keeps the header pinned, while
            // audio lets it scroll away.
            if (mediaType == 1) {
                //初始化高度
                mTitleRealHeight = mTitleHight + mStatBarHight
                setMediaHeaderEnableScrolled(false)
            } else {
                //初始化高度
                mTitleRealHeight = mTitleHight + mStatBarHight
                setMediaHeaderEnableScrolled(true)
            }
            binding.ablLessonDetail.setExpanded(true)
            //清空顶部标题
            binding.tbvLessonDetail.setTitleName(null)
        } else {
            //获取真实的title高度
            mTitleRealHeight = mTitleHight
            //状态栏颜色
            initStatusBar(false)
            binding.tbvLessonDetail.setPadding(0, 0, 0, 0)
            var mediaPics: List<String>? = null
            if (mediaType != 3 && mediaType != 6) {
                //非图片类型 申请这个高度
                val lp: ViewGroup.LayoutParams =
                    binding.flLessonContainer.getLayoutParams()
                // Lessons with no header media get a zero-height container, so only the black
                // title bar with the lesson title remains above the tabs.
                lp.height = 0
                binding.flLessonContainer.setLayoutParams(lp)
                //使用黑色背景
                binding.tbvLessonDetail.setBackgroundColor(Color.BLACK)
                binding.ablLessonDetail.setExpanded(true)
                setMediaHeaderEnableScrolled(true)
                //设置顶部标题
                binding.tbvLessonDetail.setTitleName(mLessonInfo?.title)
            } else {
                //初始化左右箭头
                if (mPdfLastDrawable == null) {
                    mPdfLastDrawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.icon_ld_last, null)
                }
                if (mPdfNextDrawable == null) {
                    mPdfNextDrawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.icon_ld_next, null)
                }
                binding.ivMediaLast.setImageDrawable(mPdfLastDrawable)
                binding.ivMediaNext.setImageDrawable(mPdfNextDrawable)
                //添加轮播图
                if (mHeaderPager == null) {
                    mHeaderPager = ViewPager(this)
                }
                binding.flLessonContainer.addView(mHeaderPager, rb)
                //使用透明背景
                binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                binding.tbvLessonDetail.setTitleName(null)
                if (mHeaderPagerAdapter == null) {
                    mHeaderPagerAdapter = LBImageAdapter(this)
                }
                mHeaderPager?.adapter = mHeaderPagerAdapter
                // PPT images come from pptPath with the header pinned open. Other image lessons
                // use lessonPath with the header free to scroll.
                if (isPptType()) {
                    setMediaHeaderEnableScrolled(false)
                    binding.ablLessonDetail.setExpanded(true)
                    // A comma-separated path list becomes one page per entry. Two entries set the
                    // guide text to 1/2, and a null path leaves mediaPics null, which shows 1/0.
                    mediaPics = lessonInfo.pptPath?.split(",")
                } else {
                    binding.ablLessonDetail.setExpanded(true)
                    setMediaHeaderEnableScrolled(true)
                    mediaPics = lessonInfo.lessonPath?.split(",")
                }
                mHeaderPagerAdapter?.completeExam(lessonInfo.examType == null)
                mHeaderPagerAdapter?.refreshImages(
                    mediaPics,
                    lessonInfo.id,
                    lessonInfo.completeTime
                )
                binding.tvLbGuide.text = "1/${mediaPics?.size ?: 0}"
                setMediaPicChange(mHeaderPager, mediaPics)
            }
        }
    }


    /**
     * Called by the player for full-screen changes. 2 is portrait full screen at real screen
     * height. 3 is landscape at height mScreenWidth, the short side once rotated. Anything else
     * returns to portrait at mMediaRealHeight and sets state 1.
     */
    override fun onScreenHandle(isFullScreen: Int) {
        val lp: android.view.ViewGroup.LayoutParams =
            binding.flLessonContainer.getLayoutParams()
        when (isFullScreen) {
            2 -> {
                initStatusBar(true)
                lp.height = mScreenHeight
                binding.tbvLessonDetail.showStatusBar()
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                autoRotationUtil?.isFullScreen = true

                mIsFullScreen = 2
            }
            3 -> {
                initStatusBar(true)
                lp.height = mScreenWidth
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                autoRotationUtil?.isFullScreen = true

                mIsFullScreen = 3
            }
            else -> {
                initStatusBar(false)
                lp.height = mMediaRealHeight
                this@GrowthLessonDetailActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                autoRotationUtil?.isFullScreen = false

                mIsFullScreen = 1
            }
        }
        binding.flLessonContainer.setLayoutParams(lp)
    }

    override fun isClickSwitchOrientationButton() {
        // A button-driven orientation change is marked so the rotation util can tell it from a
        // sensor rotation.
        autoRotationUtil?.clickSwitchProtect = true
    }

    /**
     * Playback is ready, so study time starts counting. Only wider-than-tall video enables sensor
     * rotation with toggling. For example, 1920x1080 enables it and 720x1280 does not.
     */
    override fun onPrepared() {
        presenter?.timeSwitch(true)
        if (mIsCurrVideo) {
            if (getMediaView()?.getPlayerWidth() ?:0 > getMediaView()?.getPlayerHeight() ?: 0) {
                autoRotationUtil?.enable()
                autoRotationUtil?.setNeedToggleOrientation(true)
            }
        }
    }

    /**
     * Builds the bottom tabs. The fragment and title lists are filled separately, so they can
     * differ in length.
     */
    private fun initTabIndicat(info: LessonInfo) {
        val pptPath = info.pptPath
        val listFragment = arrayListOf<Fragment>()
        val listTitle = arrayListOf<String>()

        // Despite its name, this local is true for lesson types 1 and 2. Only those types count a
        // ppt path as material.
        val isPptType = info.lessonType == 1 || info.lessonType == 2
        val hasPpt = isPptType && !pptPath.isNullOrEmpty()
        val hasData = hasPpt || !info.annexUrl.isNullOrEmpty() || !info.annexName.isNullOrEmpty()
        val hasTest = info.isEvaluation == "1" && !info.courseId.isNullOrEmpty()
        val hasCourseCatalogue = info.courseLessonCount > 1

        lessonBriefFragment = GrowthLessonBriefFragment.getInstance(info)

        // With evaluation: brief, optional PPT, then evaluate. For example, no material gives two
        // pages titled with the brief and evaluate labels.
        if (hasTest) {//评价
            listFragment.add(lessonBriefFragment)
            listTitle.add("简介")
            if (hasData) {//有资料
                listFragment.add(createAttachmentFragment(pptPath, info))
                listTitle.add("PPT")
            }
            listFragment.add(LessonEvaluateFragment.getInstance(info.id, info.courseId, info.cover, info.courseTitle,info.synopsis))
            listTitle.add("评价")
        }else if (hasCourseCatalogue){//是否有资料目录
            listFragment.add(lessonBriefFragment)
            if (hasData) {//有资料
                listFragment.add(createAttachmentFragment(pptPath, info))
                listTitle.add("目录")
                listTitle.add("PPT")
            }
        } else if (hasData) {//有资料
            listFragment.add(createAttachmentFragment(pptPath, info))
        } else {
            listFragment.add(lessonBriefFragment)
        }

        // With no titles the indicator is hidden, and the lone page (brief or attachment) shows
        // without tabs.
        if (listTitle.size == 0){
            binding.midLessonDetail.visibility = View.GONE
        }else{
            binding.midLessonDetail.visibility = View.VISIBLE
        }

        // A new adapter is made on each lesson load, serving the fragments built above.
        binding.vpLessonDetail.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = listFragment.size

            override fun createFragment(position: Int) = listFragment[position]
        }
        //导航栏
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        if (mIndicatorAdapter == null) mIndicatorAdapter = LessonIndicatorAdapter()
        mIndicatorAdapter?.addData(listTitle)
        commonNavigator.adapter = mIndicatorAdapter
        // A tapped tab moves the ViewPager2, and bindAdapter sends swipes back to the indicator,
        // keeping both in step.
        mIndicatorAdapter?.setIndicatorListener {
            binding.vpLessonDetail.currentItem = it
        }
        binding.midLessonDetail.navigator = commonNavigator
        mTabSize = listTitle.size
        bindAdapter(binding.midLessonDetail, binding.vpLessonDetail)
    }

    private fun createAttachmentFragment(pptPath: String?, info: LessonInfo): Fragment =
        LessonDataFragment.getInstance(
            pptPath,
            info.lessonType,
            info.annexUrl,
            info.annexName
        )

    /**
     * Picks mMediaRealHeight by type and applies it to the header container. Video uses the
     * minimum and first resets the player to portrait, audio uses the maximum, and any other
     * non-document type uses the minimum.
     */
    private fun setMediaContainerHeight(type: Int) {
        binding.flLessonContainer.layoutParams.let {
            when (type) {
                1 -> {      // 视频
                    mMediaRealHeight = mMediaMinHeight
                    getMediaView()?.setScreenHandleToPortrait()
                }
                2 -> {      // 音频
                    mMediaRealHeight = mMediaMaxHeight
                }
                3 -> {      // 文档
                    // 获取图片的最小高度
                    var minImgHeight = 0
                    val pptPath = mLessonInfo?.pptPath
                    val imgRatioList = pptPath?.split(",")
                    // With no pptPath entries the document header falls back to the minimum
                    // height.
                    if (imgRatioList.isNullOrEmpty()) {
                        minImgHeight = mMediaMinHeight
                    } else {
                        imgRatioList.forEach { ratio ->
                            if (!TextUtils.isEmpty(ratio)) {
                                // Each entry's width and height parameters give its height at full
                                // screen width. The smallest height wins, and entries missing
                                // either value are skipped.
                                val params = UrlUtil.parseParams(ratio)
                                val width = params["width"]
                                val height = params["height"]
                                if (width != null && height != null) {
                                    // For example, width 1600 and height 900 on a 1080 px screen
                                    // give 1080*900/1600 = 607.
                                    val imgHeight = mScreenWidth * height / width
                                    //判断高度是否够小
                                    if (minImgHeight == 0) {
                                        minImgHeight = imgHeight
                                    } else if (imgHeight < minImgHeight) {
                                        minImgHeight = imgHeight
                                    }
                                }
                            }
                        }
                        // The result is clamped into [mMediaMinHeight, mMediaMaxHeight]. With the
                        // 604/679 limits, 607 stays, 500 becomes 604 and 900 becomes 679.
                        if (minImgHeight > mMediaMaxHeight) {//图片高度大于最大高度
                            minImgHeight = mMediaMaxHeight
                        }
                        if (minImgHeight < mMediaMinHeight) {//图片高度小于最小高度
                            minImgHeight = mMediaMinHeight
                        }
                    }
                    mMediaRealHeight = minImgHeight
                }
                else -> {
                    mMediaRealHeight = mMediaMinHeight
                }
            }
            it.height = mMediaRealHeight
            binding.flLessonContainer.layoutParams = it
        }

    }



    // 显示视频设置
    private fun videoDialogShow() {
        // The dialog is created once. Its listener is set again on every show so callbacks see the
        // current state.
        if (videoDialog == null) {
            videoDialog = VideoSettingDialog(this).apply {
                setWriteMoteHide()
            }
        }
        videoDialog?.setCourseType(mLessonInfo?.lessonType)
        videoDialog?.setSettingListener(object : VideoSettingDialog.VideoCallback {
            // Switching to the video UI re-enables rotation for wide video. It pins the header
            // only while video is actually playing, then resizes and redraws as type 1.
            override fun settingVideo() {
                mIsCurrVideo = true
                if ((getMediaView()?.playerWidth ?: 0) > (getMediaView()?.playerHeight ?: 0)) {
                    autoRotationUtil.enable()
                    autoRotationUtil.setNeedToggleOrientation(true)
                }
                if (getMediaView()?.run { this.isPlaying && mIsCurrVideo } == true) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
                setMediaContainerHeight(1)
                getMediaView()?.changeMediaUi(1)
            }

            // Switching to the audio UI turns rotation off, frees the header to scroll, and
            // resizes to the audio height.
            override fun settingAudio() {
                mIsCurrVideo = false
                autoRotationUtil.disable()
                setMediaHeaderEnableScrolled(true)
                setMediaContainerHeight(2)
                getMediaView()?.changeMediaUi(2)
            }

            override fun shareCourse() {
                shareCourseShow()
            }

            override fun settingRate() {
                rateDialogShow()
            }

            override fun settingNote() {
            }
        })
        // Current playback rate is read from the player after showing, so the dialog displays the
        // rate in use.
        if (!videoDialog!!.isShowing) {
            videoDialog?.show()
            videoDialog?.changeMedia(mIsCurrVideo)
            mRate = getMediaView()?.videoPlayRate
            mRate?.let { videoDialog?.setRateInfo(it) }
        }
    }

    // 视频播放速率对话框显示
    private fun rateDialogShow() {
        if (rateDialog == null)
            rateDialog = RateSettingDialog(this)
        rateDialog?.setRateSettingListener(object : RateSettingDialog.RateCallback {
            override fun closeRateView() {
                // Closing the rate view also closes the settings dialog under it.
                if (videoDialog != null && videoDialog!!.isShowing) videoDialog?.dismiss()
            }

            override fun setVideoRate(rate: Float?) {
                // A null rate is stored but not applied to the player.
                mRate = rate
                mRate?.run { getMediaView()?.selectRate(this) }
            }
        })
        if (!rateDialog!!.isShowing) {
            rateDialog?.show()
            mRate?.let { rateDialog?.setTextRate(it) }
        }
        // When the rate dialog closes, a still-open settings dialog is updated with the new rate.
        rateDialog?.setOnDismissListener {
            videoDialog?.let {
                if (it.isShowing)
                    videoDialog?.setRateInfo(mRate)
            }
        }
    }

    /** 分享课程 */
    private fun shareCourseShow() {
        // Without lesson info, sharing stops here. shareFlag "0" picks the lessons share page, and
        // any other value picks the purchase-and-exchange page.
        var shareUrl =
            if (mLessonInfo == null) {
                return
            } else {
                when (mLessonInfo!!.shareFlag) {
                    "0" -> "PaseShare/LessonsShare.html?courseId="
                    else -> "bonusMall/PurchaseAndExchangeShare.html?courseId="
                }
            }

        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog2(this)
        }

        val name = UserContext.user?.userName
        val userId = AppSetting.inst.userId
        val title = "$name 向你推荐了《${mLessonInfo?.title}》，快来一起学习吧~"

        // The page path replaces the hyzxapi/ segment of Constants.BASE_URL. The course id is
        // appended right after courseId=, then unit, user, lecturer and lesson ids. A null value
        // is written as the text null by the string templates.
        shareUrl = Constants.BASE_URL.replace("hyzxapi/", shareUrl, false) +
                "${mLessonInfo?.courseId}" +
                "&unitId=${AppSetting.inst.unitId}" +
                "&userId=$userId" +
                "&lecturerId=${mLessonInfo?.lecturerId}" +
                "&lessonId=${mLessonInfo?.id}"

        mShareDialog?.setWxShareTitle(title)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(shareUrl)
        mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover)
        mShareDialog?.setShareListener(object : ShareCourseDialog2.InvateCallback {
            override fun shareToWeixin() {
                donwLoadCover(0)
            }

            override fun shareToTimeline() {
                donwLoadCover(1)
            }

            override fun shareToDynamic() {
                val bundle = Bundle()
                bundle.putString("courseId", mLessonInfo?.courseId)
                bundle.putString("courseTitle", mLessonInfo?.courseTitle)
                bundle.putString("courseCover", mLessonInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@GrowthLessonDetailActivity, bundle)
            }

            override fun shareToLittleClass() {
                // rightType "2" shows the failure dialog instead of the class list.
                if (mLessonInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(
                        this@GrowthLessonDetailActivity,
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

            override fun shareToFeishu() {
                shareFeishu()
            }
        })
        if (mShareDialog?.isShowing == false) {
            mShareDialog?.show()
        }
    }

    /**
     * Shows a share-failed message in the class share dialog. A successful push closes this
     * activity, and a failed one only closes the dialog.
     */
    fun noShare() {
        if (shareDialog == null){
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback{
            override fun pushCourse(success: Boolean) {
                if (success){
                    this@GrowthLessonDetailActivity.finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        if (!shareDialog!!.isShowing){
            shareDialog?.show()
            shareDialog?.showShareInfo(false,"分享失败")
        }
    }

    /**
     * Scene 0 comes from shareToWeixin and 1 from shareToTimeline. The cover thumbnail is built in
     * the background before the dialog shares.
     */
    private fun donwLoadCover(scene: Int) {
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // Glide's downloadOnly(...).get() blocks until the file is ready, so it runs on a new
        // single-thread executor rather than the UI thread.
        Executors.newSingleThreadExecutor().submit {
            val target = Glide.with(this@GrowthLessonDetailActivity).load(mLessonInfo?.cover)
                .downloadOnly(500, 500)
            try {
                val thumbBmp =
                    target.get().let {
                            if (it.exists()) {
                                val thumb =
                                    BitmapFactory.decodeFile(it.absolutePath)
                                if (thumb != null) {
                                    // The decoded cover is scaled to 100x100. An unreadable or
                                    // missing file gives a null thumbnail, which is still passed
                                    // on.
                                    Bitmap.createScaledBitmap(thumb, 100, 100, true).apply {
                                        // the scaled bitmap may be the source itself
                                        if (this !== thumb) {
                                            thumb.recycle()
                                        }
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                // Views, dialogs and the presenter are touched only back on the UI thread. The
                // share is recorded twice with the presenter and counted locally.
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(scene, thumbBmp)
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            } catch (e: java.lang.Exception) {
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
        Executors.newSingleThreadExecutor().submit {
            try {
                // Nothing is prepared in the background here; the work is posted straight to the
                // UI thread, which calls shareWork and records the share.
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            } catch (e: java.lang.Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    //飞书
    private fun shareFeishu() {
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit {
            try
            {
                val thumbBmp =
                    Glide.with(this@GrowthLessonDetailActivity).load(mLessonInfo?.cover)
                        .downloadOnly(500, 500).get().run {
                            if (exists()) {
                                val thumb = BitmapFactory.decodeFile(absolutePath)
                                if (thumb != null) {
                                    // Unlike the 100x100 thumbnail used for the other share
                                    // targets, this one goes through
                                    // ResourceLoader.scaleToMaxSidePreservingAspect with 240, and
                                    // the decoded source is recycled when a new bitmap came back.
                                    ResourceLoader.scaleToMaxSidePreservingAspect(thumb, 240).apply {
                                        if (this !== thumb) {
                                            thumb.recycle()
                                        }
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareFeishu(thumbBmp)
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            }
            catch (e: java.lang.Exception)
            {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }


    /**
     * Playback is paused and the screen returned to portrait before the punch dialog is queued, so
     * the dialog doesn't open over a running landscape video.
     */
    override fun punchSuccess() {
        val mediaView = getMediaView()
        mediaView?.run {
            pauseMedia()
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    /** 点播考试 */
    override fun initVideoExam(exams: List<ExamInfo>?) {
        mRealExamData = exams
        if (mExamInfo == null) {
            mExamInfo = LinkedHashMap()
        } else {
            mExamInfo?.clear()
        }
        mExamTotal = 0
        exams?.run {
            forEach {
                mExamInfo?.put(it.examTime, it.vidoExamListRespVoList)
                mExamTotal += it.vidoExamListRespVoList?.size ?: 0
            }
        }
    }

    override fun setVideoExamAssessment(assessment: Assessment?) {
        this.assessment = assessment
    }

    /**
     * 提交考试成功
     * @param data 考试结果
     */
    override fun commitExaSuccess(data: ExamResult?) {
        // Success ends the exam: submit, progress and signing flags reset and the screen-switch
        // hook is removed.
        mVideoExamSubmitting = false
        mVideoExamInProgress = false
        mVideoExamSignStarted = false
        ExamScreenSwitchDelegate.unregister()
        if (mExamDialog != null && mExamDialog!!.isShowing) {
            mExamDialog?.dismiss()
        }
        // 自动交卷时记录交卷时间
        val submitTime: String?
        if (mVideoExamLocked.get()) {
            submitTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            if (data != null) {
                data.autoSubmit = true
                if (data.autoSubmitReason.isNullOrEmpty()) {
                    data.autoSubmitReason = mVideoExamAutoSubmitReason
                }
            }
        } else {
            submitTime = null
        }
        // Released only after a successful submit, so a failed auto-submit stays locked and its
        // retry still counts as auto.
        mVideoExamLocked.set(false)
        if (mExamResultDialog == null) {
            mExamResultDialog = ExamResultDialog(this)
        }
        if (mExamResultDialog?.isShowing != true) {
            mExamResultDialog?.show()
        }
        mExamResultDialog?.initExamData(data, mLessonInfo?.title, submitTime)
        // Playback continues once the user closes the result.
        mExamResultDialog?.setOnDismissListener { getMediaView()?.resumeMedia() }
        // For resultType 0 or 1, no more questions pop up, completion is broadcast, examType "2"
        // becomes "1" locally, and seek dragging is re-enabled.
        if (data?.resultType == 0 || data?.resultType == 1) {
            mShowExamDialog = false
            LiveEventBus.get().with("lesson_study_complete").post(Any())
            if (mLessonInfo?.examType == "2") {
                mLessonInfo?.examType = "1"
            }
            getMediaView()?.setDraggable(true)
        }
    }

    /**
     * 提交考试失败
     */
    override fun commitExamFailed() {
        // Clearing the submitting flag lets the retry button call commitExam again. The label says
        // whether the retry is the auto-submit.
        mVideoExamSubmitting = false
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.showSubmitRetry(
                if (mVideoExamLocked.get()) "重新提交自动交卷" else "重新提交"
            )
        }
    }

    /**
     * 弹幕发送回调
     * @param watchLength 观看时长
     */
    override fun onDanmuSend(watchLength: Int) {
        // The sent text goes to the presenter with the watch length and is also added to the
        // player at once with type 1, while server danmaku arrive with type 0.
        if (mDanmuSendDialog == null) {
            mDanmuSendDialog = DanmuCommentDialog(this)
        }
        mDanmuSendDialog?.setDanmuSendListener(object : DanmuCommentDialog.DanmuSendCallback {
            override fun onSendDanmuCallback(comment: String) {
                presenter?.sendDanmu(mLessonInfo?.id, comment, watchLength)
                val lessonComment = LessonComment()
                lessonComment.text = comment
                getMediaView()?.addDanmaku(lessonComment, 1)
            }
        })
        if (mDanmuSendDialog?.isShowing != true) {
            mDanmuSendDialog?.show()
        }
        mDanmuSendDialog?.clearSendText()
    }

    /**
     * 获取弹幕成功
     * @param danmu 弹幕信息
     */
    override fun getDanmuSuccess(danmu: LessonComment?) {
        // Server danmaku are only drawn in landscape, which matches onPlayingCallback fetching
        // them only then.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getMediaView()?.addDanmaku(danmu, 0)
        }
    }

    /**
     * 暂停播放
     */
    override fun reportCurrentTime() {
        getMediaView()?.pauseMedia()
    }

    /**
     * 视频播放开始
     */
    override fun onStartPlay() {
        if (StackActivitys.getInstance()?.isTopActivity(this) == true) {
            presenter?.timeSwitch(true)
            presenter?.startTimeDown(
                mLessonInfo?.videoTime,
                mLessonInfo?.watchTime ?: 0L
            )
        }else{
            getMediaView()?.apply {
                if (isPlaying){
                    pauseMedia()
                }
            }
        }
    }

    /**
     * 视频缓冲
     */
    override fun onLoading() {
        // Buffering pauses the study timer. onLoadingEnd restarts it only if the player is
        // actually playing.
        getMediaView()?.apply {
            presenter?.timeSwitch(false)
        }
    }

    /**
     * 缓冲结束，开始播放
     */
    override fun onLoadingEnd() {
        getMediaView()?.apply {
            if (isPlaying) {
                presenter?.timeSwitch(true)
            }
        }
    }

    /**
     * 视频播放回调
     * @param currentTime 当前时间
     * @param currentMils 当前毫秒数
     * @param totalTime 视频总时长
     */
    override fun onPlayingCallback(currentTime: String?, currentMils: Int, totalTime: Int) {
        //拉取弹幕
        if (isVideoType()) {
            val configuration = resources.configuration
            getMediaView()?.apply {
                if (isDanmukuOpen && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    presenter?.getVideoDanmuku(mLessonInfo?.id, currentMils)
                }
            }
        }
        //考试
        showExamDialog(currentTime)
    }

    /**
     * 视频播放暂停
     * @param watchLength 总观看时长
     */
    override fun onPausePlay(watchLength: Int) {
        // Pausing lets the header collapse again, stops the timer and reports getWatchLength for
        // the lesson.
        setMediaHeaderEnableScrolled(true)
        presenter?.timeSwitch(false)
        presenter?.reportTime(
            mLessonInfo?.id,
            getWatchLength(),
            mLessonInfo?.isSchool,
            mLessonInfo?.lecturerId,
            mGrowsId
        )
    }

    /**
     * 视频恢复播放
     */
    override fun onResumePlay() {
        presenter?.timeSwitch(true)
    }

    /**
     * 定时上传播放状态
     */
    override fun reportHeartTime() {
        // A report is sent only when a media view exists to give a seek-bar progress.
        val progress = getMediaView()?.seekBarProgress
        if (progress?.toInt() != null) {
            presenter?.reportTime(
                mLessonInfo?.id,
                getWatchLength(),
                mLessonInfo?.isSchool,
                mLessonInfo?.lecturerId,
                mGrowsId
            )
        }
    }

    /**
     * 完成课程
     * @param lessonId 课程id
     */
    override fun completeLessonSuccess(lessonId: String?) {
        // Marks the lesson completed locally, refreshes the exam button, and posts both the
        // completion event and an empty ExamResult on growth_intr_suc.
        mLessonInfo?.lessonStudyStatus = LessonStudyStatus.STUDY_COMPLETED
        binding.growthLessonView.initStartExamBtn(mLessonInfo)
        LiveEventBus.get().with("lesson_study_complete").post(Any())
        LiveEventBus.get().with("growth_intr_suc").post(ExamResult())
    }

    /**
     * 获取观看时长
     * @return 观看时长
     */
    override fun getWatchLength(): Long {
        // The player's value is used unless it is null or 0, in which case the lesson's stored
        // watchLength is used. For example, player 0 and lesson 120 returns 120, and neither
        // present returns 0.
        var watchLength = getMediaView()?.watchLength
        if (watchLength == 0L || watchLength == null) {
            watchLength = mLessonInfo?.watchLength ?: 0L
        }
        return watchLength!!
    }

    /**
     * 视频播放结束
     * @param watchLength 总观看时长
     */
    override fun onEndPlay(watchLength: Int) {
        setMediaHeaderEnableScrolled(true)
        presenter?.timeSwitch(false)
        presenter?.reportTime(
            mLessonInfo?.id,
            getWatchLength(),
            mLessonInfo?.isSchool,
            mLessonInfo?.lecturerId,
            mGrowsId
        )
        // After reporting, the presenter picks the next lesson from the brief fragment's page
        // lessons.
        presenter?.autoPlayNextLesson(lessonBriefFragment.getPageLessons(), null)
    }

    /**
     * 视频播放失败
     */
    override fun onErrorPlay() {
        presenter?.timeSwitch(false)
    }

    /**
     * 显示考试
     * @param time 当前播放时间
     */
    private fun showExamDialog(time: String?) {
        //考试
        if (mExamCurrentTime != time) {
            if (mShowExamDialog && !isFinishing) {
                // The question list is looked up by exact time string, so only ticks matching an
                // examTime key open an exam.
                val info = if (mExamInfo != null) mExamInfo!![time] else null
                if (info != null) {
                    getMediaView()?.pauseMedia()
                    // With an anti-cheating rule, the rules must be confirmed before the first
                    // exam. After one confirmation, later time points open directly.
                    if (hasVideoAntiCheatingRule() && !mVideoExamRuleConfirmed) {
                        showVideoExamRuleDialog(info, time)
                    } else {
                        showExamDialogNow(info, time)
                    }
                }
            }
        }
    }

    /**
     * 是否开启作弊规则
     * @return true如果开启了切屏或截屏自动交卷
     */
    private fun hasVideoAntiCheatingRule(): Boolean {
        return assessment?.autoSubmitOnScreenSwitch == 1 || assessment?.autoSubmitOnScreenCapture == 1
    }

    /**
     * 显示视频考试说明
     * @param info 考试信息
     * @param time 开始考试时间
     */
    private fun showVideoExamRuleDialog(info: List<ExamAnswerInfo>, time: String?) {
        // No assessment means no rules to show, and the exam isn't opened either.
        val assessment = assessment ?: return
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

            override fun onCancel() {
                // Declining records the time as handled so the same point won't prompt again, then
                // resumes playback without an exam.
                mVideoExamRuleConfirmed = false
                mVideoExamInProgress = false
                mExamCurrentTime = time
                getMediaView()?.resumeMedia()
            }
        })
        dialog.show()
    }

    /**
     * 显示视频弹出考试
     */
    private fun showExamDialogNow(info: List<ExamAnswerInfo>, time: String?) {
        // A landscape video is turned back to portrait at video height with danmaku closed before
        // the exam dialog appears.
        if (isVideoType() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setMediaContainerHeight(1)
            getMediaView()?.closeDanmu()
        }

        if (mExamDialog == null) {
            mExamDialog = ExamVideoDialog(this)
        }
        mExamDialog?.setExamListener(this)
        if (mExamDialog?.isShowing != true) {
            mExamDialog?.show()
        }
        // Closing the exam dialog in any way removes the screenshot and capture listeners.
        mExamDialog?.setOnDismissListener { stopVideoExamCaptureListener() }
        mVideoExamInProgress = true
        // The screen-switch hook is registered only if the assessment asks for it. The capture
        // hooks check their own flag.
        if (assessment?.autoSubmitOnScreenSwitch == 1) {
            ExamScreenSwitchDelegate.register(mVideoScreenSwitchCallback)
        }
        registerVideoExamCaptureListener()
        mExamDialog?.setExamInfo(info, mExamTotal, mRealExamData, time)
        mExamCurrentTime = time
    }

    private fun registerVideoExamCaptureListener() {
        if (assessment?.autoSubmitOnScreenCapture != 1) {
            return
        }
        // Only one set of capture listeners is kept. A second exam point while they are still
        // registered adds none.
        if (mVideoScreenCaptureMonitor != null || mVideoScreenManager != null) {
            return
        }
        // Two sources watch for captures: the AndroidScreenCaptureMonitor lambda and
        // ScreenShotListenManager calling onShot. Both lead to the same trigger.
        mVideoScreenCaptureMonitor = AndroidScreenCaptureMonitor(this) {
            triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
        }.also(AndroidScreenCaptureMonitor::register)
        mVideoScreenManager = ScreenShotListenManager.get(this)
                .also { manager -> manager.addScreenShotListener(this) }
    }

    private fun stopVideoExamCaptureListener() {
        mVideoScreenManager?.removeScreenShotListener(this)
        mVideoScreenCaptureMonitor?.unregister()
        mVideoScreenManager = null
        mVideoScreenCaptureMonitor = null
    }

    /**
     * compareAndSet lets only the first trigger through. For example, a screen switch and a
     * screenshot close together submit once, and the second returns here.
     */
    private fun triggerVideoExamAutoSubmit(reason: String) {
        if (isFinishing || !mVideoExamInProgress || mVideoExamSubmitting || !mVideoExamLocked.compareAndSet(false, true)) {
            return
        }
        mVideoExamAutoSubmitReason = reason
        // Listeners stop before submitting so further captures can't fire again during the
        // request.
        stopVideoExamCaptureListener()
        mExamDialog?.showSubmitting()
        submitVideoExamAuto()
    }

    private fun submitVideoExamAuto() {
        commitExam(null, mVideoExamAutoSubmitReason)
    }

    private fun startVideoExamSign() {
        if (mVideoExamSignStarted) {
            return
        }
        mVideoExamSignStarted = true
        // Request code 1001 is what onActivityResult matches to get the signature path.
        val signIntent = Intent(this, AbilitySignActivity::class.java)
        signIntent.putExtra("signFrom", 1)
        startActivityForResult(signIntent, 1001)
    }

    // 监听截屏
    override fun onShot(imagePath: String?) {
        triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
    }

    override fun showExamFeedDialog(item: ExamAnswerInfo) {
        if (mFeedBackDialog == null) {
            mFeedBackDialog = ExamFeedbackDialog(this)
        }
        mFeedBackDialog?.run {
            setExamListener(object : ExamFeedbackDialog.ExamFeedCallback {
                override fun commitFeedCallback(errorType: String?, errorMsg: String?) {
                    presenter?.examFeedBack(item.paperId, item.examType, item.id, errorMsg, errorType)
                }
            })
            if (!isShowing) {
                show()
                resetFeedInfo()
            }
        }
    }

    override fun feedBackSuccess() {
        if (mFeedBackDialog?.isShowing == true) {
            mFeedBackDialog?.dismiss()
        }
    }

    /**
     * The exam dialog's submit action. Once locked, it only retries the auto-submit, and only when
     * no submit is pending. Otherwise lessons with isSign "1" sign first.
     */
    override fun examVideoCallback() {
        if (mVideoExamLocked.get()) {
            if (!mVideoExamSubmitting) submitVideoExamAuto()
            return
        }
        // 课程学习中部分练习也需要签名
        if (mLessonInfo?.isSign == "1") {
            startVideoExamSign()
        } else {
            commitExam(null, null)
        }
    }

    private fun commitExam(signPath: String?, autoSubmitReason: String?) {
        // A second submit while one is pending is dropped.
        if (mVideoExamSubmitting) {
            return
        }
        mVideoExamSubmitting = true
        presenter?.commitExamAnswer(mExamInfo, signPath, autoSubmitReason)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1001 == requestCode) { // 签名返回
            // Once locked, only a successful signature resumes the auto-submit. Anything else
            // clears the submitting flag and offers a retry.
            mVideoExamSignStarted = false
            val path = data?.getStringExtra("signPath")
            if (mVideoExamLocked.get()) {
                if (resultCode == Activity.RESULT_OK && !path.isNullOrEmpty()) {
                    commitExam(path, mVideoExamAutoSubmitReason)
                } else {
                    mVideoExamSubmitting = false
                    mExamDialog?.showSubmitRetry("重新提交自动交卷")
                }
                return
            }
            // For a normal submit, a cancelled signature does nothing, and an OK result without a
            // path shows a toast and doesn't submit.
            if (resultCode == Activity.RESULT_OK) {
                if (path.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请先签名后再提交成绩")
                } else {
                    commitExam(path, null)
                }
            }
        }
    }

    override fun continueLearn() {
        // Playback doesn't resume while the unfinished-exam dialog is showing.
        if (mUnFinishDialog != null && mUnFinishDialog!!.isShowing) return
        getMediaView()?.resumeMedia()
    }

    /** 暂停课程媒体并释放练习音频。 */
    private fun pauseExamAudio() {
        getMediaView()?.pauseMedia()
        mAudioPlayer?.let {
            if (it.isPlaying) it.pause()
            // A released MediaPlayer can't be reused, so the field is cleared and playAudio
            // creates a new one.
            it.release()
            mAudioPlayer = null
        }
    }

    // 练习音频播放
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        if (isPlaying && null != mAudioUrl && mAudioUrl == audioUrl) {
            mAudioPlayer!!.start()
            return
        }
        if (!isPlaying && mAudioPlayer!!.isPlaying) {
            if (null != mAudioUrl && mAudioUrl == audioUrl) {
                mAudioPlayer!!.pause()
            } else {
                mAudioPlayer?.stop()
            }
            return
        }
        mAudioUrl = audioUrl
        // The url is stored before this check, so an empty url also replaces the remembered one.
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            // If reset or setDataSource throws, the player is released and replaced with a new one
            // for the same url.
            mAudioPlayer?.release()
            mAudioPlayer = null
            mAudioPlayer = MediaPlayer().apply {
                setDataSource(audioUrl)
            }
        }
        mAudioPlayer?.setOnPreparedListener {
            it.start()
        }
        mAudioPlayer?.prepareAsync()
    }

    override fun stopPlayAudio() {
        if (mAudioPlayer != null) {
            if (mAudioPlayer!!.isPlaying) {
                mAudioPlayer?.stop()
            }
        }
    }

    override fun showVideo(videoUrl: String?, shareView: View) {
        stopPlayAudio()
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        // Shares the tapped view with VideoDetailActivity under the transition name videoCover.
        val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover")
        startActivity(intent, optionsCompat.toBundle())
    }

    override fun exitExam() {
        // Leaving the exam removes both hooks and closes the dialog. No more questions pop up for
        // this lesson, and seeking is allowed again.
        mVideoExamInProgress = false
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mExamDialog != null && mExamDialog!!.isShowing) {
            mExamDialog?.dismiss()
        }
        mShowExamDialog = false
        // 练习结束后允许拖拽
        getMediaView()?.setDraggable(true)
    }

    /**
     * Shown when the user tries to seek; playback pauses. On dismiss it resumes only if no exam
     * dialog is open.
     */
    override fun onDragSeekBar() {
        if (mUnFinishDialog == null) mUnFinishDialog =
                ExamUnfinishDialog(this)
        if (!mUnFinishDialog!!.isShowing) {
            mUnFinishDialog?.show()
            getMediaView()?.pauseMedia()
        }
        mUnFinishDialog?.setOnDismissListener { dialog ->
            if (mExamDialog?.isShowing != true) {
                getMediaView()?.resumeMedia()
            }
        }
    }

    private fun clearMedia() {
        if (binding.flLessonContainer.childCount > 0) {
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                // The timer stops before the view is destroyed, and the container is emptied for
                // the next header.
                if (isVideoType() || isAudioType()) presenter?.timeSwitch(false)
                view.onDestroy()
            }
            binding.flLessonContainer.removeAllViews()
        }
    }

    /**
     * Only the container's first child is checked, so an image pager or an empty header returns
     * null and media calls on it do nothing.
     */
    private fun getMediaView(): LessonMediaView? {
        if (binding.flLessonContainer.childCount > 0) {
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                return view
            }
        }
        return null
    }

    private fun setMediaPicChange(vpMedia: ViewPager?, foldImgs: List<String>?) {
        vpMedia ?: return
        binding.ivMediaLast.setOnClickListener {
            // The arrows move only within range. For example, with 3 images on page 2, next
            // targets 3, which is not below 3, so nothing happens.
            if (null != foldImgs && vpMedia.currentItem - 1 >= 0 && vpMedia.currentItem - 1 < foldImgs.size) {
                vpMedia.currentItem = vpMedia.currentItem - 1
            }
        }
        binding.ivMediaNext.setOnClickListener {
            if (null != foldImgs && vpMedia.currentItem + 1 >= 0 && vpMedia.currentItem + 1 < foldImgs.size) {
                vpMedia.currentItem = vpMedia.currentItem + 1
            }
        }
        vpMedia.addOnPageChangeListener(GrowthLessonDetailActivitySetMediaPicChangePageListener(foldImgs, this))
        vpMedia.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The arrows depend on the page: first page hides last, final page hides next. A
            // single image hides the guide text.
            override fun onPageSelected(position: Int) {
                if (null == foldImgs) return
                var tvMedia = binding.tvLbGuide
                tvMedia.visibility = View.VISIBLE
                if (foldImgs.size <= 1) {
                    tvMedia.visibility = View.GONE
                } else {
                    if (position == 0) {
                        binding.ivMediaLast.visibility = View.GONE
                        binding.ivMediaNext.visibility = View.VISIBLE
                    } else if (position == foldImgs.size - 1) {
                        binding.ivMediaLast.visibility = View.VISIBLE
                        binding.ivMediaNext.visibility = View.GONE
                    } else {
                        binding.ivMediaLast.visibility = View.VISIBLE
                        binding.ivMediaNext.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * ViewPager2 scroll and selection events are forwarded to the MagicIndicator so swipes move
     * the tab marker.
     */
    private fun bindAdapter(indicator: MagicIndicator?, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator?.onPageSelected(position)
            }
        })
    }

    companion object {
        /**
         * Normal entry: lesson id, course title, growth id, barrier type and the growcourse list
         * that openPaperInfo passes on.
         */
        fun startThisActivity(
            context: Context, lessonId: String?, courseTitle: String? = null
            , growsId: String? = null, courseIds: ArrayList<GrowthIntr>? = null,barrierType: String? = null
        ) {
            val intent = Intent(context, GrowthLessonDetailActivity::class.java)
            intent.putExtra("lessonId", lessonId)
            intent.putExtra("courseTitle", courseTitle)
            intent.putExtra("growsId", growsId)
            intent.putExtra("barrierType", barrierType)
            intent.putParcelableArrayListExtra("growcourse", courseIds)
            context.startActivity(intent)
        }

        /**
         * Starts with no lessonId. The system and isDayStudy values reach the presenter through
         * setDayStudyInfo before the first lesson request.
         */
        fun startStudyActivity(context: Context, system: String, isDayStudy: String = "1") {
            val intent = Intent(context, GrowthLessonDetailActivity::class.java)
            intent.putExtra("system", system)
            intent.putExtra("isDayStudy", isDayStudy)
            context.startActivity(intent)
        }

        fun startActivityFromAlert(context: Context, lessonId: String?, system: String?) {
            val intent = Intent(context, GrowthLessonDetailActivity::class.java)
            intent.putExtra("system", system)
            intent.putExtra("lessonId", lessonId)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // From any full-screen state, back returns to portrait with a 203dp header, marks state 1
        // and turns the watermark off instead of leaving.
        if (mIsFullScreen != 1) {
            getMediaView()?.setScreenHandleToPortrait()
            autoRotationUtil?.clickSwitchProtect = true
            initStatusBar(false)
            val layoutParams = binding.flLessonContainer.layoutParams
            layoutParams.height = DisplayUtil.dip2px(this@GrowthLessonDetailActivity, 203f)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.flLessonContainer.layoutParams = layoutParams
            //设置水印
            mIsFullScreen = 1
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                view.setWaterView(false)
            }
        } else {
            // For video or audio with exams still auto-showing, any unanswered question pops the
            // exit dialog and pauses. Otherwise back proceeds normally.
            var isShowExamContent = false
            val lessonType = mLessonInfo?.getLessonType()
            //如果是音频、视频要弹出
            if (mExamInfo != null && LessonType.isVideoOrAudio(lessonType)) {
                //遍历检查是否有考试未做完
                mExamInfo?.entries?.forEach {
                    it.value?.forEach { examInfo ->
                        if (mShowExamDialog && examInfo.getmMyAnswer() == null) {
                            isShowExamContent = true
                            return@forEach
                        }
                    }
                }
                //弹出退出考试内容弹框
                if (isShowExamContent) {
                    if (mExamExitDialog == null) {
                        mExamExitDialog = ExamExitDialog(this@GrowthLessonDetailActivity)
                    }
                    mExamExitDialog?.setExamExitListener(object : ExamExitDialog.ExamExitCallback {
                        override fun examExit() {
                            finish()
                        }

                        override fun cancelExit() {
                            getMediaView()?.resumeMedia()
                        }

                    })
                    if (!mExamExitDialog!!.isShowing()) {
                        mExamExitDialog?.show()
                        getMediaView()?.pauseMedia()
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * 设置课程头部是否允许折叠
     * @param enable true 允许折叠
     */
    private fun setMediaHeaderEnableScrolled(enable: Boolean) {
        enableScroll = enable
        val appBarLayout = binding.ablLessonDetail
        val child = appBarLayout.getChildAt(0)
        val layoutParams: AppBarLayout.LayoutParams =
            child.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            //目的是折叠到指定高度，除开状态栏高度
            binding.toolbarLayout.setMinimumHeight(mTitleRealHeight)
            binding.llTop.translationY = 0F
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            layoutParams.scrollFlags = 0
            binding.toolbarLayout.setMinimumHeight(mMediaRealHeight)
        }
        child.layoutParams = layoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Landscape puts the player in full screen with the header pinned and state 3. Video also
        // hides the right icon.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getMediaView()?.toFullScreen()
            setMediaHeaderEnableScrolled(false)
            mIsFullScreen = 3
            //仅视频全屏显示不显示更多按钮
            if (isVideoType()) {
                binding.tbvLessonDetail.rightIv.setImageDrawable(null)
            }

        } else {
            // Portrait restores state 1. A playing video keeps the header pinned, and every other
            // case lets it scroll.
            getMediaView()?.toPortrait()
            mIsFullScreen = 1
            val type = mLessonInfo?.getLessonType()
            val videoFlag = 1 == type
            if (videoFlag) {
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                //正在播放启动粘性滚动
                if (getMediaView()?.isPlaying() == true)
                    setMediaHeaderEnableScrolled(false)
                else
                    setMediaHeaderEnableScrolled(true)


            } else
                setMediaHeaderEnableScrolled(true)
        }
    }

    /**
     * 全屏时需要显示状态栏在视图右上角，正常状态下则不显示状态栏
     * @param isFull true 全屏
     */
    private fun initStatusBar(isFull: Boolean) {
        // Full screen hides the system bars behind a transparent color and shows the title view's
        // own status area. Otherwise the bars return black with dark font and the content fits
        // below them.
        if (isFull) {
            binding.tbvLessonDetail.showStatusBar()
            immBar?.fitsSystemWindows(false)
                ?.autoStatusBarDarkModeEnable(true)
                ?.statusBarDarkFont(false)
                ?.statusBarColor("#00000000")
                ?.hideBar(BarHide.FLAG_HIDE_BAR)
                ?.init()
        } else {
            binding.tbvLessonDetail.hideStatusBar()
            immBar.fitsSystemWindows(true)
                ?.autoStatusBarDarkModeEnable(true)
                ?.statusBarDarkFont(true)
                ?.statusBarColor("#000000")
                ?.hideBar(BarHide.FLAG_SHOW_BAR)
                ?.init()
        }
    }

    override fun onResume() {
        super.onResume()
        mHomeWatcher.startWatch()
        mLessonInfo?.let {
            // Video and audio restart the timer from player callbacks. Other lesson types restart
            // it here when the page comes back.
            if (!LessonType.isVideoOrAudio(it.getLessonType())) presenter?.timeSwitch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        mHomeWatcher.stopWatch()
        LogUtils.i("===onPause==mIsHome==" + mIsHome)
        // A normal background move stops the timer and pauses media, danmaku and the notification.
        // A home press keeps playback going and just clears the flag.
        if (false == mIsHome) {
            presenter?.timeSwitch(false)
            if (LessonType.isVideoOrAudio(mLessonInfo?.getLessonType())) {
                //页面不可见时,暂停音视频播放;
                getMediaView()?.pauseMedia()
                getMediaView()?.pauseDanmuku()
                MyNotificationManager.cancelNotification(this)
            }
        } else {
            mIsHome = false
        }

        //ppt切回时间最后提交
        if (LessonType.isPPTOrLongPic(mLessonInfo?.getLessonType())) {
            presenter?.reportPPTLastTime(
                mLessonInfo?.getId()
                , 0
                , mLessonInfo?.getIsSchool()
                , mLessonInfo?.getLecturerId()
                , mGrowsId
            )
        }

    }

    override fun onStart() {
        super.onStart()
        //设置屏幕适配：视频全屏
        if (mIsCurrVideo) {
            val playerW = getMediaView()?.getPlayerWidth() ?: 0
            val playerH = getMediaView()?.getPlayerHeight() ?: 0
            if (playerW > playerH) {
                autoRotationUtil?.enable()
                autoRotationUtil?.setNeedToggleOrientation(true)
            }
        }
        //PPT开启监听
        if (isPptType()) {
            autoRotationUtil?.enable()
            autoRotationUtil?.setNeedToggleOrientation(false)
        }
    }

    override fun onStop() {
        autoRotationUtil?.disable()
        super.onStop()
        LogUtils.i("===onStop==")
    }

    override fun addNoteSuccess(isLandscape: Boolean) {

    }

    override fun addNoteFailed() {

    }

    override fun collectSuccess(action: String) {
    }

    override fun reportStudyTimeSuccessful() {

    }

    override fun reportStudyTimeFailed() {

    }

    override fun onDestroy() {
        //停止屏幕切换监听
        ExamScreenSwitchDelegate.unregister()
        //停止截屏监听
        stopVideoExamCaptureListener()
        if (mIsCurrVideoOrAudio) {
            getMediaView()?.pauseMedia()
            clearMedia()
            MyNotificationManager.cancelNotification(this@GrowthLessonDetailActivity)
        }
        mExamInfo?.clear()
        mHeaderPagerAdapter?.getImages()?.clear()
        mHeaderPager?.let {
            mHeaderPager = null
        }
        mHeaderPagerAdapter?.let {
            mHeaderPagerAdapter = null
        }
        //停止考试语音
        pauseExamAudio()
        autoRotationUtil?.release()
        LiveEventBus.get().with("paper_info_refresh").post(Any())
        super.onDestroy()
    }

    override fun goodOrCancelSuccess(action: String) {

    }

    override fun publishCommentSuccess(commentId: String?, text: String) {
    }

    override fun onInternalNavigation() {
    }

    override fun onWriteNote() {
    }
}
