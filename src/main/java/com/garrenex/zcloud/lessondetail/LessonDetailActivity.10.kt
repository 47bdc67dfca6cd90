package com.garrenex.zcloud.lessondetail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.BarHide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growthpass.GrowthStageCheckEntry
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.lib.log.LogUtils
import com.zy.mentor.dialog.ExamApplyDialog

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(), LessonDetailContract.View, LessonMediaView.PlayerCallback, ScreenShotListenManager.OnScreenShotListener, ExamVideoDialog.ExamVideoCallback {

    private var mAssessment: Assessment? = null
    private var mCourseTitle: String? = null
    private lateinit var mHomeWatcher: HomeWatcher
    internal var mLessonInfo: LessonInfo? = null
    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    private var mIsCurrVideoOrAudio = false
    private var mIsHome = false
    // 1：竖屏，3：横屏全屏
    private var mIsFullScreen = 1
    private var mPhotoPath: String? = null
    private var mExamInfo: MutableMap<String, MutableList<ExamAnswerInfo>?>? = null
    private var mExamRuleConfirmed = false  // 考试规则是否确认并允许开考

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            //横屏状态下，切换为全屏播放
            mediaView?.toFullScreen()
            //设置不可滚动
            setMediaHeaderEnableScrolled(false)
            mIsFullScreen = 3
            // lessonType 1 is the audio case (see isAudio below). The toolbar's right icon is
            // hidden in landscape and restored in portrait.
            if (mLessonInfo?.lessonType == 1) {
                mBinding.tbvLessonDetail.rightIv.setImageDrawable(null)
            }
        } else {
            //竖屏状态下，恢复竖屏播放
            mediaView?.toPortrait()
            mIsFullScreen = 1
            // Evaluates to true only when lessonType is 1. A null lesson or null type counts as
            // not audio.
            val isAudio = mLessonInfo?.lessonType?.let { lessonType ->
                mLessonInfo != null && lessonType == 1
            } ?: false
            if (isAudio) {
                mBinding.tbvLessonDetail.rightIv
                        .setImageResource(R.mipmap.icon_more_course)
                val isPlaying = mediaView?.isPlaying ?: false
                // While audio is playing, the header pager stays locked even in portrait. It can
                // scroll again only when playback is not running.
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
        // Full screen hides the status and navigation bars over a transparent bar. The other
        // branch shows them again with dark font on black.
        if (isFull) {
            mBinding.tbvLessonDetail.showStatusBar()
            getImmBar()//全屏
                    .fitsSystemWindows(false)
                    ?.autoStatusBarDarkModeEnable(true)
                    ?.statusBarDarkFont(false)
                    ?.statusBarColor("#00000000")
                    ?.hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                    ?.init()
        } else {
            mBinding.tbvLessonDetail.hideStatusBar()
            getImmBar()//非全屏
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
        // The dialog is set up only if it is not already showing, so a second call does not show
        // it twice. The text is set after show().
        val hintDialog = mHintDialog
        if (!hintDialog.isShowing) {
            hintDialog.show()
            hintDialog.setMessageNote("很遗憾，你的考试次数已达上限~")
            hintDialog.setRightBtnText("我知道了")
            hintDialog.setLeftBtnText("取消")
        }
    }

    private fun showStartExamHintDialog() {
    }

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
                        // Set before startExamAfterRule so the confirmation flag is passed in the
                        // intent to the photo or exam screen.
                        mExamRuleConfirmed = true
                        startExamAfterRule(paper)
                    }

                    override fun onCancel() {
                        // Cancel leaves the flag false and starts nothing, so the exam does not
                        // open.
                        mExamRuleConfirmed = false
                    }
                })
            }.show()
        } else {
            mExamRuleConfirmed = true
            startExamAfterRule(paper)
        }
    }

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
        // The path is cleared after being put into the intent, so the next attempt asks for a new
        // photo.
        mPhotoPath = null
        startActivity(intent)
    }

    /**
     * 展示考试申请参加考试弹框
     */
    private fun initPaperInfo(paper: Assessment?) {
        paper ?: return
        if (paper.examUserTotal == null) paper.examUserTotal = "0"
        // The attempt limit applies only when examCountFlag is "2" and examCount is set. Every
        // other case starts the exam directly.
        if (paper.examCount != null && paper.examCountFlag == "2") {
            // examUserTotal was defaulted to "0" above, so the !! holds. Both values must parse as
            // integers, or toInt throws NumberFormatException.
            if (paper.examUserTotal!!.toInt() >= paper.examCount!!.toInt()) {
                // 考试次数用完弹框提醒
                showExamUsedUpDialog()
            } else {
                // 考试次数剩余提醒
                val examApplyDialog = examApplyDialog
                examApplyDialog.setCancelable(true)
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

                // show() comes before the setters, as in the used-up dialog. The text is set every
                // time, even if the dialog is already open.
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

    private fun generateExamLimitTimeSpan(paper: Assessment): SpannableString {
        val limitStr = paper.examCount!!
        // used is the remaining attempt count, not the attempts used: examCount 5, examUserTotal 2
        // gives 3.
        val used = paper.examCount!!.toInt() - paper.examUserTotal!!.toInt()
        val tips = "本次考试限制答题次数${limitStr}次\n当前剩余次数${used}次"
        val span = SpannableString(tips)
        // Span offsets are fixed character positions in the tips string. The first span starts at
        // 10, just after the ten-character prefix, and covers the limit digits; with limitStr "5"
        // it covers 10..11.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),
                10, 10 + limitStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second span starts at 18 + limitStr.length, the fixed text before the remaining
        // count, and covers that count. With limit "5" and 3 remaining it covers 19..20. Changing
        // the wording of tips shifts both offsets.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF1515")),
                18 + limitStr.length, 18 + limitStr.length + used.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 准备拍照
     */
    private fun readyTakePhoto() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (mPermissionUtil.checkPermission(this, *permissions)) {
            goTakePhotos()
        } else {
            mPermissionUtil.requestPermission(this, {
                // A null permission result counts as denied.
                if (it ?: false) {
                    goTakePhotos()
                } else {
                    ToastUtil.showToast("请在手机设置中打开相机权限!")
                }
            }, *permissions)
        }
    }

    private fun goTakePhotos() {
        val intent = Intent(this, ExamPhotoActivity::class.java)
        intent.putExtra("photoFrom", 0)
        putIntentParams(intent, mExamRuleConfirmed)
        startActivity(intent)
    }

    /**
     * Paper fields come from mAssessment, not the paper argument of the caller. Null auto-submit
     * flags are sent as 0.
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
        // The study timer resumes in onResume only for lessons that are not video or audio.
        if (mLessonInfo != null && !LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
            presenter?.timeSwitch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        mHomeWatcher.stopWatch()
        LogUtils.i("===onPause==mIsHome==$mIsHome")
        // mIsHome marks a pause caused by the home key. That pause keeps the timer and playback
        // running, and the flag is reset so the next pause is handled normally.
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

        // PPT and long-picture lessons report their position on every pause, whether or not
        // mIsHome is set.
        if (LessonType.isPPTOrLongPic(mLessonInfo?.lessonType)) {
            presenter?.reportPPTLastTime(mLessonInfo?.id
                    , 0
                    , mLessonInfo?.isSchool
                    , mLessonInfo?.lecturerId)
        }
    }

    override fun onStart() {
        super.onStart()
        resetAutoRotationUtil()
    }

    override fun onStop() {
        // Rotation tracking is turned off before super.onStop and turned on again by
        // resetAutoRotationUtil in onStart.
        mAutoRotationUtil.disable()
        super.onStop()
        LogUtils.i("===onStop==")
    }

    override fun addNoteFailed() {
    }

    override fun onDestroy() {
        // Screen-switch and capture listeners are removed first, so no auto-submit can fire while
        // the page is being torn down.
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mIsCurrVideoOrAudio) {
            mediaView?.pauseMedia()
            clearMedia()
            //取消通知栏
            MyNotificationManager.cancelNotification(this)
        }
        mExamInfo?.clear()
        mHeaderPagerAdapter?.images?.clear()
        if (mHeaderPager != null) mHeaderPager = null
        if (mHeaderPagerAdapter != null) mHeaderPagerAdapter = null
        pauseExamAudio()
        mAutoRotationUtil.release()
        // Listeners on "paper_info_refresh" get an event each time this page is destroyed.
        LiveEventBus.get().with("paper_info_refresh").post(Any())
        super.onDestroy()
    }

    override fun onInternalNavigation() {
    }

    override fun onStageCheckEntriesLoaded(entries: MutableList<GrowthStageCheckEntry>) {
    }

    companion object {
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
            // courseIds may be null. The list is stored under the key "growcourse".
            intent.putParcelableArrayListExtra("growcourse", courseIds)
            intent.putExtra("isFromNote", isFromNote)
            intent.putExtra("notePosition", notePosition)
            context.startActivity(intent)
        }
    }
}
