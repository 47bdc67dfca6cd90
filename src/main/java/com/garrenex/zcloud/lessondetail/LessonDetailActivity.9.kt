package com.garrenex.zcloud.lessondetail

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamExitDialog
import com.garrenex.zcloud.dialog.ExamUnfinishDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.util.AppBarLayoutTools
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.concurrent.atomic.AtomicBoolean

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
    LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    var mLessonInfo: LessonInfo? = null
    private var mAudioUrl: String? = null
    private var mIsCurrVideo = false
    private var mExamInfo: Map<String, List<ExamAnswerInfo>>? = null
    private var mAudioPlayer: MediaPlayer? = null
    private var mExamDialog: ExamVideoDialog? = null
    private var mUnFinishDialog: ExamUnfinishDialog? = null
    private var mExamExitDialog: ExamExitDialog? = null
    private var mIsFullScreen = 1
    private var mShowExamDialog = true
    private val mVideoExamLocked = AtomicBoolean(false)
    private var mVideoExamSubmitting = false
    private var mVideoExamInProgress = false
    private var mVideoExamSignStarted = false
    private var mVideoExamAutoSubmitReason: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            // Cleared first so any later path, success or failure, may start a new signature
            // request.
            mVideoExamSignStarted = false
            val signPath = data?.getStringExtra("signPath")
            // While the video exam is locked for an auto-submit, a cancelled or unsigned signature
            // does not drop back to normal flow; the submit flag is cleared and the dialog offers
            // a retry, so the locked exam can only end by a signed commit.
            if (mVideoExamLocked.get()) {
                if (resultCode == Activity.RESULT_OK && !signPath.isNullOrEmpty()) {
                    commitExam(signPath, mVideoExamAutoSubmitReason)
                } else {
                    mVideoExamSubmitting = false
                    mExamDialog?.showSubmitRetry("重新提交自动交卷")
                }
                return
            }
            // A manual submit that comes back without RESULT_OK is ignored silently; only an OK
            // result with an empty path warns the user.
            if (resultCode == Activity.RESULT_OK) {
                if (signPath.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请先签名后再提交成绩")
                } else {
                    commitExam(signPath, null)
                }
            }
        }
    }

    override fun continueLearn() {
        // While the unfinished-exam dialog is open, media stays paused; its own dismiss listener
        // resumes playback.
        if (mUnFinishDialog != null && mUnFinishDialog!!.isShowing) {
            return
        }
        getMediaView()?.resumeMedia()
    }

    private fun pauseExamAudio() {
        getMediaView()?.pauseMedia()
        mAudioPlayer?.let {
            if (it.isPlaying) it.pause()
            // The player is released but the field keeps the reference, so a later playAudio call
            // reuses a released MediaPlayer.
            it.release()
        }
    }

    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        // 是否正在播放
        if (isPlaying) {
            // Resuming only when the stored URL matches; a different URL falls through and loads
            // the new source.
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.start()
                return
            }
        } else {
            // With isPlaying false and the player idle, this falls through and reloads the source,
            // so a paused track restarts from the beginning rather than resuming.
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
        // Stored before the empty check, so an empty URL still replaces the remembered one and the
        // next matching call will not resume the old track.
        mAudioUrl = audioUrl
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        // reset() returns the player to the idle state so setDataSource is legal after a previous
        // stop or prepare; if that throws, a fresh player is built instead, and an exception from
        // this second setDataSource is not caught.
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
        // Playback starts only once async preparation finishes, keeping network loading off the
        // main thread.
        mAudioPlayer?.setOnPreparedListener { obj: MediaPlayer -> obj.start() }
        mAudioPlayer?.prepareAsync()
    }

    override fun stopPlayAudio() {
        mAudioPlayer?.let {
            if (it.isPlaying) it.stop()
        }
    }

    override fun showVideo(videoUrl: String?, shareView: View) {
        stopPlayAudio()
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, shareView, "videoCover").toBundle())
    }

    override fun exitExam() {
        // Order matters: the exam state, screen-switch watch and capture listener are torn down
        // before dragging is re-enabled, and mShowExamDialog false also stops the back-press check
        // from counting unanswered questions.
        mVideoExamInProgress = false
        ExamScreenSwitchDelegate.unregister()
        stopVideoExamCaptureListener()
        if (mExamDialog?.isShowing == true) {
            mExamDialog?.dismiss()
        }
        mShowExamDialog = false
        getMediaView()?.setDraggable(true)
    }

    override fun onDragSeekBar() {
        if (mUnFinishDialog == null) mUnFinishDialog = ExamUnfinishDialog(this)
        if (!mUnFinishDialog!!.isShowing) {
            mUnFinishDialog?.show()
            getMediaView()?.pauseMedia()
        }
        // The listener is set again on every drag; it skips resuming while the exam dialog is
        // showing so the exam keeps the video paused.
        mUnFinishDialog?.setOnDismissListener {
            if (mExamDialog?.isShowing == true) return@setOnDismissListener
            getMediaView()?.resumeMedia()
        }
    }

    fun showVerticalWriteNoteDialog() {
        if (!getMVerticalWriteNoteDialog().isShowing) {
            getMVerticalWriteNoteDialog().show()
            pauseMediaWithResumeStatus()
        }
    }

    private fun clearMedia() {
        // 清除媒体的监听信息，有音视频的时上传时间
        getMediaView()?.let {
            if (isVideoType() || isAudioType()) {
                // Only video and audio lessons report timing, and it must be sent before onDestroy
                // tears the view down.
                presenter?.timeSwitch(false)
            }
            it.onDestroy()
        }
        // 清除媒体容器中的所有视图
        mBinding.flLessonContainer.removeAllViews()
    }

    private fun getMediaView(): LessonMediaView? {
        // The media view, when present, is always the first child of the container; any other
        // child yields null.
        if (mBinding.flLessonContainer.childCount <= 0) return null
        val mediaView = mBinding.flLessonContainer.getChildAt(0)
        if (mediaView is LessonMediaView) return mediaView
        return null
    }

    private fun getTopRightCollapseImageRes(): Drawable? {
        // The third branch is never reached because long-picture lessons already match the second.
        val imageRes =
                if (isVideoType() || isAudioType()) R.drawable.icon_lesson_video_more_play
                else if (isPptType() || isLongPicType()) R.drawable.icon_lesson_ppt_down
                else if (isLongPicType()) R.drawable.icon_lesson_ppt_up
                else null
        return ResourceUtil.getDrawable(resources, imageRes)
    }

    private fun getTopRightExpandImageRes(): Drawable? {
        val imageRes =
                if (isVideoType() || isAudioType()) R.mipmap.icon_more_course
                else if (isPptType() || isLongPicType()) R.drawable.icon_lesson_ppt_up
                else null
        return ResourceUtil.getDrawable(resources, imageRes)
    }

    /**
     * Lesson types: 1 video, 2 audio, 3 PPT, 4 long picture; a null lesson or type matches none.
     */
    private fun isVideoType(): Boolean = mLessonInfo?.lessonType?.toInt() == 1

    private fun isAudioType(): Boolean = mLessonInfo?.lessonType?.toInt() == 2

    private fun isPptType(): Boolean = mLessonInfo?.lessonType?.toInt() == 3

    private fun isLongPicType(): Boolean = mLessonInfo?.lessonType?.toInt() == 4

    private fun isAudioMode(): Boolean {
        return !mIsCurrVideo
    }

    private fun setMediaPicChange(pager: ViewPager?, pics: List<String>?) {
        pager ?: return
        mBinding.ivMediaLast.setOnClickListener {
            pics?.let {
                // Indices are bounded by the picture list, so the arrows do nothing at either end.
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
                // Arrows hide at the first and last page; with one picture both are hidden.
                mBinding.flMediaLast.visibility = if (position <= 0) View.GONE else View.VISIBLE
                mBinding.flMediaNext.visibility = if (position >= pics.size - 1) View.GONE else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun bindAdapter(indicator: MagicIndicator, viewPager: ViewPager, workIndex: Int, examIndex: Int, abilityIndex: Int) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
                // 作业、考试和能力页不允许头部折叠滚动
                if (position == workIndex || position == examIndex || position == abilityIndex) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun isLessonMediaView(): Boolean {
        return mBinding.flLessonContainer.getChildAt(0) is LessonMediaView
    }

    /**
     * 全屏和半屏的时候后退做不同的处理
     */
    override fun onBackPressed() {
        // Any value other than 1 means full screen; back first returns to the portrait half
        // screen, 203 dp high, instead of leaving.
        if (mIsFullScreen != 1) {
            getMediaView()?.setScreenHandleToPortrait()
            // Guards the auto-rotation helper against turning straight back to landscape after
            // this manual switch.
            getMAutoRotationUtil().setClickSwitchProtect(true)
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
        // Only video and audio lessons carry embedded exams that block exit.
        if (mExamInfo != null && (lessonType == 2 || lessonType == 1)) {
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
                // The listener is replaced each time so the callbacks act on the current media
                // view.
                mExamExitDialog?.setExamExitListener(object : ExamExitDialog.ExamExitCallback {
                    override fun examExit() {
                        finish()
                    }

                    override fun cancelExit() {
                        getMediaView()?.resumeMedia()
                    }
                })
                if (!mExamExitDialog!!.isShowing) {
                    mExamExitDialog?.show()
                    // Playback pauses while the user decides; cancelExit resumes it.
                    getMediaView()?.pauseMedia()
                }
                return
            }
        }
        super.onBackPressed()
    }

    fun setMediaHeaderEnableScrolled(enable: Boolean) {
        // Enabling restores exit-until-collapsed scrolling; clearing the flags pins the header
        // open.
        if (enable) AppBarLayoutTools.setExitUntilCollapsedFlag(mBinding.collapsingToolbar)
        else AppBarLayoutTools.clearFlags(mBinding.collapsingToolbar)
    }
}
