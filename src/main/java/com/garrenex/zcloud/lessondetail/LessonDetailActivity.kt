package com.garrenex.zcloud.lessondetail

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.app.hubert.guide.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.CommentDialog
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.LogUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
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
import com.garrenex.zcloud.lessondetail.brief.LessonBriefFragment
import com.garrenex.zcloud.note.LandWriteNoteDialog
import com.garrenex.zcloud.note.VerticalWriteNoteDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog
import java.util.concurrent.atomic.AtomicBoolean

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter?, ActivityLessonDetailBinding>(),
    LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    private val mViewModel: LessonDetailViewModel by lazy {
        ViewModelProvider(this).get(LessonDetailViewModel::class.java)
    }
    private var mLessonBriefFragment: LessonBriefFragment? = null
    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    private var mIndicatorAdapter: LessonIndicatorAdapter? = null
    private var mTitleHeight = 0
    /**
     * This is lazy, so it reads mStatBarHeight on first access. That value must be set before the
     * AppBar first reports an offset, or the threshold stays at 44dp alone.
     */
    private val mShowFloatActionBarHeight: Int by lazy {
        mStatBarHeight + ScreenUtils.dp2px(this, 44)
    }
    private val mNotPermissionDialog: CommonMsgDialog by lazy { CommonMsgDialog(this) }
    private val mLandWriteNoteDialog: LandWriteNoteDialog by lazy {
        LandWriteNoteDialog(this, landWriteSaveAction(this), landWriteDismissAction(this))
    }
    private var mIsHome = false
    private var mVerticalOffset = 0
    private val mPermissionUtil: PermissionUtil by lazy {
        mPermissionUtilFactory()
    }
    private val mPunchDialog: BaseDialog by lazy {
        ZYDialogFactory.createPunchDialog(this, punchDialogAction(this))
    }
    private var mFeedBackDialog: ExamFeedbackDialog? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null
    private var mExamExitDialog: ExamExitDialog? = null
    private var mExamResultDialog: ExamResultDialog? = null

    /**
     * 视频还是音频
     */
    private var mIsCurrVideoOrAudio = false

    /**
     * 当前播放的是视频还是 true视频
     */
    private var mIsCurrVideo = false
    private var mBarrierType: String? = null
    private val mAutoRotationUtil: ScreenAutoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            setAutoRotationListener(autoRotationListener(this@LessonDetailActivity))
        }
    }

    /**
     * 包id
     */
    var mPackageId: String? = null
    /**
     * This is an Int flag, not a Boolean, and it starts at 1.
     */
    private var mIsFullScreen = 1
    internal var mIsExpand = true

    /**
     * 是否展开ppt
     */
    internal var mPPTExpand = true
    private var mTabSize = 0
    private var mIsOpenPhoto = false
    internal var mAnswerType: Int? = null
    var mLessonId: String? = null
    internal var mLessonInfo: LessonInfo? = null
    private var mGrowsId: String? = null

    /**
     * 从成长进来的
     */
    private var mIsFromGrows: String? = null
    private var mMediaMaxHeight = 0
    private var mMediaMinHeight = 0
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null
    private var mStatBarHeight = 0
    private var mShowExamBtn = false
    private val mVerticalWriteNoteDialog: VerticalWriteNoteDialog by lazy {
        VerticalWriteNoteDialog(this).apply {
            setSaveAction(verticalWriteSaveAction(this@LessonDetailActivity))
            setDismissCallback(verticalWriteDismissAction(this@LessonDetailActivity))
        }
    }
    private var mLargeIcon: Bitmap? = null

    /**
     * 课件名称
     */
    private var mCourseTitle: String? = null
    private var mExamTotal = 0
    private var mExamCurrentTime: String? = null
    internal var mExamString: String? = "开始考试"
    internal var mAnswerString: String? = "去答题"
    internal var mAbilityString: String? = "查看检核"
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamInfo: Map<String, List<ExamAnswerInfo>>? = null
    private var mRealExamData: List<ExamInfo>? = null
    private var lessonAbilityInfo: LessonAbilityInfo? = null
    private var mAssessment: Assessment? = null
    private val mApplyDialog: AsMasterApplyDialog by lazy {
        AsMasterApplyDialog(this).apply {
            setCancelable(true)
            setAsMasterApplyListener(asMasterApplyCallback(this))
            setAsMasterCancelListener(asMasterCancelCallback(this))
        }
    }
    private val examApplyDialog: ExamApplyDialog by lazy {
        ExamApplyDialog(this)
    }
    private var mPhotoPath: String? = null
    private var mVideoScreenManager: ScreenShotListenManager? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDanmuSendDialog: DanmuCommentDialog? = null
    private var mShareDialog: ShareCourseDialog2? = null
    private var shareDialog: ShareClassDialog? = null
    private var rateDialog: RateSettingDialog? = null
    private var videoDialog: VideoSettingDialog? = null
    private var mRate: Float? = null
    private var mShowExamDialog = true
    /**
     * A value of -1 means no notes tab index has been recorded.
     */
    private var mNoteFragmentIndex = -1
    /**
     * A value of -1 means no work tab index has been recorded.
     */
    private var mWorkFragmentIndex = -1
    private var mNeedResumeVideo = false

    /**
     * 笔记从课程笔记跳转
     */
    private var mIsFromNote = false
    private var mNotePosition: String? = null
    private var mExamRuleConfirmed = false
    private var mVideoExamRuleConfirmed = false
    private var mVideoExamSignStarted = false
    private var mVideoExamInProgress = false
    private var mVideoExamSubmitting = false
    /**
     * This is atomic, unlike the plain flags beside it, so the check in mVideoScreenSwitchCallback
     * reads one consistent value even if it is set from another thread.
     */
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamAutoSubmitReason: String? = null
    private var mHomeWatcher: HomeWatcher? = null
    private var mWifiTipsDialog: CommonMsgDialog? = null

    // 视频切屏监测
    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null

    // 视频考试进行中切屏，且考核要求切屏自动交卷时，触发自动交卷
    private val mVideoScreenSwitchCallback: () -> Unit = {
        if (!isFinishing && mVideoExamInProgress &&
            mAssessment?.autoSubmitOnScreenSwitch == 1 &&
            !mVideoExamLocked.get() && !mVideoExamSubmitting
        ) {
            triggerVideoExamAutoSubmit("SCREEN_SWITCH")
        }
    }

    // 根据AppBar的滚动距离切换长图的标题栏、悬浮按钮以及展开/收起状态
    private val appbarChangeListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // The AppBar reports offsets as zero or negative, so the absolute value gives the
            // distance scrolled up.
            val abs = Math.abs(verticalOffset)
            if (isLongPicType()) {
                mBinding.mtlLessonDetail.isVisibleOrInvisible(abs > mTitleHeight)
                // The back and quick-up buttons appear only after the scroll passes the status bar
                // plus a 44dp bar, and only while mIsExpand is true. The same offset can show or
                // hide them depending on that flag.
                val showFloat = abs > mShowFloatActionBarHeight && mIsExpand
                mBinding.ivLongPicBack.isVisibleOrGone(showFloat)
                mBinding.ivLongPicQuickUp.isVisibleOrGone(showFloat)
            }
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            LogUtil.d("onOffsetChanged:" + mBinding.flLessonContainer.height)
            // Distance still left before the AppBar is fully collapsed. For example, with
            // totalScrollRange 600 and verticalOffset -450, range is 150, so the bar counts as
            // expanded; at -600, range is 0 and it counts as collapsed.
            val range = totalScrollRange - abs
            LogUtil.d("onOffsetChanged:verticalOffset=$verticalOffset, totalScrollRange=$totalScrollRange, range=$range")
            // A zero scroll range means there is nothing to collapse. Returning here keeps range
            // at 0 from being read as a collapse, and it runs after the long-picture visibility
            // updates, so those still apply.
            if (totalScrollRange == 0) {
                return
            }
            // Only a change in the remaining scroll distance gets past this check, so the collapse
            // or expand callback runs once per transition and not on every offset event that
            // reports the same range.
            if (mVerticalOffset == range) {
                return
            }
            mVerticalOffset = range
            // A range of zero or less counts as collapsed, so an offset that overshoots
            // totalScrollRange still fires the collapse callback.
            if (range <= 0) {
                onCollapseCallback()
            } else {
                onExpandCallback()
            }
        }
    }

    override fun createPresenter(): LessonDetailPresenter {
        return LessonDetailPresenter()
    }

    override fun createViewBinding(): ActivityLessonDetailBinding {
        return ActivityLessonDetailBinding.inflate(layoutInflater)
    }

    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    /**
     * Portrait is forced before the content view is set, so the first layout is in portrait. Later
     * rotation goes through mAutoRotationUtil.
     */
    override fun initBeforeSetContentView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The intent data is read before the display parameters and listeners are set up, so mLessonId
     * and the other extras are already filled in by the time loadData passes them to the
     * presenter.
     */
    override fun initView() {
        setScreenShotByOther()
        initStatusBar(false)
        // Keeps the screen on while the lesson page is in the foreground, so playback and exams
        // are not interrupted by the display timing out.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initIntentData()
        initDisplayParams()
        registerListener()
        registerEventBus()
        registerHomeListener()
    }

    override fun loadData() {
        presenter?.run {
            // mLessonId and mPackageId may be null if the intent did not carry them; they are
            // passed on as they are.
            getLessonInfo(mLessonId, mPackageId, true)
            getTodayStudyTime()
            getVideoExam(mLessonId)
        }

    }

    // 初始化intent数据
    private fun initIntentData() {
        // Every extra is optional. Missing strings leave the fields null, and isFromNote defaults
        // to false.
        intent?.run {
            mLessonId = getStringExtra("lessonId")
            mIsFromGrows = getStringExtra("isFromGrows")
            mGrowsId = getStringExtra("growsId")
            mPackageId = getStringExtra("packageId")
            mBarrierType = getStringExtra("barrierType")
            mCourseTitle = getStringExtra("courseTitle")
            mIsFromNote = getBooleanExtra("isFromNote", false)
            mNotePosition = getStringExtra("notePosition")
        }
    }

}
