package com.garrenex.zcloud.lessondetail

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.abilitycheck.list.abilityee.AbilityeeActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckActivity
import com.garrenex.zcloud.lessondetail.brief.LessonBriefFragment
import com.garrenex.zcloud.lessondetail.showphotos.LessonShowPhotosActivity
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.lib.log.LogUtils

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(),
        LessonDetailContract.View, LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {
    //头部是否展开
    internal var mIsExpand = true
    //是否展开了PPT
    internal var mPPTExpand = true
    internal var mAnswerType: Int? = null
    //判断当前是否是视频播放
    internal var mIsCurrVideo = false
    //是否已打开图片浏览
    private var mIsOpenPhoto = false

    internal var mLessonInfo: LessonInfo? = null
    private lateinit var mLessonBriefFragment: LessonBriefFragment
    private var mCommentDialog: CommentDialog? = null
    private var mAssessment: Assessment? = null
    private var lessonAbilityInfo: LessonAbilityInfo? = null
    @JvmField
    var mLessonId: String? = null
    private var mCourseTitle: String? = null
    private var mIsFromGrows: String? = null
    private var mGrowsId: String? = null
    private var mBarrierType: String? = null


    //section: ACTION
    internal fun switchToReverseLandscape() {
        val lessonInfo = mLessonInfo
        // Only lessonType 3 opens the full-screen photo viewer on reverse landscape; other types
        // ignore the rotation here.
        if (lessonInfo != null && 3 == lessonInfo.lessonType) {
            // Guards against opening the photo viewer twice while rotation keeps calling this; the
            // flag is never cleared within this class.
            if (mIsOpenPhoto) return
            LogUtils.i("==横屏===toReverseLandscape")
            mIsOpenPhoto = true
            mAutoRotationUtil.setFullScreen(true)
            LessonShowPhotosActivity.startThisActivity(
                    this,
                    lessonInfo.pptPath?.split(","), 0,
                    true, false, mLessonId,
                    lessonInfo.examType == null, true,true,lessonInfo.completeTime, 8
            )
        }
    }

    //section: FUNCTION
    private fun registerListener() {
        viewScope {
            tbvLessonDetail.setTitleBarListener { onBackPressed() }
            tbvLessonDetail.rightIv.setOnClickListener { clickTopRightFirstButton() }
            tbvLessonDetail.rightIvSecond.setOnClickListener { showVerticalWriteNoteDialog() }
            ablLessonDetail.addOnOffsetChangedListener(appbarChangeListener)
            lbvDetail.setOnClickListener { clickBottomRightButton() }
            tvDetailGood.setOnClickListener { requestGoodUp() }//赞
            tvDetailCollect.setOnClickListener { requestCollect() }//收藏
            rtvSaySomething.setOnClickListener { showCommentDialog(true) }//输入框
            tvDetailComment.setOnClickListener { showCommentDialog(false) }//评论
            tvDetailShare.setOnClickListener { shareCourseShow() }//分享
            ivLongPicBack.setOnClickListener { onBackPressed() }
            ivLongPicQuickUp.setOnClickListener { ablLessonDetail.setExpanded(false, true) }
        }
    }

    //点击头部右边第一个按钮
    private fun clickTopRightFirstButton() {
        when {
            isVideoType() || isAudioType() -> {
                // While the header is expanded the button opens the video dialog; when collapsed
                // it re-expands the header instead.
                if (mIsExpand)
                    videoDialogShow()
                else {
                    expandHeader(isVideoType())
                }
            }
            isPptType() -> {
                if (mPPTExpand) {
                    // Header scrolling is enabled before collapsing so the collapse can take
                    // effect, and disabled before expanding to pin the PPT open.
                    setMediaHeaderEnableScrolled(true)
                    mBinding.ablLessonDetail.setExpanded(false)
                    mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_down)
                } else {
                    setMediaHeaderEnableScrolled(false)
                    mBinding.ablLessonDetail.setExpanded(true)
                    mBinding.tbvLessonDetail.rightIv.setImageResource(R.drawable.icon_lesson_ppt_up)
                }
                // The flag flips after the UI change, so it describes the state the next tap will
                // act on.
                mPPTExpand = !mPPTExpand
            }
            isLongPicType() -> {
            }
        }

    }

    //点击底部右边按钮
    private fun clickBottomRightButton() {
        // Read before branching because only the growth path forwards it; it is null when the
        // intent carries no "growcourse" extra.
        val args: java.util.ArrayList<Parcelable>? = intent?.getParcelableArrayListExtra("growcourse")
        //PPT视频在有去答题时  要停止播放
        getMediaView()?.pauseMedia()
        if (isGrowthData()) {
            PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title, this, "1",
                    mCourseTitle,  mIsFromGrows, mGrowsId, args, mBarrierType)
        } else {
            when {
                // Types 5, 4 and 6 are handled; any other value or a null mAnswerType does nothing
                // after the pause.
                5 == mAnswerType -> initPaperInfo(mAssessment)//写实操作
                4 == mAnswerType -> LiveEventBus.get().with("lesson_work_answer").post(mAnswerType)//课程作业操作（跳转作业答题）
                6 == mAnswerType -> {
                    lessonAbilityInfo?.let {
                        // isDs is compared as the string "1", so null or any other value takes the
                        // check-activity branch.
                        if ("1"==it.isDs){
                            if (it.isCheckFlag){
                                val intent = Intent(this@LessonDetailActivity, AbilityBriefActivity::class.java)
                                intent.putExtra("id", it.abilityId)
                                intent.putExtra("isDs", it.isDs)
                                startActivity(intent)
                            } else {
                                startActivity(AbilityeeActivity::class.java)
                            }
                        } else {
                            LessonAbilityCheckActivity.startThisActivity(this,
                                    it.abilityId,UserContext.user?.userId,UserContext.user?.userName,
                                    UserContext.user?.empNum,it.isCheckFlag,it.isDs)
                        }
                    }?: ToastUtil.showToast("未获取到实操检核信息")
                }
            }
        }
    }

    //赞
    private fun requestGoodUp() {
        mLessonInfo?.let { presenter?.goodUp(it.isPraise, it.id) }
    }

    //收藏
    private fun requestCollect() {
        mLessonInfo?.let { presenter?.collectLesson(it.isColl, it.id, it.isSchool) }
    }

    //展开头部
    internal fun expandHeader(isVideo: Boolean) {
        mIsExpand = true
        viewScope {
            ablLessonDetail.setExpanded(true, true)
            tbvLessonDetail.setTitleName(null)
            if (mIsCurrVideo) {
                tbvLessonDetail.rightIv.setImageResource(R.mipmap.icon_more_course)
            }
        }
        getMediaView()?.resumeMedia()
        // Scrolling is locked only when a video is actually playing; audio expansion leaves the
        // header scrollable.
        if (isVideo && mIsCurrVideo) {
            setMediaHeaderEnableScrolled(false)
        }
    }

    //显示评论对话框
    private fun showCommentDialog(isShowInput: Boolean) {
        mLessonInfo?.let {
            //滚动到评论Top
            if (isLongPicType()) mBinding.ablLessonDetail.setExpanded(false, true)
            mLessonBriefFragment.scrollToPosition()
            //切换到评论tab
            if (mBinding.vpLessonDetail.currentItem != 0) {
                mBinding.vpLessonDetail.currentItem = 0
            }
            //弹出评论对话框
            mCommentDialog = CommentDialog(this)
            mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    // Comments are dropped silently if the presenter is already gone.
                    presenter?.let { presenter ->
                        //提交评论
                        presenter.publishComment(mLessonInfo?.id, text)
                    }
                }
            })
            mCommentDialog?.setIsShowInput(isShowInput)
            if (mCommentDialog?.isShowing == false) {
                mCommentDialog?.show()
            }
        }
    }

    //section: CALLBACK
    private val appbarChangeListener =
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val scale = 1 - Math.abs(verticalOffset / mBinding.ablLessonDetail.totalScrollRange.toFloat())
                //变淡
                with(mBinding.lbvDetail) {
                    alpha = scale
                    // Once fully collapsed (scale exactly 0) the bottom button is removed from
                    // layout, so it can no longer be clicked while invisible.
                    visibility = if (scale == 0f) View.GONE else View.VISIBLE
                }
                //变深
                mBinding.viewDetailDark.alpha = if (isPptType()) 0f else (1 - scale / 3.5f)
                //标题栏
                mBinding.tbvLessonDetail.setTitleName(if (scale > 0.35f) "" else mCourseTitle)
                // Long-picture lessons keep a black title bar at every offset; other types turn
                // the app colour only at exact full collapse and stay transparent otherwise.
                mBinding.tbvLessonDetail.setBackgroundColor(if (isLongPicType())
                    getColor(android.R.color.black)
                else mBinding.tbvLessonDetail.getColor(if (verticalOffset == -mBinding.ablLessonDetail.totalScrollRange) R.color.primary_app else android.R.color.transparent))
                //长图向上按钮
                mBinding.ivLongPicQuickUp.visibility = if (isLongPicType() && (verticalOffset == 0)) View.VISIBLE else View.GONE
                // The quick-up arrow shows only at full expansion and the long-picture title only
                // at full collapse, so at most one of them is visible at any offset.
                mBinding.ivLongPicTitle.visibility = if (isLongPicType() && (verticalOffset == -mBinding.ablLessonDetail.totalScrollRange)) View.VISIBLE else View.GONE
            }
}
