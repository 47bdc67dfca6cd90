package com.garrenex.zcloud.growthpass.lesson

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.DanmuCommentDialog
import com.garrenex.zcloud.dialog.ExamResultDialog
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {

    private var assessment: Assessment? = null
    lateinit var binding: ActivityGrowthLessonDetailBinding
    private lateinit var lessonBriefFragment: GrowthLessonBriefFragment
    private var mDanmuSendDialog: DanmuCommentDialog? = null
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamInfo: Map<String, List<ExamAnswerInfo>>? = null
    private var mExamResultDialog: ExamResultDialog? = null
    private var mExamTotal = 0
    var mGrowsId: String? = null
    var mLessonInfo: LessonInfo? = null
    private var mRealExamData: List<ExamInfo>? = null
    private var mShowExamDialog = false
    private var mExamCurrentTime: String? = null
    private val mVideoExamLocked = AtomicBoolean()
    private var mVideoExamInProgress = false
    private var mVideoExamRuleConfirmed = false
    private var mVideoExamSubmitting = false
    private var mVideoExamSignStarted = false
    private var mVideoExamAutoSubmitReason: String? = null

    private val mVideoScreenSwitchCallback: () -> Unit = {
        if (mVideoExamInProgress && !mVideoExamLocked.get()) {
            startVideoExamAutoSign("切屏")
        }
    }

    /**
     * 开始视频自动签名
     * @param reason 自动交卷原因
     */
    private fun startVideoExamAutoSign(reason: String?) {
        // Set the lock before anything else so the screen-switch callback, which checks it, cannot
        // start a second auto-submit while this one runs.
        mVideoExamLocked.set(true)
        mVideoExamAutoSubmitReason = reason
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        // Only the first trigger forces a submit; the sign flag is cleared again in
        // commitExaSuccess, so a later exam can auto-submit once more.
        if (!mVideoExamSignStarted) {
            mVideoExamSignStarted = true
            mExamDialog?.forceSubmit(toast = reason, tag = "autoSign")
        }
    }

    /**
     * 提交考试成功
     * @param data 考试结果
     */
    override fun commitExaSuccess(data: ExamResult?) {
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
                // A reason already sent back in the result is kept; the locally stored reason only
                // fills an empty one.
                if (data.autoSubmitReason.isNullOrEmpty()) {
                    data.autoSubmitReason = mVideoExamAutoSubmitReason
                }
            }
        } else {
            submitTime = null
        }
        if (mExamResultDialog == null) {
            mExamResultDialog = ExamResultDialog(this)
        }
        if (mExamResultDialog?.isShowing != true) {
            mExamResultDialog?.show()
        }
        mExamResultDialog?.initExamData(data, mLessonInfo?.title, submitTime)
        mExamResultDialog?.setOnDismissListener { getMediaView()?.resumeMedia() }
        // Result types 0 and 1 end the exam flow: no further popups, the study-complete event is
        // sent, examType "2" becomes "1", and seeking is allowed again.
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
        // Only the submitting flag is cleared; the lock is kept so the retry button still shows
        // the auto-submit wording.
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
        if (mDanmuSendDialog == null) {
            mDanmuSendDialog = DanmuCommentDialog(this)
        }
        // The listener is set again on every call so the captured watchLength matches the latest
        // request, not the one from when the dialog was made.
        mDanmuSendDialog?.setDanmuSendListener(object : DanmuCommentDialog.DanmuSendCallback {
            override fun onSendDanmuCallback(comment: String) {
                presenter?.sendDanmu(mLessonInfo?.id, comment, watchLength)
                val lessonComment = LessonComment()
                lessonComment.text = comment
                // The sent text is shown at once as the user's own danmaku, without waiting for
                // the server.
                getMediaView()?.addDanmaku(lessonComment, true)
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
        // Danmaku are only drawn in landscape; any that arrive in portrait are dropped.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getMediaView()?.addDanmaku(danmu, false)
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
        // Timing only starts when this activity is on top; if playback starts behind another
        // screen the media is paused instead.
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
                // Danmaku are only fetched while they are switched on and the screen is landscape,
                // keyed by the current millisecond position.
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
        val progress = getMediaView()?.seekBarProgress
        // The heartbeat is only sent once the media view gives a seek bar progress; with no media
        // view nothing is reported.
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
        mLessonInfo?.lessonStudyStatus = 1
        binding.growthLessonView.initStartExamBtn(mLessonInfo)
        LiveEventBus.get().with("lesson_study_complete").post(Any())
        LiveEventBus.get().with("growth_intr_suc").post(ExamResult())
    }

    /**
     * 获取观看时长
     * @return 观看时长
     */
    override fun getWatchLength(): Long {
        var watchLength = getMediaView()?.watchLength
        // A zero or missing player value falls back to the saved lesson watch length, then to 0,
        // so the result is never null.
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
        // After the final report, playback moves on to the next lesson taken from the brief
        // fragment's page list.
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
                // mExamInfo is keyed by the formatted play time string, so a popup appears only
                // when the time matches exactly.
                val info = if (mExamInfo != null) mExamInfo!![time] else null
                if (info != null) {
                    getMediaView()?.pauseMedia()
                    // When a screen-switch or screen-capture rule is on, the rule dialog must be
                    // confirmed once before the first question set; after that, questions show
                    // directly.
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
        // With no assessment loaded there is no rule to show, and the exam does not start.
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
                mVideoExamRuleConfirmed = false
                mVideoExamInProgress = false
                // Cancelling records this time as handled so the same popup does not return at
                // once, and playback resumes.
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
        if (isVideoType() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // A landscape video is turned to portrait and its container shrunk before the dialog
            // shows, and danmaku are closed.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setMediaContainerHeight(1)
            getMediaView()?.closeDanmu()
        }

        if (mExamDialog == null) {
            mExamDialog = ExamVideoDialog(this)
        }
        // The listener is reset each time because the dialog instance is reused across popups.
        mExamDialog?.setExamListener(this)
        if (mExamDialog?.isShowing != true) {
            mExamDialog?.show()
        }
        // Closing the dialog by any path stops the screen-capture listener.
        mExamDialog?.setOnDismissListener { stopVideoExamCaptureListener() }
        mVideoExamInProgress = true
        // Screen-switch watching is registered only when that rule is on; capture listening is
        // always registered.
        if (assessment?.autoSubmitOnScreenSwitch == 1) {
            ExamScreenSwitchDelegate.register(mVideoScreenSwitchCallback)
        }
        registerVideoExamCaptureListener()
        mExamDialog?.setExamInfo(info, mExamTotal, mRealExamData, time)
        // The time is stored last, only once the dialog has its data, so showExamDialog skips
        // further callbacks at this time.
        mExamCurrentTime = time
    }

}
