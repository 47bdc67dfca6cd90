package com.garrenex.zcloud.growthpass.lesson

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.abilitycheck.sign.AbilitySignActivity
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamFeedbackDialog
import com.garrenex.zcloud.dialog.ExamUnfinishDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.util.AndroidScreenCaptureMonitor
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {
    internal lateinit var binding: ActivityGrowthLessonDetailBinding
    internal var mLessonInfo: LessonInfo? = null
    private var assessment: Assessment? = null
    private var mShowExamDialog = false
    private var mVideoExamInProgress = false
    /** 自动交卷触发后锁定练习，防止重复触发。 */
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamSubmitting = false
    private var mVideoExamSignStarted = false
    private var mVideoExamAutoSubmitReason: String? = null
    private var mVideoScreenManager: ScreenShotListenManager? = null
    private var mVideoScreenCaptureMonitor: AndroidScreenCaptureMonitor? = null
    private var mExamDialog: ExamVideoDialog? = null
    private var mFeedBackDialog: ExamFeedbackDialog? = null
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null
    private var mExamInfo: Map<String, List<ExamAnswerInfo>>? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null

    /**
     * Registers only when the assessment asks for auto-submit on capture (value 1), and only once:
     * if either listener already exists the call is a no-op, so repeated exam starts do not stack
     * listeners.
     */
    private fun registerVideoExamCaptureListener() {
        if (assessment?.autoSubmitOnScreenCapture != 1) {
            return
        }
        if (mVideoScreenCaptureMonitor != null || mVideoScreenManager != null) {
            return
        }
        mVideoScreenCaptureMonitor = AndroidScreenCaptureMonitor(this) {
            triggerVideoExamAutoSubmit("SCREEN_CAPTURE")
        }.also(AndroidScreenCaptureMonitor::register)
        mVideoScreenManager = ScreenShotListenManager.get(this)
                .also { manager -> manager.addScreenShotListener(this) }
    }

    /**
     * Safe to call repeatedly; both references are nulled so registerVideoExamCaptureListener can
     * register again.
     */
    private fun stopVideoExamCaptureListener() {
        mVideoScreenManager?.removeScreenShotListener(this)
        mVideoScreenCaptureMonitor?.unregister()
        mVideoScreenManager = null
        mVideoScreenCaptureMonitor = null
    }

    /**
     * Auto-submit runs at most once per lock: the compareAndSet flips mVideoExamLocked to true
     * only for the first caller, so a screenshot and a screen-capture event arriving together
     * cannot both submit. It is ignored while finishing, outside an exam, or when a submission is
     * already in flight.
     */
    private fun triggerVideoExamAutoSubmit(reason: String) {
        if (isFinishing || !mVideoExamInProgress || mVideoExamSubmitting || !mVideoExamLocked.compareAndSet(false, true)) {
            return
        }
        mVideoExamAutoSubmitReason = reason
        // Listeners are removed before submitting so further capture events during the request do
        // not re-enter this path.
        stopVideoExamCaptureListener()
        mExamDialog?.showSubmitting()
        submitVideoExamAuto()
    }

    private fun submitVideoExamAuto() {
        commitExam(null, mVideoExamAutoSubmitReason)
    }

    /**
     * Guards against launching the sign screen twice while a result is pending.
     */
    private fun startVideoExamSign() {
        if (mVideoExamSignStarted) {
            return
        }
        mVideoExamSignStarted = true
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

    override fun examVideoCallback() {
        // Once locked, the user cannot answer or re-sign normally; the callback only retries the
        // auto-submit, and only when no submission is pending.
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

    /**
     * mVideoExamSubmitting is the single guard against double submission; it is set before the
     * presenter call and is reset here only on the locked sign-failure path in onActivityResult.
     */
    private fun commitExam(signPath: String?, autoSubmitReason: String?) {
        if (mVideoExamSubmitting) {
            return
        }
        mVideoExamSubmitting = true
        presenter?.commitExamAnswer(mExamInfo, signPath, autoSubmitReason)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used in startVideoExamSign; the flag is cleared so a later
        // sign can start again whatever the result.
        if (1001 == requestCode) { // 签名返回
            mVideoExamSignStarted = false
            val path = data?.getStringExtra("signPath")
            // After an auto-submit lock, a missing or cancelled signature leaves the exam locked
            // and offers a retry instead of dropping the submission.
            if (mVideoExamLocked.get()) {
                if (resultCode == Activity.RESULT_OK && !path.isNullOrEmpty()) {
                    commitExam(path, mVideoExamAutoSubmitReason)
                } else {
                    mVideoExamSubmitting = false
                    mExamDialog?.showSubmitRetry("重新提交自动交卷")
                }
                return
            }
            // A cancelled sign outside the lock does nothing; the user can submit again from the
            // dialog.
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
        // While the unfinished-exam dialog is up, media stays paused.
        if (mUnFinishDialog != null && mUnFinishDialog!!.isShowing) return
        getMediaView()?.resumeMedia()
    }

    /** 暂停课程媒体并释放练习音频。 */
    private fun pauseExamAudio() {
        getMediaView()?.pauseMedia()
        mAudioPlayer?.let {
            if (it.isPlaying) it.pause()
            it.release()
            mAudioPlayer = null
        }
    }

    // 练习音频播放
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        // Resuming the same URL restarts the existing player without re-preparing.
        if (isPlaying && null != mAudioUrl && mAudioUrl == audioUrl) {
            mAudioPlayer!!.start()
            return
        }
        // A pause request for a different URL stops the current clip rather than pausing it, so it
        // will not resume from its old position.
        if (!isPlaying && mAudioPlayer!!.isPlaying) {
            if (null != mAudioUrl && mAudioUrl == audioUrl) {
                mAudioPlayer!!.pause()
            } else {
                mAudioPlayer?.stop()
            }
            return
        }
        // The URL is recorded before validation, so an empty URL also clears the same-URL resume
        // match.
        mAudioUrl = audioUrl
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        // If reset or setDataSource throws, the player is replaced with a fresh one; an exception
        // from the retry propagates.
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            mAudioPlayer?.release()
            mAudioPlayer = null
            mAudioPlayer = MediaPlayer().apply {
                setDataSource(audioUrl)
            }
        }
        // Playback starts asynchronously once preparation completes.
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
        val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover")
        startActivity(intent, optionsCompat.toBundle())
    }

    /**
     * Unregisters the screen-switch and capture listeners, closes the exam dialog and re-enables
     * seeking that was blocked during the exercise.
     */
    override fun exitExam() {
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

    override fun onDragSeekBar() {
        if (mUnFinishDialog == null) mUnFinishDialog =
                ExamUnfinishDialog(this)
        if (!mUnFinishDialog!!.isShowing) {
            mUnFinishDialog?.show()
            getMediaView()?.pauseMedia()
        }
        // Media resumes on dismiss only if the exam dialog is not showing, so closing this dialog
        // never restarts media under an open exam.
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
                // Timing is switched off only for video or audio lessons before the media view is
                // destroyed.
                if (isVideoType() || isAudioType()) presenter?.timeSwitch(false)
                view.onDestroy()
            }
            binding.flLessonContainer.removeAllViews()
        }
    }

    /**
     * The media view, when present, is always the first child of the container; any other child
     * yields null.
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
            // Bounds are checked against the image list so the arrows never move past the first or
            // last page; a null list disables them.
            if (null != foldImgs && vpMedia.currentItem - 1 >= 0 && vpMedia.currentItem - 1 < foldImgs.size) {
                vpMedia.currentItem = vpMedia.currentItem - 1
            }
        }
        binding.ivMediaNext.setOnClickListener {
            if (null != foldImgs && vpMedia.currentItem + 1 >= 0 && vpMedia.currentItem + 1 < foldImgs.size) {
                vpMedia.currentItem = vpMedia.currentItem + 1
            }
        }
        vpMedia.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPix: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (null == foldImgs) return
                var tvMedia = binding.tvMediaCount
                tvMedia.visibility = View.VISIBLE
                // With one image or fewer the counter is hidden; the arrows keep their previous
                // visibility.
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
                // Shows a 1-based position, e.g. page index 2 of 5 images reads "3/5".
                tvMedia.text = String.format(Locale.CHINA, "%d/%d", position + 1, foldImgs.size);
            }
        })
    }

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

}
