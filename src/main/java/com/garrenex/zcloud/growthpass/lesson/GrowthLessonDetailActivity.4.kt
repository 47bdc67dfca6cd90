package com.garrenex.zcloud.growthpass.lesson

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityGrowthLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.RateSettingDialog
import com.garrenex.zcloud.dialog.VideoSettingDialog
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.lessondetail.data.LessonDataFragment
import com.garrenex.zcloud.lessondetail.evaluate.LessonEvaluateFragment
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// Activity that shows a lesson's detail page: tab pages and indicator, the media area,
// and the video and rate setting dialogs.
class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback,
    ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {
    private lateinit var binding: ActivityGrowthLessonDetailBinding
    private lateinit var lessonBriefFragment: GrowthLessonBriefFragment
    private var mLessonInfo: LessonInfo? = null
    private var videoDialog: VideoSettingDialog? = null
    private var rateDialog: RateSettingDialog? = null
    private var mRate: Float? = null
    private var mIndicatorAdapter: LessonIndicatorAdapter? = null
    private var mTabSize = 0
    private var mIsCurrVideo = false
    private var mMediaMaxHeight = 0
    private var mMediaMinHeight = 0
    private var mMediaRealHeight = 0
    private var mScreenWidth = 0

    private fun initTabIndicat(info: LessonInfo) {
        val pptPath = info.pptPath
        val listFragment = arrayListOf<Fragment>()
        val listTitle = arrayListOf<String>()

        // Only lesson types 1 and 2 count the PPT path as attachment data; other types need an
        // annex URL or name.
        val isPptType = info.lessonType == 1 || info.lessonType == 2
        val hasPpt = isPptType && !pptPath.isNullOrEmpty()
        val hasData = hasPpt || !info.annexUrl.isNullOrEmpty() || !info.annexName.isNullOrEmpty()
        val hasTest = info.isEvaluation == "1" && !info.courseId.isNullOrEmpty()
        val hasCourseCatalogue = info.courseLessonCount > 1

        lessonBriefFragment = GrowthLessonBriefFragment.getInstance(info)

        if (hasTest) {//评价
            listFragment.add(lessonBriefFragment)
            listTitle.add("简介")
            if (hasData) {//有资料
                listFragment.add(createAttachmentFragment(pptPath, info))
                listTitle.add("PPT")
            }
            listFragment.add(LessonEvaluateFragment.getInstance(info.id, info.courseId, info.cover, info.courseTitle,info.synopsis))
            listTitle.add("评价")
        }else if (hasCourseCatalogue){//是否有资料目录
            // With a catalogue, titles are added only together with the attachment page; a
            // catalogue without attachments shows just the brief page with no tabs.
            listFragment.add(lessonBriefFragment)
            if (hasData) {//有资料
                listFragment.add(createAttachmentFragment(pptPath, info))
                listTitle.add("目录")
                listTitle.add("PPT")
            }
        } else if (hasData) {//有资料
            listFragment.add(createAttachmentFragment(pptPath, info))
        } else {
            listFragment.add(lessonBriefFragment)
        }

        // The indicator is hidden whenever no titles were added, which covers the single-page
        // cases even when one fragment still fills the pager.
        if (listTitle.size == 0){
            binding.midLessonDetail.visibility = View.GONE
        }else{
            binding.midLessonDetail.visibility = View.VISIBLE
        }

        binding.vpLessonDetail.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = listFragment.size

            override fun createFragment(position: Int) = listFragment[position]
        }
        //导航栏
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        if (mIndicatorAdapter == null) mIndicatorAdapter = LessonIndicatorAdapter()
        // The adapter is reused across calls and titles are added to it, so calling this twice
        // without clearing would stack duplicate tabs.
        mIndicatorAdapter?.addData(listTitle)
        commonNavigator.adapter = mIndicatorAdapter
        mIndicatorAdapter?.setIndicatorListener {
            binding.vpLessonDetail.currentItem = it
        }
        binding.midLessonDetail.navigator = commonNavigator
        // mTabSize counts titles, not fragments, so it can be 0 while the pager still holds one
        // page.
        mTabSize = listTitle.size
        bindAdapter(binding.midLessonDetail, binding.vpLessonDetail)
    }

    private fun createAttachmentFragment(pptPath: String?, info: LessonInfo): Fragment =
        LessonDataFragment.getInstance(
            pptPath,
            info.lessonType,
            info.annexUrl,
            info.annexName
        )

    /**
     * type 1 uses the minimum height, type 2 the maximum, type 3 a height taken from the page
     * sizes in pptPath, and any other value the minimum.
     */
    private fun setMediaContainerHeight(type: Int) {
        binding.flLessonContainer.layoutParams.let {
            when (type) {
                1 -> {      // 视频
                    mMediaRealHeight = mMediaMinHeight
                    getMediaView()?.setScreenHandleToPortrait()
                }
                2 -> {      // 音频
                    mMediaRealHeight = mMediaMaxHeight
                }
                3 -> {      // 文档
                    // 获取图片的最小高度
                    var minImgHeight = 0
                    val pptPath = mLessonInfo?.pptPath
                    val imgRatioList = pptPath?.split(",")
                    // With no page list at all, the document area falls back to the minimum
                    // height.
                    if (imgRatioList.isNullOrEmpty()) {
                        minImgHeight = mMediaMinHeight
                    } else {
                        imgRatioList.forEach { ratio ->
                            if (!TextUtils.isEmpty(ratio)) {
                                val params = UrlUtil.parseParams(ratio)
                                val width = params["width"]
                                val height = params["height"]
                                if (width != null && height != null) {
                                    // The shown height is the card width scaled by that page's
                                    // height/width ratio, e.g. width 1080 with a 1600x900 page
                                    // gives 1080 * 900 / 1600 = 607 (integer division). Only
                                    // entries carrying both width and height are counted.
                                    val imgHeight = mScreenWidth * height / width
                                    //判断高度是否够小
                                    if (minImgHeight == 0) {
                                        minImgHeight = imgHeight
                                    } else if (imgHeight < minImgHeight) {
                                        minImgHeight = imgHeight
                                    }
                                }
                            }
                        }
                        // The smallest page height is clamped into [mMediaMinHeight,
                        // mMediaMaxHeight], so a very wide page cannot shrink the area below the
                        // video height and a tall one cannot exceed the audio height.
                        if (minImgHeight > mMediaMaxHeight) {//图片高度大于最大高度
                            minImgHeight = mMediaMaxHeight
                        }
                        if (minImgHeight < mMediaMinHeight) {//图片高度小于最小高度
                            minImgHeight = mMediaMinHeight
                        }
                    }
                    mMediaRealHeight = minImgHeight
                }
                else -> {
                    mMediaRealHeight = mMediaMinHeight
                }
            }
            // The layout params are assigned back so the container requests a new layout with the
            // new height.
            it.height = mMediaRealHeight
            binding.flLessonContainer.layoutParams = it
        }

    }



    // 显示视频设置
    private fun videoDialogShow() {
        if (videoDialog == null) {
            videoDialog = VideoSettingDialog(this).apply {
                setWriteMoteHide()
            }
        }
        // The listener and course type are set on every call because the dialog instance is reused
        // after its first creation.
        videoDialog?.setCourseType(mLessonInfo?.lessonType)
        videoDialog?.setSettingListener(object : VideoSettingDialog.VideoCallback {
            override fun settingVideo() {
                // The flag is set before the playing check below, so header scrolling is disabled
                // only when playback is already running in video mode.
                mIsCurrVideo = true
                // Auto rotation is turned on only for landscape-shaped video, where width exceeds
                // height.
                if ((getMediaView()?.playerWidth ?: 0) > (getMediaView()?.playerHeight ?: 0)) {
                    autoRotationUtil.enable()
                    autoRotationUtil.setNeedToggleOrientation(true)
                }
                if (getMediaView()?.run { this.isPlaying && mIsCurrVideo } == true) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
                setMediaContainerHeight(1)
                getMediaView()?.changeMediaUi(1)
            }

            override fun settingAudio() {
                mIsCurrVideo = false
                // Audio mode never rotates, so auto rotation is turned off and the header may
                // scroll.
                autoRotationUtil.disable()
                setMediaHeaderEnableScrolled(true)
                setMediaContainerHeight(2)
                getMediaView()?.changeMediaUi(2)
            }

            override fun shareCourse() {
                shareCourseShow()
            }

            override fun settingRate() {
                rateDialogShow()
            }

            override fun settingNote() {
            }
        })
        // Mode and rate are pushed only when the dialog actually opens, so a second tap while it
        // is showing changes nothing.
        if (!videoDialog!!.isShowing) {
            videoDialog?.show()
            videoDialog?.changeMedia(mIsCurrVideo)
            // The rate is read back from the player each time the dialog opens, so it reflects
            // changes made elsewhere.
            mRate = getMediaView()?.videoPlayRate
            mRate?.let { videoDialog?.setRateInfo(it) }
        }
    }

    // 视频播放速率对话框显示
    private fun rateDialogShow() {
        if (rateDialog == null)
            rateDialog = RateSettingDialog(this)
        rateDialog?.setRateSettingListener(object : RateSettingDialog.RateCallback {
            override fun closeRateView() {
                if (videoDialog != null && videoDialog!!.isShowing) videoDialog?.dismiss()
            }

            override fun setVideoRate(rate: Float?) {
                mRate = rate
                // A null rate is stored but not applied to the player.
                mRate?.run { getMediaView()?.selectRate(this) }
            }
        })
        if (!rateDialog!!.isShowing) {
            rateDialog?.show()
            mRate?.let { rateDialog?.setTextRate(it) }
        }
        // On dismiss the newly chosen rate is copied into the video dialog, but only when that
        // dialog is still open.
        rateDialog?.setOnDismissListener {
            videoDialog?.let {
                if (it.isShowing)
                    videoDialog?.setRateInfo(mRate)
            }
        }
    }
}
