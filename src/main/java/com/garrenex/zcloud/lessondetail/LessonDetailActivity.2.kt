package com.garrenex.zcloud.lessondetail

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonType
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.lessondetail.showphotos.LessonShowPhotosActivity
import com.garrenex.zcloud.service.HomeWatcher
import com.garrenex.zcloud.service.MyNotificationManager
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import com.yh.base.lib.log.LogUtils

class LessonDetailActivity : MvpBindingActivity<LessonDetailPresenter,
        ActivityLessonDetailBinding>(), LessonDetailContract.View, LessonMediaView.PlayerCallback,
        ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {

    companion object {
        /**全屏播放*/
        const val FULL_SCREEN: Int = 1
        /**快变全屏*/
        const val VERY_FULL_SCREEN: Int = 3
    }

    @JvmField var mLessonId: String? = null
    @JvmField var mPackageId: String? = null
    private var mIsFromGrows: String? = null
    private var mGrowsId: String? = null
    private var mCourseTitle: String? = null
    private var mBarrierType: String? = null

    private var mHomeWatcher: HomeWatcher? = null
    /**
     * Holds FULL_SCREEN or VERY_FULL_SCREEN; note writing checks it for VERY_FULL_SCREEN.
     */
    private var mIsFullScreen = FULL_SCREEN
    private var mIsCurrVideoOrAudio = false
    private var mIsOpenPhoto = false
    private var mLargeIcon: Bitmap? = null
    private var mIsHome = false
    internal var mLessonInfo: LessonInfo? = null
    private var lessonAbilityInfo: LessonAbilityInfo? = null

    /**答题类型*/
    internal var mAnswerType: Int? = null
    /**试题库视频考试*/
    private var mAssessment: Assessment? = null

    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mStatBarHeight = 0
    private var mTitleHeight = 0
    private var mMediaMinHeight = 0
    private var mMediaMaxHeight = 0

    /**视频考试*/
    internal var mExamString="开始考试"
    /**去看回答*/
    internal var mAnswerString="去答题"
    /**作业在 viewPager中的位置，默认-1*/
    private var mWorkFragmentIndex=-1

    private fun registerEventBus() {
        LiveEventBus.get().with("lesson_rechoose", String::class.java).observe(this, Observer { reChooseLesson(it) })
        LiveEventBus.get().with("lesson_detail_finish", Any::class.java).observe(this, Observer { finish() })
        LiveEventBus.get().with("lesson_work_choose", LessonWork::class.java).observe(this, Observer { configWorkButton(it) })
        LiveEventBus.get().with("exam_rework_btn", Assessment::class.java).observe(this, Observer { configExamData(it) })
        LiveEventBus.get().with("growth_go_into",Int::class.java).observe(this, Observer {growthGoIntoExam()})
        LiveEventBus.get().with("update_video_status",Boolean::class.java).observe(this, Observer { updateVideoStatus() })
        LiveEventBus.get().with("update_lesson_ability_info",LessonAbilityInfo::class.java).observe(this, Observer {
            lessonAbilityInfo=it
        })
        LiveEventBus.get().with("showphotos_clicked_close_button")
                .observe(this, Observer { pptCloseCallback(true) })
        LiveEventBus.get().with("toportrait_showphotos_has_finished")
                .observe(this, Observer { pptCloseCallback(false) })
        LiveEventBus.get().with("brief_pop_isshowing").observe(this,
                Observer { getMAutoRotationUtil().disable() })
        LiveEventBus.get().with("brief_pop_dismiss").observe(this,
                Observer { resetAutoRotationUtil() })

        LiveEventBus.get().with("show_write_note_dialog",Any::class.java).observe(this,Observer {
            handleShowWriteNoteDialogEvent()
        })

        LiveEventBus.get().with("switch_lesson_video_section_visibility", Boolean::class.java).observe(this, Observer {
            getMediaView()?.switchVideoSectionVisibility(it)
        })

        LiveEventBus.get().with("notify_header_lesson_video_section_changed", Int::class.java).observe(this, Observer {
            getMediaView()?.notifyVideoSectionChangedByBrief(it)
        })
        LiveEventBus.get().with("show_lesson_media_in_exam_dialog", Any::class.java).observe(this, Observer {
            onDragSeekBar()
        })
        LiveEventBus.get().with("to_lesson_work_tab",Any::class.java).observe(this,Observer{
            // Only switches tab when a work fragment index has been set; -1 means no work tab.
            if(mWorkFragmentIndex!=-1)mBinding.vpLessonDetail.setCurrentItem(mWorkFragmentIndex)
        })

        getMViewModel().studyStatusDialogType.observe(this, Observer {
            when (it) {
                1 -> {
                    if (LessonType.isVideoOrAudio(mLessonInfo?.lessonType)) {
                        // Pause only if something is playing; otherwise post type 2, so the
                        // observer moves on without a pause to undo later.
                        if (getMediaView()?.isPlaying == true) pauseMediaWithResumeStatus()
                        else getMViewModel().studyStatusDialogType.postValue(2)
                    } else {
                        // Non-media lessons report the PPT last time with 0 instead of pausing a
                        // player.
                        getPresenter()?.reportPPTLastTime(mLessonInfo?.id, 0, mLessonInfo?.isSchool, mLessonInfo?.lecturerId)
                    }
                }
                4 -> {
                    resumeMediaIfNeed()
                    // Posting 0 resets the dialog state after resuming, so type 4 is not handled
                    // twice.
                    getMViewModel().studyStatusDialogType.postValue(0)
                }
            }
        })
    }

    private fun configWorkButton(t: LessonWork){
        // An isSubmit of "2" shows the answer prompt; any other value, null included, shows the
        // user's own answer label.
        mAnswerString = if (t.isSubmit == "2") {
            "去回答"
        } else {
            "我的回答"
        }
        mBinding.lbvDetail.setText(mAnswerString)
    }

    private fun configExamData(t: Assessment){
        mAssessment=t
        mExamString=if(t.maxScore.isNullOrEmpty()){
            "开始考试"
        }else{
            "重新考试"
        }
        // The exam label is written to the button only when the answer type is 5; otherwise it is
        // kept in mExamString for later.
        if(mAnswerType==5)mBinding.lbvDetail.setText(mExamString)
    }

    private fun pptCloseCallback(isClickSwitch: Boolean) {
        // Click-switch protection is set only when the close button was pressed, not when the
        // portrait switch finished.
        if (isClickSwitch) getMAutoRotationUtil().setClickSwitchProtect(true)
        mIsOpenPhoto = false
        // Clearing mIsOpenPhoto lets switchToLandscape open the photo screen again.
        getMAutoRotationUtil().setFullScreen(false)
    }

    /**=== 考试跳转部分逻辑统一到这里  ======================*/
    @Suppress("UNCHECKED_CAST")
    private fun growthGoIntoExam() {
        getMediaView()?.pauseMedia()
        // The "growcourse" list from the starting intent is passed through to the paper screen
        // unchanged.
        val placeHold = intent?.getParcelableArrayListExtra<Parcelable>("growcourse")
        PaperInfoActivity.nav(mLessonInfo?.id, mLessonInfo?.title,this,"1"
                ,mCourseTitle,mIsFromGrows,mGrowsId,placeHold,mBarrierType)
    }

    private fun updateVideoStatus(){
        // Only the top activity reacts, so a detail screen lower in the stack does not toggle its
        // player or notification.
        if (StackActivitys.getInstance().isTopActivity(this)) {
            getMediaView()?.let {
                // The event toggles playback: the new state is the opposite of the current one,
                // and the notification is shown with that new state.
                val playing = !(it.isPlaying)
                showNotification(playing)
                if (playing) {
                    getMediaView()?.resumeMedia()
                    getMediaView()?.resumDanmuku()
                }
                else {
                    getMediaView()?.pauseMedia()
                    getMediaView()?.pauseDanmuku()
                }
            }
        }
    }

    private fun reChooseLesson(lessonId: String) {
        // Watch time is reported and the media notification cancelled only when the container
        // holds a media view, before the new lesson replaces it.
        if (mBinding.flLessonContainer.childCount > 0 && mBinding.flLessonContainer.getChildAt(0) is LessonMediaView) {
            getPresenter()?.reportTime(mLessonInfo?.id, getWatchLength(), mLessonInfo?.isSchool, mLessonInfo?.lecturerId,null)
            MyNotificationManager.cancelNotification(this)
        }

        // Lesson types 4 and 3 also report their last time, using the PPT report with 0.
        val paper= mLessonInfo?.lessonType == 4
        val isPpt = mLessonInfo?.lessonType == 3
        if (paper||isPpt) {
            getPresenter()?.reportPPTLastTime(mLessonInfo?.id, 0, mLessonInfo?.isSchool, mLessonInfo?.lecturerId)
        }
        // The old exam data is cleared before the new lesson's info and video exam are requested,
        // so a stale assessment is not used for the new lesson.
        mAssessment=null
        getPresenter()?.getLessonInfo(lessonId,mPackageId,false)
        getPresenter()?.getVideoExam(lessonId)
    }

    /*写笔记显示逻辑统一到这里*/
    private fun handleShowWriteNoteDialogEvent(){
        // In VERY_FULL_SCREEN the note goes through onWriteNote; every other mode uses the
        // vertical dialog.
        if (mIsFullScreen == VERY_FULL_SCREEN) onWriteNote()
        else showVerticalWriteNoteDialog()
    }

    private fun initDisplayParams() {
        mScreenWidth = DisplayUtil.screenWidth(this)
        mScreenHeight = DisplayUtil.realScreenHeight(this)
        // Media height scales with screen width against a 375 base; on a 750 px wide screen the
        // minimum is 420 and the maximum 472.
        mMediaMinHeight = mScreenWidth * 210 / 375
        mMediaMaxHeight = mScreenWidth * 236 / 375
        mStatBarHeight = DisplayUtil.statusBarHeight(this)
        // Title height is 44dp plus the status bar height, truncated to Int.
        mTitleHeight = (com.garrenex.core.util.DisplayUtil.dp2px(this, 44f) + mStatBarHeight).toInt()
    }

    private fun registerHomeListener() {
        mHomeWatcher = HomeWatcher(this)
        mHomeWatcher!!.setOnHomePressedListener {
            mIsHome = true
            // The notification is shown only when the media view exists; its playing state decides
            // how it is shown.
            getMediaView()?.isPlaying?.let {
                showNotification(it)
            }

        }
    }

    private fun showNotification(isPlay: Boolean) {
        // A notification needs the lesson title and applies only to video or audio lessons.
        if (mLessonInfo == null) return
        if (!mIsCurrVideoOrAudio) return
        MyNotificationManager.showNotification(this, mLargeIcon, mLessonInfo!!.title, isPlay)
    }

    override fun showNotPermissionDialog(errorMsg: String?) {
        val dialog = getMNotPermissionDialog()
        // The message is set only when the dialog is newly shown, so an open dialog keeps its
        // first message.
        if (!dialog.isShowing) {
            dialog.show()
            dialog.setMsgContent(errorMsg)
        }
    }

    private fun isGrowthData(): Boolean {
        // Only "1" and "2" count as growth data; null or any other value does not.
        return mIsFromGrows == "1" || mIsFromGrows == "2"
    }

    internal fun switchToLandscape() {
        if (mLessonInfo?.lessonType == 3) {//ppt
            //如果正处于点击切换状态，或者，正处于ppt全屏模式下，则重复点击部予处理
            if (mIsOpenPhoto) return
            LogUtils.i("==横屏===toLandscape")
            mIsOpenPhoto = true
            getMAutoRotationUtil().setFullScreen(true)
            // The PPT path is a comma-separated list that is split into pages; a null path passes
            // null.
            LessonShowPhotosActivity.startThisActivity(this, mLessonInfo?.pptPath?.split(",")
                    ,0,true,false,mLessonId,mLessonInfo?.examType==null,true,true,mLessonInfo?.completeTime)
        }
    }
}
