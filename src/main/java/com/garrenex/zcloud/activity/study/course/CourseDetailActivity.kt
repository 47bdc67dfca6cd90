/*
 * Shows one course's detail page: a collapsible header with cover, title and share and collect
 * buttons, a tab strip, and one RecyclerView whose MultiTypeAdapter list is rebuilt per tab from
 * four long-lived item objects (details, lesson catalog, 531 shares, evaluations). initView reads
 * the intent and wires views and event-bus listeners, and loadData hands the ids to
 * CourseDetailPresenter. The presenter answers through the View callbacks, each updating one item
 * object and calling showItemByTabIndex. Tab index, paging flags and purchase state are fields
 * shared by those callbacks and the load-more listener.
 */
package com.garrenex.zcloud.activity.study.course

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalList
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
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
import com.garrenex.zcloud.databinding.ActivityCourseDetailBinding
import com.garrenex.zcloud.dialog.MessageDialog
import com.garrenex.zcloud.dialog.ShareCourseDialog2
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.pay.confirm.PayConfirmActivity
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassDialog
import com.garrenex.zcloud.schoolclass.sharecourse.ShareClassListActivity
import com.garrenex.zcloud.util.ResourceLoader
import com.garrenex.zcloud.util.RxTimeUtil
import com.garrenex.zcloud.view.AppBarStateChangeListener
import com.yh.base.ext.visible
import com.zy.mentor.dialog.AsMasterApplyDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import me.drakeet.multitype.MultiTypeAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CourseDetailActivity :
    MvpBindingActivity<CourseDetailPresenter, ActivityCourseDetailBinding>(),
    CourseDetailContract.View, CourseDetailItemBinder.CourseItemClick,
    CourseDetailLearnShareBinder.LearnShareCallback, CourseDetailCommentBinder.ApprCallback {

    companion object {
        /**
         * Intent extra key; when true, the presenter is asked to resolve the shared course first,
         * and onResume skips reloading lessons until syncCourseIdForDetailLoad clears the flag.
         */
        const val EXTRA_NEED_RESOLVE_SHARED_COURSE = "needResolveSharedCourse"

        /**
         * Normal entry point; packageId defaults to null, so callers that only know a course id
         * still get an explicit null extra.
         */
        fun startThisActivity(context: Context, courseId: String?, packageId: String? = null) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("packageId", packageId)
            context.startActivity(intent)
        }

        /**
         * Entry point used for shared links; it sends no packageId and sets
         * EXTRA_NEED_RESOLVE_SHARED_COURSE so the first load goes through the shared-course path.
         */
        fun startThisActivityFromShareScheme(context: Context, courseId: String?) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra(EXTRA_NEED_RESOLVE_SHARED_COURSE, true)
            context.startActivity(intent)
        }
    }

    lateinit var mAdapter: MultiTypeAdapter
    @JvmField
    var mCourseId: String? = null // 课程id
    /**
     * Becomes true when the course is free, viewable or just paid; onCourseItemClick lets a lesson
     * that has not been paid for open only while this is true.
     */
    private var mCanCheckDetail: Boolean = false // 免费课程 ｜已支付，可以点击课程
    @JvmField
    var mPackageId: String? = null
    /**
     * Selected tab: 0 shows every item, 1 only the catalog, 2 the 531 list when has531() is true
     * or else the evaluations, and 3 the evaluations (only reachable when both extra tabs exist).
     */
    private var mTabIndex: Int = 0
    private val mDisposable = CompositeDisposable()
    /**
     * Reused for every "jump to catalog" click; its SNAP_TO_START preference puts the target item
     * at the top of the list.
     */
    private var mLineaScroller: LinearTopSmoothScroller? = null
    private val mRefreshManager = RefreshManager()

    private var mCommentDialog: CourseApprCommentDialog? = null
    private var indicatorAdapter: LessonIndicatorAdapter? = null
    private var mLearnShareData : MutableList<Dynamic>? = null
    private var mShareDialog: ShareCourseDialog2? = null
    private var mLearnShareDialog : ShareDialog? = null
    private var mDeleteLearnShareDialog : AsMasterApplyDialog? = null
    private var mNotPermissionDialog: CommonMsgDialog? = null
    /**
     * True means the next initLearnShareList result replaces the cached share list; the load-more
     * listener sets it false so the next page is appended instead.
     */
    private var mIsRefreshLearnShare = true

    private lateinit var mCourseDetailBinder : CourseDetailInfoBinder
    private lateinit var mCourseCommentBinder : CourseDetailCommentBinder
    private lateinit var mLearnShareBinder : CourseDetailLearnShareBinder

    /**
     * Backing list of the adapter; it only ever holds the four item objects below, and
     * showItemByTabIndex clears and refills it instead of replacing it, because mAdapter.items
     * points at this same list.
     */
    private val mCourseData = mutableListOf<Any?>()
    private val mCourseDetailItem = CourseSimpleDetail()//课程的item
    private val mCourseLessonItem = CourseItem()//课程的item
    private val mCourseAppraiseItem = CourseAppraiseDetail()//评价课程的列表
    private val mCourseLearnShareItem = CourseLearnShare()//531分享列表
    /**
     * Sort key sent with every evaluation request; onChooseThisType maps the chosen index to "2",
     * "1" or "3".
     */
    private var mOrderType = "2"//（1按时间排序，2按星级排序）

    /**
     * Last header state; initCollectStatus reads it to choose between the dark and white
     * uncollected icons.
     */
    private var mState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED
    private var mNeedResolveSharedCourse = false
    /**
     * Called by the presenter once it has settled which course id to load; clearing the flag lets
     * onResume fetch the lesson list again.
     */
    override fun syncCourseIdForDetailLoad(courseId: String?) {
        mCourseId = courseId
        mNeedResolveSharedCourse = false
    }

    private var mLessonComment: LessonComment? = null
    private var mReply: CommentReply? = null
    private var mCourseInfo: CourseSimpleDetail? = null
    /**
     * Keeps the header icons readable against the cover: white icons and a hidden title while
     * expanded or mid-scroll, dark icons and a visible title once collapsed.
     */
    private val appbarListener: AppBarStateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(
            appBarLayout: AppBarLayout?,
            state: State?
        ) {
            // A null state is recorded as EXPANDED so initCollectStatus below always sees a
            // concrete value.
            mState = state ?: State.EXPANDED
            when (state) {
                State.EXPANDED -> {
                    mBinding.ivCourseBack.setImageResource(R.mipmap.icon_back_white)
                    mBinding.ivCourseShare.setImageResource(R.mipmap.icon_lb_share_white)
                    if(mBinding.tvCourseTitle.visibility == View.VISIBLE) {
                        mBinding.tvCourseTitle.visibility = View.INVISIBLE
                    }
                }
                State.COLLAPSED ->  {
                    mBinding.ivCourseBack.setImageResource(R.mipmap.icon_back)
                    mBinding.ivCourseShare.setImageResource(R.mipmap.icon_lb_share)
                    if(mBinding.tvCourseTitle.visibility == View.INVISIBLE) {
                        mBinding.tvCourseTitle.visibility = View.VISIBLE
                    }
                }
                else -> {
                    mBinding.ivCourseBack.setImageResource(R.mipmap.icon_back_white)
                    mBinding.ivCourseShare.setImageResource(R.mipmap.icon_lb_share_white)
                    if(mBinding.tvCourseTitle.visibility == View.VISIBLE) {
                        mBinding.tvCourseTitle.visibility = View.INVISIBLE
                    }
                }
            }
            // The collect icon also has white and dark variants, so it is refreshed after mState
            // changes; calling it before the assignment above would pick the previous state's
            // icon.
            initCollectStatus()
        }
    }

    override fun createPresenter(): CourseDetailPresenter {
        return CourseDetailPresenter()
    }

    override fun createViewBinding(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Reads the ids and the shared-link flag before anything is loaded; loadData and onResume
        // both rely on these fields.
        if (intent != null) {
            mCourseId = intent.getStringExtra("courseId")
            mPackageId = intent.getStringExtra("packageId")
            mNeedResolveSharedCourse = intent.getBooleanExtra(EXTRA_NEED_RESOLVE_SHARED_COURSE, false)
        }
        mBinding.ivCourseShare.visible()
        mBinding.ivCourseColl.visible()
        // Assigning flags replaces any earlier ones, so anti-aliasing is set again together with
        // the strike-through used for the original price.
        mBinding.tvBeforePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        registClick()
        mBinding.ablCourseDetail.addOnOffsetChangedListener(appbarListener)
        // Pull-to-refresh is off; the layout is only used for paging at the bottom of the list.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        // The page request depends on the selected tab. The catalog has no paging, so loading just
        // stops. On the 531 tab the offset is the number of cached shares, e.g. 11 cached shares
        // ask for items 11 to 20. Every other tab, including tab 0, pages the evaluation list from
        // its current size.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            if(mTabIndex == 1) {//课程目录
                mBinding.smartRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // Tab index 2 is treated as the 531 tab here only when has531() is true; otherwise
            // index 2 is the evaluation tab.
            if(mTabIndex == 2 && has531()) {//531 分享
                mIsRefreshLearnShare = false
                presenter?.getLearnShareList(mCourseId,mLearnShareData?.size ?: 0,10)
            } else {//评论列表
                mRefreshManager.loadMore()
                presenter?.getCourseApprDetail(mCourseId,mOrderType,mCourseAppraiseItem.list?.size ?: 0)
            }
        }
        mBinding.rvCourse.layoutManager = LinearLayoutManager(this)
        mBinding.rvCourse.addItemDecoration(RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL,R.drawable.common_divider_rv10))
        mLineaScroller = LinearTopSmoothScroller(this)
        mAdapter = MultiTypeAdapter()

        mCourseDetailBinder = CourseDetailInfoBinder()
        mLearnShareBinder = CourseDetailLearnShareBinder(this)
        mLearnShareBinder.setLearnListener(this)
        val courseViewbinder = CourseDetailItemBinder()
        mCourseCommentBinder = CourseDetailCommentBinder()
        mCourseCommentBinder.setApprListener(this)
        courseViewbinder.setOnCourseItemClickListener(this)
        mAdapter.register(CourseSimpleDetail::class.java,mCourseDetailBinder)
        mAdapter.register(CourseItem::class.java,courseViewbinder)
        mAdapter.register(CourseAppraiseDetail::class.java,mCourseCommentBinder)
        mAdapter.register(CourseLearnShare::class.java,mLearnShareBinder)
        // Details and catalog always come first; initTabs appends the 531 and evaluation items
        // later, once the course info says they exist.
        mCourseData.add(mCourseDetailItem)
        mCourseData.add(mCourseLessonItem)
        mAdapter.items = mCourseData
        mBinding.rvCourse.adapter = mAdapter
        // Disabling focus in touch mode stops the list from taking focus when it is first shown.
        mBinding.rvCourse.isFocusableInTouchMode = false

        // After a successful payment every lesson in the package becomes viewable, so each lesson
        // is marked pay "0", the buy bar, trial link and discount timer are hidden, and
        // mCanCheckDetail is set so lesson clicks open directly.
        LiveEventBus.get().with("live_pay_success",Any::class.java)
            .observe(this /*LifecycleOwner*/, {
                if(mCourseLessonItem.courses != null){
                    mCourseLessonItem.courses?.forEach lit@{
                        it.pay = "0" //支付成功刷新数据，套餐内课程未购买的也都能看了
                    }
                }
                mAdapter.notifyDataSetChanged()
                mBinding.llCourseTry.visibility = View.GONE
                mBinding.tvCourseTry.text = null
                mBinding.rlBuy.visibility = View.GONE
                mBinding.llTimePref.visibility = View.GONE
                mCanCheckDetail = true
            })
        // A deleted evaluation reloads the evaluation list from its first page in refresh mode, so
        // initCourseComment replaces the list instead of appending.
        LiveEventBus.get().with("score_delete_suc", Any::class.java)
            .observe(this, {
                mRefreshManager.refresh()
                presenter?.getCourseApprDetail(mCourseId, mOrderType,mRefreshManager.startNum)//查看评论列表
            })
        // Completing a lesson refreshes the catalog so its progress and medal data are current.
        LiveEventBus.get().with("lesson_study_complete", Any::class.java)
            .observe(this, {
                presenter?.getCourseList(mCourseId)//学习完成通知更新数据
            })
        //531分享发布成功
        LiveEventBus.get().with("learn_share_publish_suc",String::class.java)
            .observe(this,{
                // Only shares for this course matter. The flag forces replacement, isPush is set
                // to "1", and only the first two shares are requested again.
                if(it == mCourseId){
                    mIsRefreshLearnShare = true
                    mCourseLearnShareItem.isPush = "1" // 这里刷新数据
                    presenter?.getLearnShareList(it,0,2)
                }
            })
        //531分享删除成功
        LiveEventBus.get().with("learn_share_delete", String::class.java)
            .observe(this, {
               deleteLearnShareById(it)
            })
        //531分享动态删除成功
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java)
            .observe(this, {
                deleteLearnShareById(it)
            })

    }

    /**
     * The presenter receives the shared-link flag and, when needed, reports back through
     * syncCourseIdForDetailLoad or showSharedCourseResolveWarningDialog.
     */
    override fun loadData() {
        presenter?.loadCoursePageFromShareScheme(mCourseId, mPackageId, mNeedResolveSharedCourse)
    }

    /**
     * Removes at most the first share whose societyId matches; when shareList is null nothing is
     * removed and the adapter is not notified.
     */
    private fun deleteLearnShareById(t: String?) {
        val iterator = mCourseLearnShareItem.shareList?.iterator()
        if(iterator != null) {
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data.societyId == t) {
                    iterator.remove()
                    break
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化tab选择
     */
    private fun initTabs() {
        // Tabs are appended in the same order as their items in mCourseData, so with both extras
        // the four tabs match four items. That is the count showItemByTabIndex compares against
        // when it decides whether tab 0 needs a rebuild.
        val tabs = mutableListOf<String>("详情","目录")
        val navigator = CommonNavigator(this)
        navigator.adjustMode = true
        if(has531()){//有531分享
            tabs.add("531")
            // The item is added here because initView's list holds only details and catalog, while
            // this method runs after initCourseDetail has stored the course info.
            mCourseData.add(mCourseLearnShareItem)//有531分享数据，把这里添加进去
        }
        if(hasEvaluate()){//有评价内容
            tabs.add("评价")
            mCourseData.add(mCourseAppraiseItem)
        }
        mAdapter.notifyDataSetChanged()
        indicatorAdapter = LessonIndicatorAdapter()
        indicatorAdapter?.addData(tabs)
        navigator.adapter = indicatorAdapter
        // The callback gets the tapped tab index; the indicator is moved and redrawn before the
        // list is rebuilt for that tab.
        indicatorAdapter?.setIndicatorListener {
            mBinding.micCourse.onPageSelected(it)
            indicatorAdapter?.notifyDataSetChanged()
            mTabIndex = it
            mBinding.smartRefreshLayout.setEnableLoadMore(mTabIndex != 1)//目录不能加载更多
            showItemByTabIndex()
        }
        mBinding.micCourse.navigator = navigator
    }

    /**
     * A showFlag of "0" means 531 shares exist; a null course info or flag compares as false.
     */
    private fun has531(): Boolean = mCourseInfo?.showFlag?.toInt() == 0 //0有；1无
    private fun hasEvaluate(): Boolean = mCourseInfo?.isEvaluation == "1"//1有；0无
    /**
     * 根据tab选择展示对应的item ,注意：课程封面和简介必须在最前面
     */
    private fun showItemByTabIndex(){
        // On tab 0 the 531 item shows only the first share: subList(0, 1) keeps one element of the
        // cached list whenever both lists are non-empty.
        if(mTabIndex == 0){//展示全部item
            if(!mCourseLearnShareItem.shareList.isNullOrEmpty() && !mLearnShareData.isNullOrEmpty()){
                //这里决定了未选中531分享时，分享数据只展示一条
                mCourseLearnShareItem.shareList = mLearnShareData?.subList(0,1)
            }
            // The full list has as many items as there are tabs, e.g. 4 tabs means details,
            // catalog, 531 and evaluations. A different size means a single-item tab was shown
            // last (or no tabs exist yet), so the full list is rebuilt in the same order.
            if(indicatorAdapter == null || mCourseData.size != indicatorAdapter!!.count) {
                mCourseData.clear()
                mCourseData.add(mCourseDetailItem)
                mCourseData.add(mCourseLessonItem)
                if(has531()) {
                    mCourseData.add(mCourseLearnShareItem)
                }
                if(hasEvaluate()){
                    mCourseData.add(mCourseAppraiseItem)
                }
            }
        }
        if(mTabIndex == 1){//只展示目录
            // Each single-item tab is rebuilt only when the list is not already exactly that one
            // item, checked both by size and by the item's type.
            if (mCourseData.size != 1) {
                mCourseData.clear()
                mCourseData.add(mCourseLessonItem)
            } else {
                if (mCourseData[0] !is CourseItem) {
                    mCourseData.clear()
                    mCourseData.add(mCourseLessonItem)
                }
            }
        }
        if(mTabIndex == 2){//只展示，531数据
            if(has531()) {
                // Switching to the 531 tab shows the whole cached list rather than the one-element
                // view set up for tab 0.
                if(mCourseLearnShareItem.shareList != mLearnShareData)
                    mCourseLearnShareItem.shareList = mLearnShareData
                if (mCourseData.size != 1) {
                    mCourseData.clear()
                    mCourseData.add(mCourseLearnShareItem)//没数据要显示空数据
                } else {
                    if (mCourseData[0] !is CourseLearnShare) {
                        mCourseData.clear()
                        mCourseData.add(mCourseLearnShareItem)
                    }
                }
            }else {
                if (mCourseData.size != 1) {
                    mCourseData.clear()
                    mCourseData.add(mCourseAppraiseItem)
                } else {
                    if (mCourseData[0] !is CourseAppraiseDetail) {
                        mCourseData.clear()
                        mCourseData.add(mCourseAppraiseItem)
                    }
                }
            }
        }
        if(mTabIndex == 3){//只展示,评价item
            if (mCourseData.size != 1) {
                mCourseData.clear()
                mCourseData.add(mCourseAppraiseItem)
            }else {
                if (mCourseData[0] !is CourseAppraiseDetail) {
                    mCourseData.clear()
                    mCourseData.add(mCourseAppraiseItem)
                }
            }
        }
        // Called once at the end of every branch, so callers never notify for the list change
        // themselves.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 注册点击事件
     */
    private fun registClick(){
        // Opens checkout with whatever id is in mCourseId; an empty id makes the click do nothing.
        mBinding.rlBuy.setOnClickListener {
            val intent = Intent(this@CourseDetailActivity, PayConfirmActivity::class.java)
            if(!TextUtils.isEmpty(mCourseId)) {
                intent.putExtra("id", mCourseId)// 可能是课程id 也可能是套餐id
                intent.putExtra("from",0)
                startActivity(intent)
            }
        }
        // 滚动到目录
        mBinding.llCourseTry.setOnClickListener {
            // Position 1 is the catalog item while all items are shown, so the trial link scrolls
            // the catalog to the top.
            mLineaScroller?.targetPosition = 1
            mBinding.rvCourse.layoutManager?.startSmoothScroll(mLineaScroller)
        }
        mBinding.ivCourseBack.setOnClickListener {//关闭界面
            finish()
        }
        mBinding.ivCourseShare.setOnClickListener {
            // Share and collect wait for initCourseDetail to store the course info; earlier clicks
            // are ignored.
            if (mCourseInfo == null) return@setOnClickListener
            shareCourse()
        }
        mBinding.ivCourseColl.setOnClickListener {
            if(mCourseInfo == null) return@setOnClickListener
            presenter?.collectCourse(mCourseInfo!!)
        }
    }

    // 课程收藏状态
    override fun initCollectStatus() {
        // A collStatus of "0" means collected; the uncollected icon then follows the header state
        // recorded in mState.
        val isCollcted = mCourseInfo?.collStatus?.toInt() == 0
        if (isCollcted) {
            mBinding.ivCourseColl.setImageResource(R.mipmap.icon_collected)
        } else {
            if (mState == AppBarStateChangeListener.State.COLLAPSED) {
                mBinding.ivCourseColl.setImageResource(R.mipmap.icon_lb_collect)
            } else {
                mBinding.ivCourseColl.setImageResource(R.mipmap.icon_collect_wihte_big)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the shared-link flag is set, the lesson list is not loaded from onResume;
        // syncCourseIdForDetailLoad clears the flag once the id is settled.
        if (mNeedResolveSharedCourse) {
            return
        }
        presenter?.getCourseList(mCourseId)
    }

    // 课程详情的返回
    override fun initCourseDetail(courseInfo: CourseSimpleDetail?) {
        // Stored first because has531, hasEvaluate, initTabs and the click handlers all read
        // mCourseInfo.
        mCourseInfo = courseInfo
        initTabs() //初始化tab
        mLearnShareBinder.setCourseId(mCourseId)
        mLearnShareBinder.setCourseName(courseInfo?.title)
        initCollectStatus()
        // Loaded again here so the catalog's clickable state is worked out after the course info
        // is known.
        presenter?.getCourseList(mCourseId)//需要判断每条数据是否可以点击
        //讲师信息
        presenter?.getLectureInfo(courseInfo?.lecturerId)
        ImageLoaderUtil.loadImageWithPlaceHolder(this,courseInfo?.cover,mBinding.ivCourseCover)
        mBinding.tvCourseTitle.text = courseInfo?.title
        //获取531分享列表 | 获取是否设置历程
        val hasShare = has531() // 有531分享
        if(hasShare){
            presenter?.checkIsShare(mCourseId)
            presenter?.getLearnShareList(mCourseId,0,1)//获取531分享列表
        }
        //获取评价列表
        if(hasEvaluate()) {
            if(courseInfo != null) {
                mCourseCommentBinder.setCourseShowInfo(
                    courseInfo.id,
                    courseInfo.title,
                    courseInfo.cover,
                    courseInfo.synopsis
                )
            }
            presenter?.getCourseScoreInfo(mCourseId)
            presenter?.getCourseApprDetail(mCourseId,mOrderType,0)
        }
        //底部购买
        initBottomBtn(courseInfo)
        //详情
        mCourseDetailItem.graphicIntroduction = courseInfo?.graphicIntroduction
        mCourseDetailItem.comperScore = courseInfo?.comperScore
        mCourseDetailItem.courseCompletePerson = courseInfo?.courseCompletePerson ?: 0
        mCourseDetailItem.createTime = courseInfo?.createTime
        mCourseDetailItem.title = courseInfo?.title
        mCourseDetailItem.tr = courseInfo?.tr
        mCourseDetailItem.synopsis = courseInfo?.synopsis
        mCourseDetailItem.typeName = courseInfo?.typeName
        mCourseDetailItem.courseTypeName = courseInfo?.courseTypeName
        mCourseDetailItem.courseAllTime = courseInfo?.courseAllTime
        showItemByTabIndex()
    }

    override fun initLectureInfo(lecturerInfo: Lecturer?) {
        // A lecturer without a name is ignored, so the details item keeps whatever lecturer data
        // it had.
        if(lecturerInfo?.lecturerName != null){
            mCourseDetailBinder.setLectureInfo(lecturerInfo)
            mAdapter.notifyDataSetChanged()
        }
    }
    // 课程详情获取到list
    override fun initCourseList(data: List<LessonInfo>?) {
        // The lesson count goes to the catalog tab label and to the details item, and a null list
        // counts as 0.
        indicatorAdapter?.setContainerText(data?.size ?: 0)//设置课程课节数
        mCourseLessonItem.courses = data
        //设置课程课节数量，也添加了课程目录
        mCourseDetailItem.lessonNum = data?.size ?: 0
        showItemByTabIndex()
        // The trial link shows only when the course cannot yet be viewed, the buy bar is visible
        // and at least one lesson has pay "0". For example, a paid course with one free lesson out
        // of ten shows "试看".
        var isFreeCourse = data?.any { it.pay == "0"} ?: false
        if(!mCanCheckDetail && mBinding.rlBuy.visibility == View.VISIBLE && isFreeCourse){
            mBinding.llCourseTry.visibility = View.VISIBLE
            mBinding.tvCourseTry.text = "试看"
        }
    }

    private var mMessageDialog: MessageDialog? = null
    private var mSharedCourseResolveDialog: CommonMsgDialog? = null
    /**
     * One dialog is kept and reused; if it is already showing only its message is replaced.
     */
    override fun showNotPermissionDialog(errorMsg: String?) {
        if(mMessageDialog == null){
            mMessageDialog = MessageDialog(this@CourseDetailActivity)
        }
        mMessageDialog?.apply {
            if(!isShowing){
                show()
            }
            setMsgContent(errorMsg)
        }
    }

    /**
     * Expression body built on run over the nullable field; the trailing Unit is its return value.
     * The dialog is created once, cannot be cancelled by back or an outside tap, and shows only a
     * confirm button.
     */
    override fun showSharedCourseResolveWarningDialog() = mSharedCourseResolveDialog.run {
        var dialog = this
        if (dialog == null) {
            dialog = CommonMsgDialog(this@CourseDetailActivity)
            mSharedCourseResolveDialog = dialog
        }
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setMsgContent("当前课程未关联至您所在学习系统，可继续查看内容，但学习进度等记录无法保存，请联系管理员确认")
            setConfirmText("确认")
            hideCancelBtn(true)
            if (!isShowing) {
                show()
            }
        }
        Unit
    }

    override fun initIsShare(isPush: String?) {
        mCourseLearnShareItem.isPush = isPush
    }

    /**
     * mLearnShareData always holds every share loaded so far, and its size is the next page
     * offset. A refresh clears it and points shareList at the new page; a load-more appends and
     * points shareList at the accumulated list.
     */
    override fun initLearnShareList(data: List<Dynamic>?, shareCount: Int) {
        if(mLearnShareData == null){
            mLearnShareData = mutableListOf<Dynamic>()
        }
        if(mIsRefreshLearnShare){
            if(!mLearnShareData.isNullOrEmpty()) mLearnShareData!!.clear()
            if(!data.isNullOrEmpty()) mLearnShareData!!.addAll(data!!)
            mCourseLearnShareItem.shareList = data// 第一页数据时刷新数据,刷新item
        }else{
            if(!data.isNullOrEmpty()) mLearnShareData!!.addAll(data!!)
            mCourseLearnShareItem.shareList = mLearnShareData
        }
        // shareCount is replaced on each response, whether the result is a refresh or an extra
        // page.
        mCourseLearnShareItem.shareCount = shareCount.toLong()//分享人数
        showItemByTabIndex()
    }

    override fun initGetMedalUserInfo(medalInfo: MedalList?) {
        mCourseLessonItem.medalInfo = medalInfo
        showItemByTabIndex()
    }

    //MARK:评价人数统计信息
    override fun initCourseEvaInfo(data: ScoreCourseEvaInfo?) {
        // A null summary leaves the previous evaluation statistics in place.
        if(data != null) {
            mCourseAppraiseItem.evaInfo = data
            showItemByTabIndex()
        }
    }

    //MARK:用户课程评价列表
    override fun initCourseComment(data: List<CourseUserEvaInfo>?, totalCount: Int) {
        // A null page changes nothing, not even totalCount.
        if(data == null) return
        mCourseAppraiseItem.totalCount = totalCount
        //如果是第一页数据,刷新页面
        if (mRefreshManager.isRefresh) {
            mCourseAppraiseItem.list =data//评价数据
        } else {
            if(mCourseAppraiseItem.list == null)
                mCourseAppraiseItem.list=mutableListOf<CourseUserEvaInfo>()
            if(data.isNotEmpty())
                mCourseAppraiseItem.list!!.addAll(data)
        }
        showItemByTabIndex()
    }

    /**
     * Ends both loading indicators whichever one was started.
     */
    override fun refreshComplete() {
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * A null payFlag or a payFlag of "0" counts as free: the buy bar and discount timer are hidden
     * and lessons can be opened. A paid course with toView "1" shows the price, and with toView
     * "2" it is treated as already viewable. Any other toView leaves the bar untouched.
     */
    private fun initBottomBtn(course :CourseSimpleDetail?) {
        if(course == null) return
        val payFlag = course.payFlag
        val toView = course.toView
        if (payFlag == null || payFlag.toInt() == 0) {
            mBinding.rlBuy.visibility = View.GONE
            mBinding.llTimePref.visibility = View.GONE
            mCanCheckDetail = true
        } else {
            if(toView == "1"){//不可看
                mBinding.rlBuy.visibility = View.VISIBLE//价格可见
                mBinding.tvBuyed.text = "已有"+ course.payCount+"人购买"
                // With a discount, the struck-through original price and the discounted price are
                // both shown, and the countdown puts the original price back when it ends.
                if (course.isDiscountPrice == "1") {//数据为0：非特价课程
                    mBinding.llTimePref.visibility = View.VISIBLE
                    mBinding.tvBeforePrice.visibility = View.VISIBLE
                    mBinding.tvBeforePrice.text = "￥"+ course.price
                    mBinding.tvRealPrice.text = "￥" + course.discountPrice
                    interval(course.expirationTime,course.price)//开启定时 显示时间,超过了就需要隐藏界面,显示原价
                } else {
                    mBinding.tvRealPrice.text = "￥" + course.price
                    mBinding.tvBeforePrice.visibility = View.GONE
                    mBinding.llTimePref.visibility = View.GONE
                }
            }else if(toView == "2"){//可看
                mBinding.rlBuy.visibility = View.GONE
                mBinding.llTimePref.visibility = View.GONE
                mCanCheckDetail = true
            }
        }
    }



    /**
     * Removes mReply from the comment's reply list when present and lowers the reply count by one.
     * A count that is not numeric makes parseInt throw, and the count is then left unchanged.
     */
    override fun deleteReplySuc() {
        val replyList = mLessonComment?.commentReplyList
        if(mReply != null && replyList!=null
            && replyList.contains(mReply))
            replyList.remove(mReply)
        if(mLessonComment != null){
            try{
                val num = Integer.parseInt(mLessonComment!!.commentReplyListCount)
                mLessonComment!!.commentReplyListCount = (num-1).toString()
            }catch (e:Exception){

            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun addAnswerSuc(reply: CommentReply?) {
        if(reply == null) return // 添加失败
        mAdapter.notifyDataSetChanged()
    }

    // 特价倒计时，到期后显示原价
    private fun interval(expirationTime: String?,price :String){
        // The countdown is in whole seconds; an expiry already reached shows the original price
        // straight away.
        val time = RxTimeUtil.getCountDownDate(expirationTime)/1000
        if(time <= 0) {
            timeOver(price)
        }else{
            // intervalRange emits 0 through time-1, one per second, starting at once. rest counts
            // down from time to 1, and completion after the last tick calls timeOver. For example,
            // time = 90000 gives rest 90000 on the first tick and day = 1.
            val disposable = Flowable.intervalRange(
                0L, time, 0L, 1L, TimeUnit.SECONDS)
                .onBackpressureLatest()//聚焦执行任务
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val rest = time - it
                    val day = rest/(60*60*24)
                    val hour = RxTimeUtil.getHourTime(rest,day.toInt())
                    mBinding.tvTimeInterval.text = "剩" + day.toInt() + "天"+hour+ "恢复原价"
                }
                .doOnComplete {
                    timeOver(price)
                }
                .subscribe({},{})
            mDisposable.add(disposable)
        }
    }

    /**
     * 定时时间到期
     */
    private fun timeOver(price : String){
        // Removes the discount UI and shows the original price passed in when the countdown
        // started.
        mBinding.llTimePref.visibility = View.GONE
        mBinding.tvBeforePrice.visibility = View.GONE
        mBinding.tvRealPrice.text = "￥" + price
    }

    //MARK: 列表点击事件
    override fun onCourseItemClick(data: LessonInfo) {
        // A rightType of "2" blocks the lesson with a reused dialog; the message is set after show
        // each time it is opened.
        if (data.rightType == "2") {//没有权限,没有可以展示的拒接信息
            if(mNotPermissionDialog == null)
                mNotPermissionDialog = CommonMsgDialog(this)
            if(mNotPermissionDialog != null && !mNotPermissionDialog!!.isShowing) {
                mNotPermissionDialog!!.show()
                mNotPermissionDialog!!.setMsgContent("暂无权限学习本门课程")
            }
            return
        }else {//有权限可以观看
            // A lesson opens only when the course is viewable or the lesson itself has pay "0".
            if (!mCanCheckDetail && data.pay != "0") {//不可查看，未免费
                ToastUtil.showCustomToast("请先购买课程")
            } else {
                // Type 5 lessons open in a web page, and the study record and completion calls go
                // out right away. Other types first close any open LessonDetailActivity through
                // StackActivitys, then start a new one.
                if(data.lessonType == 5){
                    LBWebActivity.startThisActivity(this,data.lessonPath,data.title,data.id, data.completeTime)
                    presenter?.recordLessonTr(data.id)//记录学习状态
                    presenter?.completeStudy(data.id)
                } else {
                    val stackManager = StackActivitys.getInstance()
                    stackManager.finishActivity(LessonDetailActivity::class.java)
                    LessonDetailActivity.startThisActivity(this, data.id, mCourseInfo?.title)
                }

            }
        }
    }
    /**
     * 分享课程
     */
    private fun shareCourse(){
        // One dialog is reused; the listener is set again on every open so it captures the current
        // title and URL.
        if (mShareDialog == null)
            mShareDialog = ShareCourseDialog2(this)
        val user = UserContext.user
        val userId = AppSetting.getInst().userId
        val shareTitle = user?.userName + " 向你推荐了《" + mCourseInfo?.title + "》，快来一起学习吧~"
        val baseUrl = Constants.BASE_URL
        // The share link is built by swapping the "hyzxapi/" segment of BASE_URL for the share
        // page path. If BASE_URL lacks that segment the string is left unchanged.
        val replaceUrl =
            baseUrl.replace("hyzxapi/", "bonusMall/PurchaseAndExchangeShare.html?courseId=")
        val shareUrl = replaceUrl + mCourseId + "&unitId=" + AppSetting.getInst().unitId + "&userId=" + userId
        mShareDialog?.setShareListener(object: ShareCourseDialog2.InvateCallback{
            override fun shareToWeixin() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                // The argument selects the share target, 0 for the chat and 1 for the timeline,
                // and the share only goes out after the cover has been downloaded.
                donwLoadCover(0)// 微信会话
            }
            override fun shareToTimeline() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                donwLoadCover(1)// 朋友圈
            }
            override fun shareToDynamic() {
                val bundle = Bundle()
                bundle.putString("courseId",mCourseId)
                bundle.putString("courseTitle",mCourseInfo?.title)
                bundle.putString("courseCover",mCourseInfo?.cover)
                PublishDynamicActivity.startThisActivity(this@CourseDetailActivity, bundle)
            }

            override fun shareToLittleClass() {
                // A rightType of "2" shows the failure dialog instead of the class-selection
                // screen.
                if (mCourseInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(this@CourseDetailActivity, mCourseId, mCourseInfo?.cover, mCourseInfo?.title, mCourseInfo?.synopsis)
                }
            }

            override fun shareToWorkWechat() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                mShareDialog?.setWxShareThumUrl(mCourseInfo?.cover)
                shareWorkWechat()
            }

            override fun shareToFeishu() {
                mShareDialog?.setWxShareTitle(shareTitle)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(shareUrl)
                mShareDialog?.setWxShareThumUrl(mCourseInfo?.cover)
                shareFeishu()
            }
        })
        if(mShareDialog != null && !mShareDialog!!.isShowing){
            mShareDialog!!.show()
        }
    }

    /**
     * Created on first use and reused by both share dialogs.
     */
    private val mShareClassDialog by lazy {
        ShareClassDialog(this)
    }

    /**
     * Shows a "分享失败" result; when the dialog's callback reports success the activity finishes,
     * otherwise the dialog is dismissed.
     */
    fun noShare() {
        mShareClassDialog.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(isSuc: Boolean) {
                if (isSuc) {
                    finish()
                } else {
                    mShareClassDialog.dismiss()
                }
            }
        })
        if (!mShareClassDialog.isShowing) {
            mShareClassDialog.show()
            mShareClassDialog.showShareInfo(false, "分享失败")
        }
    }

    /**
     * Glide's download future is waited on inside a single-thread executor so the main thread
     * never blocks. The file is decoded and scaled to 100x100, and the share runs on the UI
     * thread. A missing file or unreadable image still shares with a null thumbnail. Any exception
     * hides the loading dialog and shows a toast.
     */
    private fun donwLoadCover(sendType: Int) {
        if(mCourseInfo?.cover == null) {
            ToastUtil.showCustomToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val single = Executors.newSingleThreadExecutor()
        single.submit {
            val future = Glide.with(this@CourseDetailActivity)
                .load(mCourseInfo?.cover)
                .downloadOnly(500,500)
            try{
                val file = future.get()
                var scaled : Bitmap? = null
                if(file.exists()){
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if(bitmap != null) scaled = Bitmap.createScaledBitmap(bitmap,100,100,true)
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(sendType,scaled)
                    presenter?.shareSuccess(mCourseId)
                }
            }catch (e :Exception){
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }

    }

    /**
     * No image is downloaded for this target; the background task only hops back to the UI thread
     * to share and record the share, with the thumbnail URL already set on the dialog.
     */
    private fun shareWorkWechat() {
        if (mCourseInfo?.cover == null) {
            ToastUtil.showCustomToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val single = Executors.newSingleThreadExecutor()
        single.submit {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    presenter?.shareSuccess(mCourseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * Same download flow as donwLoadCover, but the thumbnail is scaled to a longest side of 240
     * while keeping aspect. Unlike the other two paths, a null cover is not checked first, so any
     * load failure ends in the catch block's toast.
     */
    private fun shareFeishu() {
        showLoadingDialog()

        val thumbSize = 240
        Executors.newSingleThreadExecutor().submit {
            try {
                val future = Glide.with(this@CourseDetailActivity)
                    .load(mCourseInfo?.cover)
                    .downloadOnly(500, 500)
                val file = future.get()
                var thumbBmp: Bitmap? = null
                if (file.exists()) {
                    val decoded = BitmapFactory.decodeFile(file.absolutePath)
                    if (decoded != null) {
                        thumbBmp = ResourceLoader.scaleToMaxSidePreservingAspect(decoded, thumbSize)
                        // The decoded bitmap is recycled only when scaling produced a new object;
                        // recycling the same instance would destroy the thumbnail about to be
                        // shared.
                        if (thumbBmp !== decoded) {
                            decoded.recycle()
                        }
                    }
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareFeishu(thumbBmp)
                    presenter?.shareSuccess(mCourseId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * 531分享列表
     */
    override fun onShare(data: Dynamic) {
        // Builds a square-share link for this 531 entry the same way shareCourse builds its link,
        // but keyed by societyId.
        if(mLearnShareDialog == null)
            mLearnShareDialog = ShareDialog(this)
        val user = UserContext.user
        val baseUrl = Constants.BASE_URL
        val replaceUrl =
            baseUrl.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=")
        val shareId = data.societyId
        val url = replaceUrl + shareId + "&unitId=" + AppSetting.getInst().unitId + "&userId=" + user?.userId

        // The title names the course only when the share carries a course title.
        val shareTitle = if(data.courseTitle.isNullOrEmpty())
            data.userName + " 提交了学习分享，快来看看吧~"
        else
            data.userName + " 提交了《" + data.courseTitle + "》课程的分享，快来看看吧~"
        mLearnShareDialog?.setWxShareTitle(shareTitle)
        mLearnShareDialog?.setCircleShowDesc(true)
        mLearnShareDialog?.setWxShareDesc("集智  开放  共享")
        mLearnShareDialog?.setWxShareUrl(url)
        // The dialog sends the WeChat share itself and reports each choice afterwards.
        mLearnShareDialog?.setCanShareToZy(true)
        mLearnShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            // These callbacks only record the share, for the shared entry's societyId.
            override fun shareToSesion() {// 微信会话
                presenter?.shareSuccess(data.societyId)
            }

            override fun shareToTimeLine() {// 朋友圈
                presenter?.shareSuccess(data.societyId)
            }

            override fun shareToWxWork() {
            }

            // Reposting reuses PublishDynamicActivity's course keys, but fills them with the
            // share's id, course title and first file path.
            override fun shareToZy() {
                val bundle = Bundle()
                bundle.putString("courseId",data.societyId)//这里是学习分享Id
                bundle.putString("courseTitle",data.courseTitle)
                bundle.putString("courseCover",data.singleFile?.filePath)
                PublishDynamicActivity.startThisActivity(this@CourseDetailActivity, bundle)
            }

            // The class share here sends the page's course, not the 531 entry.
            override fun shareToLittleClass() {
                if (mCourseInfo?.rightType == "2") {
                    noShare()
                } else {
                    ShareClassListActivity.startThisActivity(this@CourseDetailActivity, mCourseId, mCourseInfo?.cover, mCourseInfo?.title, mCourseInfo?.synopsis)
                }
            }
        })
        if(!mLearnShareDialog!!.isShowing){
            mLearnShareDialog?.show()
        }
    }

    /**
     * 删除学习分享
     */
    override fun onDelete(data: Dynamic) {
        // The confirm dialog is reused, and the listener is reset each time so it deletes the
        // share most recently tapped.
        if(mDeleteLearnShareDialog == null)
            mDeleteLearnShareDialog = AsMasterApplyDialog(this)
        mDeleteLearnShareDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback{
            override fun applyCallback() {
                presenter?.deleteDynamic(data)
            }
        })
        mDeleteLearnShareDialog?.showDialog()
        mDeleteLearnShareDialog?.setRightBtnText("立即删除")
        mDeleteLearnShareDialog?.setMessageNote("是否删除该条531分享内容？")
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        // Removes the share from the displayed list by equality; mLearnShareData is not changed
        // here.
        mCourseLearnShareItem.shareList?.remove(dynamic)
        mAdapter.notifyDataSetChanged()
    }

    override fun onGoodUp(data: Dynamic) {
        presenter?.goodDynamic(data)
    }

    override fun goodSuccess(dynamic: Dynamic) {
        mAdapter.notifyDataSetChanged()
    }
    //评价
    override fun onChooseThisType(index: Int) {
        // A new sort order always restarts from the first page in refresh mode: index 0 maps to
        // "2", 1 to "1" and anything else to "3".
        mRefreshManager.refresh()
        mOrderType = if(index == 0) "2" else if(index == 1) "1" else "3"//（1按时间排序，2按星级排序,3按点赞排序）
        presenter?.getCourseApprDetail(mCourseId,mOrderType,0)
    }

    override fun scoreGoodSuccess() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onGoodUp(data: CourseUserEvaInfo) {//评价点赞
        presenter?.scoreApprGoodUp(data)
    }

    /**
     * 弹框
     */
    override fun onShowCommentDialog(data: CourseUserEvaInfo) {
        // The dialog is built with the first evaluation's id; setEvaId then points it at whichever
        // evaluation was tapped before each show.
        if(mCommentDialog == null)
            mCommentDialog = CourseApprCommentDialog(data.id)
        if(mCommentDialog != null) {
            mCommentDialog!!.setEvaId(data.id)
            mCommentDialog!!.show(this.supportFragmentManager,null)
        }
    }



    override fun onDestroy() {
        // Stops the price countdown before the views go away, so no tick writes to a destroyed
        // layout.
        mDisposable.clear()
        super.onDestroy()
    }


    /**
     * Vertical snapping to the start makes smooth scrolls end with the target item at the top of
     * the list.
     */
    inner class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
