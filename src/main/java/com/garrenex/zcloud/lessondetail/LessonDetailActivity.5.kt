package com.garrenex.zcloud.lessondetail

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.ability.LessonAbilityFragment
import com.garrenex.zcloud.lessondetail.brief.LessonBriefFragment
import com.garrenex.zcloud.lessondetail.data.LessonDataFragment
import com.garrenex.zcloud.lessondetail.evaluate.LessonEvaluateFragment
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamFragment
import com.garrenex.zcloud.lessondetail.learn.LessonLearnFragment
import com.garrenex.zcloud.lessondetail.work.LessonWorkFragment
import com.garrenex.zcloud.note.LessonNoteFragment
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonLongPicHeaderView
import com.garrenex.zcloud.view.lesson.LessonMediaView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
        LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback,
        ScreenShotListenManager.OnScreenShotListener {

    companion object {
        const val TAB_BRIEF = "\u7b80\u4ecb"
        const val TAB_DATA = "PPT"
        const val TAB_WORK = "\u4f5c\u4e1a"
        const val TAB_LEARN = "531"
        const val TAB_EXAM = "\u8003\u8bd5"
        const val TAB_NOTE = "\u7b14\u8bb0"
        const val TAB_ABILITY = "\u5b9e\u64cd\u68c0\u6838"
        const val TAB_EVALUATE = "\u8bc4\u4ef7"
    }

    var mPackageId: String? = null
    var mLessonId: String? = null
    private var mCourseTitle: String? = null

    var mLessonInfo: LessonInfo? = null
    private var mIsFromNote = false
    private var mIsCurrVideo = false
    private var mTabSize = 0

    private lateinit var mLessonBriefFragment: LessonBriefFragment
    private var mHeaderPager: ViewPager? = null
    private var mIndicatorAdapter: LessonIndicatorAdapter? = null

    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mIsFullScreen = 1
    private var mNoteFragmentIndex = -1
    private var mWorkFragmentIndex = -1

    /**
     * Values 3 and 2 both hide the baseline and bottom bar. Landscape full screen uses the screen
     * width as the container height, and portrait full screen uses the screen height. Any other
     * value restores the 203dp portrait layout.
     */
    override fun onScreenHandle(isFullScreen: Int) {
        val params = mBinding.flLessonContainer.layoutParams
        // 3：横屏全屏，2：竖屏全屏，其他：非全屏
        when (isFullScreen) {
            3 -> {
                params.height = mScreenWidth
                initStatusBar(true)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                mBinding.vLessonBaseline.visibility = View.GONE
                mBinding.clLessonBottom.visibility = View.GONE
                mAutoRotationUtil.setFullScreen(true)
                mIsFullScreen = 3
            }
            2 -> {
                params.height = mScreenHeight
                initStatusBar(true)
                mBinding.tbvLessonDetail.showStatusBar()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mBinding.vLessonBaseline.visibility = View.GONE
                mBinding.clLessonBottom.visibility = View.GONE
                mAutoRotationUtil.setFullScreen(true)
                mIsFullScreen = 2
            }
            else -> {
                initStatusBar(false)
                params.height = DisplayUtil.dip2px(this@LessonDetailActivity, 203f)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mBinding.vLessonBaseline.visibility = View.VISIBLE
                mBinding.clLessonBottom.visibility = View.VISIBLE
                mAutoRotationUtil.setFullScreen(false)
                mIsFullScreen = 1
            }
        }
        // The changed height only takes effect once the params are set back on the container.
        mBinding.flLessonContainer.layoutParams = params
    }

    /**
     * The note time is the watch length for video or audio, or the current header page for
     * long-picture lessons (type 3); otherwise it stays null.
     */
    fun addNote(note: String, isLandscape: Boolean) {
        var time: String? = null
        if (LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
            // If mediaView is null, toString on the null result sends the text "null" rather than
            // a null time.
            time = mediaView?.getWatchLength().toString()
        } else {
            if (mLessonInfo?.lessonType == 3 && mHeaderPager != null) {
                time = mHeaderPager?.currentItem.toString()
            }
        }
        // This throws if mLessonId was never set.
        presenter?.addNote(isLandscape, mLessonId!!, note, time)
    }

    override fun isClickSwitchOrientationButton() {
        mAutoRotationUtil.setClickSwitchProtect(true)
    }

    /**
     * Auto-rotation toggles the orientation only for video that is wider than tall. Long-picture
     * lessons enable the helper but never toggle the orientation.
     */
    private fun resetAutoRotationUtil() {
        // A missing mediaView counts as 0 by 0, so the width check fails and nothing is enabled.
        if (mIsCurrVideo && mediaView?.getPlayerWidth() ?: 0 > mediaView?.getPlayerHeight() ?: 0) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(true)
        }
        val isLongPic = mLessonInfo?.lessonType != null && mLessonInfo?.lessonType == 3
        if (isLongPic) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(false)
        }
    }

    override fun onPrepared() {
        presenter?.timeSwitch(true)
        // This repeats the video width check from resetAutoRotationUtil once the player is
        // prepared, because the size can only be read after that.
        if (mIsCurrVideo && mediaView?.getPlayerWidth() ?: 0 > mediaView?.getPlayerHeight() ?: 0) {
            mAutoRotationUtil.enable()
            mAutoRotationUtil.setNeedToggleOrientation(true)
        }
    }

    override fun onWriteNote() {
        // The show call is guarded so that a second request does not pause the media again or
        // reopen a dialog that is already showing.
        if (!mLandWriteNoteDialog.isShowing) {
            pauseMediaWithResumeStatus()
            mLandWriteNoteDialog.show()
        }
    }

    private fun initTabIndicator(lessonInfo: LessonInfo) {
        setBottomData()
        // 配置ViewPager
        val fragmentList = mutableListOf<Fragment>()
        mLessonBriefFragment = LessonBriefFragment.newInstance(false, mPackageId, mCourseTitle, lessonInfo)
        fragmentList.add(mLessonBriefFragment)
        val titles = mutableListOf(TAB_BRIEF)
        // The PPT tab shows for video or audio lessons with a PPT path, or for any lesson with an
        // annex URL or annex name.
        val hasPptTab = ((isVideoType() || isAudioType()) && !lessonInfo.pptPath.isNullOrEmpty())
                || !lessonInfo.annexUrl.isNullOrEmpty() || !lessonInfo.annexName.isNullOrEmpty()
        if (hasPptTab) {
            titles.add(TAB_DATA)
            fragmentList.add(LessonDataFragment.getInstance(lessonInfo.pptPath, lessonInfo.lessonType,
                    lessonInfo.annexUrl, lessonInfo.annexName))
        }
        // Tab order is fixed: brief, PPT, work, 531, exam, note, ability, evaluate. Each optional
        // tab takes the next index, so an index is only valid if read right after its add; e.g.
        // with no PPT and a practice list, work is index 1.
        var workIndex = -1
        if (!lessonInfo.practiceList.isNullOrEmpty()) {
            titles.add(TAB_WORK)
            // The work index is kept on the activity as well as passed to bindAdapter; -1 means
            // the lesson has no work tab.
            mWorkFragmentIndex = titles.size - 1
            workIndex = mWorkFragmentIndex
            fragmentList.add(LessonWorkFragment.getInstance(lessonInfo.id, lessonInfo.courseTitle,
                    lessonInfo.title, lessonInfo.practiceList, lessonInfo.value1))
        }
        // The 531 tab is added only when showFlag is exactly 0.
        if (lessonInfo.showFlag == 0) {
            titles.add(TAB_LEARN)
            fragmentList.add(LessonLearnFragment.getInstance(lessonInfo.courseId, lessonInfo.courseTitle))
        }
        var examIndex = -1
        // examType and isEvaluation are compared as the strings "1", not as numbers.
        if (lessonInfo.examType == "1") {
            titles.add(TAB_EXAM)
            examIndex = titles.size - 1
            fragmentList.add(LessonExamFragment.getInstance(lessonInfo.id))
        }
        var noteIndex = -1
        if (lessonInfo.isStudyNote) {
            titles.add(TAB_NOTE)
            // If notes are off, noteIndex stays -1 and the jump below asks the pager for page -1.
            noteIndex = titles.size - 1
            mNoteFragmentIndex = noteIndex
            fragmentList.add(LessonNoteFragment.newInstance(mLessonId, mLessonInfo?.lessonType))
        }
        var abilityIndex = -1
        if (lessonInfo.isAbilityFlag) {
            titles.add(TAB_ABILITY)
            abilityIndex = titles.size - 1
            fragmentList.add(LessonAbilityFragment.getInstance(lessonInfo.id))
        }
        if (lessonInfo.isEvaluation == "1") {
            titles.add(TAB_EVALUATE)
            fragmentList.add(LessonEvaluateFragment.getInstance(lessonInfo.id,
                    lessonInfo.courseId, lessonInfo.cover, lessonInfo.courseTitle, lessonInfo.synopsis))
        }
        // Every tab is kept in memory so switching never recreates a page; with all eight tabs
        // that is eight live fragments.
        mBinding.vpLessonDetail.offscreenPageLimit = fragmentList.size
        mBinding.vpLessonDetail.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentList[position]

            override fun getCount(): Int = fragmentList.size
        }
        // 配置顶部Indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        // The indicator adapter is created once and reused, so addData runs on the same instance
        // each time this method is called.
        if (mIndicatorAdapter == null) {
            mIndicatorAdapter = LessonIndicatorAdapter()
            mIndicatorAdapter!!.setTextPadding(UIUtil.dip2px(this, 20.0))
        }
        if (mIndicatorAdapter != null) {
            mIndicatorAdapter?.addData(titles)
        }
        commonNavigator.adapter = mIndicatorAdapter
        if (mIndicatorAdapter != null) {
            // For long-picture lessons, picking a tab also collapses the app bar so the page
            // content comes into view.
            mIndicatorAdapter?.setIndicatorListener { index ->
                mBinding.vpLessonDetail.setCurrentItem(index)
                if (isLongPicType()) {
                    mBinding.ablLessonDetail.setExpanded(false, true)
                }
            }
        }
        mBinding.midLessonDetail.setNavigator(commonNavigator)
        // mTabSize matches the number of titles and fragments, which are always added in pairs.
        mTabSize = titles.size
        // 配置顶部长图Indicator
        mBinding.viewLongPic.setTitleTabIndicators(titles)
        mBinding.viewLongPic.setOnTabSelectCallback { index ->
            mBinding.vpLessonDetail.setCurrentItem(index)
            if (isLongPicType()) {
                mBinding.ablLessonDetail.setExpanded(false, true)
            }
        }
        mBinding.viewLongPic.setOnTitleClickCallback(object : LessonLongPicHeaderView.OnTitleClickCallback {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickCollapsed() {
                mBinding.ablLessonDetail.setExpanded(false, true)
            }

            override fun onClickWriteNote() {
                showVerticalWriteNoteDialog()
            }
        })
        bindAdapter(mBinding.midLessonDetail, mBinding.vpLessonDetail, workIndex, examIndex, abilityIndex)
        // This jump runs after the adapter and bindAdapter are set, so the pager already has its
        // pages when the note tab is selected.
        if (mIsFromNote) {
            mBinding.vpLessonDetail.setCurrentItem(noteIndex)
        }
    }

    /**
     * A count of 0 shows the label text instead of a number. Each icon needs explicit bounds,
     * because setCompoundDrawables draws nothing without them.
     */
    private fun setBottomData() {
        mLessonInfo?.apply {
            when (commenCount) {
                0 -> mBinding.tvDetailComment.text = "评论"
                else -> mBinding.tvDetailComment.text = NumberUtil.formatNumber(commenCount)
            }
            if (praiseCount == 0) {
                mBinding.tvDetailGood.text = "点赞"
            } else {
                mBinding.tvDetailGood.text = NumberUtil.formatNumber(praiseCount)
            }
            if (collCount == 0) {
                mBinding.tvDetailCollect.text = "收藏"
            } else {
                mBinding.tvDetailCollect.text = NumberUtil.formatNumber(collCount)
            }
            if (shareCount == 0) {
                mBinding.tvDetailShare.text = "分享"
            } else {
                mBinding.tvDetailShare.text = NumberUtil.formatNumber(shareCount)
            }

            // Any nonzero isPraise counts as liked, but collection only counts when isColl is
            // exactly 1.
            if (isPraise != 0) {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_good_up_green)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailGood.setCompoundDrawables(null, drawable, null, null)
            } else {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_good)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailGood.setCompoundDrawables(null, drawable, null, null)
            }

            if (isColl == 1) {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_collected_green)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailCollect.setCompoundDrawables(null, drawable, null, null)
            } else {
                val drawable = resources.getDrawable(R.mipmap.icon_lb_collect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvDetailCollect.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    /**
     * Action "1" means liked. Anything else is treated as cancel, which decrements without a
     * floor, so a stale 0 count would become -1.
     */
    override fun goodOrCancelSuccess(action: String) {
        if (action == "1") {
            mLessonInfo?.isPraise = 1
            mLessonInfo?.praiseCount = (mLessonInfo?.praiseCount ?: 0) + 1
        } else {
            mLessonInfo?.isPraise = 0
            mLessonInfo?.praiseCount = (mLessonInfo?.praiseCount ?: 0) - 1
        }
        setBottomData()
    }

}
