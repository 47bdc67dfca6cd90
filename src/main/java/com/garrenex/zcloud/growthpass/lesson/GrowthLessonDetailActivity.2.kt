package com.garrenex.zcloud.growthpass.lesson

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(),
    LessonDetailContract.View,
    LessonMediaView.PlayerCallback,
    ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {
    private lateinit var binding: ActivityGrowthLessonDetailBinding
    private var mLessonInfo: LessonInfo? = null

    @JvmField
    var mLessonId: String? = null

    private var mIsExpand = false
    //该标志位与mIsExpand的区别就是，mIsExpand是标题栏显示展开状态，mPPTExpand是图片本身展示全屏状态标志
    private var mPPTExpand = false
    private var mShowExamDialog = false
    private var mIsCurrVideo = false
    private var mIsCurrVideoOrAudio = false
    private var mStageCheckClosed = false
    private var mStageCheckRequestedCourseId: String? = null

    //拍照中
    private var isOpenPhoto = false

    // home监听
    private var mHomeWatcher: HomeWatcher? = null

    //是否home键回到桌面
    private var mIsHome = false

    // 通知栏中的封面
    private var largeIcon: Bitmap? = null

    private var mGrowsId: String? = null
    private var mIsFullScreen = 1
    private var assessment: Assessment? = null
    private var mNotPermissionDialog: CommonMsgDialog? = null
    private var mCourseTitle: String? = null
    private var mBarrierType: String? = null

    /** 仅刷新课程信息 */
    private var isOnlyRefresh = false

    private fun openPaperInfo(o: Any?) {
        getMediaView()?.pauseMedia();
        val growCourses: java.util.ArrayList<GrowCourses>? = getIntent()?.getParcelableArrayListExtra<GrowCourses>("growcourse")
        PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title, this, "1",mCourseTitle,"1",mGrowsId,growCourses,mBarrierType)
    }

    private fun toggleMediaPlayback(o: Any?) {
        if (!StackActivitys.getInstance().isTopActivity(this)) {
            return
        }
        // No media view (PPT or long-picture lessons) means there is nothing to toggle. The
        // notification is left unchanged.
        val isPlaying = getMediaView()?.isPlaying ?: return

        //刷新通知栏
        showNotification(!isPlaying)

        if (!isPlaying) {
            getMediaView()?.resumeMedia()
            getMediaView()?.resumDanmuku()
        } else {
            getMediaView()?.pauseMedia()
            getMediaView()?.pauseDanmuku()
        }
    }

    private fun resetAfterPhotoWithProtect(o: Any?) {
        isOpenPhoto = false
        getAutoRotationUtil().setClickSwitchProtect(true)
        getAutoRotationUtil().setFullScreen(false)
    }

    private fun resetAfterPhoto(o: Any?) {
        isOpenPhoto = false
        getAutoRotationUtil().setFullScreen(false)
    }

    private fun refreshLessonInfo(o: Any?) {
        isOnlyRefresh = true
        presenter?.getLessonInfoRefresh(mLessonId)
    }

    private fun reChooseLesson(lessonId: String?) {
        // Watch time is reported only when a LessonMediaView sits at index 0 of the container.
        // That report uses the old mLessonInfo, so it must run before getLessonInfo replaces it.
        if (binding.flLessonContainer.childCount > 0) {
            val view = binding.flLessonContainer.getChildAt(0)
            if (view is LessonMediaView) {
                presenter?.reportTime(
                    mLessonInfo?.id,
                    getWatchLength(),
                    mLessonInfo?.isSchool,
                    mLessonInfo?.lecturerId,
                    mGrowsId
                )
                MyNotificationManager.cancelNotification(this)
            }
        }
        if (isLongPicType() || isPptType()) {
            // PPT and long-picture lessons report a last position of 0 when another lesson is
            // chosen.
            presenter?.reportPPTLastTime(
                mLessonInfo?.id,
                0,
                mLessonInfo?.isSchool,
                mLessonInfo?.lecturerId,
                mGrowsId
            )
        }
        // The assessment is cleared so the previous lesson's exam data is not used for the new
        // lesson.
        assessment = null
        presenter?.getLessonInfo(lessonId, null, false)
    }

    /**
     * 注册Home键
     */
    private fun registerHomeListener() {
        mHomeWatcher = HomeWatcher(this)
        mHomeWatcher?.setOnHomePressedListener {

            //HOME键切到桌面，显示通知
            mIsHome = true
            getMediaView()?.apply {
                showNotification(isPlaying)
            }
        }
    }

    private fun showNotification(isPlay: Boolean) {

        //课程信息为空或当前课程不是视频或音频，不显示
        if (mLessonInfo == null || !this.mIsCurrVideoOrAudio) {
            return
        }

        MyNotificationManager.showNotification(this, largeIcon, mLessonInfo!!.title, isPlay)
    }

    /**
     * 是否无权限观看当前课程
     */
    override fun showNotPermissionDialog(errorMsg: String?) {
        // A single dialog is created lazily and reused. It is shown again only if it is not
        // already visible, so repeated errors do not stack dialogs.
        if (mNotPermissionDialog == null) {
            mNotPermissionDialog = CommonMsgDialog(this)
        }
        if (mNotPermissionDialog != null) {
            if (!mNotPermissionDialog!!.isShowing) {
                mNotPermissionDialog?.show()
                // The message is set after show(), so an updated error text replaces the old one
                // on the reused dialog.
                mNotPermissionDialog?.setMsgContent(errorMsg)
            }
        }
    }

    /** 课程是否为ppt */
    private fun isPptType(): Boolean {
        return mLessonInfo?.lessonType == 3
    }

    /** 课程是否为视频 */
    private fun isVideoType(): Boolean {
        return mLessonInfo?.lessonType == 1
    }

    /** 课程是否为录音 */
    private fun isAudioType(): Boolean {
        return mLessonInfo?.lessonType == 2
    }

    /** 课程是否为长图 */
    private fun isLongPicType(): Boolean {
        return mLessonInfo?.lessonType == 4
    }

    private fun registerClickListener() {
        binding.tbvLessonDetail.setTitleBarListener {
            onBackPressed()
        }

        binding.tbvLessonDetail.rightIv.setOnClickListener {
            // mIsFullScreen == 3 blocks the expand button for video. Once the header is expanded,
            // a second tap opens the course dialog instead.
            if (isVideoType() && mIsFullScreen != 3) {
                if (mIsExpand) {

                    videoDialogShow()

                } else {
                    binding.ablLessonDetail.setExpanded(true, true)
                    resumeMediaIfNeed()

                    // The header switches to the transparent, untitled layout only for video, and
                    // scrolling is locked so the player stays visible.
                    if (mIsCurrVideo) {
                        binding.tbvLessonDetail.setTitleName(null)
                        binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                        binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                        mIsExpand = true

                        setMediaHeaderEnableScrolled(false)
                    }
                }
            } else if (isAudioType()) {
                if (mIsExpand) {
                    //如果展开了
                    videoDialogShow()
                } else {
                    binding.ablLessonDetail.setExpanded(true)
                    binding.tbvLessonDetail.setTitleName(null)
                    binding.tbvLessonDetail.setBackgroundColor(Color.TRANSPARENT)
                    resumeMediaIfNeed()
                }

            } else if (isPptType()) {
                // For PPT, each tap toggles between a collapsed, scrollable header and an
                // expanded, locked one. mPPTExpand starts at true in initData, matching the up
                // arrow set there.
                if (mPPTExpand) {
                    //可滑动
                    setMediaHeaderEnableScrolled(true)
                    binding.ablLessonDetail.setExpanded(false)
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    setMediaHeaderEnableScrolled(false)
                    binding.ablLessonDetail.setExpanded(true)
                    binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                }
                mPPTExpand = !mPPTExpand
            }
        }
        binding.ivStageCheckClose.setOnClickListener {
            // Closing the stage-check entry is remembered, so later updates can keep it hidden.
            mStageCheckClosed = true
            binding.flStageCheckEntry.visibility = View.GONE
        }
    }

    // 未在播放时恢复播放
    private fun resumeMediaIfNeed() {
        getMediaView()?.apply {
            if (!isPlaying) {
                resumeMedia()
            }
        }
    }

    override fun initData(lessonInfo: LessonInfo?) {
        // A null lesson is ignored, and all previous state stays as it was.
        lessonInfo ?: return

        mLessonInfo = lessonInfo
        mLessonId = lessonInfo.id
        binding.growthLessonView.initStartExamBtn(lessonInfo)

        // Stage-check entries are fetched only on a full load inside a growth pass (non-blank
        // mGrowsId), and at most once per course id in a row. A refresh or reload of a lesson in
        // the same course does not request them again.
        if (!isOnlyRefresh && !mGrowsId.isNullOrBlank()) {
            val courseId = lessonInfo.courseId
            if (!courseId.isNullOrBlank() && courseId != mStageCheckRequestedCourseId) {
                mStageCheckRequestedCourseId = courseId
                presenter?.getStageCheckEntries(mGrowsId, courseId)
            }
        }

        // A refresh only updates mLessonInfo, mLessonId and the exam button. The flag is cleared
        // here so the next initData call rebuilds the media view, toolbar and rotation state in
        // full.
        if (isOnlyRefresh) {
            isOnlyRefresh = false
            return
        }

        // Posted so the AppBarLayout behavior exists once layout has run. The drag callback always
        // returns true, so the header can be dragged by touch for every lesson type.
        binding.ablLessonDetail.post {
            (binding.ablLessonDetail.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior?.let {
                (it as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }
        }

        when (lessonInfo.lessonType) {
            1 -> {
                mIsCurrVideo = true
                mIsCurrVideoOrAudio = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)

                GlideUtil.loadIntoCustomTarget(this, mLessonInfo?.cover) {
                    // The cover is scaled to 80x45 (16:9) and kept as the notification's large
                    // icon. Only video lessons load it, so audio notifications show no cover
                    // unless one is left over from an earlier video.
                    largeIcon = Bitmap.createScaledBitmap(it, 80, 45, true)
                }
            }
            2 -> {
                mIsCurrVideo = false
                getAutoRotationUtil().disable()
                mIsCurrVideoOrAudio = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
            }
            3 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                mPPTExpand = true
                binding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)

                // PPT lessons turn auto-rotation on but do not toggle orientation from it. Audio
                // and other types turn it off.
                getAutoRotationUtil().enable()   // PPT打开自动旋转
                getAutoRotationUtil().setNeedToggleOrientation(false)
            }
            else -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = false
                binding.tbvLessonDetail.rightIv.setImageDrawable(null)
                getAutoRotationUtil().disable()
            }
        }
        // An examType of "2" turns on the exam dialog and turns off dragging in the media view
        // (see the last line), so the learner cannot seek past content.
        mShowExamDialog = lessonInfo.examType == "2"

        // The old media view is cleared before the new one is built, so getMediaView() always
        // returns the view for the current lesson.
        clearMedia()
        initTabIndicat(lessonInfo)
        initMediaView(lessonInfo)
        getMediaView()?.setDraggable(lessonInfo.examType != "2")
    }
}
