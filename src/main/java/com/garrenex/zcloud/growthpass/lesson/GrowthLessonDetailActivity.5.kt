package com.garrenex.zcloud.growthpass.lesson

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamInfo
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.dialog.ExamVideoDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.lessondetail.LessonDetailContract
import com.garrenex.zcloud.lessondetail.LessonDetailPresenter
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.util.ResourceLoader
import com.garrenex.zcloud.util.ScreenShotListenManager
import com.garrenex.zcloud.view.lesson.LessonMediaView
import java.util.LinkedHashMap
import java.util.concurrent.Executors

class GrowthLessonDetailActivity : MvpActvity<LessonDetailPresenter>(),
        LessonDetailContract.View, LessonMediaView.PlayerCallback,
        ExamVideoDialog.ExamVideoCallback, ScreenShotListenManager.OnScreenShotListener {

    internal var mLessonInfo: LessonInfo? = null

    private var mRealExamData: List<ExamInfo>? = null
    // 试题
    private var mExamInfo: MutableMap<String, List<ExamAnswerInfo>>? = null
    private var mExamTotal: Int = 0
    private var assessment: Assessment? = null
    private var mShareDialog: ShareCourseDialog2? = null
    private var shareDialog: ShareClassDialog? = null

    /** 分享课程 */
    private fun shareCourseShow() {
        // shareFlag "0" selects the plain lesson share page; any other value, including null,
        // selects the purchase/exchange page.
        var shareUrl =
            if (mLessonInfo == null) {
                return
            } else {
                when (mLessonInfo!!.shareFlag) {
                    "0" -> "PaseShare/LessonsShare.html?courseId="
                    else -> "bonusMall/PurchaseAndExchangeShare.html?courseId="
                }
            }

        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog2(this)
        }

        val name = UserContext.user?.userName
        val userId = AppSetting.inst.userId
        val title = "$name 向你推荐了《${mLessonInfo?.title}》，快来一起学习吧~"

        shareUrl = Constants.BASE_URL.replace("hyzxapi/", shareUrl, false) +
                "${mLessonInfo?.courseId}" +
                "&unitId=${AppSetting.inst.unitId}" +
                "&userId=$userId" +
                "&lecturerId=${mLessonInfo?.lecturerId}" +
                "&lessonId=${mLessonInfo?.id}"

        mShareDialog?.setWxShareTitle(title)
        mShareDialog?.setWxShareDesc("集智  开放  共享")
        mShareDialog?.setWxShareUrl(shareUrl)
        mShareDialog?.setWxShareThumUrl(mLessonInfo?.cover)
        mShareDialog?.setShareListener(object : ShareCourseDialog2.InvateCallback {
            override fun shareToWeixin() {
                donwLoadCover(0)
            }

            override fun shareToTimeline() {
                donwLoadCover(1)
            }

            override fun shareToDynamic() {
                val bundle = Bundle()
                bundle.putString("courseId", mLessonInfo?.courseId)
                bundle.putString("courseTitle", mLessonInfo?.courseTitle)
                bundle.putString("courseCover", mLessonInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@GrowthLessonDetailActivity, bundle)
            }

            override fun shareToLittleClass() {
                // rightType "2" blocks sharing into a class and shows the failure dialog instead
                // of the class list.
                if (mLessonInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(
                        this@GrowthLessonDetailActivity,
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
        // show is skipped when the dialog is already visible, but its title, link and listener are
        // still refreshed.
        if (mShareDialog?.isShowing == false) {
            mShareDialog?.show()
        }
    }

    fun noShare() {
        if (shareDialog == null){
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback{
            override fun pushCourse(success: Boolean) {
                // A successful push closes this whole screen; a failed one only dismisses the
                // dialog.
                if (success){
                    this@GrowthLessonDetailActivity.finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        // The dialog is reused across calls; the callback is reset each time so only the latest
        // listener is active.
        if (!shareDialog!!.isShowing){
            shareDialog?.show()
            shareDialog?.showShareInfo(false,"分享失败")
        }
    }

    private fun donwLoadCover(scene: Int) {
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // A new single-thread executor is created per share because Glide's
        // downloadOnly(...).get() blocks and must not run on the main thread; dialog and presenter
        // calls are posted back with runOnUiThread.
        Executors.newSingleThreadExecutor().submit {
            val target = Glide.with(this@GrowthLessonDetailActivity).load(mLessonInfo?.cover)
                .downloadOnly(500, 500)
            try {
                val thumbBmp =
                    target.get().let {
                            if (it.exists()) {
                                val thumb =
                                    BitmapFactory.decodeFile(it.absolutePath)
                                if (thumb != null) {
                                    // The 100x100 scale ignores aspect ratio; the decoded source
                                    // is recycled only when createScaledBitmap returned a
                                    // different object, since recycling a returned source would
                                    // break the thumbnail.
                                    Bitmap.createScaledBitmap(thumb, 100, 100, true).apply {
                                        // the scaled bitmap may be the source itself
                                        if (this !== thumb) {
                                            thumb.recycle()
                                        }
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                runOnUiThread {
                    hideLoadingDialog()
                    // A missing or undecodable file gives a null thumbnail, and the share still
                    // proceeds with it; only an exception from the download lands in the catch
                    // branch.
                    mShareDialog?.shareToSesion(scene, thumbBmp)
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            } catch (e: java.lang.Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    private fun shareWorkWechat() {
        if (mLessonInfo?.cover == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit {
            // Nothing inside this try does work off the main thread, so the catch only covers
            // failures thrown while posting; the cover null check above is the only gate before
            // sharing.
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            } catch (e: java.lang.Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    //飞书
    private fun shareFeishu() {
        showLoadingDialog()
        Executors.newSingleThreadExecutor().submit {
            try
            {
                val thumbBmp =
                    Glide.with(this@GrowthLessonDetailActivity).load(mLessonInfo?.cover)
                        .downloadOnly(500, 500).get().run {
                            if (exists()) {
                                val thumb = BitmapFactory.decodeFile(absolutePath)
                                if (thumb != null) {
                                    // Unlike the WeChat path, this thumbnail keeps its aspect
                                    // ratio with the longer side bounded by 240, and there is no
                                    // cover null check before loading.
                                    ResourceLoader.scaleToMaxSidePreservingAspect(thumb, 240).apply {
                                        if (this !== thumb) {
                                            thumb.recycle()
                                        }
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareFeishu(thumbBmp)
                    /** 分享及转发成功回调,分享成功并回写分享成功 */
                    presenter?.shareSuccess(mLessonInfo?.courseId)
                    presenter?.recordShareCount(mLessonInfo?.courseId)
                    mLessonInfo?.let { it.shareCount++ }
                }
            }
            catch (e: java.lang.Exception)
            {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }


    override fun punchSuccess() {
        val mediaView = mediaView
        mediaView?.run {
            pauseMedia()
        }
        // Forcing portrait before queuing the punch dialog keeps it from appearing over a
        // fullscreen landscape player.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ZYDialogSeqManager.addDialog(mPunchDialog)
    }

    /** 点播考试 */
    override fun initVideoExam(exams: List<ExamInfo>?) {
        mRealExamData = exams
        // The map is cleared rather than replaced so any holder of the same instance sees the new
        // exam set; LinkedHashMap keeps exams in the order received.
        if (mExamInfo == null) {
            mExamInfo = LinkedHashMap()
        } else {
            mExamInfo?.clear()
        }
        mExamTotal = 0
        exams?.run {
            forEach {
                // Entries are keyed by examTime, so two exams with the same time keep only the
                // later question list, while mExamTotal still counts both lists; a null exams list
                // leaves the map empty and the total 0.
                mExamInfo?.put(it.examTime, it.vidoExamListRespVoList)
                mExamTotal += it.vidoExamListRespVoList?.size ?: 0
            }
        }
    }

    override fun setVideoExamAssessment(assessment: Assessment?) {
        this.assessment = assessment
    }

}
