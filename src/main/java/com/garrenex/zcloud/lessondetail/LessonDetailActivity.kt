package com.garrenex.zcloud.lessondetail

import android.Manifest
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
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.garrenex.core.CommentDialog
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.LogUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.util.ScreenAutoRotationUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.abilitycheck.list.abilityee.AbilityeeActivity
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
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
import com.garrenex.zcloud.activity.punch.PunchDialog
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.lessondetail.ability.LessonAbilityFragment
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckActivity
import com.garrenex.zcloud.lessondetail.brief.LessonBriefFragment
import com.garrenex.zcloud.lessondetail.data.LessonDataFragment
import com.garrenex.zcloud.lessondetail.evaluate.LessonEvaluateFragment
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamFragment
import com.garrenex.zcloud.lessondetail.learn.LessonLearnFragment
import com.garrenex.zcloud.lessondetail.showphotos.LessonShowPhotosActivity
import com.garrenex.zcloud.lessondetail.work.LessonWorkFragment
import com.garrenex.zcloud.note.LandWriteNoteDialog
import com.garrenex.zcloud.note.LessonNoteFragment
import com.garrenex.zcloud.note.VerticalWriteNoteDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.AppBarLayoutTools
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ResourceLoader
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonLongPicHeaderView
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.NetworkUtils
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.log.LogUtils
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 讲座视频/文件播放界面
 */
class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
    LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    /**
     * Created lazily through ViewModelProvider on first access, so it is scoped to this activity;
     * its studyStatusDialogType and isAudioMode LiveData carry state between this screen and its
     * fragments.
     */
    private val mViewModel: LessonDetailViewModel by lazy {
        ViewModelProvider(this).get(LessonDetailViewModel::class.java)
    }
    /**
     * Assigned only in initTabIndicator, so showCommentDialog and onEndPlay must not run before
     * initData has received a non-null lesson, or Kotlin throws an uninitialized lateinit error.
     */
    private lateinit var mLessonBriefFragment: LessonBriefFragment
    /**
     * Created once and reused when another lesson is chosen: clearMedia takes it out of the
     * container, and initPPTViewPager adds it back; onDestroy drops the reference.
     */
    private var mHeaderPager: ViewPager? = null
    /**
     * Created once alongside mHeaderPager and given the new image list on each initPPTViewPager
     * call; onDestroy clears its images and drops it.
     */
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    /**
     * Created on the first initTabIndicator call and kept; each later call appends that lesson's
     * titles through addData and sets the tab click listener again.
     */
    private var mIndicatorAdapter: LessonIndicatorAdapter? = null
    /**
     * Set in initDisplayParams to 44dp plus the status bar height; on a long picture lesson the
     * toolbar becomes visible once the header has scrolled further than this.
     */
    private var mTitleHeight = 0
    /**
     * Lazy so it reads mStatBarHeight only when the offset listener first needs it, after
     * initDisplayParams has filled it in; for example a 72px status bar plus 44dp at 3x density
     * (132px) gives 204px.
     */
    private val mShowFloatActionBarHeight: Int by lazy {
        mStatBarHeight + ScreenUtils.dp2px(this, 44)
    }
    /**
     * One message dialog reused for every no-permission message from the presenter.
     */
    private val mNotPermissionDialog: CommonMsgDialog by lazy { CommonMsgDialog(this) }
    /**
     * Lazy landscape note editor: saving sends the text with isLandscape true, and closing resumes
     * media only if onWriteNote paused it.
     */
    private val mLandWriteNoteDialog: LandWriteNoteDialog by lazy {
        LandWriteNoteDialog(this, landWriteSaveAction(this), landWriteDismissAction(this))
    }
    /**
     * Set by the home key listener so the next onPause leaves playback running instead of pausing
     * it; that onPause resets it to false.
     */
    private var mIsHome = false
    /**
     * Last remaining scroll range seen by the AppBar listener; repeating the same value returns
     * early, so the expand and collapse callbacks run only when the range changes.
     */
    private var mVerticalOffset = 0
    /**
     * Lazy, built through mPermissionUtilFactory on first use in readyTakePhoto.
     */
    private val mPermissionUtil: PermissionUtil by lazy {
        mPermissionUtilFactory()
    }
    /**
     * Built by the dialog factory on first use and queued through ZYDialogSeqManager in
     * punchSuccess rather than shown directly.
     */
    private val mPunchDialog: BaseDialog by lazy {
        ZYDialogFactory.createPunchDialog(this, punchDialogAction(this))
    }
    /**
     * The four exam dialogs below are created on first need and then reused, so listeners set on
     * them are replaced on each use rather than stacked.
     */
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
    /**
     * Read from the intent and only passed on to PaperInfoActivity for growth lessons.
     */
    private var mBarrierType: String? = null
    /**
     * Lazily created rotation helper whose listener is bound to this activity; its isFullScreen
     * and clickSwitchProtect fields are written from several places below to keep sensor rotation
     * in step with the screen mode.
     */
    private val mAutoRotationUtil: ScreenAutoRotationUtil by lazy {
        ScreenAutoRotationUtil(this).apply {
            setAutoRotationListener(autoRotationListener(this@LessonDetailActivity))
        }
    }

    /**
     * 包id
     */
    @JvmField
    var mPackageId: String? = null
    /**
     * Screen mode shared by onScreenHandle, onConfigurationChanged, settingAudio and
     * onBackPressed: 1 is the normal portrait layout, 2 portrait full screen and 3 landscape full
     * screen; onBackPressed treats any value other than 1 as full screen.
     */
    private var mIsFullScreen = 1
    /**
     * True while the header is at least partly expanded; the offset listener keeps it current, and
     * it decides whether the top-right button opens settings or expands the header and whether the
     * floating long-picture buttons show.
     */
    internal var mIsExpand = true

    /**
     * 是否展开ppt
     */
    internal var mPPTExpand = true
    /**
     * Number of tabs in the current lesson; commitExaSuccess compares the current page with
     * mTabSize - 1 to decide whether to hide the comment input.
     */
    private var mTabSize = 0
    /**
     * Guards against opening the full-screen slide viewer twice; set when it is launched and
     * cleared by pptCloseCallback when the viewer reports closing.
     */
    private var mIsOpenPhoto = false
    /**
     * clickBottomRightButton acts on 5 (written exam), 4 (homework) and 6 (ability check); null or
     * any other value makes the button only pause media.
     */
    internal var mAnswerType: Int? = null
    @JvmField
    var mLessonId: String? = null
    @JvmField
    var mLessonInfo: LessonInfo? = null
    /**
     * Growth id and source flag come from the intent; isGrowthData treats mIsFromGrows values "1"
     * and "2" as a growth entry, which sends the bottom button to PaperInfoActivity.
     */
    private var mGrowsId: String? = null

    /**
     * 从成长进来的
     */
    private var mIsFromGrows: String? = null
    /**
     * The two media heights are set from the screen width in initDisplayParams; with a 1080px
     * width the minimum is 1080*210/375 = 604 and the maximum 1080*236/375 = 679 in integer
     * arithmetic.
     */
    private var mMediaMaxHeight = 0
    private var mMediaMinHeight = 0
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    /**
     * Separate player for exam audio clips; mAudioUrl remembers the last requested clip so
     * playAudio can tell a repeat tap from a new clip.
     */
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null
    private var mStatBarHeight = 0
    /**
     * True unless examType is "2"; it decides whether the seek bar may be dragged, and a passed
     * exam sets it to true.
     */
    private var mShowExamBtn = false
    private val mVerticalWriteNoteDialog: VerticalWriteNoteDialog by lazy {
        VerticalWriteNoteDialog(this).apply {
            setSaveAction(verticalWriteSaveAction(this@LessonDetailActivity))
            setDismissCallback(verticalWriteDismissAction(this@LessonDetailActivity))
        }
    }
    /**
     * Cover scaled to 80x45 for the playback notification; it stays null until Glide delivers the
     * cover, and only video lessons load it.
     */
    private var mLargeIcon: Bitmap? = null

    /**
     * 课件名称
     */
    private var mCourseTitle: String? = null
    /**
     * Total number of questions across all exam time points, passed to ExamVideoDialog with each
     * question list.
     */
    private var mExamTotal = 0
    /**
     * Time key of the last exam point handled; showExamDialog ignores further ticks with the same
     * key so one point does not reopen the dialog on every progress callback.
     */
    private var mExamCurrentTime: String? = null
    /**
     * Bottom button labels; configWorkButton and configExamData replace them when homework or exam
     * state arrives, and the page change handler picks one.
     */
    internal var mExamString: String? = "开始考试"
    internal var mAnswerString: String? = "去答题"
    internal var mAbilityString: String? = "查看检核"
    private var mExamDialog: ExamVideoDialog? = null
    /**
     * Exam questions keyed by the playback time string at which they appear; the LinkedHashMap
     * keeps the server's order, the whole map goes to the presenter on submit, and onBackPressed
     * scans it for unanswered questions.
     */
    private var mExamInfo: MutableMap<String, List<ExamAnswerInfo>>? = null
    private var mRealExamData: List<ExamInfo>? = null
    /**
     * Ability check details received over the event bus; clickBottomRightButton shows a toast
     * instead of navigating while it is null.
     */
    private var lessonAbilityInfo: LessonAbilityInfo? = null
    /**
     * Current assessment; it feeds the exam intent extras and the auto-submit rules, and is set to
     * null when the lesson changes so the next lesson's value replaces it.
     */
    private var mAssessment: Assessment? = null
    /**
     * Reused hint dialog for the used-up exam message; both button callbacks are empty, so its
     * buttons only close it.
     */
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
    /**
     * Read by startExamAfterRule and putIntentParams; an empty value on a photo exam routes to the
     * camera first, and it is reset to null once the exam screen is launched.
     */
    private var mPhotoPath: String? = null
    /**
     * Non-null only while a video exam is watching for screenshots;
     * registerVideoExamCaptureListener sets it and stopVideoExamCaptureListener clears it together
     * with mVideoScreenCaptureMonitor.
     */
    private var mVideoScreenManager: ScreenShotListenManager? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDanmuSendDialog: DanmuCommentDialog? = null
    private var mShareDialog: ShareCourseDialog2? = null
    private var shareDialog: ShareClassDialog? = null
    private var rateDialog: RateSettingDialog? = null
    private var videoDialog: VideoSettingDialog? = null
    /**
     * Last playback rate chosen; shared by the settings and rate dialogs so each can show the
     * other's choice.
     */
    private var mRate: Float? = null
    /**
     * True only for lessons whose examType is "2", meaning questions pop up during playback; a
     * passed exam or exitExam turns it off for the rest of this lesson.
     */
    private var mShowExamDialog = true
    /**
     * Tab positions of the note and homework pages, or -1 when the lesson has no such tab;
     * initData resets both before the tabs are rebuilt.
     */
    private var mNoteFragmentIndex = -1
    private var mWorkFragmentIndex = -1
    /**
     * Written by pauseMediaWithResumeStatus and consumed once by resumeMediaIfNeed, so closing a
     * dialog resumes only media that was playing when the dialog opened.
     */
    private var mNeedResumeVideo = false

    /**
     * 笔记从课程笔记跳转
     */
    private var mIsFromNote = false
    /**
     * Position to open at when arriving from a note: parsed as a Long progress for the media
     * player and as an Int page index for the slide pager; a value that does not parse is caught
     * and ignored.
     */
    private var mNotePosition: String? = null
    /**
     * Set when the learner accepts the written exam's rules, or when the paper has no rules, and
     * passed to the exam screens as an extra.
     */
    private var mExamRuleConfirmed = false
    /**
     * Video exam rules are confirmed once per activity; after that later exam points skip the rule
     * dialog.
     */
    private var mVideoExamRuleConfirmed = false
    /**
     * Prevents launching the signature screen twice; onActivityResult clears it whatever the
     * result.
     */
    private var mVideoExamSignStarted = false
    /**
     * True from the moment an exam dialog opens until submit succeeds, the exam is exited or the
     * rule dialog is cancelled; auto-submit triggers are ignored outside this window.
     */
    private var mVideoExamInProgress = false
    /**
     * Set when a submit request is sent and cleared by the success or failure callback, so the
     * presenter never gets two submits at once.
     */
    private var mVideoExamSubmitting = false
    /**
     * compareAndSet on this flag lets only the first of several auto-submit triggers, such as a
     * screen switch and a screenshot arriving together, lock and submit the exam; it is cleared
     * once the result arrives or a new exam dialog opens.
     */
    private val mVideoExamLocked = AtomicBoolean(false)
    /**
     * Either "SCREEN_SWITCH" or "SCREEN_CAPTURE"; stored when auto-submit starts, sent with the
     * submit and copied into the result if the server leaves the reason empty.
     */
    private var mVideoExamAutoSubmitReason: String? = null
    /**
     * Created in registerHomeListener during initView; onResume and onPause start and stop
     * watching, so it must exist before the first onResume.
     */
    private lateinit var mHomeWatcher: HomeWatcher
    /**
     * Created on the first non-wifi play and reused; it is not cancelable, so playback starts only
     * through its confirm listener.
     */
    private var mWifiTipsDialog: CommonMsgDialog? = null

    // 视频切屏监测
    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null

    // 视频考试进行中切屏，且考核要求切屏自动交卷时，触发自动交卷
    private val mVideoScreenSwitchCallback: () -> Unit = {
        if (!isFinishing && mVideoExamInProgress &&
            mAssessment?.autoSubmitOnScreenSwitch == 1 &&
            !mVideoExamLocked.get() && !mVideoExamSubmitting
        ) {
            // triggerVideoExamAutoSubmit checks these same conditions again and takes the atomic
            // lock; checking them here only skips a call that would do nothing.
            triggerVideoExamAutoSubmit("SCREEN_SWITCH")
        }
    }

    // 根据AppBar的滚动距离切换长图的标题栏、悬浮按钮以及展开/收起状态
    private val appbarChangeListener = object : AppBarLayout.OnOffsetChangedListener {
        // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed;
        // range is the scroll distance still left, so with a 600px range an offset of -200 leaves
        // 400 (expanded) and -600 leaves 0 (collapsed).
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val abs = Math.abs(verticalOffset)
            if (isLongPicType()) {
                // On long picture lessons the toolbar appears once the header has scrolled past
                // the title height, and the floating back and jump-up buttons appear past the
                // larger threshold only while still expanded.
                mBinding.mtlLessonDetail.isVisibleOrInvisible(abs > mTitleHeight)
                val showFloat = abs > mShowFloatActionBarHeight && mIsExpand
                mBinding.ivLongPicBack.isVisibleOrGone(showFloat)
                mBinding.ivLongPicQuickUp.isVisibleOrGone(showFloat)
            }
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            LogUtil.d("onOffsetChanged:" + mBinding.flLessonContainer.height)
            val range = totalScrollRange - abs
            LogUtil.d("onOffsetChanged:verticalOffset=$verticalOffset, totalScrollRange=$totalScrollRange, range=$range")
            // Nothing can scroll, for example after the collapse flags were cleared, so the expand
            // state is left as it is.
            if (totalScrollRange == 0) {
                return
            }
            // The listener fires on every pixel of scrolling; this returns unless the remaining
            // range changed, so identical offsets do not rerun the callbacks.
            if (mVerticalOffset == range) {
                return
            }
            mVerticalOffset = range
            // Any range left counts as expanded, and only a fully collapsed header (range 0 or
            // below) switches the title bar to its collapsed look.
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

    /**
     * Runs before super.onCreate so the status bar style is chosen before the window is set up.
     */
    override fun initBeforeSuperOnCreate() {
        setStatBarDark(false)
    }

    /**
     * The screen starts locked to portrait; landscape is entered only through onScreenHandle, the
     * slide viewer, or the rotation helper when it is enabled.
     */
    override fun initBeforeSetContentView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Order matters: intent extras must be read before loadData uses mLessonId, screen sizes
     * before any header height is computed, and registerHomeListener must create mHomeWatcher
     * before onResume starts it.
     */
    override fun initView() {
        setScreenShotByOther()
        initStatusBar(false)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initIntentData()
        initDisplayParams()
        registerListener()
        registerEventBus()
        registerHomeListener()
    }

    /**
     * Three independent requests; the lesson arrives through initData and the exam through
     * initVideoExam and setVideoExamAssessment. The true flag differs from reChooseLesson, which
     * passes false.
     */
    override fun loadData() {
        presenter?.run {
            getLessonInfo(mLessonId, mPackageId, true)
            getTodayStudyTime()
            getVideoExam(mLessonId)
        }

    }

    // 初始化intent数据
    private fun initIntentData() {
        // The keys match the extras written by startThisActivity; the "growcourse" list is not
        // read here but where the growth exam screen is opened.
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

    /**
     * Used only by the lazy mPermissionUtil.
     */
    private fun mPermissionUtilFactory() = PermissionUtil()

    // 打卡弹窗无需额外处理
    private fun punchDialogAction(activity: LessonDetailActivity): (PunchDialog) -> Unit = { }

    /**
     * Builds the rotation listener bound to this activity for the lazy mAutoRotationUtil.
     */
    private fun autoRotationListener(activity: LessonDetailActivity) =
        LessonDetailActivityMAutoRotationUtilListener(activity)

    // 写笔记弹窗：保存时提交笔记，关闭时恢复打开弹窗前正在播放的媒体
    private fun landWriteSaveAction(activity: LessonDetailActivity): (String) -> Unit = { activity.addNote(it, true) }

    /**
     * Closing either note dialog resumes media only if opening it paused playing media.
     */
    private fun landWriteDismissAction(activity: LessonDetailActivity): () -> Unit = { activity.resumeMediaIfNeed() }

    /**
     * Portrait note dialog: saving sends the text with isLandscape false so addNoteSuccess clears
     * the right editor.
     */
    private fun verticalWriteSaveAction(activity: LessonDetailActivity): (String) -> Unit = { activity.addNote(it, false) }

    private fun verticalWriteDismissAction(activity: LessonDetailActivity): () -> Unit = { activity.resumeMediaIfNeed() }

    // 提示弹窗（如考试次数用完）：按钮点击后弹窗自行关闭，无需其他处理
    private fun asMasterApplyCallback(dialog: AsMasterApplyDialog) = object : AsMasterApplyDialog.AsMasterApplyCallback {
        override fun applyCallback() {}
    }

    private fun asMasterCancelCallback(dialog: AsMasterApplyDialog) = object : AsMasterApplyDialog.AsMasterCancelCallback {
        override fun cancelCallback() {}
    }

    /**
     * Each observer is tied to this activity's lifecycle through observe(this, ...), so events are
     * delivered only while it is active and the observers go away with it.
     */
    private fun registerEventBus() {
        // Another lesson chosen elsewhere: report the current one, then load the new one in place.
        LiveEventBus.get().with("lesson_rechoose", String::class.java).observe(this, Observer { reChooseLesson(it) })
        LiveEventBus.get().with("lesson_detail_finish", Any::class.java).observe(this, Observer { finish() })
        LiveEventBus.get().with("lesson_work_choose", LessonWork::class.java).observe(this, Observer { configWorkButton(it) })
        LiveEventBus.get().with("exam_rework_btn", Assessment::class.java).observe(this, Observer { configExamData(it) })
        // The Int payload is ignored; any post opens the growth exam page.
        LiveEventBus.get().with("growth_go_into",Int::class.java).observe(this, Observer {growthGoIntoExam()})
        // The Boolean payload is ignored; each post toggles between play and pause.
        LiveEventBus.get().with("update_video_status",Boolean::class.java).observe(this, Observer { updateVideoStatus() })
        LiveEventBus.get().with("update_lesson_ability_info",LessonAbilityInfo::class.java).observe(this, Observer {
            lessonAbilityInfo=it
        })
        // A tap on the viewer's close button also sets the rotation helper's click protection,
        // while a plain return to portrait only clears the open state.
        LiveEventBus.get().with("showphotos_clicked_close_button")
                .observe(this, Observer { pptCloseCallback(true) })
        LiveEventBus.get().with("toportrait_showphotos_has_finished")
                .observe(this, Observer { pptCloseCallback(false) })
        // Sensor rotation is turned off while the brief popup is open and restored from the lesson
        // and video shape when it closes.
        LiveEventBus.get().with("brief_pop_isshowing").observe(this,
                Observer { mAutoRotationUtil.disable() })
        LiveEventBus.get().with("brief_pop_dismiss").observe(this,
                Observer { resetAutoRotationUtil() })

        LiveEventBus.get().with("show_write_note_dialog",Any::class.java).observe(this,Observer {
            handleShowWriteNoteDialogEvent()
        })

        LiveEventBus.get().with("switch_lesson_video_section_visibility", Boolean::class.java).observe(this, Observer {
            mediaView?.switchVideoSectionVisibility(it)
        })

        LiveEventBus.get().with("notify_header_lesson_video_section_changed", Int::class.java).observe(this, Observer {
            mediaView?.notifyVideoSectionChangedByBrief(it)
        })
        LiveEventBus.get().with("show_lesson_media_in_exam_dialog", Any::class.java).observe(this, Observer {
            onDragSeekBar()
        })
        // Does nothing when this lesson has no homework tab.
        LiveEventBus.get().with("to_lesson_work_tab",Any::class.java).observe(this,Observer{
            if(mWorkFragmentIndex!=-1)mBinding.vpLessonDetail.setCurrentItem(mWorkFragmentIndex)
        })

        // Study status flow: CLICK_SHOW pauses playing media or, for media already stopped, moves
        // straight to REPORTED; for other lesson types it reports the slide time, and
        // reportStudyTimeSuccessful or reportStudyTimeFailed then moves it to REPORTED or ERROR.
        // DISMISS resumes what was paused and posts NONE.
        mViewModel.studyStatusDialogType.observe(this, Observer {
            when (it) {
                LessonDetailViewModel.STUDY_STATUS_TYPE_CLICK_SHOW -> {
                    if (LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
                        // Pause only if something is playing; otherwise post
                        // STUDY_STATUS_TYPE_REPORTED, so the observer moves on without a pause to
                        // undo later.
                        if (mediaView?.isPlaying == true) pauseMediaWithResumeStatus()
                        else mViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_REPORTED)
                    } else {
                        // Page lessons report through reportPPTLastTime with 0, as onPause and
                        // reChooseLesson do.
                        presenter?.reportPPTLastTime(mLessonInfo?.id, 0, mLessonInfo?.isSchool, mLessonInfo?.lecturerId)
                    }
                }
                LessonDetailViewModel.STUDY_STATUS_TYPE_DISMISS -> {
                    resumeMediaIfNeed()
                    // Posting STUDY_STATUS_TYPE_NONE resets the dialog state after resuming, so
                    // STUDY_STATUS_TYPE_DISMISS is not handled twice.
                    mViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_NONE)
                }
            }
        })
    }

    /**
     * isSubmit "2" gets one label and every other value, null included, gets the other; the button
     * text changes immediately.
     */
    private fun configWorkButton(t: LessonWork){
        mAnswerString = if (t.isSubmit == "2") {
            "去回答"
        } else {
            "我的回答"
        }
        mBinding.lbvDetail.setText(mAnswerString)
    }

    /**
     * An empty or null maxScore gets the start label and any stored score the retake label; the
     * bottom button text changes only while the written exam page (type 5) is the current one.
     */
    private fun configExamData(t: Assessment){
        mAssessment=t
        mExamString=if(t.maxScore.isNullOrEmpty()){
            "开始考试"
        }else{
            "重新考试"
        }
        if(mAnswerType==5)mBinding.lbvDetail.setText(mExamString)
    }

    /**
     * Called when the full-screen slide viewer closes; clearing mIsOpenPhoto lets the next
     * rotation open it again.
     */
    private fun pptCloseCallback(isClickSwitch: Boolean) {
        if (isClickSwitch) mAutoRotationUtil.clickSwitchProtect = true
        mIsOpenPhoto = false
        mAutoRotationUtil.isFullScreen = false
    }

    /**=== 考试跳转部分逻辑统一到这里  ======================*/
    @Suppress("UNCHECKED_CAST")
    private fun growthGoIntoExam() {
        // Media is paused before leaving for the paper info page; the growth extras travel
        // unchanged from this activity's intent.
        mediaView?.pauseMedia()
        val placeHold = intent?.getParcelableArrayListExtra<GrowthIntr>("growcourse")
        PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title,this,"1"
                ,mCourseTitle,mIsFromGrows,mGrowsId,placeHold,mBarrierType)
    }

    /**
     * Acts only when this activity is on top; the state is flipped from isPlaying, and the
     * notification is redrawn with the new state before the player and danmaku follow it.
     */
    private fun updateVideoStatus(){
        if (StackActivitys.getInstance().isTopActivity(this)) {
            mediaView?.let {
                val playing = !(it.isPlaying)
                showNotification(playing)
                if (playing) {
                    mediaView?.resumeMedia()
                    mediaView?.resumDanmuku()
                }
                else {
                    mediaView?.pauseMedia()
                    mediaView?.pauseDanmuku()
                }
            }
        }
    }

    /**
     * Before switching lessons the old lesson's progress is reported: media lessons send their
     * watch length and drop the notification, while types 3 and 4 send a page report with 0.
     */
    private fun reChooseLesson(lessonId: String) {
        if (mBinding.flLessonContainer.childCount > 0 && mBinding.flLessonContainer.getChildAt(0) is LessonMediaView) {
            presenter?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId,null)
            MyNotificationManager.cancelNotification(this)
        }

        val paper= mLessonInfo?.lessonType == 4
        val isPpt = mLessonInfo?.lessonType == 3
        if (paper||isPpt) {
            presenter?.reportPPTLastTime(mLessonInfo?.id, 0, mLessonInfo?.isSchool, mLessonInfo?.lecturerId)
        }
        // Cleared so the new lesson's exam data, loaded just below, cannot mix with the previous
        // lesson's assessment.
        mAssessment=null
        presenter?.getLessonInfo(lessonId,mPackageId,false)
        presenter?.getVideoExam(lessonId)
    }

    /*写笔记显示逻辑统一到这里*/
    private fun handleShowWriteNoteDialogEvent(){
        // In landscape full screen (3) the landscape editor opens and pauses media; otherwise the
        // portrait one opens.
        if (mIsFullScreen == VERY_FULL_SCREEN) onWriteNote()
        else showVerticalWriteNoteDialog()
    }

    /**
     * Real screen height is used so portrait full screen covers the whole display; all later
     * heights derive from these values.
     */
    private fun initDisplayParams() {
        mScreenWidth = DisplayUtil.screenWidth(this)
        mScreenHeight = DisplayUtil.realScreenHeight(this)
        mMediaMinHeight = mScreenWidth * 210 / 375
        mMediaMaxHeight = mScreenWidth * 236 / 375
        mStatBarHeight = DisplayUtil.statusBarHeight(this)
        // 44dp plus the status bar, the height below which the long-picture toolbar stays hidden.
        mTitleHeight = (com.garrenex.core.util.DisplayUtil.dp2px(this, 44f) + mStatBarHeight).toInt()
    }

    private fun registerHomeListener() {
        mHomeWatcher = HomeWatcher(this)
        // A home press sets mIsHome so onPause leaves playback alone, and posts a notification
        // reflecting whether media is playing; nothing is posted for page lessons because
        // mediaView is null.
        mHomeWatcher!!.setOnHomePressedListener {
            mIsHome = true
            mediaView?.isPlaying?.let {
                showNotification(it)
            }

        }
    }

    /**
     * Does nothing until a lesson has loaded or when the lesson is not audio or video; mLessonInfo
     * is read with !! only after the null check.
     */
    private fun showNotification(isPlay: Boolean) {
        if (mLessonInfo == null) return
        if (!mIsCurrVideoOrAudio) return
        MyNotificationManager.showNotification(this, mLargeIcon, mLessonInfo!!.title, isPlay)
    }

    /**
     * Shown before setting the text; a dialog already showing keeps its old message.
     */
    override fun showNotPermissionDialog(errorMsg: String?) {
        val dialog = mNotPermissionDialog
        if (!dialog.isShowing) {
            dialog.show()
            dialog.setMsgContent(errorMsg)
        }
    }

    /**
     * Growth entries come with "1" or "2"; anything else, including null, follows the normal
     * answer-type branches.
     */
    private fun isGrowthData(): Boolean {
        return mIsFromGrows == "1" || mIsFromGrows == "2"
    }

    /**
     * Only PPT lessons react; the pages are the comma-separated pptPath, and the examType == null
     * flag is passed to the viewer as it is to the header adapter.
     */
    internal fun switchToLandscape() {
        if (mLessonInfo?.lessonType == LessonType.PPT) {//ppt
            //如果正处于点击切换状态，或者，正处于ppt全屏模式下，则重复点击部予处理
            if (mIsOpenPhoto) return
            LogUtils.i("==横屏===toLandscape")
            mIsOpenPhoto = true
            mAutoRotationUtil.isFullScreen = true
            LessonShowPhotosActivity.startThisActivity(this, mLessonInfo?.pptPath?.split(",")
                    ,0,true,false,mLessonId,mLessonInfo?.examType==null,true,true,mLessonInfo?.completeTime)
        }
    }

    //section: ACTION
    internal fun switchToReverseLandscape() {
        // Same as switchToLandscape, but for lesson type 3 written as a literal and with one extra
        // trailing argument, 8, passed to the viewer.
        val lessonInfo = mLessonInfo
        if (lessonInfo != null && 3 == lessonInfo.lessonType) {
            if (mIsOpenPhoto) return
            LogUtils.i("==横屏===toReverseLandscape")
            mIsOpenPhoto = true
            mAutoRotationUtil.isFullScreen = true
            LessonShowPhotosActivity.startThisActivity(
                    this,
                    lessonInfo.pptPath?.split(","), 0,
                    true, false, mLessonId,
                    lessonInfo.examType == null, true,true,lessonInfo.completeTime, 8
            )
        }
    }

    //section: FUNCTION
    private fun registerListener() {
        // All header, bottom bar and long-picture buttons are wired once here; their handlers read
        // mLessonInfo at click time, so they follow whatever lesson is loaded then.
        viewScope {
            tbvLessonDetail.setTitleBarListener { onBackPressed() }
            tbvLessonDetail.rightIv.setOnClickListener { clickTopRightFirstButton() }
            tbvLessonDetail.rightIvSecond.setOnClickListener { showVerticalWriteNoteDialog() }
            ablLessonDetail.addOnOffsetChangedListener(appbarChangeListener)
            lbvDetail.setOnClickListener { clickBottomRightButton() }
            tvDetailGood.setOnClickListener { requestGoodUp() }//赞
            tvDetailCollect.setOnClickListener { requestCollect() }//收藏
            rtvSaySomething.setOnClickListener { showCommentDialog(true) }//输入框
            tvDetailComment.setOnClickListener { showCommentDialog(false) }//评论
            tvDetailShare.setOnClickListener { shareCourseShow() }//分享
            ivLongPicBack.setOnClickListener { onBackPressed() }
            ivLongPicQuickUp.setOnClickListener { ablLessonDetail.setExpanded(false, true) }
        }
    }

    //点击头部右边第一个按钮
    private fun clickTopRightFirstButton() {
        // Video or audio: expanded opens the settings dialog, collapsed expands the header. PPT:
        // toggles collapse with a matching arrow icon and flips mPPTExpand. Long picture: no
        // action.
        when {
            isVideoType() || isAudioType() -> {
                if (mIsExpand)
                    videoDialogShow()
                else {
                    expandHeader(isVideoType())
                }
            }
            isPptType() -> {
                if (mPPTExpand) {
                    // When collapsing, the collapse flags must be restored first or
                    // setExpanded(false) would have nothing to scroll.
                    setMediaHeaderEnableScrolled(true)
                    mBinding.ablLessonDetail.setExpanded(false)
                    mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    setMediaHeaderEnableScrolled(false)
                    mBinding.ablLessonDetail.setExpanded(true)
                    mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                }
                mPPTExpand = !mPPTExpand
            }
            isLongPicType() -> {
            }
        }

    }

    //点击底部右边按钮
    private fun clickBottomRightButton() {
        // Read before anything else so the growth branch can forward the course list from the
        // launching intent.
        val args: java.util.ArrayList<GrowthIntr>? = intent?.getParcelableArrayListExtra("growcourse")
        //PPT视频在有去答题时  要停止播放
        mediaView?.pauseMedia()
        if (isGrowthData()) {
            PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title, this, "1",
                    mCourseTitle,  mIsFromGrows, mGrowsId, args, mBarrierType)
        } else {
            when {
                5 == mAnswerType -> initPaperInfo(mAssessment)//写实操作
                4 == mAnswerType -> LiveEventBus.get().with("lesson_work_answer").post(mAnswerType)//课程作业操作（跳转作业答题）
                6 == mAnswerType -> {
                    // isDs "1" opens the brief page when isCheckFlag is true and the list page
                    // when it is false; any other isDs opens the check page with the current
                    // user's id, name and employee number.
                    lessonAbilityInfo?.let {
                        if ("1"==it.isDs){
                            if (it.isCheckFlag){
                                val intent = Intent(this@LessonDetailActivity, AbilityBriefActivity::class.java)
                                intent.putExtra("id", it.abilityId)
                                intent.putExtra("isDs", it.isDs)
                                startActivity(intent)
                            } else {
                                startActivity(AbilityeeActivity::class.java)
                            }
                        } else {
                            LessonAbilityCheckActivity.startThisActivity(this,
                                    it.abilityId,UserContext.user?.userId,UserContext.user?.userName,
                                    UserContext.user?.empNum,it.isCheckFlag,it.isDs)
                        }
                    }?: ToastUtil.showToast("未获取到实操检核信息")
                }
            }
        }
    }

    //赞
    private fun requestGoodUp() {
        // The presenter gets the current praise flag and decides whether to like or unlike; the
        // result comes back through goodOrCancelSuccess.
        mLessonInfo?.let { presenter?.goodUp(it.isPraise, it.id) }
    }

    //收藏
    private fun requestCollect() {
        // Like requestGoodUp, the current collect flag goes to the presenter and the outcome
        // returns through collectSuccess.
        mLessonInfo?.let { presenter?.collectLesson(it.isColl, it.id, it.isSchool) }
    }

    //展开头部
    internal fun expandHeader(isVideo: Boolean) {
        // Marks the header as expanded at once, without waiting for the offset listener, so a
        // second tap opens settings instead of expanding again.
        mIsExpand = true
        viewScope {
            ablLessonDetail.setExpanded(true, true)
            tbvLessonDetail.setTitleName(null)
            if (mIsCurrVideo) {
                tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
            }
        }
        // Expanding also resumes playback; header scrolling is locked again only while video is
        // showing.
        mediaView?.resumeMedia()
        if (isVideo && mIsCurrVideo) {
            setMediaHeaderEnableScrolled(false)
        }
    }

    //显示评论对话框
    private fun showCommentDialog(isShowInput: Boolean) {
        // Does nothing until a lesson is loaded. Long-picture headers collapse first, and the
        // brief tab (index 0) is shown and scrolled to its comments before the dialog opens.
        mLessonInfo?.let {
            //滚动到评论Top
            if (isLongPicType()) mBinding.ablLessonDetail.setExpanded(false, true)
            mLessonBriefFragment.scrollToPosition()
            //切换到评论tab
            if (mBinding.vpLessonDetail.currentItem != 0) {
                mBinding.vpLessonDetail.currentItem = 0
            }
            //弹出评论对话框
            mCommentDialog = CommentDialog(this)
            mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    presenter?.let { presenter ->
                        //提交评论
                        presenter.publishComment(mLessonInfo?.id, text)
                    }
                }
            })
            mCommentDialog?.setIsShowInput(isShowInput)
            if (mCommentDialog?.isShowing == false) {
                mCommentDialog?.show()
            }
        }
    }

    /**
     * Rebuilds the screen for one lesson, on first load and on every lesson switch.
     */
    override fun initData(info: LessonInfo?) {
        // Reset before the null check so stale indices from the previous lesson never point into a
        // rebuilt tab list.
        mNoteFragmentIndex = -1
        mWorkFragmentIndex = -1
        info?:return
        mLessonInfo = info
        mLessonId = info.id
        when (info.lessonType) {
            // Type 1 (video) shows the top-right more button and loads the cover for the
            // notification; type 2 (audio) is the same but turns sensor rotation off.
            1 -> {
                mIsCurrVideo = true
                mIsCurrVideoOrAudio = true
                mBinding.tbvLessonDetail.rightIv.visible()
                mBinding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                GlideUtil.loadIntoCustomTarget(this, mLessonInfo?.cover) {
                    mLargeIcon = Bitmap.createScaledBitmap(it, 80, 45, true)
                }
                mBinding.midLessonDetail.visible()
            }

            2 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = true
                mAutoRotationUtil.disable()
                mBinding.tbvLessonDetail.rightIv.visible()
                mBinding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)

                mBinding.midLessonDetail.visible()
            }

            // Types 3 and 6 show both buttons and let the sensor open the slide viewer without
            // turning the screen itself.
            3, 6 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                mPPTExpand = true
                mBinding.tbvLessonDetail.rightIv.visible()
                mBinding.tbvLessonDetail.rightIvSecond.visible()
                mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                mBinding.tbvLessonDetail.rightIvSecond.setImageResource(R.drawable.icon_write_note)
                mAutoRotationUtil.enable()
                mAutoRotationUtil.setNeedToggleOrientation(false)

                mBinding.midLessonDetail.visible()
            }

            // Type 4 (long picture) hides the tab strip and keeps only the note button; its own
            // header view shows the tab titles instead.
            4 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                mBinding.tbvLessonDetail.rightIvSecond.visible()
                mBinding.tbvLessonDetail.rightIvSecond.setImageResource(R.drawable.icon_write_note)
                mAutoRotationUtil.disable()
                mBinding.midLessonDetail.gone()
            }

            else -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                mBinding.midLessonDetail.visible()
                mBinding.tbvLessonDetail.rightIvSecond.visible()
                mBinding.tbvLessonDetail.rightIvSecond.setImageResource(R.drawable.icon_write_note)
                mAutoRotationUtil.disable()
            }
        }
        // Both flags come from examType: "2" means questions pop up during playback and seeking is
        // locked, any other value means free seeking.
        mShowExamBtn = info.examType != "2"

        mShowExamDialog = info.examType == "2"

        // The old header must be cleared first, because mediaView reads the container's first
        // child and a leftover player would otherwise stay in place.
        clearMedia()
        initTabIndicator(info)
        viewScope(LessonDetailActivityInitMediaViewHeaderSetup(info, this))

        // Applied after the header is rebuilt; page lessons have no media view, so it does nothing
        // for them.
        mediaView?.setDraggable(mShowExamBtn)

        // The note jump applies only to this first load, so a later lesson switch opens at its
        // normal position and tab.
        mIsFromNote = false
    }

    /**
     * The page counter and previous/next arrows exist only for types 3 and 6; every other type
     * hides them.
     */
    private fun setPPTControlViewVisibility(lessonType: Int?) {
        when (lessonType) {
            3, 6 -> {
                mBinding.tvLbGuide.visibility = View.VISIBLE
                mBinding.ivMediaLast.visibility = View.VISIBLE
                mBinding.ivMediaNext.visibility = View.VISIBLE
            }
            else -> {
                mBinding.tvLbGuide.visibility = View.GONE
                mBinding.ivMediaLast.visibility = View.GONE
                mBinding.ivMediaNext.visibility = View.GONE
            }
        }
    }

    /**
     * Each call builds a new player view; this activity gets its playback callbacks, and its UI is
     * set for the given type before it joins the container.
     */
    internal fun createLessonMediaView(type: Int): LessonMediaView {
        val mediaView = LessonMediaView(this)

        mediaView.setBackView(mBinding.tbvLessonDetail, getImmersionBar())
        mediaView.setMediaPlayListener(this)

        mediaView.changeMediaUi(type)
        return mediaView
    }

    /**
     * 设置媒体的起始播放进度：从笔记进入时用笔记位置，已看完则从头播放
     */
    internal fun initMediaViewStartPosition(lessonInfo: LessonInfo, mediaView: LessonMediaView) {
        // Exam-on-playback lessons ("2") skip seeking entirely and start from the player's
        // default.
        if (lessonInfo.examType == "2") {
            return
        }
        // A note position wins when it parses as a Long; if it does not, the stored watch length
        // is used instead.
        if (mIsFromNote && !mNotePosition.isNullOrEmpty()) {
            try {
                mediaView.setMediaProgress(mNotePosition!!.toLong())
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (lessonInfo.videoTime != null) {
            val videoTime: Long = lessonInfo.videoTime
            // A lesson watched to within one unit of its end restarts from 0: with videoTime 300,
            // a watchLength of 299 restarts and 200 resumes at 200; a null or zero videoTime
            // always resumes.
            if (videoTime > 0L && lessonInfo.watchLength >= lessonInfo.videoTime - 1L) {
                mediaView.setMediaProgress(0L)
                return
            }
        }
        mediaView.setMediaProgress(lessonInfo.watchLength)
    }

    /**
     * The pager is reused and added back to the emptied container; type 3 shows pptPath with
     * header scrolling locked, and every other page type shows lessonPath with scrolling allowed.
     */
    internal fun initPPTViewPager(lp: ViewGroup.LayoutParams, lessonInfo: LessonInfo) {
        viewScope {
            if (mHeaderPager == null) {
                mHeaderPager = ViewPager(this@LessonDetailActivity)
            }
            flLessonContainer.addView(mHeaderPager, lp)
            if (mHeaderPagerAdapter == null) {
                mHeaderPagerAdapter = LBImageAdapter(this@LessonDetailActivity)
            }
            mHeaderPager?.adapter = mHeaderPagerAdapter
            val list = if (lessonInfo.lessonType == 3) {
                setMediaHeaderEnableScrolled(false)
                mBinding.ablLessonDetail.setExpanded(true)
                lessonInfo.pptPath?.split(",")
            } else {
                mBinding.ablLessonDetail.setExpanded(true)
                setMediaHeaderEnableScrolled(true)
                lessonInfo.lessonPath?.split(",")
            }
            mHeaderPagerAdapter?.completeExam(lessonInfo.examType == null)
            mHeaderPagerAdapter?.refreshImages(
                list,
                lessonInfo.id,
                lessonInfo.completeTime
            )
            // Counter starts at page 1; a null path list shows "1/0".
            mBinding.tvLbGuide.text = "1/${list?.size ?: 0}"

            setMediaPicChange(mHeaderPager, list)
        }
    }

    /**
     * Only for note entries; an index outside 0 until the adapter count, or one that does not
     * parse, leaves the pager on page 0.
     */
    internal fun initPPTStartPosition() {
        if (mIsFromNote && !mNotePosition.isNullOrEmpty()) {
            try {
                val position = mNotePosition!!.toInt()
                val adapter = mHeaderPagerAdapter
                if (adapter != null && position >= 0 && position < adapter.count) {
                    mHeaderPager?.currentItem = position
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是否需要弹出4g播放弹窗
     */
    internal fun isNeedShow4GWarningDialog(info: LessonInfo, mediaView: LessonMediaView) {
        // Off wifi with mobile playback not allowed, the player is built only after the learner
        // confirms the non-cancelable dialog; otherwise initView runs at once.
        if ((!NetworkUtils.isWifi(this)) && !AppSetting.inst.play4g()) {
            if (mWifiTipsDialog == null) {
                mWifiTipsDialog = CommonMsgDialog(this)
            }
            mWifiTipsDialog?.run {
                setCancelable(false)
                setMsgContent("当前为非wifi网络,将使用流量播放")
                setMsgListener(LessonDetailActivityIsNeedShow4GWarningDialogConfirm(mediaView, info))
                if (!isShowing) {
                    show()
                }
            }
        } else {
            mediaView.initView(info)
        }
    }

    /**
     * Types 3, 4 and 6 get the image pager; anything else, null included, gets a media player, and
     * a null type is treated as 1.
     */
    private fun initMediaView(config: LessonInfo) {
        viewScope {
            setPPTControlViewVisibility(config.lessonType)
            when (config.lessonType) {
                3, 4, 6 -> {
                    initPPTViewPager(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ),
                        config
                    )
                    initPPTStartPosition()
                }
                else -> {
                    val mediaView = createLessonMediaView(config.lessonType ?: 1)
                    flLessonContainer.addView(
                        mediaView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    initMediaViewStartPosition(config, mediaView)
                    isNeedShow4GWarningDialog(config, mediaView)
                }
            }
        }
    }

    /**
     * 展开的回调
     */
    private fun onExpandCallback() {
        // Both flags are set at once because the top-right button reads mIsExpand for media and
        // mPPTExpand for slides.
        mIsExpand = true
        mPPTExpand = true
        viewScope {
            // An expanded long-picture header hides the toolbar items, the tab strip and the
            // background, and clears the title it set just before.
            tbvLessonDetail.setTitleName(if (mLessonInfo?.lessonType == LessonType.LONG_PICTURE) mLessonInfo?.title else null)
            tbvLessonDetail.rightIv.setImageDrawable(getTopRightExpandImageRes())
            if (isLongPicType()) {
                midLessonDetail.gone()
                mtlLessonDetail.setBackgroundColor(0x00000000)
                tbvLessonDetail.rightIv.gone()
                tbvLessonDetail.rightIvSecond.gone()
                tbvLessonDetail.leftIv.gone()
                tbvLessonDetail.setTitleName("")
            }
        }
    }

    /**
     * 缩小的回调
     */
    private fun onCollapseCallback() {
        // A collapsed header shows the lesson title; for long pictures it brings back the black
        // toolbar, its buttons and the tab strip.
        mIsExpand = false
        mPPTExpand = false
        viewScope {
            tbvLessonDetail.setTitleName(mLessonInfo?.title)
            tbvLessonDetail.rightIv.setImageDrawable(getTopRightCollapseImageRes())
            if (isLongPicType()) {
                midLessonDetail.visible()
                mtlLessonDetail.setBackgroundColor(0xff000000.toInt())
                tbvLessonDetail.rightIv.visible()
                tbvLessonDetail.rightIvSecond.visible()
                tbvLessonDetail.leftIv.visible()
            }
        }
    }

    /**
     * Called by the player when its screen mode changes; mScreenWidth was measured in portrait, so
     * in landscape (3) the container height equals that width, for example 1080px. Mode 2 uses the
     * full real height and any other value goes back to 203dp.
     */
    override fun onScreenHandle(isFullScreen: Int) {
        val params = mBinding.flLessonContainer.layoutParams
        // 3：横屏全屏，2：竖屏全屏，其他：非全屏
        when (isFullScreen) {
            3 -> {
                params.height = mScreenWidth
                initStatusBar(true)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                mBinding.vLessonBaseline.visibility = View.GONE
                mBinding.clLessonBottom.visibility = View.GONE
                mAutoRotationUtil.isFullScreen = true
                mIsFullScreen = 3
            }
            2 -> {
                params.height = mScreenHeight
                initStatusBar(true)
                mBinding.tbvLessonDetail.showStatusBar()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mBinding.vLessonBaseline.visibility = View.GONE
                mBinding.clLessonBottom.visibility = View.GONE
                mAutoRotationUtil.isFullScreen = true
                mIsFullScreen = 2
            }
            else -> {
                initStatusBar(false)
                params.height = DisplayUtil.dip2px(this@LessonDetailActivity, 203f)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mBinding.vLessonBaseline.visibility = View.VISIBLE
                mBinding.clLessonBottom.visibility = View.VISIBLE
                mAutoRotationUtil.isFullScreen = false
                mIsFullScreen = 1
            }
        }
        mBinding.flLessonContainer.layoutParams = params
    }

    /**
     * Records where the note was written: the watch length for audio or video, the pager's page
     * index for type 3, and null for other types. mLessonId must be non-null here.
     */
    fun addNote(note: String, isLandscape: Boolean) {
        var time: String? = null
        if (LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
            time = mediaView?.getWatchLength().toString()
        } else {
            if (mLessonInfo?.lessonType == 3 && mHeaderPager != null) {
                time = mHeaderPager?.currentItem.toString()
            }
        }
        presenter?.addNote(isLandscape, mLessonId!!, note, time)
    }

    /**
     * The player reports a manual orientation tap; protection stops the sensor helper from undoing
     * it.
     */
    override fun isClickSwitchOrientationButton() {
        mAutoRotationUtil.clickSwitchProtect = true
    }

    /**
     * Run on onStart and when the brief popup closes: a wider-than-tall video may turn the screen
     * with the sensor, and type 3 may trigger the viewer without turning the screen. Other cases
     * leave the helper as it is.
     */
    private fun resetAutoRotationUtil() {
        if (mIsCurrVideo && mediaView?.getPlayerWidth() ?: 0 > mediaView?.getPlayerHeight() ?: 0) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(true)
        }
        val isLongPic = mLessonInfo?.lessonType != null && mLessonInfo?.lessonType == 3
        if (isLongPic) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(false)
        }
    }

    /**
     * The study timer starts once the player is prepared, and the video size is known only from
     * this point, so the landscape check is repeated here.
     */
    override fun onPrepared() {
        presenter?.timeSwitch(true)
        if (mIsCurrVideo && mediaView?.getPlayerWidth() ?: 0 > mediaView?.getPlayerHeight() ?: 0) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(true)
        }
    }

    /**
     * Opens only if not already showing, so a second request does not overwrite the saved resume
     * state.
     */
    override fun onWriteNote() {
        if (!mLandWriteNoteDialog.isShowing) {
            pauseMediaWithResumeStatus()
            mLandWriteNoteDialog.show()
        }
    }

    /**
     * Tabs are added in a fixed order, each only if the lesson has it, and an index is recorded as
     * titles.size - 1 right after its add; a lesson with slides, homework and notes gets brief 0,
     * data 1, homework 2, notes 3.
     */
    private fun initTabIndicator(lessonInfo: LessonInfo) {
        setBottomData()
        // 配置ViewPager
        val fragmentList = mutableListOf<Fragment>()
        mLessonBriefFragment = LessonBriefFragment.newInstance(false, mPackageId, mCourseTitle, lessonInfo)
        fragmentList.add(mLessonBriefFragment)
        val titles = mutableListOf(TAB_BRIEF)
        // The data tab appears for media lessons that have slides, or for any lesson with an
        // attachment URL or name.
        val hasPptTab = ((isVideoType() || isAudioType()) && !lessonInfo.pptPath.isNullOrEmpty())
                || !lessonInfo.annexUrl.isNullOrEmpty() || !lessonInfo.annexName.isNullOrEmpty()
        if (hasPptTab) {
            titles.add(TAB_DATA)
            fragmentList.add(LessonDataFragment.getInstance(lessonInfo.pptPath, lessonInfo.lessonType,
                    lessonInfo.annexUrl, lessonInfo.annexName))
        }
        var workIndex = -1
        if (!lessonInfo.practiceList.isNullOrEmpty()) {
            titles.add(TAB_WORK)
            mWorkFragmentIndex = titles.size - 1
            workIndex = mWorkFragmentIndex
            fragmentList.add(LessonWorkFragment.getInstance(lessonInfo.id, lessonInfo.courseTitle,
                    lessonInfo.title, lessonInfo.practiceList, lessonInfo.value1))
        }
        if (lessonInfo.showFlag == 0) {
            titles.add(TAB_LEARN)
            fragmentList.add(LessonLearnFragment.getInstance(lessonInfo.courseId, lessonInfo.courseTitle))
        }
        var examIndex = -1
        if (lessonInfo.examType == "1") {
            titles.add(TAB_EXAM)
            examIndex = titles.size - 1
            fragmentList.add(LessonExamFragment.getInstance(lessonInfo.id))
        }
        var noteIndex = -1
        if (lessonInfo.isStudyNote) {
            titles.add(TAB_NOTE)
            noteIndex = titles.size - 1
            mNoteFragmentIndex = noteIndex
            fragmentList.add(LessonNoteFragment.newInstance(mLessonId, mLessonInfo?.lessonType))
        }
        var abilityIndex = -1
        if (lessonInfo.isAbilityFlag) {
            titles.add(TAB_ABILITY)
            abilityIndex = titles.size - 1
            fragmentList.add(LessonAbilityFragment.getInstance(lessonInfo.id))
        }
        if (lessonInfo.isEvaluation == "1") {
            titles.add(TAB_EVALUATE)
            fragmentList.add(LessonEvaluateFragment.getInstance(lessonInfo.id,
                    lessonInfo.courseId, lessonInfo.cover, lessonInfo.courseTitle, lessonInfo.synopsis))
        }
        // Keeps every fragment alive while swiping, so tab state is not rebuilt when the learner
        // returns to a tab.
        mBinding.vpLessonDetail.offscreenPageLimit = fragmentList.size
        mBinding.vpLessonDetail.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentList[position]

            // Item ids come from each fragment instance, so fragments created for a new lesson are
            // not matched to cached fragments of the previous lesson at the same position.
            override fun getItemId(position: Int): Long = System.identityHashCode(fragmentList[position]).toLong()

            override fun getCount(): Int = fragmentList.size
        }
        // 配置顶部Indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        // The adapter is created once; later lessons append their titles through addData and the
        // listener is set again.
        if (mIndicatorAdapter == null) {
            mIndicatorAdapter = LessonIndicatorAdapter()
            mIndicatorAdapter!!.setTextPadding(UIUtil.dip2px(this, 20.0))
        }
        if (mIndicatorAdapter != null) {
            mIndicatorAdapter?.addData(titles)
        }
        commonNavigator.adapter = mIndicatorAdapter
        if (mIndicatorAdapter != null) {
            mIndicatorAdapter?.setIndicatorListener { index ->
                mBinding.vpLessonDetail.setCurrentItem(index)
                if (isLongPicType()) {
                    mBinding.ablLessonDetail.setExpanded(false, true)
                }
            }
        }
        mBinding.midLessonDetail.setNavigator(commonNavigator)
        mTabSize = titles.size
        // 配置顶部长图Indicator
        mBinding.viewLongPic.setTitleTabIndicators(titles)
        // The long-picture header repeats the tabs; selecting one there or in the strip also
        // collapses a long-picture header so the page content is in view.
        mBinding.viewLongPic.setOnTabSelectCallback { index ->
            mBinding.vpLessonDetail.setCurrentItem(index)
            if (isLongPicType()) {
                mBinding.ablLessonDetail.setExpanded(false, true)
            }
        }
        mBinding.viewLongPic.setOnTitleClickCallback(object : LessonLongPicHeaderView.OnTitleClickCallback {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickCollapsed() {
                mBinding.ablLessonDetail.setExpanded(false, true)
            }

            override fun onClickWriteNote() {
                showVerticalWriteNoteDialog()
            }
        })
        // Both listeners run on every page change: the page handler and the header scroll lock for
        // the homework, exam and ability tabs.
        bindAdapter(mBinding.midLessonDetail, mBinding.vpLessonDetail, workIndex, examIndex, abilityIndex)
        // Note entries open on the note tab; with no note tab noteIndex is -1, which ViewPager
        // clamps to the first page.
        if (mIsFromNote) {
            mBinding.vpLessonDetail.setCurrentItem(noteIndex)
        }
    }

    private fun setBottomData() {
        // Zero counts show their label text and others the formatted number; like uses any
        // non-zero flag while collect needs exactly 1.
        mLessonInfo?.apply {
            when (commenCount) {
                0 -> mBinding.tvDetailComment.text = "评论"
                else -> mBinding.tvDetailComment.text = NumberUtil.formatNumber(commenCount)
            }
            if (praiseCount == 0) {
                mBinding.tvDetailGood.text = "点赞"
            } else {
                mBinding.tvDetailGood.text = NumberUtil.formatNumber(praiseCount)
            }
            if (collCount == 0) {
                mBinding.tvDetailCollect.text = "收藏"
            } else {
                mBinding.tvDetailCollect.text = NumberUtil.formatNumber(collCount)
            }
            if (shareCount == 0) {
                mBinding.tvDetailShare.text = "分享"
            } else {
                mBinding.tvDetailShare.text = NumberUtil.formatNumber(shareCount)
            }

            if (isPraise != 0) {
                // setCompoundDrawables does not size drawables itself, so bounds are set to the
                // drawable's minimum size first or the icon would not show.
                val drawable = resources.getDrawable(R.mipmap.icon_lb_good_up_green)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailGood.setCompoundDrawables(null, drawable, null, null)
            } else {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_good)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailGood.setCompoundDrawables(null, drawable, null, null)
            }

            if (isColl == 1) {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_collected_green)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailCollect.setCompoundDrawables(null, drawable, null, null)
            } else {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_collect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailCollect.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    /**
     * Counts are updated locally instead of reloading: action "1" marks liked and adds one, any
     * other value unlikes and subtracts one.
     */
    override fun goodOrCancelSuccess(action: String) {
        if (action == "1") {
            mLessonInfo?.isPraise = 1
            mLessonInfo?.praiseCount = (mLessonInfo?.praiseCount ?: 0) + 1
        } else {
            mLessonInfo?.isPraise = 0
            mLessonInfo?.praiseCount = (mLessonInfo?.praiseCount ?: 0) - 1
        }
        setBottomData()
    }

    /**
     * Here action "0" means the lesson became collected and adds one; any other value removes the
     * collection and subtracts one.
     */
    override fun collectSuccess(action: String) {
        if (action == "0") {
            mLessonInfo?.isColl = 1
            mLessonInfo?.collCount = (mLessonInfo?.collCount ?: 0) + 1
        } else {
            mLessonInfo?.isColl = 0
            mLessonInfo?.collCount = (mLessonInfo?.collCount ?: 0) - 1
        }
        setBottomData()
    }

    /**
     * Type 1 uses the minimum height and puts the player back into portrait, type 2 the maximum,
     * type 3 the height from its pages, type 4 wraps its content, and anything else uses the
     * minimum.
     */
    fun setMediaContainerHeight(lessonType: Int) {
        val params = mBinding.flLessonContainer.layoutParams

        //播放器容器
        when (lessonType) {
            1 -> {//视频
                params.height = mMediaMinHeight
                mediaView?.setScreenHandleToPortrait()
            }
            2 -> {//音频
                params.height = mMediaMaxHeight
            }
            3 -> {//PPT
                params.height = getPPTTypeMinHeight()
            }
            4 -> {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> params.height = mMediaMinHeight
        }
        mBinding.flLessonContainer.layoutParams = params
    }

    /**
     * Scales each page to the screen width using the width and height parameters in its URL, keeps
     * the smallest result, then clamps it between the media minimum and maximum.
     */
    private fun getPPTTypeMinHeight(): Int {

        var minHeight = 0

        val pptPath = mLessonInfo?.pptPath
        val pptPathArray = pptPath?.split(",")
        // No pages at all gives the minimum height directly.
        if (pptPathArray.isNullOrEmpty()) return mMediaMinHeight
        //获取最小的PPT的高度
        pptPathArray.forEach {
            if (!TextUtils.isEmpty(it)) {
                val dics = UrlUtil.parseParams(it)
                val width = dics["width"]
                val height = dics["height"]

                //计算图片高度
                if (width != null && height != null) {
                    // With a 1080px screen, a 1600x900 page gives 1080*900/1600 = 607, which is
                    // inside 604..679 and kept, while a square page gives 1080 and is cut to 679;
                    // pages without both sizes are skipped, and if none has them the 0 result
                    // rises to 604.
                    val tmpMinHeight = mScreenWidth * height / width
                    if (minHeight == 0 || tmpMinHeight < minHeight) {
                        minHeight = tmpMinHeight
                    }
                }
            }
        }

        //最终高度
        //判断是否大于最大高度
        if (minHeight > mMediaMaxHeight) {
            minHeight = mMediaMaxHeight
        }

        //判断是否小于最小高度
        if (minHeight < mMediaMinHeight) {
            minHeight = mMediaMinHeight
        }

        return minHeight
    }

    /**
     * The server returns only the id, so the new top-level comment is filled locally with the
     * current time and the signed-in user's details and posted to the comment list over the event
     * bus.
     */
    override fun publishCommentSuccess(commentId: String?, text: String) {

        //一级评论
        val comment = LessonComment()
        comment.id = commentId
        comment.text = text
        comment.commentReplyListCount = "0"
        comment.canDel = "1"
        //最近的时间
        comment.dateTime = DateUtil.getNowDate()
        //当前登录人信息
        UserContext.user?.let {
            comment.headUrl = it.headUrl
            comment.userName = it.userName
            comment.dept = it.dept
            comment.isVip = it.isVip
            comment.isLecturer = it.isLecturer
        }

        //评论数加一
        mLessonInfo?.commenCount = (mLessonInfo?.commenCount ?: 0) + 1
        mBinding.tvDetailComment.text = "${mLessonInfo?.commenCount ?: 0}"
        LiveEventBus.get().with("lesson_publish_comment").post(comment)
    }

    //横竖视频切换 PPT播放速率设置弹窗
    internal fun videoDialogShow() {
        if (videoDialog == null) {
            videoDialog = VideoSettingDialog(this)
        }

        videoDialog?.setCourseType(mLessonInfo?.getLessonType())
        videoDialog?.setSettingListener(object : VideoSettingDialog.VideoCallback {
            override fun settingNote() {
                showVerticalWriteNoteDialog()
            }

            // Switching to video turns on sensor rotation only for wider-than-tall video; header
            // scrolling is locked while playing, then the container is resized and the section bar
            // shown.
            override fun settingVideo() {
                //切换视频
                mViewModel.isAudioMode.postValue(false)
                //切换成视频状态
                mIsCurrVideo = true
                //根据屏幕方向来播放视频
                val videoWidth = mediaView?.getPlayerWidth() ?: 0
                val videoHeight = mediaView?.getPlayerHeight() ?: 0
                //判断是否是横屏
                if (videoWidth > videoHeight) {
                    mAutoRotationUtil.enable()
                    mAutoRotationUtil.setNeedToggleOrientation(true)
                }
                //其他尺寸 或播放器尺寸未知
                //正在播放时禁止头部滚动
                if ((mediaView?.isPlaying() == true)) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
                setMediaContainerHeight(1)
                //修改UI
                mediaView?.changeMediaUi(1)
                //视频播放条
                mediaView?.switchVideoSectionVisibility(true)
            }

            // Switching to audio turns off the sensor, allows header scrolling and sizes the
            // container for audio; if the player was in full screen, status bar and mode are put
            // back to normal first.
            override fun settingAudio() {
                //切换音频
                mViewModel.isAudioMode.postValue(true)
                //切换成音频状态
                mIsCurrVideo = false
                //普通播放
                mAutoRotationUtil.disable()
                //显示媒体区域
                setMediaHeaderEnableScrolled(true)
                //设置播放布局
                setMediaContainerHeight(2)
                //还原屏幕模式 修改UI
                if (1 != mIsFullScreen) {
                    initStatusBar(false)
                    mIsFullScreen = 1
                    mediaView?.setScreenHandleToPortrait()
                }
                //视频播放条
                mediaView?.switchVideoSectionVisibility(false)
                //修改UI
                mediaView?.changeMediaUi(2)
            }

            override fun shareCourse() {
                shareCourseShow();
            }

            override fun settingRate() {
                rateDialogShow()
            }
        })
        // The rate is read from the player after showing, so the dialog shows the speed currently
        // in use.
        if (!videoDialog!!.isShowing) {
            videoDialog?.show()
            videoDialog?.changeMedia(mIsCurrVideo)
            mRate = mediaView?.getVideoPlayRate()
            mRate?.let {
                videoDialog?.setRateInfo(it)
            }
        }
    }

    /**
     * 判断当前播放状态，执行相应操作
     */
    private fun pauseMediaWithResumeStatus() {
        mediaView?.let {
            mNeedResumeVideo = it.isPlaying()
            if (it.isPlaying()) {
                mediaView?.pauseMedia()
            }
        }
    }

    /**
     * 如果需要恢复，则恢复播放
     */
    fun resumeMediaIfNeed() {
        // The flag is cleared before resuming so each pause is undone only once.
        if (mNeedResumeVideo) {
            mNeedResumeVideo = false
            mediaView?.resumeMedia()
        }
    }

    /**
     * 速率设置弹窗 视频
     */
    private fun rateDialogShow() {
        if (rateDialog == null) {
            rateDialog = RateSettingDialog(this)
        }

        rateDialog?.setRateSettingListener(object : RateSettingDialog.RateCallback {
            override fun closeRateView() {
                //关闭设置弹层
                if (videoDialog != null && videoDialog!!.isShowing) {
                    videoDialog?.dismiss()
                }
            }

            override fun setVideoRate(rate: Float?) {
                //选择过的速率，赋值
                mRate = rate
                mRate?.let {
                    mediaView?.selectRate(it)
                }
            }
        })

        if (!rateDialog!!.isShowing) {
            rateDialog?.show()
            mRate?.let {
                rateDialog?.setTextRate(it)
            }
        }

        //设置监听消失
        rateDialog?.setOnDismissListener {
            if (videoDialog != null) {
                //显示的时候再赋值
                if (videoDialog!!.isShowing) {
                    videoDialog?.setRateInfo(mRate)
                }
            }
        }
    }

    /**
     * 分享课程
     */
    private fun shareCourseShow() {
        // Sharing needs a loaded lesson for the title, ids and cover.
        if (mLessonInfo == null) {
            return
        }
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog2(this)
        }
        val user = UserContext.user
        val myNameAndShareMsg =
            user?.userName + " 向你推荐了《" + mLessonInfo?.title + "》，快来一起学习吧~"

        val sharePage: String
        val isPosition = mLessonInfo?.shareFlag == "0"
        // shareFlag "0" picks the first share page and anything else the second; the URL swaps the
        // API path in the base URL for that page and appends the course, unit, user, lecturer and
        // lesson ids as query parameters.
        sharePage =
            if (isPosition) "PaseShare/LessonsShare.html?courseId=" else "bonusMall/PurchaseAndExchangeShare.html?courseId="

        val userId = AppSetting.inst.userId
        val shareUrl =
            Constants.BASE_URL.replace("hyzxapi/", sharePage) + mLessonInfo?.courseId + "&unitId=" + AppSetting.inst.unitId + "&userId=" + userId + "&lecturerId=" + mLessonInfo?.getLecturerId() + "&lessonId=" + mLessonInfo?.id
        //微信分享
        mShareDialog?.setWxShareTitle(myNameAndShareMsg)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(shareUrl)
        mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover ?: null)
        mShareDialog?.setShareListener(object : ShareCourseDialog2.InvateCallback {

            override fun shareToWeixin() {
                donwLoadCover(0)
            }

            override fun shareToTimeline() {
                donwLoadCover(1)
            }

            override fun shareToDynamic() {//发布动态
                val bundle = Bundle()
                bundle.putString("courseId", mLessonInfo?.courseId)
                bundle.putString("courseTitle", mLessonInfo?.courseTitle)
                bundle.putString("courseCover", mLessonInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@LessonDetailActivity, bundle)
            }

            /**
             * 课程分享到班级
             */
            override fun shareToLittleClass() {
                // rightType "2" shows the share-failed dialog instead of the class list.
                if (mLessonInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(
                        this@LessonDetailActivity,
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

        if (mShareDialog != null && !mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    /**
     * Used when a course cannot be shared to a class; the dialog opens in its failure state, and a
     * later successful push closes this activity.
     */
    fun noShare() {
        if (shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(success: Boolean) {
                if (success) {
                    finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        if (!shareDialog!!.isShowing) {
            shareDialog?.show()
            shareDialog?.showShareInfo(false, "分享失败")
        }
    }

    /**
     * Glide's blocking get must run off the main thread, so the cover is downloaded on a
     * background executor, scaled to 100x100 and handed back on the UI thread; i is passed
     * unchanged to shareToSesion to pick the target.
     */
    private fun donwLoadCover(i: Int) {
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit(Runnable {
            val manager: RequestManager = Glide.with(this)
            val target: FutureTarget<File> = manager.load(mLessonInfo?.cover).downloadOnly(500, 500)
            try {
                val file = target.get()
                var thumbBmp: Bitmap? = null
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                        // 缩放结果可能就是原图，此时不能回收
                        if (thumbBmp != bitmap) {
                            bitmap.recycle()
                        }
                    }
                }
                // Only after a successful download are the share, the server share records and the
                // local share count updated; any exception gives a retry toast instead.
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(i, thumbBmp)
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.shareCount = (mLessonInfo?.shareCount ?: 0) + 1
                    mBinding.tvDetailShare.text = NumberUtil.formatNumber(mLessonInfo?.shareCount ?: 0)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        })
    }

    private fun shareWorkWechat() {
        // Requires a cover URL before going on, even though this share does not download it.
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit(Runnable {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.shareCount = (mLessonInfo?.shareCount ?: 0) + 1
                    mBinding.tvDetailShare.text = NumberUtil.formatNumber(mLessonInfo?.shareCount ?: 0)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        })
    }

    /**
     * Like donwLoadCover, but the thumbnail keeps its aspect ratio with its longer side at most
     * 240px.
     */
    private fun shareFeishu() {
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit(Runnable {
            try {
                val manager: RequestManager = Glide.with(this)
                val file = manager.load(mLessonInfo?.cover).downloadOnly(500, 500).get()
                var thumbBmp: Bitmap? = null
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        thumbBmp = ResourceLoader.scaleToMaxSidePreservingAspect(bitmap, 240)
                        if (thumbBmp != bitmap) {
                            bitmap.recycle()
                        }
                    }
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareFeishu(thumbBmp)
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.shareCount = (mLessonInfo?.shareCount ?: 0) + 1
                    mBinding.tvDetailShare.text = NumberUtil.formatNumber(mLessonInfo?.shareCount ?: 0)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        })
    }

    /**
     * The punch dialog is queued in portrait with media paused, so it does not show over landscape
     * playback.
     */
    override fun punchSuccess() {
        mediaView?.pauseMedia()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    /**
     * Rebuilds the time-to-questions map; a time repeated across entries keeps only the last list
     * in the map, while mExamTotal still counts every list, so two entries at one time with 2 and
     * 3 questions leave 3 in the map and a total of 5.
     */
    override fun initVideoExam(exams: List<ExamInfo>?) {
        mRealExamData = exams
        if (mExamInfo == null) {
            mExamInfo = LinkedHashMap()
        } else {
            mExamInfo?.clear()
        }
        mExamTotal = 0
        exams?.forEach {
            mExamInfo?.put(it.examTime, it.vidoExamListRespVoList)
            mExamTotal += it.vidoExamListRespVoList?.size ?: 0
        }
    }

    override fun setVideoExamAssessment(assessment: Assessment?) {
        mAssessment = assessment
    }

    /**
     * Clears every exam flag and listener before showing the result; if the submit was an
     * auto-submit, the result gets the current time and the stored reason when the server gave
     * none.
     */
    override fun commitExaSuccess(data: ExamResult?) {
        mVideoExamSubmitting = false
        mVideoExamInProgress = false
        mVideoExamSignStarted = false
        ExamScreenSwitchDelegate.unregister()
        if (mExamDialog != null && mExamDialog!!.isShowing) {
            mExamDialog?.dismiss()
        }
        // 自动交卷时记录交卷时间，并补全交卷原因
        var autoSubmitTime: String? = null
        if (mVideoExamLocked.get()) {
            autoSubmitTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            data?.let {
                it.autoSubmit = true
                if (it.autoSubmitReason.isNullOrEmpty()) {
                    it.autoSubmitReason = mVideoExamAutoSubmitReason
                }
            }
        }
        mVideoExamLocked.set(false)
        if (mExamResultDialog == null) {
            mExamResultDialog = ExamResultDialog(this)
        }
        if (!mExamResultDialog!!.isShowing) {
            mExamResultDialog?.show()
        }
        mExamResultDialog?.initExamData(data, mLessonInfo?.title, autoSubmitTime)
        mExamResultDialog?.setOnDismissListener {
            mediaView?.resumeMedia()
        }
        // Result types 0 and 1 count as done: no more popups, free seeking, examType "2" becomes
        // "1", and completion is announced; the comment input is hidden while the last tab is
        // showing.
        if (data?.resultType == 0 || data?.resultType == 1) {
            mShowExamDialog = false
            mShowExamBtn = true
            LiveEventBus.get().with("lesson_study_complete").post(Any())
            if (mLessonInfo?.examType == "2") {
                mLessonInfo?.examType = "1"
            }
            mediaView?.setDraggable(true)
            if (mBinding.vpLessonDetail.currentItem == mTabSize - 1) {
                mBinding.rtvSaySomething.visibility = View.GONE
            } else {
                mBinding.rtvSaySomething.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog stays open with a retry button; its label says whether the pending submit is an
     * auto-submit.
     */
    override fun commitExamFailed() {
        mVideoExamSubmitting = false
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.showSubmitRetry(if (mVideoExamLocked.get()) "重新提交自动交卷" else "重新提交")
        }
    }

    /**
     * The sent text is added to the screen at once with a different second argument from fetched
     * danmaku, and watchLength ties it to the playback position; empty text is ignored.
     */
    override fun onDanmuSend(watchLength: Int) {
        if (mDanmuSendDialog == null) {
            mDanmuSendDialog = DanmuCommentDialog(this)
        }
        mDanmuSendDialog?.setDanmuSendListener(object : DanmuCommentDialog.DanmuSendCallback {
            override fun onSendDanmuCallback(comment: String) {
                if (comment.isNullOrEmpty()) {
                    return
                }
                presenter?.sendDanmu(mLessonInfo?.id, comment, watchLength)
                val danmu = LessonComment()
                danmu.text = comment
                mediaView?.addDanmaku(danmu, 1)
            }
        })
        if (!mDanmuSendDialog!!.isShowing) {
            mDanmuSendDialog?.show()
        }
        mDanmuSendDialog?.clearSendText()
    }

    override fun getDanmuSuccess(danmu: LessonComment?) {
        // Fetched danmaku are drawn only in landscape, the only orientation in which
        // onPlayingCallback fetches them.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaView?.addDanmaku(danmu, 0)
        }
    }

    override fun reportCurrentTime() {
        mediaView?.pauseMedia()
    }

    /**
     * Playback that starts while another activity is on top is paused at once; otherwise the study
     * countdown starts from the lesson's video time and the time already watched.
     */
    override fun onStartPlay() {
        if (StackActivitys.getInstance().isTopActivity(this)) {
            presenter?.timeSwitch(true)
            presenter?.startTimeDown(mLessonInfo?.videoTime, mLessonInfo?.watchTime ?: 0L)
        } else {
            mediaView?.let {
                if (it.isPlaying) {
                    it.pauseMedia()
                }
            }
        }
    }

    /**
     * The timer stops while buffering and restarts after buffering only if media is actually
     * playing.
     */
    override fun onLoading() {
        if (mediaView != null) {
            presenter?.timeSwitch(false)
        }
    }

    override fun onLoadingEnd() {
        if (mediaView?.isPlaying == true) {
            presenter?.timeSwitch(true)
        }
    }

    /**
     * Runs on every progress tick: video lessons fetch danmaku for the current millisecond when
     * danmaku are on in landscape, then the current time is checked against the exam points.
     */
    override fun onPlayingCallback(currentTime: String, currentMils: Int, totalTime: Int) {
        if (mLessonInfo?.lessonType == 1) {
            var configuration = resources.configuration
            if (mediaView?.isDanmukuOpen == true && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                presenter?.getVideoDanmuku(mLessonInfo?.id, currentMils)
            }
        }
        showExamDialog(currentTime)
    }

    /**
     * Pausing allows header scrolling, stops the timer and reports the watch length.
     */
    override fun onPausePlay(watchLength: Int) {
        setMediaHeaderEnableScrolled(true)
        presenter?.timeSwitch(false)
        presenter?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
    }

    /**
     * Video lessons in video mode lock header scrolling while playing, so the player cannot be
     * scrolled away.
     */
    override fun onResumePlay() {
        if (mLessonInfo?.lessonType == 1) {
            if (mIsCurrVideo) {
                setMediaHeaderEnableScrolled(false)
            }
        }
        presenter?.timeSwitch(true)
    }

    /**
     * Reports only once the player has a seek bar progress value.
     */
    override fun reportHeartTime() {
        mediaView?.seekBarProgress?.let {
            presenter?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
        }
    }

    override fun completeLessonSuccess(lessonId: String?) {
        LiveEventBus.get().with("lesson_study_complete").post(Any())
    }

    /**
     * A zero from the player, for example before playback starts, falls back to the length stored
     * on the lesson, and then to 0.
     */
    override fun getWatchLength(): Long {
        var time = mediaView?.watchLength ?: 0L
        if (time == 0L) {
            time = mLessonInfo?.watchLength ?: 0L
        }
        return time
    }

    /**
     * If there is no note tab yet and the screen is not in landscape full screen, the lesson is
     * marked as having notes and the tabs are rebuilt so the new note tab can be shown.
     */
    override fun addNoteSuccess(isLandscape: Boolean) {
        mVerticalWriteNoteDialog.clear()
        if (mIsFullScreen != 3 && !tryToSwitchNoteTab()) {
            mLessonInfo?.isStudyNote = true
            mLessonInfo?.let { initTabIndicator(it) }
            tryToSwitchNoteTab()
        }
        if (isLandscape) {
            mLandWriteNoteDialog.clearText()
        } else {
            mVerticalWriteNoteDialog.clear()
        }
        LiveEventBus.get().with("refresh_note_list", Any::class.java).post(Any())
    }

    private fun tryToSwitchNoteTab(): Boolean {
        if (mNoteFragmentIndex != -1) {
            mBinding.vpLessonDetail.setCurrentItem(mNoteFragmentIndex)
            return true
        }
        return false
    }

    override fun reportStudyTimeSuccessful() {
        // Status STUDY_STATUS_TYPE_CLICK_SHOW becomes STUDY_STATUS_TYPE_REPORTED on success, or
        // STUDY_STATUS_TYPE_ERROR on failure. Any other status, or a null one, is left as it is.
        val studyStatus = mViewModel.studyStatusDialogType.value ?: return
        if (studyStatus == LessonDetailViewModel.STUDY_STATUS_TYPE_CLICK_SHOW) {
            mViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_REPORTED)
        }
    }

    override fun reportStudyTimeFailed() {
        val studyStatus = mViewModel.studyStatusDialogType.value ?: return
        if (studyStatus == LessonDetailViewModel.STUDY_STATUS_TYPE_CLICK_SHOW) {
            mViewModel.studyStatusDialogType.postValue(LessonDetailViewModel.STUDY_STATUS_TYPE_ERROR)
        }
    }

    /**
     * When playback ends the watch length is reported, and the presenter may move to the next
     * lesson of the brief list; if it does, the old assessment is cleared for the next lesson.
     */
    override fun onEndPlay(watchLength: Int) {
        setMediaHeaderEnableScrolled(true)
        presenter?.timeSwitch(false)
        presenter?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
        val auto = presenter?.autoPlayNextLesson(mLessonBriefFragment.getPageLessons(), mPackageId) ?: false
        if (auto) {
            mAssessment = null
        }
    }
    override fun onErrorPlay() {
        presenter?.timeSwitch(false)
    }

    /**
     * The reported time string must exactly equal an exam key, and each key is handled once in a
     * row; nothing pops after exams are switched off or while finishing.
     */
    private fun showExamDialog(currentTime: String) {
        if (mExamCurrentTime == currentTime) {
            return
        }
        if (!mShowExamDialog || isFinishing) {
            return
        }
        mExamInfo?.get(currentTime)?.let { list ->
            mediaView?.pauseMedia()
            // Media is paused first; lessons with anti-cheating rules show the rules once per
            // activity before the first question set.
            if (hasVideoAntiCheatingRule() && !mVideoExamRuleConfirmed) {
                showVideoExamRuleDialog(list, currentTime)
            } else {
                showExamDialogNow(list, currentTime)
            }
        }
    }

    private fun hasVideoAntiCheatingRule(): Boolean {
        return mAssessment?.autoSubmitOnScreenSwitch == 1 || mAssessment?.autoSubmitOnScreenCapture == 1
    }

    /**
     * Cancelling marks this time as handled so the same point does not reopen, and resumes
     * playback; the rules stay unconfirmed, so the next point asks again.
     */
    private fun showVideoExamRuleDialog(list: List<ExamAnswerInfo>, currentTime: String) {
        val assessment = mAssessment ?: return
        val ruleDialog = ExamRuleDialog(this)
        val screenSwitchAuto = assessment.autoSubmitOnScreenSwitch == 1
        val screenCaptureAuto = assessment.autoSubmitOnScreenCapture == 1
        ruleDialog.setRules(screenSwitchAuto, screenCaptureAuto)
        ruleDialog.setRuleListener(object : ExamRuleDialog.ExamRuleCallback {
            override fun onConfirm() {
                mVideoExamRuleConfirmed = true
                showExamDialogNow(list, currentTime)
            }

            override fun onCancel() {
                mVideoExamRuleConfirmed = false
                mVideoExamInProgress = false
                mExamCurrentTime = currentTime
                mediaView?.resumeMedia()
            }
        })
        ruleDialog.show()
    }

    /**
     * A video in landscape is brought back to portrait size with danmaku closed before the dialog
     * opens over it.
     */
    private fun showExamDialogNow(list: List<ExamAnswerInfo>, currentTime: String) {
        if (mLessonInfo?.lessonType == 1) {
            val configuration = resources.configuration
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = Configuration.ORIENTATION_PORTRAIT
                setMediaContainerHeight(1)
                mediaView?.closeDanmu()
            }
        }
        if (mExamDialog == null) {
            mExamDialog = ExamVideoDialog(this)
        }
        mExamDialog?.setExamListener(this)
        if (mExamDialog?.isShowing != true) {
            mExamDialog?.show()
        }
        // Closing the dialog by any route removes the screenshot watchers.
        mExamDialog?.setOnDismissListener {
            stopVideoExamCaptureListener()
        }
        // The exam state is reset here, before the watchers are registered, so a trigger that
        // arrives during setup finds the exam running and unlocked.
        mVideoExamInProgress = true
        mVideoExamLocked.set(false)
        mVideoExamAutoSubmitReason = null
        if (mAssessment?.autoSubmitOnScreenSwitch == 1) {
            ExamScreenSwitchDelegate.register(mVideoScreenSwitchCallback)
        }
        registerVideoExamCaptureListener()
        mExamDialog?.setExamInfo(list, mExamTotal, mRealExamData, currentTime)
        mExamCurrentTime = currentTime
    }

    /**
     * Both screenshot watchers are registered together and only when neither exists, so repeated
     * exam points do not stack listeners; papers that do not ask for capture auto-submit register
     * nothing.
     */
    private fun registerVideoExamCaptureListener() {
        if (mAssessment?.autoSubmitOnScreenCapture != 1) {
            return
        }
        if (mVideoScreenCaptureMonitor == null && mVideoScreenManager == null) {
            mVideoScreenCaptureMonitor = AndroidScreenCaptureMonitor(this) {
                triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
            }.also { it.register() }
            mVideoScreenManager = ScreenShotListenManager.get(this).also { it.addScreenShotListener(this) }
        }
    }

    /**
     * Can be called when nothing is registered, as exitExam and onDestroy do.
     */
    private fun stopVideoExamCaptureListener() {
        mVideoScreenManager?.removeScreenShotListener(this)
        mVideoScreenCaptureMonitor?.unregister()
        mVideoScreenManager = null
        mVideoScreenCaptureMonitor = null
    }

    private fun triggerVideoExamAutoSubmit(reason: String) {
        // Only the first trigger during a running exam locks and submits it
        if (isFinishing || !mVideoExamInProgress || mVideoExamSubmitting || !mVideoExamLocked.compareAndSet(false, true)) {
            return
        }
        mVideoExamAutoSubmitReason = reason
        stopVideoExamCaptureListener()
        mExamDialog?.showSubmitting()
        submitVideoExamAuto()
    }

    /**
     * Auto-submit sends no signature path, only the stored reason.
     */
    private fun submitVideoExamAuto() {
        commitExam(null, mVideoExamAutoSubmitReason)
    }

    /**
     * Request code 1001 routes the signature result to onActivityResult.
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
     * Any screenshot reported while the video exam watches counts as a capture and may
     * auto-submit.
     */
    override fun onShot(imagePath: String?) {
        triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
    }

    override fun showExamFeedDialog(item: ExamAnswerInfo) {
        if (mFeedBackDialog == null) {
            mFeedBackDialog = ExamFeedbackDialog(this@LessonDetailActivity)
        }
        // The listener is replaced on each call so the feedback goes to the question that was
        // tapped; the form is reset only when the dialog opens.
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
     * Manual submit from the exam dialog: a locked exam resubmits the pending auto-submit unless a
     * request is already in flight; otherwise a signature is asked for when isSign is "1".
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
            commitExam(null, null)
        }
    }

    /**
     * mVideoExamSubmitting blocks a second submit until commitExaSuccess, commitExamFailed or a
     * failed signature clears it.
     */
    private fun commitExam(signImagePath: String?, autoSubmitReason: String?) {
        if (mVideoExamSubmitting) {
            return
        }
        mVideoExamSubmitting = true
        presenter?.commitExamAnswer(mExamInfo, signImagePath, autoSubmitReason)
    }

    /**
     * A locked exam needs both RESULT_OK and a signature path, or it falls back to the retry
     * button; an unlocked one commits only with a path and quietly does nothing when the screen
     * was cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            mVideoExamSignStarted = false
            val signPath = data?.getStringExtra("signPath")
            if (mVideoExamLocked.get()) {
                if (resultCode == Activity.RESULT_OK && !signPath.isNullOrEmpty()) {
                    commitExam(signPath, mVideoExamAutoSubmitReason)
                } else {
                    mVideoExamSubmitting = false
                    mExamDialog?.showSubmitRetry("重新提交自动交卷")
                }
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                if (signPath.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请先签名后再提交成绩")
                } else {
                    commitExam(signPath, null)
                }
            }
        }
    }

    /**
     * Does nothing while the unfinished-exam dialog is open, so that dialog keeps the media
     * paused.
     */
    override fun continueLearn() {
        if (mUnFinishDialog != null && mUnFinishDialog!!.isShowing) {
            return
        }
        mediaView?.resumeMedia()
    }

    /**
     * Pauses the lesson media and releases the exam audio player; it is called from onDestroy.
     */
    private fun pauseExamAudio() {
        mediaView?.pauseMedia()
        mAudioPlayer?.let {
            if (it.isPlaying) it.pause()
            it.release()
        }
    }

    /**
     * A play request for the current clip resumes it; a pause request while playing pauses the
     * same clip or stops a different one. Otherwise the new URL is stored and loaded, and the clip
     * starts once asynchronous preparation finishes.
     */
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        // 是否正在播放
        if (isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.start()
                return
            }
        } else {
            if (mAudioPlayer!!.isPlaying) {
                if (mAudioUrl != null && mAudioUrl == audioUrl) {
                    // 播放同一个音频时，如果已经播放则暂停
                    mAudioPlayer!!.pause()
                } else {
                    // 播放第二个音频时，停止上一个音频的播放
                    mAudioPlayer!!.stop()
                }
                return
            }
        }
        mAudioUrl = audioUrl
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        // If the existing player cannot take the new source, it is released and replaced by a new
        // one; an exception from the new one is not caught here.
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            mAudioPlayer?.release()
            mAudioPlayer = null
            val player = MediaPlayer()
            mAudioPlayer = player
            player.setDataSource(audioUrl)
        }
        mAudioPlayer?.setOnPreparedListener { obj: MediaPlayer -> obj.start() }
        mAudioPlayer?.prepareAsync()
    }

    override fun stopPlayAudio() {
        mAudioPlayer?.let {
            if (it.isPlaying) it.stop()
        }
    }

    /**
     * Exam audio stops first; the video opens with a shared element transition named "videoCover".
     */
    override fun showVideo(videoUrl: String?, shareView: View) {
        stopPlayAudio()
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover").toBundle())
    }

    /**
     * Ends the in-video exam for the rest of this lesson: watchers go away, the dialog closes, no
     * more questions pop up and seeking is allowed.
     */
    override fun exitExam() {
        mVideoExamInProgress = false
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.dismiss()
        }
        mShowExamDialog = false
        mediaView?.setDraggable(true)
    }

    /**
     * The dismiss listener is replaced each time; closing resumes media unless an exam dialog is
     * still showing.
     */
    override fun onDragSeekBar() {
        if (mUnFinishDialog == null) mUnFinishDialog = ExamUnfinishDialog(this)
        if (!mUnFinishDialog!!.isShowing) {
            mUnFinishDialog?.show()
            mediaView?.pauseMedia()
        }
        mUnFinishDialog?.setOnDismissListener {
            if (mExamDialog?.isShowing == true) return@setOnDismissListener
            mediaView?.resumeMedia()
        }
    }

    fun showVerticalWriteNoteDialog() {
        // Opens only if not already showing; the media is paused after showing, and the resume
        // state is recorded for the dismiss callback.
        if (!mVerticalWriteNoteDialog.isShowing) {
            mVerticalWriteNoteDialog.show()
            pauseMediaWithResumeStatus()
        }
    }

    /**
     * Audio and video lessons stop the study timer before the player is destroyed; then every
     * header view, including the slide pager, is removed from the container.
     */
    private fun clearMedia() {
        // 清除媒体的监听信息，有音视频的时上传时间
        mediaView?.let {
            if (isVideoType() || isAudioType()) {
                presenter?.timeSwitch(false)
            }
            it.onDestroy()
        }
        // 清除媒体容器中的所有视图
        mBinding.flLessonContainer.removeAllViews()
    }

    /**
     * Computed from the container's first child, so it is null for page headers and for an empty
     * container, and every mediaView?. call is then skipped.
     */
    private val mediaView: LessonMediaView?
        get() {
            if (mBinding.flLessonContainer.childCount <= 0) return null
            val mediaView = mBinding.flLessonContainer.getChildAt(0)
            if (mediaView is LessonMediaView) return mediaView
            return null
        }

    /**
     * Picks the collapsed-state icon by lesson type; types with no match get a null resource.
     */
    private fun getTopRightCollapseImageRes(): Drawable? {
        val imageRes =
                if (isVideoType() || isAudioType()) R.drawable.icon_lesson_video_more_play
                else if (isPptType() || isLongPicType()) R.drawable.icon_lesson_ppt_down
                else if (isLongPicType()) R.drawable.icon_lesson_ppt_up
                else null
        return ResourceUtil.getDrawable(resources, imageRes)
    }

    /**
     * Picks the expanded-state icon the same way; other types get a null resource.
     */
    private fun getTopRightExpandImageRes(): Drawable? {
        val imageRes =
                if (isVideoType() || isAudioType()) R.mipmap.icon_more_course
                else if (isPptType() || isLongPicType()) R.drawable.icon_lesson_ppt_up
                else null
        return ResourceUtil.getDrawable(resources, imageRes)
    }

    /**
     * These four tests read the current lesson's type; with no lesson loaded they all return
     * false.
     */
    private fun isVideoType(): Boolean = mLessonInfo?.lessonType?.toInt() == 1

    private fun isAudioType(): Boolean = mLessonInfo?.lessonType?.toInt() == 2

    private fun isPptType(): Boolean = mLessonInfo?.lessonType?.toInt() == 3

    private fun isLongPicType(): Boolean = mLessonInfo?.lessonType?.toInt() == 4

    private fun isAudioMode(): Boolean {
        return !mIsCurrVideo
    }

    /**
     * Arrows move only within the list, so at page 0 of 5 the previous arrow hides and at page 4
     * the next arrow hides.
     */
    private fun setMediaPicChange(pager: ViewPager?, pics: List<String>?) {
        pager ?: return
        mBinding.ivMediaLast.setOnClickListener {
            pics?.let {
                val index = pager.currentItem - 1
                if (index in it.indices) pager.setCurrentItem(index)
            }
        }
        mBinding.ivMediaNext.setOnClickListener {
            pics?.let {
                val index = pager.currentItem + 1
                if (index in it.indices) pager.setCurrentItem(index)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pics ?: return
                mBinding.ivMediaLast.visibility = if (position <= 0) View.GONE else View.VISIBLE
                mBinding.ivMediaNext.visibility = if (position >= pics.size - 1) View.GONE else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * position is never -1, so a missing homework, exam or ability tab never matches and only real
     * ones lock the header.
     */
    private fun bindAdapter(indicator: MagicIndicator, viewPager: ViewPager, workIndex: Int, examIndex: Int, abilityIndex: Int) {
        // 指示器、长图标题与底部答题按钮（mAnswerType）随页面切换
        viewPager.addOnPageChangeListener(LessonDetailActivityBindAdapterPageChange(indicator, this, workIndex, examIndex, abilityIndex))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // 作业、考试和能力页不允许头部折叠滚动
                if (position == workIndex || position == examIndex || position == abilityIndex) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Reads child 0 directly; with an empty container getChildAt returns null and this is false.
     */
    private fun isLessonMediaView(): Boolean {
        return mBinding.flLessonContainer.getChildAt(0) is LessonMediaView
    }

    /**
     * 全屏和半屏的时候后退做不同的处理
     */
    override fun onBackPressed() {
        if (mIsFullScreen != 1) {
            mediaView?.setScreenHandleToPortrait()
            mAutoRotationUtil.clickSwitchProtect = true
            initStatusBar(false)
            val layoutParams = mBinding.flLessonContainer.layoutParams
            layoutParams.height = DisplayUtil.dip2px(this, 203f)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mBinding.vLessonBaseline.visibility = View.VISIBLE
            mBinding.clLessonBottom.visibility = View.VISIBLE
            mBinding.flLessonContainer.layoutParams = layoutParams
            mIsFullScreen = 1
            if (isLessonMediaView()) {
                val view = mBinding.flLessonContainer.getChildAt(0) as LessonMediaView
                view.setWaterView(false)
            }
            return
        }
        // 如果有试题未完成弹出不让退出的弹框
        val lessonType = mLessonInfo?.lessonType?.toInt()
        // Only audio and video lessons with a loaded exam map are checked; page lessons leave at
        // once.
        if (mExamInfo != null && (lessonType == LessonType.AUDIO || lessonType == LessonType.VIDIO)) {
            var hasUnFinish = false
            mExamInfo!!.forEach { entry ->
                entry.value?.forEach { examAnswerInfo ->
                    if (mShowExamDialog && examAnswerInfo.getmMyAnswer() == null) {
                        hasUnFinish = true
                    }
                }
            }
            // 是否有未完成的题
            if (hasUnFinish) {
                if (mExamExitDialog == null) mExamExitDialog = ExamExitDialog(this)
                mExamExitDialog?.setExamExitListener(object : ExamExitDialog.ExamExitCallback {
                    override fun examExit() {
                        finish()
                    }

                    override fun cancelExit() {
                        mediaView?.resumeMedia()
                    }
                })
                if (!mExamExitDialog!!.isShowing) {
                    mExamExitDialog?.show()
                    mediaView?.pauseMedia()
                }
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Enabling sets the collapsing toolbar to exit until collapsed, so the header scrolls away;
     * disabling clears the flags and pins it.
     */
    fun setMediaHeaderEnableScrolled(enable: Boolean) {
        if (enable) AppBarLayoutTools.setExitUntilCollapsedFlag(mBinding.collapsingToolbar)
        else AppBarLayoutTools.clearFlags(mBinding.collapsingToolbar)
    }

    /**
     * Runs only when the activity handles orientation changes itself. Landscape puts the player in
     * full screen with the header pinned; portrait brings it back, and video lessons keep the
     * header pinned while media is still playing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            //横屏状态下，切换为全屏播放
            mediaView?.toFullScreen()
            //设置不可滚动
            setMediaHeaderEnableScrolled(false)
            mIsFullScreen = 3
            if (mLessonInfo?.lessonType == 1) {
                mBinding.tbvLessonDetail.rightIv.setImageDrawable(null)
            }
        } else {
            //竖屏状态下，恢复竖屏播放
            mediaView?.toPortrait()
            mIsFullScreen = 1
            val isAudio = mLessonInfo?.lessonType?.let { lessonType ->
                mLessonInfo != null && lessonType == 1
            } ?: false
            if (isAudio) {
                mBinding.tbvLessonDetail.rightIv
                        .setImageResource(R.mipmap.icon_more_course)
                val isPlaying = mediaView?.isPlaying ?: false
                if (isPlaying) {
                    setMediaHeaderEnableScrolled(false)
                    return
                }
                setMediaHeaderEnableScrolled(true)
            } else setMediaHeaderEnableScrolled(true)
        }
    }

    /**
     * 初始化状态栏主题，课程视频播放时全屏幕播放时需要
     */
    private fun initStatusBar(isFull: Boolean) {
        // Full screen hides the status and navigation bars over a transparent bar; otherwise both
        // show with dark icons on black, and the title bar's own status bar space is toggled to
        // match.
        if (isFull) {
            mBinding.tbvLessonDetail.showStatusBar()
            immBar//全屏
                    .fitsSystemWindows(false)
                    ?.autoStatusBarDarkModeEnable(true)
                    ?.statusBarDarkFont(false)
                    ?.statusBarColor("#00000000")
                    ?.hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                    ?.init()
        } else {
            mBinding.tbvLessonDetail.hideStatusBar()
            immBar//非全屏
                    .fitsSystemWindows(true)
                    ?.autoStatusBarDarkModeEnable(true)
                    ?.statusBarDarkFont(true)
                    ?.statusBarColor("#000000")
                    ?.hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏和导航栏
                    ?.init()

        }
    }

    /**
     * 考试次数达成上限
     */
    private fun showExamUsedUpDialog() {
        // Shown only if not already open, with the text set after show.
        val hintDialog = mApplyDialog
        if (!hintDialog.isShowing) {
            hintDialog.show()
            hintDialog.setMessageNote("很遗憾，你的考试次数已达上限~")
            hintDialog.setRightBtnText("我知道了")
            hintDialog.setLeftBtnText("取消")
        }
    }

    private fun showStartExamHintDialog() {
    }

    /**
     * Rules are shown only when the paper auto-submits on a screen switch or capture; confirming
     * starts the exam, cancelling only clears the flag. Papers without rules start at once as
     * confirmed.
     */
    private fun startExamWithRule(paper: Assessment) {
        // 开启切屏或截屏自动交卷时，先弹出考试规则确认框
        if ((paper.autoSubmitOnScreenSwitch ?: 0) == 1 || (paper.autoSubmitOnScreenCapture ?: 0) == 1) {
            ExamRuleDialog(this).apply {
                setRules(
                        paper.autoSubmitOnScreenSwitch == 1,
                        paper.autoSubmitOnScreenCapture == 1
                )
                setRuleListener(object : ExamRuleDialog.ExamRuleCallback {
                    override fun onConfirm() {
                        mExamRuleConfirmed = true
                        startExamAfterRule(paper)
                    }

                    override fun onCancel() {
                        mExamRuleConfirmed = false
                    }
                })
            }.show()
        } else {
            mExamRuleConfirmed = true
            startExamAfterRule(paper)
        }
    }

    /**
     * isPicture "0" with no photo yet goes to the camera flow first; otherwise the exam screen
     * opens with the shared extras and the photo path is reset.
     */
    private fun startExamAfterRule(paper: Assessment) {
        // 1.暂停播放
        mediaView?.pauseMedia()
        // 2.如果是拍照上传，则跳转至拍照页面
        if (paper.isPicture == "0" && TextUtils.isEmpty(mPhotoPath)) {
            // 准备拍照
            readyTakePhoto()
            return
        }
        // 3.答题页面
        val intent = Intent(this, ExamActivity::class.java)
        putIntentParams(intent, mExamRuleConfirmed)
        mPhotoPath = null
        startActivity(intent)
    }

    /**
     * 展示考试申请参加考试弹框
     */
    private fun initPaperInfo(paper: Assessment?) {
        // A missing total counts as 0 attempts; limits apply only when examCountFlag is "2" and
        // examCount is set. With count "3", a total of "3" shows the used-up dialog and a total of
        // "1" shows 2 remaining.
        paper ?: return
        if (paper.examUserTotal == null) paper.examUserTotal = "0"
        if (paper.examCount != null && paper.examCountFlag == "2") {
            if (paper.examUserTotal!!.toInt() >= paper.examCount!!.toInt()) {
                // 考试次数用完弹框提醒
                showExamUsedUpDialog()
            } else {
                // 考试次数剩余提醒
                val examApplyDialog = examApplyDialog
                examApplyDialog.setCancelable(true)
                // The reused dialog gets new listeners on every call so it always starts this
                // paper.
                examApplyDialog.setAsMasterApplyListener(object : ExamApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        startExamWithRule(paper)
                    }
                })
                examApplyDialog.setAsMasterCancelListener(object : ExamApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        examApplyDialog.dismiss()
                    }
                })

                if (!examApplyDialog.isShowing) examApplyDialog.show()
                examApplyDialog.setMessageNote(generateExamLimitTimeSpan(paper))
                examApplyDialog.setTitleText("温馨提示")
                examApplyDialog.setDesText("你准备好了吗？")
                examApplyDialog.setRightBtnText("立即开始")
                examApplyDialog.setLeftBtnText("取消")
            }
        } else {
            // 如果不限制考试次数，可以直接考试
            startExamWithRule(paper)
        }
    }

    /**
     * Span positions follow the fixed text: the limit starts after 10 characters, and the
     * remaining count starts 18 characters plus the limit's length in, so with limit "3" and 2
     * remaining the spans are 10..11 and 19..20.
     */
    private fun generateExamLimitTimeSpan(paper: Assessment): SpannableString {
        val limitStr = paper.examCount!!
        val used = paper.examCount!!.toInt() - paper.examUserTotal!!.toInt()
        val tips = "本次考试限制答题次数${limitStr}次\n当前剩余次数${used}次"
        val span = SpannableString(tips)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),
                10, 10 + limitStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF1515")),
                18 + limitStr.length, 18 + limitStr.length + used.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 准备拍照
     */
    private fun readyTakePhoto() {
        // Camera and storage permissions are both needed; a denial shows a toast and the exam does
        // not start.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (mPermissionUtil.checkPermission(this, permissions)) {
            goTakePhotos()
        } else {
            mPermissionUtil.requestPermission(this, {
                if (it ?: false) {
                    goTakePhotos()
                } else {
                    ToastUtil.showToast("请在手机设置中打开相机权限!")
                }
            }, permissions)
        }
    }

    private fun goTakePhotos() {
        // photoFrom 0 and the same paper extras go to the camera screen, which carries the exam on
        // from there.
        val intent = Intent(this, ExamPhotoActivity::class.java)
        intent.putExtra("photoFrom", 0)
        putIntentParams(intent, mExamRuleConfirmed)
        startActivity(intent)
    }

    /**
     * Every exam screen gets the same extras; missing assessment values go as null, and the two
     * auto-submit flags default to 0.
     */
    private fun putIntentParams(intent: Intent, ruleConfirmed: Boolean = false) {
        intent.putExtra("paperId", mAssessment?.id)
        intent.putExtra("count", mAssessment?.count)
        intent.putExtra("photoImage1", mPhotoPath)
        intent.putExtra("isPicture", mAssessment?.isPicture)
        intent.putExtra("isSign", mAssessment?.isSign)
        intent.putExtra("title", mLessonInfo?.title)
        intent.putExtra("examType", "1")
        intent.putExtra("isAnswer", mAssessment?.isAnswer?.toString())
        intent.putExtra("startTime", mAssessment?.paperTime)
        intent.putExtra("courseTitle", mCourseTitle)
        intent.putExtra("autoSubmitOnScreenSwitch", mAssessment?.autoSubmitOnScreenSwitch ?: 0)
        intent.putExtra("autoSubmitOnScreenCapture", mAssessment?.autoSubmitOnScreenCapture
                ?: 0)
        intent.putExtra("examRuleConfirmed", ruleConfirmed)
    }

    override fun onResume() {
        super.onResume()
        mHomeWatcher.startWatch()
        // Page lessons restart the study timer on resume; audio and video restart theirs only
        // through the player callbacks.
        if (mLessonInfo != null && !LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
            presenter?.timeSwitch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        mHomeWatcher.stopWatch()
        LogUtils.i("===onPause==mIsHome==$mIsHome")
        // After a home press playback keeps going with its notification, and the flag is reset for
        // next time; any other pause stops the timer and media and removes the notification.
        if (!mIsHome) {
            presenter?.timeSwitch(false)
            //处理视频播放相关逻辑
            if (LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
                mediaView?.pauseMedia()
                mediaView?.pauseDanmuku()
                //取消通知栏
                MyNotificationManager.cancelNotification(this)
            }
        } else {
            mIsHome = false
        }

        // Page lessons report their last time on every pause, home press included.
        if (LessonType.isPPTOrLongPic(mLessonInfo?.lessonType)) {
            presenter?.reportPPTLastTime(mLessonInfo?.id
                    , 0
                    , mLessonInfo?.isSchool
                    , mLessonInfo?.lecturerId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The rotation helper is turned off in onStop and restored here from the lesson and video
        // shape.
        resetAutoRotationUtil()
    }

    override fun onStop() {
        // Turned off before super.onStop so the sensor cannot rotate the screen while the activity
        // is hidden.
        mAutoRotationUtil.disable()
        super.onStop()
        LogUtils.i("===onStop==")
    }

    override fun addNoteFailed() {
    }

    /**
     * Exam watchers are removed first; media lessons then pause, destroy the player and drop the
     * notification before the pager, audio player and rotation helper are released.
     */
    override fun onDestroy() {
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mIsCurrVideoOrAudio) {
            mediaView?.pauseMedia()
            clearMedia()
            //取消通知栏
            MyNotificationManager.cancelNotification(this)
        }
        mExamInfo?.clear()
        mHeaderPagerAdapter?.getImages()?.clear()
        if (mHeaderPager != null) mHeaderPager = null
        if (mHeaderPagerAdapter != null) mHeaderPagerAdapter = null
        pauseExamAudio()
        mAutoRotationUtil.release()
        // Tells listeners that paper info should refresh after this screen closes.
        LiveEventBus.get().with("paper_info_refresh").post(Any())
        super.onDestroy()
    }

    override fun onInternalNavigation() {
    }

    override fun onStageCheckEntriesLoaded(entries: List<GrowthStageCheckEntry>) {
    }

    companion object {
        /**全屏播放*/
        const val FULL_SCREEN: Int = 1
        /**快变全屏*/
        const val VERY_FULL_SCREEN: Int = 3
        const val TAB_BRIEF = "\u7b80\u4ecb"
        const val TAB_DATA = "PPT"
        const val TAB_WORK = "\u4f5c\u4e1a"
        const val TAB_LEARN = "531"
        const val TAB_EXAM = "\u8003\u8bd5"
        const val TAB_NOTE = "\u7b14\u8bb0"
        const val TAB_ABILITY = "\u5b9e\u64cd\u68c0\u6838"
        const val TAB_EVALUATE = "\u8bc4\u4ef7"
        /**
         * Writes the extras that initIntentData reads, plus the "growcourse" list used by the
         * growth exam paths.
         */
        fun startThisActivity(context: Context, lessonId: String?, courseTitle: String? = null
                              , isFromGrows: String? = null, growsId: String? = null
                              , courseIds: ArrayList<GrowthIntr>? = null, packageId: String? = null
                              , barrierType: String? = null
                              , isFromNote: Boolean = false, notePosition: String? = null) {
            val intent = Intent(context, LessonDetailActivity::class.java)
            intent.putExtra("lessonId", lessonId)
            intent.putExtra("courseTitle", courseTitle)
            intent.putExtra("isFromGrows", isFromGrows)
            intent.putExtra("growsId", growsId)
            intent.putExtra("packageId", packageId)
            intent.putExtra("barrierType", barrierType)
            intent.putParcelableArrayListExtra("growcourse", courseIds)
            intent.putExtra("isFromNote", isFromNote)
            intent.putExtra("notePosition", notePosition)
            context.startActivity(intent)
        }
    }
}
