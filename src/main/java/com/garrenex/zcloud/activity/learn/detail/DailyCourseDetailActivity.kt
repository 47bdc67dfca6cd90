/*
 * Shows one course's detail screen: a collapsing header with cover, title and price, and a
 * RecyclerView that switches between a detail view and a lesson catalogue. The list holds two
 * long-lived objects, mCourseItem1 for the detail tab and mCourseItem2 for the catalogue.
 * Presenter callbacks copy fresh data into those objects, then call showItemByTabIndex or
 * notifyDataSetChanged to redraw. loadData asks for the course detail and medal info, and
 * initCourseDetail then asks for the lesson list and lecturer. The lesson list is fetched again on
 * every onResume and on the "lesson_study_complete" event. Lesson clicks are gated by permission
 * and payment before opening a lesson screen.
 */
package com.garrenex.zcloud.activity.learn.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalList
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailContract
import com.garrenex.zcloud.activity.study.course.CourseDetailPresenter
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprCommentDialog
import com.garrenex.zcloud.adapter.course.detail.CourseDetailCommentBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailInfoBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailItemBinder
import com.garrenex.zcloud.adapter.course.detail.CourseDetailLearnShareBinder
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseAppraiseDetail
import com.garrenex.zcloud.bean.course.CourseItem
import com.garrenex.zcloud.bean.course.CourseLearnShare
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityDailyCourseDetailBinding
import com.garrenex.zcloud.dialog.MessageDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.pay.confirm.PayConfirmActivity
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.util.RxTimeUtil
import com.garrenex.zcloud.view.AppBarStateChangeListener
import com.garrenex.zcloud.view.AppBarStateChangeListener.State

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import me.drakeet.multitype.MultiTypeAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DailyCourseDetailActivity : MvpBindingActivity<CourseDetailPresenter, ActivityDailyCourseDetailBinding>(),
    CourseDetailContract.View, CourseDetailItemBinder.CourseItemClick,
    CourseDetailLearnShareBinder.LearnShareCallback, CourseDetailCommentBinder.ApprCallback {
    /**
     * Read from the "courseId" extra in initView and passed to almost every presenter call, so it
     * must be set before loadData runs.
     */
    @JvmField
    var mCourseId: String? = null 
    @JvmField
    var mPackageId: String? = null // 套餐Id
    private var mMessageDialog: MessageDialog? = null // 无权限dialog
    private var mNotPermissionDialog // 无权限dialog
            : CommonMsgDialog? = null
    private val mDisposable = CompositeDisposable()
    private val mCourseData: MutableList<Any> = ArrayList()
    /**
     * The same instance stays in mCourseData for the whole screen, so initCourseDetail fills its
     * fields instead of replacing it.
     */
    private val mCourseItem1 = CourseSimpleDetail()
    /**
     * The catalogue item; shown on both tabs and filled by initCourseList and
     * initGetMedalUserInfo.
     */
    private val mCourseItem2 = CourseItem()
    private var mShareDialog: ShareCourseDialog2? = null
    /**
     * While false, only lessons whose pay is "0" can be opened, and the try-watch button may be
     * shown.
     */
    private var mCanCheckDetail = false

    //评论
    private var mLessonComment: LessonComment? = null
    private var mReply: CommentReply? = null
    private var mCommentDialog: CourseApprCommentDialog? = null
    /**
     * 0 means the detail tab and 1 means the catalogue tab, matching the order of the titles added
     * in initTabs.
     */
    private var mTabIndex = 0
    private var mCourseInfo: CourseSimpleDetail? = null
    private var mLineaScroller: LinearTopSmoothScroller? = null
    private var mAdapter: MultiTypeAdapter? = null
    private var mCourseDetailBinder: CourseDetailInfoBinder? = null
    private var mLearnShareBinder: CourseDetailLearnShareBinder? = null
    private var mCourseCommentBinder: CourseDetailCommentBinder? = null
    private var indicatorAdapter: LessonIndicatorAdapter? = null

    private var mState: State = State.EXPANDED

    companion object {
        /**
         * packageId defaults to null, so callers without a package only pass the course id;
         * initView reads both extras back.
         */
        fun startThisActivity(context: Context, courseId: String?, packageId: String? = null) {
            val intent = Intent(context, DailyCourseDetailActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("packageId", packageId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): CourseDetailPresenter = CourseDetailPresenter()

    override fun createViewBinding(): ActivityDailyCourseDetailBinding = ActivityDailyCourseDetailBinding.inflate(layoutInflater)

    override fun initView() {
        if (intent != null) {
            mCourseId = intent.getStringExtra("courseId")
            mPackageId = intent.getStringExtra("packageId")
        }

        // Assigning flags replaces the paint's previous flags, leaving only strike-through and
        // anti-alias on the original-price text.
        mBinding.tvBeforePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        registClick()

        mBinding.ablCourseDetail?.addOnOffsetChangedListener(appbarListener)
        mBinding.pullCourseDetail?.apply {
            // The pull layout works in load-more mode; refreshComplete ends its pulling state when
            // the presenter finishes.
            mode = PtrFrameLayout.Mode.LOAD_MORE
            ptrHandler = this@DailyCourseDetailActivity.handler
        }
        mBinding.rvCourse?.apply {
            layoutManager = LinearLayoutManager(this@DailyCourseDetailActivity)
            addItemDecoration(RecycleViewDivider(this@DailyCourseDetailActivity, LinearLayoutManager.HORIZONTAL, R.drawable.common_divider_rv10))
        }
        mLineaScroller = LinearTopSmoothScroller(this)
        mAdapter = MultiTypeAdapter()
        mCourseDetailBinder = CourseDetailInfoBinder().apply { hideCourseLectInfo(true) }
        mLearnShareBinder = CourseDetailLearnShareBinder(this).apply { setLearnListener(this@DailyCourseDetailActivity) }
        val courseItemBinder = CourseDetailItemBinder()
        mCourseCommentBinder = CourseDetailCommentBinder().apply{ setApprListener(this@DailyCourseDetailActivity) }
        courseItemBinder.setOnCourseItemClickListener(this)
        mAdapter?.register(CourseSimpleDetail::class.java, mCourseDetailBinder!!)
        mAdapter?.register(CourseItem::class.java, courseItemBinder)
        mAdapter?.register(CourseAppraiseDetail::class.java, mCourseCommentBinder!!)
        mAdapter?.register(CourseLearnShare::class.java, mLearnShareBinder!!)
        // Starts on the detail tab with both items, so the catalogue sits at position 1, which the
        // try-watch button scrolls to.
        mCourseData.add(mCourseItem1)
        mCourseData.add(mCourseItem2)
        mAdapter?.items = mCourseData
        mBinding.rvCourse?.apply { adapter = mAdapter }
        mBinding.rvCourse?.isFocusableInTouchMode = false
        //添加事件监听
        LiveEventBus.get().with("lesson_study_complete", Any::class.java).observe(this@DailyCourseDetailActivity) {
            // Reloads the lesson list after a lesson is finished, so completion state is refreshed
            // while this screen is active.
            presenter?.getCourseList(mCourseId)
        }
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java).observe(this@DailyCourseDetailActivity) {deleteLearnShareById(it)}
    }

    override fun loadData() {
        presenter?.apply {
            getCourseDetail(mCourseId, mPackageId, true)
            getMedalUsersInfo(mCourseId)
        }
    }

    private fun initTabs() {
        val mTabIds: MutableList<String> = mutableListOf("详情", "目录")
        val commonNavigator = CommonNavigator(this)
        // adjustMode spreads the two tabs across the navigator's width instead of letting them
        // scroll.
        commonNavigator.adjustMode = true
        mAdapter?.notifyDataSetChanged() // 更新页面
        indicatorAdapter = LessonIndicatorAdapter().apply {
            addData(mTabIds)
        }
        commonNavigator.adapter = indicatorAdapter
        indicatorAdapter?.setIndicatorListener {
            // No ViewPager drives the indicator, so the selection is pushed to it by hand before
            // the list content is switched.
            mBinding.micCourse.onPageSelected(it)
            indicatorAdapter?.notifyDataSetChanged()
            mTabIndex = it
            showItemByTabIndex()
        }
        mBinding.micCourse.navigator = commonNavigator
    }

    private fun showItemByTabIndex() {
        // On the detail tab the list is rebuilt as [detail, catalogue] unless the indicator
        // adapter exists and the list size equals its count. Before initTabs runs,
        // indicatorAdapter is null, so the list is always rebuilt.
        if (mTabIndex == 0 && !(indicatorAdapter != null && mCourseData.size == indicatorAdapter!!.count)) {
            mCourseData.clear()
            mCourseData.add(mCourseItem1)
            mCourseData.add(mCourseItem2)
        }
        // The catalogue tab must show only mCourseItem2. A list of any other size is reset. A
        // single-item list is reset only when that item is not the CourseItem.
        if (mTabIndex == 1) {
            if (mCourseData.size != 1) {
                mCourseData.clear()
                mCourseData.add(mCourseItem2)
            } else {
                if (mCourseData.get(0) is CourseItem) {
                    //不用操作
                } else {
                    mCourseData.clear()
                    mCourseData.add(mCourseItem2)
                }
            }
        }
        // Always redraws even when nothing was replaced, because the same item objects may carry
        // fields updated by a callback.
        mAdapter?.notifyDataSetChanged()
    }

    private fun registClick() {
        mBinding.apply {
            rlBuy?.setOnClickListener {
                // 跳转到购买页面
                val intent = Intent(this@DailyCourseDetailActivity, PayConfirmActivity::class.java)
                // With an empty course id nothing starts; otherwise the pay screen gets the id and
                // from=0.
                if (!TextUtils.isEmpty(mCourseId)) {
                    intent.putExtra("id", mCourseId)
                    intent.putExtra("from", 0) // 单课程0
                    kotlin.run { startActivity(intent) }
                }
            }
            llCourseTry?.setOnClickListener {
                // Position 1 is the catalogue item while the detail tab shows both items; the
                // scroller snaps its top to the list's top.
                mLineaScroller?.targetPosition = 1
                rvCourse.layoutManager?.startSmoothScroll(mLineaScroller)
            }
            ivCourseBack?.setOnClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example back from a lesson, so the catalogue
        // reflects new progress.
        presenter?.getCourseList(mCourseId)
    }

    override fun initCourseDetail(courseInfo: CourseSimpleDetail?) {
        mCourseInfo = courseInfo
        // Builds the tabs only once detail data has arrived, so the indicator adapter is null
        // until this first callback.
        initTabs()
        mLearnShareBinder?.apply {
            setCourseId(mCourseId)
            setCourseName(courseInfo?.title)
        }
        initCollectStatus()
        presenter?.getCourseList(mCourseId)
        presenter?.getLectureInfo(courseInfo?.lecturerId)
        ImageLoaderUtil.loadImageWithPlaceHolder(this, courseInfo?.cover, mBinding.ivCourseCover)
        mBinding.tvCourseTitle?.text = courseInfo?.title
        // courseInfo is nullable, so a null detail writes null into every field and 0 into
        // courseCompletePerson rather than leaving old values.
        courseInfo.apply {
            mCourseItem1.graphicIntroduction = this?.graphicIntroduction
            mCourseItem1.comperScore = this?.comperScore
            mCourseItem1.courseCompletePerson = this?.courseCompletePerson ?: 0
            mCourseItem1.createTime = this?.createTime
            mCourseItem1.title = this?.title
            mCourseItem1.tr = this?.tr
            mCourseItem1.synopsis = this?.synopsis
            mCourseItem1.typeName = this?.typeName
            mCourseItem1.courseTypeName = this?.courseTypeName
            mCourseItem1.courseAllTime = this?.courseAllTime
        }
        showItemByTabIndex()
    }

    override fun initLectureInfo(lecturerInfo: Lecturer?) {
        // A lecturer without a name is ignored, leaving the binder's previous lecturer info in
        // place.
        if (lecturerInfo?.lecturerName != null) {
            mCourseDetailBinder?.setLectureInfo(lecturerInfo)
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initCourseList(data: List<LessonInfo>?) {
        // A null list counts as 0 lessons for both the tab label and mCourseItem1.lessonNum.
        indicatorAdapter?.setContainerText(data?.size ?: 0)
        mCourseItem2.setCourses(data)
        mCourseItem1.lessonNum = data?.size ?: 0
        showItemByTabIndex() // 初始化时，使界面显示
        var canCheck = false
        data?.forEach {
            // A lesson whose pay is "0" can be watched without buying; one such lesson is enough
            // to enable the try button.
            if (it.pay == "0") {
                canCheck = true
            }
        }
        // The "试看" button appears only while the buy bar is visible and detail access is not
        // granted. It is never hidden again here.
        if (!mCanCheckDetail && mBinding.rlBuy.isVisible && canCheck) {
            mBinding.llCourseTry.isVisible = true
            mBinding.tvCourseTry.text = "试看"
        }
    }

    override fun showNotPermissionDialog(errorMsg: String?) {
        // The dialog is created lazily and reused. Its message is updated on every call, even when
        // it is already showing.
        if (mMessageDialog == null) {
            mMessageDialog = MessageDialog(this)
        }
        mMessageDialog?.let {
            if (!it.isShowing) {
                it.show() //显示dialog
            }
            it.setMsgContent(errorMsg)
        }
    }

    override fun initLearnShareList(data: List<Dynamic>?, shareCount: Int) {
        showItemByTabIndex()
    }

    override fun initGetMedalUserInfo(medalInfo: MedalList?) {
        mCourseItem2.setMedalInfo(medalInfo)
        showItemByTabIndex()
    }

    override fun initCollectStatus() {
    }

    override fun refreshComplete() {
        mBinding.pullCourseDetail?.refreshComplete()
    }

    override fun initCourseComment(data: List<CourseUserEvaInfo>?, totalCount: Int) {
    }

    override fun initCourseEvaInfo(data: ScoreCourseEvaInfo?) {

    }

    override fun initIsShare(isPush: String?) {

    }

    override fun goodSuccess(dynamic: Dynamic) {
        mAdapter?.notifyDataSetChanged()
    }

    override fun deleteReplySuc() {
        val replies = mLessonComment?.commentReplyList
        if (mReply != null && replies != null) {
            if (replies.contains(mReply)) {
                replies.remove(mReply)
            }
        }
        mLessonComment?.apply {
            try {
                // Decrements the reply count kept as a string, e.g. "3" becomes "2"; a non-numeric
                // count throws and is left unchanged.
                commentReplyListCount = (commentReplyListCount.toInt() - 1).toString() + ""
            } catch (e: Exception) {
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun addAnswerSuc(reply: CommentReply?) {
        if (reply == null) return
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置倒计时
     */
    private fun interval(expirationTime: String?, price: String) {
        // The result is divided by 1000 and used as a count of one-second ticks. For example,
        // 90500 gives 90 ticks, 0 to 89, the first emitted at once. A value of 0 or less skips the
        // countdown and shows the final price directly.
        val countDownDate = RxTimeUtil.getCountDownDate(expirationTime) / 1000
        if (countDownDate <= 0) {
            timeOver(price)
            return
        }
        val subscribe = Flowable.intervalRange(0, countDownDate, 0, 1, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(DailyCourseDetailActivityIntervalDisposeCountdownTick(countDownDate, this@DailyCourseDetailActivity)) // 操作前
            .doOnComplete { timeOver(price) } // 操作完成
            .subscribe(DailyCourseDetailActivityIntervalDisposeIgnoreTick(), DailyCourseDetailActivityIntervalDisposeErrorHandler()) // 事件操作
        // Kept in mDisposable so onDestroy stops the ticks before the views are torn down.
        mDisposable.add(subscribe)
    }

    private fun timeOver(price: String) {
        // Hides the countdown and the struck-through original price, leaving only the real price
        // with a ￥ prefix.
        mBinding.llTimePref?.visibility = View.GONE
        mBinding.tvBeforePrice?.visibility = View.GONE
        mBinding.tvRealPrice?.text = "￥$price"
    }

    override fun onCourseItemClick(data: LessonInfo) { // 课程方法
        // rightType "2" blocks the lesson outright. Unlike showNotPermissionDialog, the message is
        // set only when the dialog is newly shown.
        if (data.rightType == "2") {
            if (mNotPermissionDialog == null) {
                mNotPermissionDialog = CommonMsgDialog(this)
            }
            mNotPermissionDialog?.let {
                if (!it.isShowing) {
                    it.show()
                    it.setMsgContent("暂无权限学习本门课程")
                }
            }
            return
        }
        // Paid lessons stay closed until detail access is granted; free lessons with pay "0" pass
        // through.
        if (!mCanCheckDetail && "0" != data.pay) {
            ToastUtil.showCustomToast("请先购买课程")
            return
        }

        when(data.lessonType) {
            // Type 5 lessons open in a web screen, and their study record and completion are
            // reported right away. Every other type opens the lesson detail screen with the course
            // title.
            5 -> {
                LBWebActivity.startThisActivity(this, data.lessonPath, data.title, data.id, data.completeTime)
                presenter?.recordLessonTr(data.id)
                presenter?.completeStudy(data.id)
            }
            else -> GrowthLessonDetailActivity.startThisActivity(this,data.id,mCourseInfo?.title)
        }
    }

    private var shareDialog: ShareClassDialog? = null
    fun noShare() {
        if (shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        //是否分享成功
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(success: Boolean) {
                if (success) {
                    this@DailyCourseDetailActivity.finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })
        shareDialog?.let {
            if (!it.isShowing) {
                it.show()
                // The share info is set only when the dialog is newly shown, so a dialog already
                // on screen keeps its content.
                it.showShareInfo(false, "分享失败")
            }
        }

    }

    /**
     * 图片转为bitmap并传入分享回调
     */
    private fun donwLoadCover(scene: Int) {
        val imagePath = mCourseInfo?.cover
        // Without a cover URL there is nothing to attach to the share, so it fails at once with a
        // toast.
        if (imagePath == null) {
            ToastUtil.showCustomToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        // target.get() blocks until the download finishes, so the download runs on its own
        // single-thread executor instead of the main thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val target: FutureTarget<File> = Glide.with(this@DailyCourseDetailActivity).load(mCourseInfo?.cover).downloadOnly(500, 500)
            try {
                // 需要在子线中调用
                val file: File = target.get()
                var thumbBmp: Bitmap? = null
                // If the file is missing or cannot be decoded, thumbBmp stays null and the share
                // still goes ahead without a thumbnail.
                if (file.exists()) {
                    val originBmp = BitmapFactory.decodeFile(file.absolutePath)
                    if (originBmp != null) {
                        // Scales the 500x500 download request down to a 100x100 thumbnail for the
                        // share.
                        thumbBmp = Bitmap.createScaledBitmap(originBmp, 100, 100, true)
                    }
                }
                // Dialog and presenter work must run on the main thread, so results are posted
                // back with runOnUiThread.
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(scene, thumbBmp)
                    presenter?.shareSuccess(mCourseId)
                }
            } catch (e: Exception) {
                // Any failure in the download or decode ends the loading dialog and shows a retry
                // toast instead of sharing.
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }
    }

    override fun onGoodUp(data: Dynamic) {
        presenter?.goodDynamic(data)
    }

    override fun onShare(data: Dynamic) {
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {

    }

    override fun onDelete(data: Dynamic) {
    }

    private fun deleteLearnShareById(id: String?) {}

    /**
     * 点击评论按钮
     *
     * @param data
     */
    override fun onShowCommentDialog(data: CourseUserEvaInfo) {
        if (mCommentDialog == null) {
            // The dialog is built once with the first evaluation's id. Later clicks reuse it and
            // update the id through setEvaId before showing.
            mCommentDialog = CourseApprCommentDialog(data.id)
        }
        mCommentDialog?.apply {
            setEvaId(data.id)
            show(supportFragmentManager, null)
        }
    }

    override fun onGoodUp(data: CourseUserEvaInfo) {
    }

    override fun onChooseThisType(index: Int) {

    }

    override fun scoreGoodSuccess() {

    }

    override fun onDestroy() {
        // Stops the countdown subscription before the activity and its binding are released.
        mDisposable.clear()
        super.onDestroy()
    }

    /**
     * Passed to the pull layout in initView as its ptrHandler.
     */
    private val handler = DailyCourseDetailActivityHandlerNoOp()

    inner class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // -1 equals LinearSmoothScroller.SNAP_TO_START, so the target item's top lines up with
            // the list's top instead of only scrolling it into view.
            return -1
        }
    }

    private val appbarListener: AppBarStateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            // A null state is stored as EXPANDED; the when below also sends null to the else
            // branch.
            mState = state ?: State.EXPANDED
            when (state) {
                // When collapsed, the header background shows, so dark icons are used and the
                // title becomes visible.
                State.COLLAPSED -> {
                    mBinding.ivCourseBack?.setImageResource(R.mipmap.icon_back)
                    mBinding.ivCourseShare?.setImageResource(R.mipmap.icon_lb_share)
                    if (mBinding.tvCourseTitle?.visibility == View.INVISIBLE) {
                        mBinding.tvCourseTitle?.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // When expanded or in between, the icons switch to white over the cover. The
                    // title toggles only between VISIBLE and INVISIBLE, so a GONE title stays
                    // GONE.
                    mBinding.ivCourseBack?.setImageResource(R.mipmap.icon_back_white)
                    mBinding.ivCourseShare?.setImageResource(R.mipmap.icon_lb_share_white)
                    if (mBinding.tvCourseTitle?.visibility == View.VISIBLE) {
                        mBinding.tvCourseTitle?.visibility = View.INVISIBLE
                    }
                }
            }
            initCollectStatus()
        }
    }
}
