package com.garrenex.zcloud.growthpass.lesson

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.DanmuCommentDialog
import com.garrenex.zcloud.dialog.ExamExitDialog
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.ExamResultDialog
import com.garrenex.zcloud.dialog.ExamUnfinishDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.RateSettingDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.dialog.VideoSettingDialog
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.util.concurrent.atomic.AtomicBoolean

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    private lateinit var binding: ActivityGrowthLessonDetailBinding
    private var imBar: ImmersionBar? = null
    private var mTitleRealHeight: Int = 0
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    private var mMediaMinHeight: Int = 0
    private var mMediaMaxHeight: Int = 0
    private var mStatBarHight: Int = 0
    private var mTitleHight: Int = 0
    private var mMediaRealHeight: Int = 0

    @JvmField
    var mLessonId: String? = null
    private var mGrowsId: String? = null
    var mCourseTitle: String? = null
    private var mLessonInfo: LessonInfo? = null   //课时信息(重要)

    private var mIndicatorAdapter: LessonIndicatorAdapter? = null
    private var lessonBriefFragment: GrowthLessonBriefFragment? = null   //课时详情 简介 介绍内容
    private var mShareDialog: ShareCourseDialog2? = null
    private var mFeedBackDialog: ExamFeedbackDialog? = null

    private var mRate: Float? = null                       //播放倍率
    //音频播放器
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null

    //视频设置对话框
    private var videoDialog: VideoSettingDialog? = null
    private var rateDialog: RateSettingDialog? = null
    private var largeIcon: Bitmap? = null

    //分享章节对话框
    private var shareDialog: ShareClassDialog? = null
    private var mDanmuSendDialog: DanmuCommentDialog? = null

    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null

    private var mHomeWatcher: HomeWatcher? = null
    private var mIsHome = false
    private var isOnlyRefresh = false

    /**
     * Starts at 1 rather than a boolean; other values are set elsewhere in the class.
     */
    private var mIsFullScreen: Int = 1

    private var mIsCurrVideo = false  //当前课时是否为视频
    private var mIsCurrVideoOrAudio = false   //当前课时是否为音频视频
    private var mTabSize: Int = 0

    private var mPdfLastDrawable: Drawable? = null
    private var mPdfNextDrawable: Drawable? = null

    private var mBarrierType: String? = null  //关卡类型

    private var mStageCheckEntries: List<GrowthStageCheckEntry> = emptyList()
    private var mStageCheckClosed = false
    /**
     * Remembers which course the stage check was last requested for, so a repeat request for the
     * same course can be told apart.
     */
    private var mStageCheckRequestedCourseId: String? = null

    private val mPunchDialog by lazy {
        ZYDialogFactory.createPunchDialog(this) { }
    }

    private var isOpenPhoto = false   //是否点了拍照题

    private var mNotPermissionDialog: CommonMsgDialog? = null
    private var mWifiTipsDialog: CommonMsgDialog? = null

    private var mRealExamData: List<ExamInfo>? = null   //试题数据
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamCurrentTime: String? = null
    private var mExamTotal: Int = 0
    /**
     * Keyed by question id; each entry holds the answers chosen for that question.
     */
    private var mExamInfo: MutableMap<String, MutableList<ExamAnswerInfo>>? = null //<试题id, 试题答案>
    /**
     * True means the answer layer is opened by the user rather than shown automatically.
     */
    private var mShowExamDialog = true   //是否由用户手动展示答题层
    private var mVideoExamSignStarted = false
    private var mVideoExamInProgress = false
    private var mVideoExamSubmitting = false
    /**
     * Atomic so the lock can be checked and set by callbacks arriving from different sources
     * without a second submit slipping through.
     */
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamRuleConfirmed = false
    private var mVideoExamAutoSubmitReason: String? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null
    private var mExamExitDialog: ExamExitDialog? = null
    private var mExamResultDialog: ExamResultDialog? = null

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
            // Called only once per exam: the guards above skip it when not in progress, when
            // auto-submit on screen switch is not configured (value 1), or when the exam is
            // already locked or submitting.
            triggerVideoExamAutoSubmit("SCREEN_SWITCH")
        }
    }

    private var mIsExpand = true
    private var mPPTExpand = true
    private var enableScroll = true

    private val autoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            setAutoRotationListener(object : ScreenAutoRotationUtil.AutoRotationListener {
                override fun onScreenStateChanged(isVertical: Boolean) {
                    initStatusBar(!isVertical)
                }
            })
        }
    }

    /**
     * Last remaining app bar height seen by the offset listener, used to drop repeated callbacks.
     */
    private var mVerticalOffset: Int = 0  //最新偏移数据

    //根据折叠程度切换标题栏的标题、背景和右侧图标
    private val appbarChangeListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val abs = Math.abs(verticalOffset)
            if (!enableScroll) {
                // With scrolling disabled, llTop is shifted down by exactly the collapse distance
                // so it stays visually pinned while the app bar moves.
                binding.llTop.translationY = abs.toFloat()
            }
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            // A zero scroll range (layout not measured yet, or nothing to collapse) would make
            // every offset look collapsed, so it is ignored.
            if (totalScrollRange == 0) {
                return
            }
            // Remaining visible height of the app bar, e.g. range 600 and verticalOffset -450 give
            // 150.
            val offset = totalScrollRange - abs
            // Layout passes repeat the same offset; skipping them avoids resetting title,
            // background and icons each time.
            if (mVerticalOffset == offset) {
                return
            }
            mVerticalOffset = offset
            // Collapsed once what is left of the header fits under the status bar plus the 44dp
            // title bar.
            if (offset <= mTitleRealHeight) {
                mIsExpand = false
                mPPTExpand = false
                // Black background and title are only applied while scrolling is enabled; with it
                // disabled the bar keeps its current look.
                if (enableScroll) {
                    binding.tbvLessonDetail.setBackgroundColor(Color.BLACK)
                    binding.tbvLessonDetail.setTitleName(mLessonInfo?.title)
                }
                // A media view present takes priority over the PPT check; only lesson types 1 and
                // 2 get the play icon.
                if (getMediaView() != null) {
                    if (mLessonInfo?.lessonType == 1 || mLessonInfo?.lessonType == 2) {
                        binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_video_more_play)
                    }
                } else if (isPptType()) {
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    binding.tbvLessonDetail.rightIv.setImageDrawable(null)
                }
            } else {
                mIsExpand = true
                mPPTExpand = true
                // Lesson type 4 keeps its title and background when expanded.
                if (mLessonInfo?.lessonType != 4) {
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
        // Set before super.onCreate so the base class applies the light status bar from the start.
        setStatBarDark(false)
        super.onCreate(savedInstanceState)

        binding = ActivityGrowthLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Screenshot and screen-capture handling is set up right after the content view exists.
        setScreenShotByOther()

        imBar = immersionBar
        initStatusBar(false)
        // Keeps the screen on during playback without requiring a wake lock.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //获取传值
        intent?.let {
            mLessonId = it.getStringExtra("lessonId")
            mGrowsId = it.getStringExtra("growsId")
            mCourseTitle = it.getStringExtra("courseTitle")
            mBarrierType = it.getStringExtra("barrierType")
            val isDayStudy = it.getStringExtra("isDayStudy")      //是否来自每日一学
            val system = it.getStringExtra("system")
            presenter?.setGrowsId(mGrowsId)
            presenter?.setDayStudyInfo(isDayStudy, system)
        }

        mScreenWidth = DisplayUtil.screenWidth(this)
        mScreenHeight = DisplayUtil.realScreenHeight(this)
        // Heights scale from a 375-wide design, e.g. a 1080px-wide screen gives 604 minimum and
        // 679 maximum (integer division truncates).
        mMediaMinHeight = mScreenWidth * 210 / 375
        mMediaMaxHeight = mScreenWidth * 236 / 375
        mStatBarHight = DisplayUtil.statusBarHeight(this)
        mTitleHight = DisplayUtil.dip2px(this, 44f)
        // Must be computed before the offset listener is added, since the listener compares
        // against it.
        mTitleRealHeight = mTitleHight + mStatBarHight
        // Registered only after binding is inflated, because the listener touches binding views.
        binding.ablLessonDetail.addOnOffsetChangedListener(appbarChangeListener)
        //显示顶部右侧按钮
        binding.tbvLessonDetail.rightIv.visibility = View.VISIBLE
        //点击事件
        registerClickListener()

        presenter?.apply {
            // The lesson id may be null when the extra is missing; it is passed through as is.
            getLessonInfo(mLessonId, null, true)
            getTodayStudyTime()
            getVideoExam(mLessonId)
        }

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
                // This event carries an Int id, so it is converted to a string to reuse the same
                // lesson switch path.
                reChooseLesson(it.toString())
            })

        LiveEventBus.get().with("update_video_status", Boolean::class.java)
            .observe(this, Observer {
                // Nothing is reported until an assessment has been loaded.
                assessment?.let { assessment ->
                    presenter?.updateVideoIsOver(assessment.paperId)
                }
            })

        //关闭拍照预览
        LiveEventBus
            .get()
            .with("showphotos_clicked_close_button")
            .observe(this, Observer { isOpenPhoto = false })

        //拍照预览结束后回到竖屏
        LiveEventBus
            .get()
            .with("toportrait_showphotos_has_finished")
            .observe(this, Observer { initStatusBar(false) })

        //刷新课时数据
        LiveEventBus
            .get()
            .with("refreshLessonData")
            .observe(this, Observer {
                // Flag set before the request so the result is handled as a refresh of the current
                // lesson.
                isOnlyRefresh = true
                presenter?.getLessonInfo(mLessonId, null, true)
            })

        registerHomeListener()
    }
}
