package com.garrenex.zcloud.lessondetail

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityLessonDetailBinding
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.RateSettingDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.dialog.VideoSettingDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.util.HttpUtil
import com.garrenex.zcloud.util.ImageUtil
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.util.ShareToWXUtil
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.util.concurrent.Executors

class LessonDetailActivity :
    MvpBindingActivity<LessonDetailPresenter, ActivityLessonDetailBinding>(), LessonDetailContract.View,
    LessonMediaView.PlayerCallback, ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {

    //当前展示的媒体 是否为视频。音频：false 视频：true
    private var mIsCurrVideo: Boolean = false

    private var videoDialog: VideoSettingDialog? = null
    private var rateDialog: RateSettingDialog? = null
    private var shareDialog: ShareClassDialog? = null
    private var mShareDialog: ShareCourseDialog2? = null

    //当前播放状态：1：竖屏  2：全屏
    private var mIsFullScreen: Int = 1

    var mLessonInfo: LessonInfo? = null

    private var mScreenWidth = 0

    private var mMediaMinHeight = 0
    private var mMediaMaxHeight = 0
    private var mNeedResumeVideo = false //用来记录当前是否因为Activity pause时是否有暂停

    override fun collectSuccess(action: String) {
        // An action of "0" means the item was just collected, and any other value means it was
        // uncollected. The count is adjusted locally without reloading, so it can drop below zero
        // if the server and the local state disagree.
        if (action == "0") {
            mLessonInfo?.isColl = 1
            mLessonInfo?.collCount = (mLessonInfo?.collCount ?: 0) + 1
        } else {
            mLessonInfo?.isColl = 0
            mLessonInfo?.collCount = (mLessonInfo?.collCount ?: 0) - 1
        }
        setBottomData()
    }


    fun setMediaContainerHeight(lessonType: Int) {
        val params = mBinding.flLessonContainer.layoutParams

        //播放器容器
        when (lessonType) {
            // Video uses the minimum height and resets the portrait handle, audio uses the maximum
            // height, PPT uses the clamped slide height, type 4 wraps its content, and any other
            // type falls back to the minimum height.
            1 -> {//视频
                params.height = mMediaMinHeight
                mediaView?.setScreenHandleToPortrait()
            }
            2 -> {//音频
                params.height = mMediaMaxHeight
            }
            3 -> {//PPT
                params.height = getPPTTypeMinHeight()
            }
            4 -> {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> params.height = mMediaMinHeight
        }
        mBinding.flLessonContainer.layoutParams = params
    }

    private fun getPPTTypeMinHeight(): Int {

        var minHeight = 0

        val pptPath = mLessonInfo?.pptPath
        val pptPathArray = pptPath?.split(",")
        // A null or empty pptPath falls back to the video minimum height. A path whose entries all
        // lack a width or height leaves minHeight at 0, and the lower clamp below raises that to
        // mMediaMinHeight.
        if (pptPathArray.isNullOrEmpty()) return mMediaMinHeight
        //获取最小的PPT的高度
        pptPathArray.forEach {
            if (!TextUtils.isEmpty(it)) {
                val dics = UrlUtil.parseParams(it)
                val width = dics["width"]
                val height = dics["height"]

                //计算图片高度
                if (width != null && height != null) {
                    // Scales the slide's width and height parameters to the screen width. Example:
                    // screen 1080, slide 1600x900 gives 1080*900/1600 = 607. The division is
                    // integer division, so the result is truncated, and a width of 0 would throw.
                    val tmpMinHeight = mScreenWidth * height / width
                    // A minHeight of 0 means no slide has given a size yet, so the first parsed
                    // height is taken as it is. After that, only smaller heights replace it.
                    if (minHeight == 0 || tmpMinHeight < minHeight) {
                        minHeight = tmpMinHeight
                    }
                }
            }
        }

        //最终高度
        //判断是否大于最大高度
        if (minHeight > mMediaMaxHeight) {
            minHeight = mMediaMaxHeight
        }

        //判断是否小于最小高度
        if (minHeight < mMediaMinHeight) {
            minHeight = mMediaMinHeight
        }

        return minHeight
    }


    override fun publishCommentSuccess(commentId: String?, text: String) {

        //一级评论
        val comment = LessonComment()
        comment.id = commentId
        comment.text = text
        comment.commentReplyListCount = "0"
        // A comment the user just posted can always be deleted by that user and starts with no
        // replies.
        comment.canDel = "1"
        //最近的时间
        comment.dateTime = DateUtil.getNowDate()
        //当前登录人信息
        UserContext.user?.let {
            comment.headUrl = it.headUrl
            comment.userName = it.userName
            comment.dept = it.dept
            comment.isVip = it.isVip
            comment.isLecturer = it.isLecturer
        }

        //评论数加一
        mLessonInfo?.commenCount = (mLessonInfo?.commenCount ?: 0) + 1
        // The comment counter is refreshed straight away, and the new comment is broadcast so that
        // the comment list can add it without reloading.
        mBinding.tvDetailComment.text = "${mLessonInfo?.commenCount ?: 0}"
        LiveEventBus.get().with("lesson_publish_comment").post(comment)
    }

    //横竖视频切换 PPT播放速率设置弹窗
    internal fun videoDialogShow() {
        if (videoDialog == null) {
            videoDialog = VideoSettingDialog(this)
        }

        videoDialog?.setCourseType(mLessonInfo?.getLessonType())
        videoDialog?.setSettingListener(object : VideoSettingDialog.VideoCallback {
            override fun settingNote() {
                showVerticalWriteNoteDialog()
            }

            override fun settingVideo() {
                //切换视频
                mViewModel.isAudioMode.postValue(false)
                //切换成视频状态
                mIsCurrVideo = true
                //根据屏幕方向来播放视频
                val videoWidth = mediaView?.getPlayerWidth() ?: 0
                val videoHeight = mediaView?.getPlayerHeight() ?: 0
                //判断是否是横屏
                if (videoWidth > videoHeight) {
                    mAutoRotationUtil.enable()
                    mAutoRotationUtil.setNeedToggleOrientation(true)
                }
                //其他尺寸 或播放器尺寸未知
                //正在播放时禁止头部滚动
                if ((mediaView?.isPlaying() == true)) {
                    setMediaHeaderEnableScrolled(false)
                } else {
                    setMediaHeaderEnableScrolled(true)
                }
                setMediaContainerHeight(1)
                //修改UI
                mediaView?.changeMediaUi(1)
                //视频播放条
                mediaView?.switchVideoSectionVisibility(true)
            }

            override fun settingAudio() {
                //切换音频
                mViewModel.isAudioMode.postValue(true)
                //切换成音频状态
                mIsCurrVideo = false
                //普通播放
                mAutoRotationUtil.disable()
                //显示媒体区域
                setMediaHeaderEnableScrolled(true)
                //设置播放布局
                setMediaContainerHeight(2)
                //还原屏幕模式 修改UI
                if (1 != mIsFullScreen) {
                    initStatusBar(false)
                    mIsFullScreen = 1
                    mediaView?.setScreenHandleToPortrait()
                }
                //视频播放条
                mediaView?.switchVideoSectionVisibility(false)
                //修改UI
                mediaView?.changeMediaUi(2)
            }

            override fun shareCourse() {
                shareCourseShow();
            }

            override fun settingRate() {
                rateDialogShow()
            }
        })
        // The listener is replaced on every call, but show, media type and rate are applied only
        // when the dialog is not already visible.
        if (!videoDialog!!.isShowing) {
            videoDialog?.show()
            videoDialog?.changeMedia(mIsCurrVideo)
            // The current player rate is read here, so mRate follows the player rather than the
            // last selection made in the dialog.
            mRate = mediaView?.getVideoPlayRate()
            mRate?.let {
                videoDialog?.setRateInfo(it)
            }
        }
    }

    /**
     * 判断当前播放状态，执行相应操作
     */
    private fun pauseMediaWithResumeStatus() {
        mediaView?.let {
            // The playing state is recorded before pausing, so resumeMediaIfNeed restarts only
            // media that was playing at this point. Media the user had already paused stays
            // paused.
            mNeedResumeVideo = it.isPlaying()
            if (it.isPlaying()) {
                mediaView?.pauseMedia()
            }
        }
    }

    /**
     * 如果需要恢复，则恢复播放
     */
    fun resumeMediaIfNeed() {
        if (mNeedResumeVideo) {
            // The flag is cleared before resuming so that a second call does nothing.
            mNeedResumeVideo = false
            mediaView?.resumeMedia()
        }
    }

    //用选中的速率
    private var mRate: Float? = null

    /**
     * 速率设置弹窗 视频
     */
    private fun rateDialogShow() {
        if (rateDialog == null) {
            rateDialog = RateSettingDialog(this)
        }

        rateDialog?.setRateSettingListener(object : RateSettingDialog.RateCallback {
            override fun closeRateView() {
                //关闭设置弹层
                if (videoDialog != null && videoDialog!!.isShowing) {
                    videoDialog?.dismiss()
                }
            }

            override fun setVideoRate(rate: Float?) {
                //选择过的速率，赋值
                mRate = rate
                mRate?.let {
                    mediaView?.selectRate(it)
                }
            }
        })

        if (!rateDialog!!.isShowing) {
            rateDialog?.show()
            mRate?.let {
                rateDialog?.setTextRate(it)
            }
        }

        //设置监听消失
        rateDialog?.setOnDismissListener {
            if (videoDialog != null) {
                //显示的时候再赋值
                if (videoDialog!!.isShowing) {
                    videoDialog?.setRateInfo(mRate)
                }
            }
        }
    }


    /**
     * 分享课程
     */
    private fun shareCourseShow() {
        if (mLessonInfo == null) {
            return
        }
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog2(this)
        }
        val user = UserContext.user
        val myNameAndShareMsg =
            user?.userName + " 向你推荐了《" + mLessonInfo?.title + "》，快来一起学习吧~"

        val sharePage: String
        // A shareFlag of "0" selects the lesson share page. Any other value, including null,
        // selects the mall share page.
        val isPosition = mLessonInfo?.shareFlag == "0"
        sharePage =
            if (isPosition) "PaseShare/LessonsShare.html?courseId=" else "bonusMall/PurchaseAndExchangeShare.html?courseId="


        val userId = AppSetting.inst.userId
        val shareUrl =
            Constants.BASE_URL.replace("hyzxapi/", sharePage) + mLessonInfo?.courseId + "&unitId=" + AppSetting.inst.unitId + "&userId=" + userId + "&lecturerId=" + mLessonInfo?.getLecturerId() + "&lessonId=" + mLessonInfo?.id
        //微信分享
        mShareDialog?.setWxShareTitle(myNameAndShareMsg)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(shareUrl)
        mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover ?: null)
        mShareDialog?.setShareListener(object : ShareCourseDialog2.InvateCallback {

            override fun shareToWeixin() {
                donwLoadCover(0)
            }

            override fun shareToTimeline() {
                donwLoadCover(1)
            }

            override fun shareToDynamic() {//发布动态
                val bundle = Bundle()
                bundle.putString("courseId", mLessonInfo?.courseId)
                bundle.putString("courseTitle", mLessonInfo?.courseTitle)
                bundle.putString("courseCover", mLessonInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@LessonDetailActivity, bundle)
            }

            /**
             * 课程分享到班级
             */
            override fun shareToLittleClass() {
                // A rightType of "2" does not open the class list. It opens the failure dialog
                // instead.
                if (mLessonInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(
                        this@LessonDetailActivity,
                        mLessonInfo?.courseId,
                        mLessonInfo?.cover,
                        mLessonInfo?.courseTitle,
                        mLessonInfo?.title
                    )
                }
            }

            override fun shareToWorkWechat() {
                shareWorkWechat()
            }

            override fun shareToFeishu() {
                shareFeishu()
            }

        })

        if (mShareDialog != null && !mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    fun noShare() {
        if (shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(success: Boolean) {
                // A successful push closes this whole screen, while a failed push only closes the
                // dialog.
                if (success) {
                    finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        if (!shareDialog!!.isShowing) {
            shareDialog?.show()
            shareDialog?.showShareInfo(false, "分享失败")
        }
    }

    private fun donwLoadCover(scene: Int) {
        // Without a cover, the share is rejected before the loading dialog appears, so the dialog
        // is never left open.
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // A new single-thread executor is created on every share. The download and bitmap
        // processing run off the main thread.
        val executorService = Executors.newSingleThreadExecutor() //线程池
        executorService.submit(Runnable {
            kotlin.run {

                (if (mLessonInfo?.rightType == "2") Constants.STATIC_URL + mLessonInfo?.cover else mLessonInfo?.cover)?.let {
                    val bitmapHttp: Bitmap? = HttpUtil.getBitmap(it)

                    // If the download fails, shareBitmap keeps its earlier value, and the share
                    // below still goes ahead with it.
                    if (bitmapHttp != null) { //下载成功,再裁剪压缩再使用
                        var bitmapLocal = bitmapHttp;
                        val dis = DisplayUtil.limitWidth(this@LessonDetailActivity, 32F)

                        //先压缩,再裁剪
                        val bmpG =
                            ImageUtil.px500(ImageUtil.resizeImage(bitmapLocal, 480, 640))
                        val bitmapCompress =
                            ImageUtil.compressImage(bmpG, 30)

                        //本地裁剪
                        val bitmapCortor: Bitmap = ImageUtil.cornerBitmap(this,
                            bitmapCompress!!,
                            480,
                            640,
                            dis.toFloat())

                        // If there is a course title, its text image is added to the rounded
                        // cover. Otherwise the rounded cover alone is shared.
                        if (mLessonInfo?.courseTitle != null) { //添加课程标题

                            //水平下面
                            val bitmapSy: Bitmap = ImageUtil.createBitmap(bitmapCortor,
                                ImageUtil.getSyTextImg(mLessonInfo?.courseTitle,
                                    28), this@LessonDetailActivity);
                            bitmapLocal = bitmapSy
                        } else {
                            bitmapLocal = bitmapCortor
                        }

                        shareBitmap = bitmapLocal
                    }
                    //返回结果
                    Handler(Looper.getMainLooper()).post {
                        // A scene of 0 passes false and a scene of 1 passes true as the last share
                        // argument. Otherwise the two calls are the same.
                        if (scene == 0) {
                            ShareToWXUtil.shareLessonToTimeLine(this@LessonDetailActivity,
                                mLessonInfo?.courseTitle!!,
                                mLessonInfo?.title!!,
                                "http://media.example:8080" + mLessonInfo?.cover,
                                shareBitmap,
                                false
                            )
                        } else {
                            ShareToWXUtil.shareLessonToTimeLine(this@LessonDetailActivity,
                                mLessonInfo?.courseTitle!!,
                                mLessonInfo?.title!!,
                                "http://media.example:8080" + mLessonInfo?.cover,
                                shareBitmap,
                                true
                            )
                        }
                        hideLoadingDialog()
                    }
                }
            }
        })
    }

}
