package com.garrenex.zcloud.growthpass.lesson

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamExitDialog
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ExamScreenSwitchDelegate
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.lib.log.LogUtils

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {

    internal lateinit var binding: ActivityGrowthLessonDetailBinding
    //成长轨迹课程ID
    internal var mGrowsId: String? = null

    private var mIsHome = false
    internal var mLessonInfo: LessonInfo? = null
    private lateinit var mHomeWatcher: HomeWatcher
    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    private var mMediaRealHeight: Int = 0
    private var mTitleRealHeight: Int = 0
    private var mExamExitDialog: ExamExitDialog? = null
    private var mExamInfo: MutableMap<String, MutableList<ExamAnswerInfo>?>? = null
    private var mShowExamDialog = false
    private var enableScroll = false
    /**
     * 当前页面是视频类型
     */
    private var mIsCurrVideo: Boolean = false
    /**
     * 当前页面是音频、视频类型
     */
    private var mIsCurrVideoOrAudio: Boolean = false

    companion object {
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

    //是否是全屏显示
    private var mIsFullScreen = 1

    override fun onBackPressed() {
        // mIsFullScreen is 1 in portrait and 3 after a landscape configuration change, so any
        // value other than 1 means back first leaves full screen instead of closing the page.
        if (mIsFullScreen != 1) {
            mediaView?.setScreenHandleToPortrait()
            autoRotationUtil?.setClickSwitchProtect(true)
            initStatusBar(false)
            val layoutParams = binding.flLessonContainer.layoutParams
            // The inline player returns to a fixed height of 203dp, converted to pixels for the
            // current screen density.
            layoutParams.height = DisplayUtil.dip2px(this@GrowthLessonDetailActivity, 203f)
            // Forcing portrait here also triggers onConfigurationChanged, which switches the media
            // view back and resets the header scroll flags.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.flLessonContainer.layoutParams = layoutParams
            //设置水印
            mIsFullScreen = 1
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                view.setWaterView(false)
            }
        } else {
            // Becomes true only when the exam dialog flag is set and at least one exam question
            // has no answer yet.
            var isShowExamContent = false
            val lessonType = mLessonInfo?.getLessonType()
            //如果是音频、视频要弹出
            if (mExamInfo != null && LessonType.isVideoOrAudio(lessonType)) {
                //遍历检查是否有考试未做完
                mExamInfo?.entries?.forEach {
                    it.value?.forEach { examInfo ->
                        if (mShowExamDialog && examInfo.getmMyAnswer() == null) {
                            isShowExamContent = true
                            // This return only skips to the next answer in the same list, so the
                            // remaining entries are still checked; the result stays true once set.
                            return@forEach
                        }
                    }
                }
                //弹出退出考试内容弹框
                if (isShowExamContent) {
                    if (mExamExitDialog == null) {
                        mExamExitDialog = ExamExitDialog(this@GrowthLessonDetailActivity)
                    }
                    // The listener is set again on every back press; confirming closes the page
                    // and cancelling resumes the paused media.
                    mExamExitDialog?.setExamExitListener(object : ExamExitDialog.ExamExitCallback {
                        override fun examExit() {
                            finish()
                        }

                        override fun cancelExit() {
                            mediaView?.resumeMedia()
                        }

                    })
                    // Checking isShowing keeps a second back press from showing the dialog twice
                    // or pausing media that is already paused.
                    if (!mExamExitDialog!!.isShowing()) {
                        mExamExitDialog?.show()
                        mediaView?.pauseMedia()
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
        // The cast assumes the first child of the app bar is laid out with AppBarLayout params.
        val layoutParams: AppBarLayout.LayoutParams =
            child.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            //目的是折叠到指定高度，除开状态栏高度
            binding.toolbarLayout.setMinimumHeight(mTitleRealHeight)
            binding.llTop.translationY = 0F
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            // Clearing the scroll flags pins the header so it does not move while the list
            // scrolls.
            layoutParams.scrollFlags = 0
            binding.toolbarLayout.setMinimumHeight(mMediaRealHeight)
        }
        // The params are assigned back so the new scroll flags take effect.
        child.layoutParams = layoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // In landscape the header is pinned and the full screen state is recorded as 3, which
        // onBackPressed reads.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mediaView?.toFullScreen()
            setMediaHeaderEnableScrolled(false)
            mIsFullScreen = 3
            //仅视频全屏显示不显示更多按钮
            if (isVideoType()) {
                binding.tbvLessonDetail.rightIv.setImageDrawable(null)
            }

        } else {
            mediaView?.toPortrait()
            mIsFullScreen = 1
            val type = mLessonInfo?.getLessonType()
            // A lesson type of 1 is treated as video here, so only that type gets the more button
            // restored.
            val videoFlag = 1 == type
            if (videoFlag) {
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                //正在播放启动粘性滚动
                if (mediaView?.isPlaying() == true)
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
        // Home key watching is active only while the page is in the foreground and is stopped
        // again in onPause.
        mHomeWatcher.startWatch()
        mLessonInfo?.let {
            // Audio and video lessons are left out of the timer here; for other types the
            // presenter timer resumes whenever the page returns.
            if (!LessonType.isVideoOrAudio(it.getLessonType())) presenter?.timeSwitch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        mHomeWatcher.stopWatch()
        LogUtils.i("===onPause==mIsHome==" + mIsHome)
        // When the page is left through the home key, the timer and media keep running and the
        // flag is reset to false for the next pause.
        if (false == mIsHome) {
            presenter?.timeSwitch(false)
            if (LessonType.isVideoOrAudio(mLessonInfo?.getLessonType())) {
                //页面不可见时,暂停音视频播放;
                mediaView?.pauseMedia()
                mediaView?.pauseDanmuku()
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
            // A missing player counts as 0 by 0, so rotation is not enabled for it.
            val playerW = mediaView?.getPlayerWidth() ?: 0
            val playerH = mediaView?.getPlayerHeight() ?: 0
            // Automatic rotation to full screen is enabled only for landscape shaped video,
            // meaning wider than it is tall.
            if (playerW > playerH) {
                autoRotationUtil?.enable()
                autoRotationUtil?.setNeedToggleOrientation(true)
            }
        }
        //PPT开启监听
        if (isPptType()) {
            autoRotationUtil?.enable()
            // PPT listens for rotation but does not toggle the orientation itself.
            autoRotationUtil?.setNeedToggleOrientation(false)
        }
    }

    override fun onStop() {
        // Rotation listening is stopped before super.onStop, which pairs it with the enable calls
        // in onStart.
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
        // Audio and video are paused and cleared before destroy, and the playback notification is
        // cancelled.
        if (mIsCurrVideoOrAudio) {
            mediaView?.pauseMedia()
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
        // Other pages listening on paper_info_refresh are told to reload when this page closes.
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
