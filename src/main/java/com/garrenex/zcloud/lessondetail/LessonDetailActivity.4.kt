package com.garrenex.zcloud.lessondetail

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.mm.http.NetworkUtils
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBImageAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 讲座视频/文件播放界面
 */
class LessonDetailActivity :
    MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
    LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
    ScreenShotListenManager.OnScreenShotListener {

    private var mHeaderPager: ViewPager? = null
    private var mHeaderPagerAdapter: LBImageAdapter? = null
    private var mIsCurrVideo = false
    private var mIsCurrVideoOrAudio = false
    private var mIsFromNote = false
    private var mLargeIcon: Bitmap? = null
    @JvmField
    var mLessonId: String? = null
    private var mLessonInfo: LessonInfo? = null
    private var mNotePosition: String? = null
    private var mShowExamBtn = false
    private var mWifiTipsDialog: CommonMsgDialog? = null
    private var mIsExpand = true
    private var mPPTExpand = true
    private var mShowExamDialog = true
    private var mNoteFragmentIndex = -1
    private var mWorkFragmentIndex = -1

    override fun initData(info: LessonInfo?) {
        // The tab indexes are reset before the null check, so a null lesson still clears any
        // indexes left from a previous lesson.
        mNoteFragmentIndex = -1
        mWorkFragmentIndex = -1
        info?:return
        mLessonInfo = info
        mLessonId = info.id
        when (info.lessonType) {
            1 -> {
                mIsCurrVideo = true
                mIsCurrVideoOrAudio = true
                mBinding.tbvLessonDetail.rightIv.visible()
                mBinding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
                GlideUtil.loadIntoCustomTarget(this, mLessonInfo?.cover) {
                    // The cover is scaled to an 80×45 bitmap, a 16:9 thumbnail.
                    mLargeIcon = Bitmap.createScaledBitmap(it, 80, 45, true)
                }
                mBinding.midLessonDetail.visible()
            }

            2 -> {
                mIsCurrVideo = false
                mIsCurrVideoOrAudio = true
                // Audio lessons turn off auto-rotation. Only the PPT types 3 and 6 turn it on, and
                // even then they do not toggle the orientation.
                mAutoRotationUtil.disable()
                mBinding.tbvLessonDetail.rightIv.visible()
                mBinding.tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)

                mBinding.midLessonDetail.visible()
            }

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
        // Exam type "2" hides the exam button and keeps the exam dialog enabled. Every other
        // value, null included, does the opposite. The same flag decides whether the media
        // progress can be dragged.
        mShowExamBtn = info.examType != "2"

        mShowExamDialog = info.examType == "2"

        // Old media views are cleared before new ones are built, so a reload does not stack a
        // second player or pager in the container.
        clearMedia()
        initTabIndicator(info)
        initMediaView(info)

        getMediaView()?.setDraggable(mShowExamBtn)

        // The from-note flag applies to one load only, and it is cleared after both start-position
        // helpers have read it.
        mIsFromNote = false
    }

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

    private fun createLessonMediaView(type: Int): LessonMediaView {
        val mediaView = LessonMediaView(this)

        mediaView.setBackView(mBinding.tbvLessonDetail, immersionBar)
        mediaView.setMediaPlayListener(this)

        mediaView.changeMediaUi(type)
        return mediaView
    }

    /**
     * 设置媒体的起始播放进度：从笔记进入时用笔记位置，已看完则从头播放
     */
    private fun initMediaViewStartPosition(lessonInfo: LessonInfo, mediaView: LessonMediaView) {
        // Exam type "2" skips every progress rule, so the view keeps whatever start position it
        // sets by default.
        if (lessonInfo.examType == "2") {
            return
        }
        // Coming from a note takes priority over the saved watch progress. If the note position is
        // not a valid number, toLong throws and the code falls back to the normal progress rules
        // below.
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
            // A lesson counts as fully watched when the saved progress is within one unit of the
            // total length, so finished lessons restart at zero instead of resuming at the very
            // end. A zero or negative length skips this check.
            if (videoTime > 0L && lessonInfo.watchLength >= lessonInfo.videoTime - 1L) {
                mediaView.setMediaProgress(0L)
                return
            }
        }
        mediaView.setMediaProgress(lessonInfo.watchLength)
    }

    private fun initPPTViewPager(lp: ViewGroup.LayoutParams, lessonInfo: LessonInfo) {
        viewScope {
            // The pager and adapter are created once and reused on later loads, and the pager is
            // re-added to the container each time.
            if (mHeaderPager == null) {
                mHeaderPager = ViewPager(this@LessonDetailActivity)
            }
            flLessonContainer.addView(mHeaderPager, lp)
            if (mHeaderPagerAdapter == null) {
                mHeaderPagerAdapter = LBImageAdapter(this@LessonDetailActivity)
            }
            mHeaderPager?.adapter = mHeaderPagerAdapter
            // Type 3 pages through pptPath with header scrolling locked. Types 4 and 6 use
            // lessonPath and allow scrolling. Each path is a comma-separated list, so "a,b,c"
            // gives three pages.
            val list = if (lessonInfo.lessonType == 3) {
                setMediaHeaderEnableScrolled(false)
                mBinding.ablLessonDetail.setExpanded(true)
                lessonInfo.pptPath?.split(",")
            } else {
                mBinding.ablLessonDetail.setExpanded(true)
                setMediaHeaderEnableScrolled(true)
                lessonInfo.lessonPath?.split(",")
            }
            // The adapter treats a lesson with no exam type as having its exam already completed.
            mHeaderPagerAdapter?.completeExam(lessonInfo.examType == null)
            mHeaderPagerAdapter?.refreshImages(
                list,
                lessonInfo.id,
                lessonInfo.completeTime
            )
            // The guide always starts at page 1. With no path, the total shows as 0, giving "1/0".
            mBinding.tvLbGuide.text = "1/${list?.size ?: 0}"

            setMediaPicChange(mHeaderPager, list)
        }
    }

    private fun initPPTStartPosition() {
        if (mIsFromNote && !mNotePosition.isNullOrEmpty()) {
            try {
                val position = mNotePosition!!.toInt()
                val adapter = mHeaderPagerAdapter
                // The note position is used as a page index only when it lies inside the adapter's
                // page range. Out-of-range or non-numeric values leave the pager on its first
                // page.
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
    private fun isNeedShow4GWarningDialog(info: LessonInfo, mediaView: LessonMediaView) {
        // The warning is shown only when not on wifi and mobile-data playback has not been allowed
        // in settings. Playback then starts only after the right button is pressed. The dialog
        // cannot be cancelled, and it is reused so repeated loads never stack dialogs.
        if ((!NetworkUtils.isWifi(this)) && !AppSetting.inst.play4g()) {
            if (mWifiTipsDialog == null) {
                mWifiTipsDialog = CommonMsgDialog(this)
            }
            mWifiTipsDialog?.run {
                setCancelable(false)
                setMsgContent("当前为非wifi网络,将使用流量播放")
                setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                    override fun onRightClick() {
                        mediaView.initView(info)
                    }
                })
                if (!isShowing) {
                    show()
                }
            }
        } else {
            mediaView.initView(info)
        }
    }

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
                    // This must run after initPPTViewPager, because the bounds check reads the
                    // adapter count set by refreshImages.
                    initPPTStartPosition()
                }
                else -> {
                    // A missing lesson type falls back to type 1 for the media UI.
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
        mIsExpand = true
        mPPTExpand = true
        viewScope {
            tbvLessonDetail.setTitleName(if (mLessonInfo?.lessonType == 4) mLessonInfo?.title else null)
            tbvLessonDetail.rightIv.setImageDrawable(getTopRightExpandImageRes())
            // Long-picture lessons reverse the usual behaviour: when expanded, the toolbar chrome
            // is hidden and made transparent. Collapsing shows it again on black.
            if (isLongPicType()) {
                midLessonDetail.gone()
                mtlLessonDetail.setBackgroundColor(0x00000000)
                tbvLessonDetail.rightIv.gone()
                tbvLessonDetail.rightIvSecond.gone()
                tbvLessonDetail.leftIv.gone()
                // The empty title overrides the type-4 title set above.
                tbvLessonDetail.setTitleName("")
            }
        }
    }

    /**
     * 缩小的回调
     */
    private fun onCollapseCallback() {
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
}
