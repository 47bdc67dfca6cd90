package com.garrenex.zcloud.lessondetail

import android.content.Intent
import android.content.res.Configuration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.brief.LessonBriefFragment
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.util.concurrent.atomic.AtomicBoolean

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
    LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {

    private lateinit var mLessonBriefFragment: LessonBriefFragment

    @JvmField
    var mPackageId: String? = null

    @JvmField
    var mLessonInfo: LessonInfo? = null

    private var mExamDialog: ExamVideoDialog? = null

    private var mExamInfo: Map<String, MutableList<ExamAnswerInfo>>? = null

    private var mExamCurrentTime: String? = null

    private var mRealExamData: List<ExamInfo>? = null

    private var mExamTotal: Int = 0

    private var mFeedBackDialog: ExamFeedbackDialog? = null

    private var mIsCurrVideo: Boolean = false

    private var mAssessment: Assessment? = null

    private var mIsFullScreen = 1

    private var mShowExamDialog = true

    // Auto-submits the running video exam when the user switches away from the screen
    private val mVideoScreenSwitchCallback: () -> Unit = {
        triggerVideoExamAutoSubmit("SCREEN_SWITCH")
    }

    private val mVideoExamLocked = AtomicBoolean(false)

    private var mVideoExamInProgress = false
    private var mVideoExamSubmitting = false
    private var mVideoExamRuleConfirmed = false
    private var mVideoExamSignStarted = false
    private var mVideoExamAutoSubmitReason: String? = null
    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null
    private var mVideoScreenManager: ScreenShotListenManager? = null

    override fun onPlayingCallback(currentTime: String, currentMils: Int, totalTime: Int) {
        if (mLessonInfo?.lessonType == 1) {
            var configuration = resources.configuration
            if (getMediaView()?.isDanmukuOpen == true && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getPresenter()?.getVideoDanmuku(mLessonInfo?.id, currentMils)
            }
        }
        showExamDialog(currentTime)
    }

    override fun onPausePlay(watchLength: Int) {
        setMediaHeaderEnableScrolled(true)
        getPresenter()?.timeSwitch(false)
        getPresenter()?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
    }

    override fun onResumePlay() {
        if (mLessonInfo?.lessonType == 1) {
            if (mIsCurrVideo) {
                setMediaHeaderEnableScrolled(false)
            }
        }
        getPresenter()?.timeSwitch(true)
    }

    override fun reportHeartTime() {
        getMediaView()?.seekBarProgress?.let {
            getPresenter()?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
        }
    }

    override fun completeLessonSuccess(lessonId: String?) {
        LiveEventBus.get().with("lesson_study_complete").post(Any())
    }

    override fun getWatchLength(): Long {
        // If the player reports 0, for example before playback has begun, the stored lesson watch
        // length is used instead.
        var time = getMediaView()?.watchLength ?: 0L
        if (time == 0L) {
            time = mLessonInfo?.watchLength ?: 0L
        }
        return time
    }

    override fun addNoteSuccess(isLandscape: Boolean) {
        getMVerticalWriteNoteDialog().clear()
        // If the note tab is missing, the tabs are rebuilt with studyNote set and the switch is
        // tried again. This is skipped when mIsFullScreen is 3.
        if (mIsFullScreen != 3 && !tryToSwitchNoteTab()) {
            mLessonInfo?.studyNote = true
            mLessonInfo?.let { initTabIndicator(it) }
            tryToSwitchNoteTab()
        }
        if (isLandscape) {
            getMLandWriteNoteDialog().clearText()
        } else {
            getMVerticalWriteNoteDialog().clear()
        }
        LiveEventBus.get().with("refresh_note_list", Any::class.java).post(Any())
    }

    private var mNoteFragmentIndex = -1
    private fun tryToSwitchNoteTab(): Boolean {
        if (mNoteFragmentIndex != -1) {
            mBinding.vpLessonDetail.setCurrentItem(mNoteFragmentIndex)
            return true
        }
        return false
    }

    override fun reportStudyTimeSuccessful() {
        // Status 1 becomes 2 on success, or 5 on failure. Any other status, or a null one, is left
        // as it is.
        val studyStatus = getMViewModel().getStudyStatusDialogType().value ?: return
        if (studyStatus == 1) {
            getMViewModel().getStudyStatusDialogType().postValue(2)
        }
    }

    override fun reportStudyTimeFailed() {
        val studyStatus = getMViewModel().getStudyStatusDialogType().value ?: return
        if (studyStatus == 1) {
            getMViewModel().getStudyStatusDialogType().postValue(5)
        }
    }

    override fun onEndPlay(watchLength: Int) {
        setMediaHeaderEnableScrolled(true)
        getPresenter()?.timeSwitch(false)
        getPresenter()?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId, null)
        val auto = getPresenter()?.autoPlayNextLesson(mLessonBriefFragment.pageLessons, mPackageId) ?: false
        // When the next lesson starts automatically, its assessment is cleared so the old exam
        // rules do not carry over.
        if (auto) {
            mAssessment = null
        }
    }
    override fun onErrorPlay() {
        getPresenter()?.timeSwitch(false)
    }

    private fun showExamDialog(currentTime: String) {
        // The playback callback can fire many times for the same time string. Remembering the last
        // one stops the same exam from opening again at one point.
        if (mExamCurrentTime == currentTime) {
            return
        }
        if (!mShowExamDialog || isFinishing) {
            return
        }
        mExamInfo?.get(currentTime)?.let { list ->
            getMediaView()?.pauseMedia()
            // The rules dialog comes first only when an anti-cheating rule is on and the user has
            // not confirmed it yet. Once confirmed, later exam points in this activity open
            // straight away.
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
                // Cancelling the rules marks this time point as handled, so the exam there is
                // skipped and playback goes on. The rules are asked for again at the next exam
                // point, because the confirmation was reset.
                mExamCurrentTime = currentTime
                getMediaView()?.resumeMedia()
            }
        })
        ruleDialog.show()
    }

    private fun showExamDialogNow(list: List<ExamAnswerInfo>, currentTime: String) {
        if (mLessonInfo?.lessonType == 1) {
            val configuration = resources.configuration
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The exam dialog is shown only in portrait. Danmaku are closed because they are
                // fetched only while in landscape.
                requestedOrientation = Configuration.ORIENTATION_PORTRAIT
                setMediaContainerHeight(1)
                getMediaView()?.closeDanmu()
            }
        }
        if (mExamDialog == null) {
            mExamDialog = ExamVideoDialog(this)
        }
        mExamDialog?.setExamListener(this)
        if (mExamDialog?.isShowing != true) {
            mExamDialog?.show()
        }
        // Capture listeners live only as long as the dialog. The screen-switch callback is not
        // unregistered here.
        mExamDialog?.setOnDismissListener {
            stopVideoExamCaptureListener()
        }
        // This flag has to be set before any listener can fire. Otherwise
        // triggerVideoExamAutoSubmit would ignore their triggers.
        mVideoExamInProgress = true
        if (mAssessment?.autoSubmitOnScreenSwitch == 1) {
            ExamScreenSwitchDelegate.register(mVideoScreenSwitchCallback)
        }
        registerVideoExamCaptureListener()
        mExamDialog?.setExamInfo(list, mExamTotal, mRealExamData, currentTime)
        mExamCurrentTime = currentTime
    }

    private fun registerVideoExamCaptureListener() {
        if (mAssessment?.autoSubmitOnScreenCapture != 1) {
            return
        }
        // Both listeners are created and torn down together. Checking that both are null keeps the
        // same activity from being registered twice when the dialog is shown again.
        if (mVideoScreenCaptureMonitor == null && mVideoScreenManager == null) {
            mVideoScreenCaptureMonitor = AndroidScreenCaptureMonitor(this) {
                triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
            }.also { it.register() }
            mVideoScreenManager = ScreenShotListenManager.get(this).also { it.addScreenShotListener(this) }
        }
    }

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
        // Listeners are stopped before submitting, so further screenshots during the upload do not
        // trigger again.
        stopVideoExamCaptureListener()
        mExamDialog?.showSubmitting()
        submitVideoExamAuto()
    }

    private fun submitVideoExamAuto() {
        commitExam(null, mVideoExamAutoSubmitReason)
    }

    private fun startVideoExamSign() {
        // Only one sign activity is launched per activity instance. The flag is never reset in the
        // code shown.
        if (mVideoExamSignStarted) {
            return
        }
        mVideoExamSignStarted = true
        val intent = Intent(this, AbilitySignActivity::class.java)
        intent.putExtra("signFrom", 1)
        startActivityForResult(intent, 1001)
    }

    override fun onShot(imagePath: String?) {
        triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
    }

    override fun showExamFeedDialog(item: ExamAnswerInfo) {
        if (mFeedBackDialog == null) {
            mFeedBackDialog = ExamFeedbackDialog(this@LessonDetailActivity)
        }
        mFeedBackDialog?.run {
            setExamListener(object : ExamFeedbackDialog.ExamFeedCallback {
                override fun commitFeedCallback(errorType: String?, errorMsg: String) {
                    getPresenter()?.examFeedBack(item.paperId, item.examType, item.id, errorMsg, errorType)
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
     * A locked exam never goes through signing or a manual submit. If the auto-submit never
     * started, this call starts it with the stored reason; if it is already in flight, nothing
     * happens.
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
     * Guards against a second submission. The flag is set and never reset in the code shown, so a
     * manual submit and an auto-submit can never both reach the presenter.
     */
    private fun commitExam(signImagePath: String?, autoSubmitReason: String?) {
        if (mVideoExamSubmitting) {
            return
        }
        mVideoExamSubmitting = true
        getPresenter()?.commitExamAnswer(mExamInfo, signImagePath, autoSubmitReason)
    }

}
