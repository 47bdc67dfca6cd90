package com.garrenex.zcloud.lessondetail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.DanmuCommentDialog
import com.garrenex.zcloud.dialog.ExamResultDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ResourceLoader
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(), LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
        ScreenShotListenManager.OnScreenShotListener {

    var mLessonInfo: LessonInfo? = null
    private var mVideoExamSignStarted = false
    private var mShareDialog: ShareCourseDialog2? = null
    private var mDanmuSendDialog: DanmuCommentDialog? = null
    private var mExamDialog: ExamVideoDialog? = null
    private var mExamResultDialog: ExamResultDialog? = null
    private var mShowExamDialog = true
    private var mVideoExamSubmitting = false
    private var mVideoExamInProgress = false
    private var mShowExamBtn = false
    private var mExamInfo: MutableMap<String, List<ExamAnswerInfo>>? = null
    private var mExamTotal = 0
    private var mRealExamData: List<ExamInfo>? = null
    private var mAssessment: Assessment? = null
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamAutoSubmitReason: String? = null
    private var mTabSize = 0

    private fun donwLoadCover(i: Int) {
        showLoadingDialog()
        // Glide's downloadOnly(...).get() blocks until the file is ready, so it runs off the main
        // thread, and all UI work goes back through runOnUiThread.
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
                runOnUiThread {
                    hideLoadingDialog()
                    // A null thumbnail is passed on when the file is missing or can't be decoded;
                    // the share still goes ahead.
                    mShareDialog?.shareToSesion(i, thumbBmp)
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    // The share count is bumped locally so the label updates without a reload; a
                    // missing count counts as 0, so the first share shows 1.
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
        // With no cover there is nothing to share, so the failure toast appears before any loading
        // dialog is shown.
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
                        // The scaling helper may hand back the input bitmap, so recycling it
                        // without this check would free the thumbnail about to be shared.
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

    override fun punchSuccess() {
        mediaView?.pauseMedia()
        // Landscape is switched back to portrait before the punch dialog is queued.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    /**
     * The exam map is cleared rather than replaced, so any reference to it sees the new data.
     * LinkedHashMap keeps exams in the order the list gives them.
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
            // Exams sharing an examTime overwrite each other in the map, while mExamTotal still
            // counts the questions of both.
            mExamInfo?.put(it.examTime, it.vidoExamListRespVoList)
            mExamTotal += it.vidoExamListRespVoList?.size ?: 0
        }
    }

    override fun setVideoExamAssessment(assessment: Assessment?) {
        mAssessment = assessment
    }

    /**
     * All exam-in-progress flags are reset and screen-switch monitoring stops before the result
     * dialog shows, so a later exam starts clean.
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
        // A locked video exam means this submission was automatic, so the result is marked
        // auto-submitted with the current time; a reason already on the result wins over the
        // locally stored one.
        if (mVideoExamLocked.get()) {
            autoSubmitTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            data?.let {
                it.isAutoSubmit = true
                if (it.autoSubmitReason.isNullOrEmpty()) {
                    it.autoSubmitReason = mVideoExamAutoSubmitReason
                }
            }
        }
        if (mExamResultDialog == null) {
            mExamResultDialog = ExamResultDialog(this)
        }
        if (!mExamResultDialog!!.isShowing) {
            mExamResultDialog?.show()
        }
        mExamResultDialog?.initExamData(data, mLessonInfo?.title, autoSubmitTime)
        // Playback resumes only when the result dialog is dismissed.
        mExamResultDialog?.setOnDismissListener {
            mediaView?.resumeMedia()
        }
        // Result types 0 and 1 are the ones that close out the exam: the exam dialog stops
        // showing, the exam button appears and a study-complete event is posted.
        if (data?.resultType == 0 || data?.resultType == 1) {
            mShowExamDialog = false
            mShowExamBtn = true
            LiveEventBus.get().with("lesson_study_complete").post(Any())
            // An examType of "2" becomes "1" once the exam is passed, and other values are left
            // unchanged.
            if (mLessonInfo?.examType == "2") {
                mLessonInfo?.examType = "1"
            }
            // Seeking is re-enabled only after a result of type 0 or 1.
            mediaView?.setDraggable(true)
            // On the last tab the "say something" bar is hidden; on every other tab it is shown
            // again.
            if (mBinding.vpLessonDetail.currentItem == mTabSize - 1) {
                mBinding.rtvSaySomething.visibility = View.GONE
            } else {
                mBinding.rtvSaySomething.visibility = View.VISIBLE
            }
        }
    }

    override fun commitExamFailed() {
        mVideoExamSubmitting = false
        if (mExamDialog?.isShowing == true) {
            // The retry label tells an automatic submission apart from a manual one.
            mExamDialog?.showSubmitRetry(if (mVideoExamLocked.get()) "重新提交自动交卷" else "重新提交")
        }
    }

    override fun onDanmuSend(watchLength: Int) {
        if (mDanmuSendDialog == null) {
            mDanmuSendDialog = DanmuCommentDialog(this)
        }
        mDanmuSendDialog?.setDanmuSendListener(object : DanmuCommentDialog.DanmuSendCallback {
            override fun onSendDanmuCallback(comment: String?) {
                // Empty comments are dropped; a sent comment is also added to the local player
                // right away.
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
        // Incoming danmaku are drawn only in landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaView?.addDanmaku(danmu, 0)
        }
    }

    override fun reportCurrentTime() {
        mediaView?.pauseMedia()
    }

    override fun onStartPlay() {
        // Study timing starts only when this activity is on top; otherwise playback is paused so a
        // background player doesn't run or count time.
        if (StackActivitys.getInstance().isTopActivity(this)) {
            presenter?.timeSwitch(true)
            // A missing watch time counts as 0, so the countdown starts from the beginning.
            presenter?.startTimeDown(mLessonInfo?.videoTime, mLessonInfo?.watchTime ?: 0L)
        } else {
            mediaView?.let {
                if (it.isPlaying) {
                    it.pauseMedia()
                }
            }
        }
    }

    override fun onLoading() {
        if (mediaView != null) {
            // The timer is paused while buffering and restarted in onLoadingEnd only if the player
            // is actually playing.
            presenter?.timeSwitch(false)
        }
    }

    override fun onLoadingEnd() {
        if (mediaView?.isPlaying == true) {
            presenter?.timeSwitch(true)
        }
    }
}
