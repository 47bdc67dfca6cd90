/*
 * Shows a lecturer's home page: a collapsible header with profile, follower count, content count
 * and score, a tab indicator, and one RecyclerView whose rows are section beans (dynamics,
 * courses, messages), each drawn by the binder registered for its class. onCreate starts five
 * presenter loads and subscribes to LiveEventBus events. The presenter's callbacks
 * (initDynamicData, initCourseData, initMsgData, showMoreCourse, showMoreMsg and others) fill the
 * shared lists and notify mAdapter. showThisPage rebuilds mItems for the chosen tab; a loaded
 * dynamics section adds a head tab and shifts every other tab index up by one. A scroll listener
 * pages in more courses or messages, one request at a time, and a quick double tap on a dynamic
 * launches Bezier heart animations whose accumulated likes are reported when they end.
 */
package com.garrenex.zcloud.activity.teacherdetail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.ListResponse
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.commentdetail.leveamsg.LeaveMsgDetailActivity
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.adapter.teacher.detail.TeacherCourseBinder
import com.garrenex.zcloud.adapter.teacher.detail.TeacherDetailIndicatorAdapter
import com.garrenex.zcloud.adapter.teacher.detail.TeacherDynamicBinder
import com.garrenex.zcloud.adapter.teacher.detail.TeacherMsgBinder
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureCourseBean
import com.garrenex.zcloud.bean.teacher.LectureDynamicBean
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg
import com.garrenex.zcloud.bean.teacher.LectureMsgBean
import com.garrenex.zcloud.dialog.ShareCourseDialog
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.home.BezierEvaluator
import com.garrenex.zcloud.view.AppBarStateChangeListener
import com.zy.mentor.dialog.AsMasterApplyDialog

import java.security.SecureRandom
import java.util.concurrent.Executors

import me.drakeet.multitype.MultiTypeAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 讲师主页
 */
class TeacherDetailActivity : MvpActvity<TeacherDetailPresenter>(),
    TeacherDetailContract.View, TeacherDynamicBinder.TeacherDynamicCallback,
    TeacherMsgBinder.MsgLoadMoreCallback, TeacherCourseBinder.TeacherCourseCallback {

    /**
     * Holds the tab titles; its count is 2 without dynamics or 3 once initDynamicData prepends a
     * head title, and showThisPage and the scroll listener map tab indices through that count.
     */
    private var mIndicatorAdapter: TeacherDetailIndicatorAdapter? = null
    /**
     * Backing list of mAdapter; the adapter keeps this same instance, so every clear/add here must
     * be followed by notifyDataSetChanged to reach the screen.
     */
    private val mItems: MutableList<Any> = mutableListOf()
    private var mDynamicBinder: TeacherDynamicBinder? = null
    private var mCourseBinder: TeacherCourseBinder? = null
    private var mMsgBinder: TeacherMsgBinder? = null
    /**
     * Built at field initialisation around mItems; initTab registers one binder per bean class
     * before the adapter is attached, and MultiTypeAdapter picks the binder by the class of each
     * item.
     */
    private val mAdapter = MultiTypeAdapter(mItems)
    /**
     * Course section row; its courses reference is swapped between mDynamicCourses (preview on the
     * combined tab) and mAllCourses (full, paged list).
     */
    private val mCourseBean = LectureCourseBean()
    /**
     * Message section row; its comments list is handed to the presenter for likes and deletes, and
     * showThisPage rewrites its contents from mMsgRegionData and mLoadMoreLessonComments.
     */
    internal val mMsgBean = LectureMsgBean()
    /**
     * Read from the intent in onCreate and passed to every presenter request; it may be null when
     * the extra is absent.
     */
    var mLectureId: String? = null
    private var mReplyDialog: CommentDialog? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mLecturer: Lecturer? = null //讲师信息

    /**
     * Null until initDynamicData gets a response; while null the page has two tabs (courses 0,
     * messages 1), once set it has three (dynamics 0, courses 1, messages 2).
     */
    private var mDynamicBean: LectureDynamicBean? = null
    /**
     * Index of the selected tab; the scroll listener compares it with the indicator count to tell
     * the message tab from the course tab.
     */
    private var mCurrentPosition: Int = 0

    /**
     * "0" means followed and "1" not followed, as the button labels in initFollowStatus show; any
     * other value turns the button into a publish-dynamic entry.
     */
    private var mFollowStatus = "1"
    /**
     * Follower count shown by setLikeCount; set from the lecturer info and moved by one on each
     * follow or unfollow result.
     */
    private var followCount = 0
    private var mMsgTotalCount = 0

    companion object{

        /**
         * The extra key "leecturerId" must match the key read in onCreate, or mLectureId ends up
         * null.
         */
        fun start(context: Context, leecturerId: String?){
            val starter = Intent(context, TeacherDetailActivity::class.java)
            starter.putExtra("leecturerId", leecturerId)
            context.startActivity(starter)
        }

    }

    /**
     * The base class uses this to create the presenter that the view callbacks below are answered
     * from.
     */
    override fun createPresenter(): TeacherDetailPresenter {
        return TeacherDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_detail)
        // Same key as written by start; with no extra the id is null and the null is passed on to
        // every request.
        mLectureId = intent.getStringExtra("leecturerId")
        // Collapsing the app bar hides the header views through appbarListener; expanding shows
        // them again.
        findViewById<AppBarLayout>(R.id.abl_teacher_detail)
            .addOnOffsetChangedListener(appbarListener);
        // Default head image shown until initTeacherInfo loads the lecturer's own image.
        ImageLoaderUtil.loadImage(this, R.mipmap.img_def_head, findViewById(R.id.lectrerHead))
        //去掉左边图标
        findViewById<TitleBarView>(R.id.tvb_title_place_holder).leftIv.visibility = View.GONE
        //设置分享按钮
        findViewById<TitleBarView>(R.id.tbv_teacher_info).setRightIv(R.mipmap.icon_lb_share_white, {
            showShareDialog()
        })
        findViewById<TextView>(R.id.tv_lecture_detail_msg).setOnClickListener {
            addNewLessonComment()
        }
        // initTab registers the binders and attaches the adapter before any request is made, so
        // every presenter callback that notifies mAdapter finds it in place.
        initTab()
        // The initial message load asks for offset 0 and 5 items with the flag false; the scroll
        // listener's paging calls pass true and 15 items, and their results arrive in showMoreMsg
        // instead of initMsgData.
        presenter?.let {
            it.getTeacherInfo(mLectureId)
            it.getUserFollowStatus(mLectureId)
            it.getDynamicData(mLectureId)
            it.getCourse(mLectureId, 0, false)
            it.getLectureAllComment(mLectureId, 0, 5, false)
        }

        //动态删除
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java)
            .observe(this, object: Observer<String> {
                override fun onChanged(t: String?) {
                    // Passes the posted id and the current dynamics list, which is null while no
                    // dynamics have loaded; deleteDynamicSuccess posts this same event, so local
                    // deletes also come through here.
                    presenter?.deleteDynamic(t, mDynamicBean?.dynamics)
                }
            })

        //动态数据改变
        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java)
            .observe(this, object: Observer<Dynamic> {
                override fun onChanged(t: Dynamic?) {
                    // Gives the presenter the changed dynamic together with the list shown here,
                    // so a change made on another screen can be applied to this page.
                    presenter?.dynamicDataChange(t, mDynamicBean?.dynamics)
                }
            })

        //删除留言时弹出提示
        LiveEventBus.get().with("levaMsg_delete", LessonComment::class.java)
            .observe(this, object : Observer<LessonComment> {
                override fun onChanged(t: LessonComment?) {
                    // Only opens the confirm dialog; the delete request is sent from its callback
                    // in showDeleteMsgDialog.
                    showDeleteMsgDialog(t)
                }
            })

        //提交回复
        LiveEventBus.get().with("levaMsg_add_reply", CommentReply::class.java)
            .observe(this, object: Observer<CommentReply>{
                override fun onChanged(t: CommentReply?) {
                    // The reply dialog is shared with addNewLessonComment; its input listener is
                    // replaced on each open, so submitted text goes to whichever target opened it
                    // last.
                    if (mReplyDialog == null)
                        mReplyDialog = CommentDialog(this@TeacherDetailActivity)
                    // Binds the listener to the posted reply t, so the submitted text is tied to
                    // that reply.
                    mReplyDialog?.setInputListener(TeacherDetailActivityOnCreateOnChangedReplyInput(this@TeacherDetailActivity, t))
                    // The isShowing check stops a second event from showing the dialog again while
                    // it is already open.
                    if (!mReplyDialog!!.isShowing)
                        mReplyDialog?.show()
                }

            })

        //点赞或取消点赞
        LiveEventBus.get().with("levaMsg_goodsOrCancel", LessonComment::class.java)
            .observe(this, object : Observer<LessonComment> {
                override fun onChanged(t: LessonComment?) {
                    // Null events are dropped; otherwise the presenter gets the comment and the
                    // list displayed in the message section.
                    t?.let {
                        presenter?.goodsOrCancel(t, mMsgBean.comments)
                    }
                }

            })

        //查看所有回复
        LiveEventBus.get().with("levaMsg_other_reply", LessonComment::class.java)
            .observe(this, object : Observer<LessonComment> {
                override fun onChanged(t: LessonComment?) {
                    // Opens the message detail screen with tag 0, the comment and the lecturer id;
                    // the "levamsg_detail" event below starts the same screen with the same
                    // extras.
                    val intent = Intent(this@TeacherDetailActivity, LeaveMsgDetailActivity::class.java)
                    intent.putExtra("tag", 0)
                    intent.putExtra("data", t)
                    intent.putExtra("lectureId", mLectureId)
                    startActivity(intent)
                }
            })

        LiveEventBus.get().with("levamsg_detail", LessonComment::class.java)
            .observe(this, object: Observer<LessonComment> {
                override fun onChanged(t: LessonComment?) {
                    // Same navigation as the "levaMsg_other_reply" handler above.
                    val intent = Intent(this@TeacherDetailActivity, LeaveMsgDetailActivity::class.java)
                    intent.putExtra("tag", 0)
                    intent.putExtra("data", t)
                    intent.putExtra("lectureId", mLectureId)
                    startActivity(intent)
                }

            })

        //留言更新
        LiveEventBus.get().with("leve_msg_detail_refresh", Any::class.java)
            .observe( this, object: Observer<Any> {
                // This reloads only the first 5 comments. Comments loaded by scrolling are dropped
                // and are paged in again on the message tab.
                override fun onChanged(t: Any?) {
                    presenter?.getLectureAllComment(mLectureId, 0, 5, false)
                }

            })

        //删除回复
        LiveEventBus.get().with("levea_reply_delete", CommentReply::class.java)
            .observe( this, object: Observer<CommentReply> {
                override fun onChanged(t: CommentReply?) {
                    // mDeleteDialog is shared by message, reply and dynamic deletes; the listener
                    // is replaced before each show, so a confirmation always acts on the latest
                    // request.
                    if (mDeleteDialog == null)
                        mDeleteDialog = AsMasterApplyDialog(this@TeacherDetailActivity)
                    mDeleteDialog?.setAsMasterApplyListener(TeacherDetailActivityOnCreateOnChangedReplyDeleteConfirm(this@TeacherDetailActivity, t))
                    if (!mDeleteDialog!!.isShowing)
                        mDeleteDialog?.show()
                    // The message note is set after the show call, the same order used in
                    // showDeleteMsgDialog and onDynamicDelete.
                    mDeleteDialog?.setMessageNote("确定删除本条记录?")
                }
            })

        LiveEventBus.get().with("dynamic_comment_remove", DynamicComment::class.java)
            .observe(this, object: Observer<DynamicComment>{
                override fun onChanged(t: DynamicComment?) {
                    // Note the argument order here: list first, then the removed comment.
                    presenter?.removeComment(mDynamicBean?.dynamics, t)
                }

            })
    }

    /**
     * Sets up two tab titles, courses and messages; a dynamics title is prepended later by
     * initDynamicData through addHeadData, never here. It also seeds mItems with the course and
     * message sections, so the list has rows before any response arrives.
     */
    private fun initTab() {
        val nameList = mutableListOf("课程", "留言")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.isAdjustMode = true
        mIndicatorAdapter = TeacherDetailIndicatorAdapter()
        mIndicatorAdapter?.addData(nameList)
        commonNavigator.adapter = mIndicatorAdapter
        // A tab click rebuilds the list through showThisPage with the clicked index.
        mIndicatorAdapter?.setIndicatorListener { index ->
            showThisPage(index)
        }

        // Initial order is courses then messages; showThisPage replaces this as soon as
        // initDynamicData runs.
        mItems.add(mCourseBean)
        mItems.add(mMsgBean)

        mDynamicBinder = TeacherDynamicBinder(this)
        mDynamicBinder?.setDynamicListener(this)
        mCourseBinder = TeacherCourseBinder(this)
        mCourseBinder?.setTeacherListener(this)
        mMsgBinder = TeacherMsgBinder(this)
        mMsgBinder?.setMsgLoadMoreListener(this)

        // The binders were created just above; registration must come before the adapter is set on
        // the RecyclerView below.
        mAdapter.register(LectureDynamicBean::class.java, mDynamicBinder!!)
        mAdapter.register(LectureCourseBean::class.java, mCourseBinder!!)
        mAdapter.register(LectureMsgBean::class.java, mMsgBinder!!)
        findViewById<MagicIndicator>(R.id.tb_lecture_detail).navigator = commonNavigator
        findViewById<RecyclerView>(R.id.rv_lecture_detail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_lecture_detail).adapter = mAdapter
        // Paging for the nested course and message lists is driven by the outer list's scroll
        // events.
        findViewById<RecyclerView>(R.id.rv_lecture_detail).addOnScrollListener(listener)
    }

    /**
     * 500 ms window: a second tap on a dynamic within it counts as a double tap, and a single tap
     * opens the detail screen only after this delay.
     */
    private val INTERANL: Long = 500
    /**
     * Clears and rebuilds mItems for the given tab. With dynamics: 0 shows dynamics, course
     * preview and message preview with show-more links; 1 shows the full course list; 2 shows
     * messages only. Without dynamics: 0 shows the full course list and 1 shows messages. The
     * range check guards only the indicator update.
     */
    private fun showThisPage(index: Int) {
        if (mIndicatorAdapter != null) {
            if (index >= 0 && index < mIndicatorAdapter!!.count) {
                findViewById<MagicIndicator>(R.id.tb_lecture_detail).onPageSelected(index)
                mIndicatorAdapter!!.notifyDataSetChanged()
            }
        }
        mCurrentPosition = index
        mItems.clear()
        when (index) {
            0 -> {
                if (mDynamicBean != null) {
                    // The combined tab uses mDynamicCourses, which holds only the first course
                    // page, while the course tab uses mAllCourses, which also collects paged
                    // results.
                    mCourseBean.courses = mDynamicCourses
                    mItems.add(mDynamicBean!!)
                    mItems.add(mCourseBean)
                    mCourseBinder?.showCourseMore(true)
                    mMsgBinder?.showCourseMore(true)
                    mItems.add(mMsgBean)
                } else {
                    mCourseBinder?.showCourseMore(false)
                    mMsgBinder?.showCourseMore(false)
                    mCourseBean.courses = mAllCourses
                    mItems.add(mCourseBean)
                }
            }
            1 -> {
                if (mDynamicBean != null) {
                    mCourseBean.courses = mAllCourses
                    mItems.add(mCourseBean)
                    mCourseBinder?.showCourseMore(false)
                } else {
                    mItems.add(mMsgBean)
                    mMsgBinder?.showCourseMore(false)
                }
            }
            2 -> {
                mItems.add(mMsgBean)
                mMsgBinder?.showCourseMore(false)
            }
        }
        // Resets the displayed comments to the first-page snapshot, dropping paged-in ones; an
        // empty snapshot leaves the list as it was.
        if (mMsgBean.comments != null) {
            if (mMsgRegionData.isNotEmpty()) {
                mMsgBean.comments?.clear()
                mMsgBean.comments?.addAll(mMsgRegionData)
            }
        }
        // The last tab is always messages (index 2 of 3 or 1 of 2). Only there is the add-message
        // button shown and the paged comments appended, e.g. 5 first-page comments plus 15 paged
        // ones show 20 here but only 5 on the combined tab.
        if (index == mIndicatorAdapter!!.count - 1) {
            //留言区域显示addLessonMsg
            if (findViewById<TextView>(R.id.tv_lecture_detail_msg).visibility == View.GONE) {
                findViewById<TextView>(R.id.tv_lecture_detail_msg).visibility = View.VISIBLE
            }
            if (mMsgBean.comments != null) {

                if (mLoadMoreLessonComments.isNotEmpty()) {
                    mMsgBean.comments?.addAll(mLoadMoreLessonComments)
                }
            }
        } else {
            if (findViewById<TextView>(R.id.tv_lecture_detail_msg).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_lecture_detail_msg).visibility = View.GONE
            }
        }
        // One full refresh after the rebuild, since the row set and each section's contents may
        // both have changed.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 课程点击全部课程时
     */
    override fun onCourseShowMore() {
        // Without dynamics the full course list is already tab 0, so only the show-more link is
        // hidden and the list scrolls; with dynamics the course tab is index 1.
        mCourseBinder?.showCourseMore(false)
        if (mDynamicBean != null) {
            showThisPage(1)
        }

        // Returns to the top, so the switched section is shown from its first row.
        findViewById<RecyclerView>(R.id.rv_lecture_detail).scrollToPosition(0)
    }

    /**
     * 留言点击全部留言时
     */
    override fun msgLoadMore() {
        // The message tab is index 2 when dynamics exist and index 1 otherwise, matching the
        // layouts built by showThisPage.
        mMsgBinder?.showCourseMore(false)
        if (mDynamicBean != null) {
            showThisPage(2)
        } else {
            showThisPage(1)
        }
        findViewById<RecyclerView>(R.id.rv_lecture_detail).scrollToPosition(0)
    }

    /**
     * 添加新的留言
     */
    private fun addNewLessonComment() {
        // Reuses the shared reply dialog but rebinds its listener, so submitted text goes to
        // presenter.leaveMsg as a new top-level message; leaveMsgSuccess adds the result to the
        // list.
        if (mReplyDialog == null)
            mReplyDialog = CommentDialog(this)
        mReplyDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.leaveMsg(mLectureId, text)
            }

        })
        if (!mReplyDialog!!.isShowing)
            mReplyDialog?.show()
    }

    /**
     * The confirmation passes the comment and the displayed comments list to the presenter; a null
     * comment is passed through unchanged.
     */
    private fun showDeleteMsgDialog(comment: LessonComment?) {
        if (mDeleteDialog == null)
            mDeleteDialog = AsMasterApplyDialog(this)
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteLeaveMsg(comment, mMsgBean.comments)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    /**
     * A response creates the dynamics bean once, puts it at the head of mItems and prepends its
     * tab title, which shifts the other tabs to 1 and 2. showThisPage(0) then runs even without a
     * response and defines the final rows.
     */
    override fun initDynamicData(dynamic: ListResponse<Dynamic>?) {
        dynamic?.let {
            if (mDynamicBean == null)
                mDynamicBean = LectureDynamicBean()
            mDynamicBean?.dynamics = dynamic.list
            mDynamicBean?.totalCount = dynamic.totalCount
            if (!mItems.contains(mDynamicBean!!))
                mItems.add(0, mDynamicBean!!)
            mIndicatorAdapter?.addHeadData("动态")
            mAdapter.notifyDataSetChanged()
        }
        showThisPage(0)
    }


    /**
     * Both lists receive the first course page in initCourseData; only mAllCourses grows with
     * paging, so the combined tab keeps showing the first page.
     */
    private val mDynamicCourses: MutableList<Course> = mutableListOf()
    private val mAllCourses: MutableList<Course> = mutableListOf()
    /**
     * Ignores a null response. Otherwise both lists are refilled, and the list matching the
     * current view (combined tab 0 with dynamics, else the full list) is bound to the course
     * section together with the server's total.
     */
    override fun initCourseData(course: ListResponse<Course>?) {
        course?.let {
            mDynamicCourses.clear()
            mAllCourses.clear()
            mDynamicCourses.addAll(course.list)
            mAllCourses.addAll(course.list)
            mCourseBean.courses = if (mDynamicBean != null && mCurrentPosition == 0) mDynamicCourses else mAllCourses
            mCourseBean.totalCount = course.totalCount
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showMoreCourse(course: ListResponse<Course>?) {
        // Cleared by the scroll listener before each page request; set again here even for a null
        // or empty response, so scrolling can ask again.
        mLoadSuccess = true
        course?.let {
            val data = course.list
            if (!data.isNullOrEmpty()) {
                // Appended only to mAllCourses, the list the course tab binds to.
                mAllCourses.addAll(data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Snapshot of the first message page plus messages posted here, used by showThisPage to reset
     * the displayed list.
     */
    private val mMsgRegionData: MutableList<LessonComment> = mutableListOf()
    /**
     * Pages loaded by scrolling, re-appended on the message tab; cleared whenever the first page
     * is reloaded.
     */
    private var mLoadMoreLessonComments: MutableList<LessonComment> = mutableListOf()
    /**
     * The response's list becomes the displayed comments and its total drives paging. The snapshot
     * is replaced only when the new list is non-empty; a null or empty list leaves the previous
     * snapshot in place.
     */
    override fun initMsgData(msgData: LectureLeaveMsg?) {
        msgData?.let {
            mMsgBean.comments = msgData.list
            mMsgBean.totalCount = msgData.totalCount
            mMsgTotalCount = msgData.totalCount
            mLoadMoreLessonComments.clear()
            if (!msgData.list.isNullOrEmpty()) {
                mMsgRegionData.clear()
                mMsgRegionData.addAll(msgData.list)

            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stamps the new message with the current user's VIP and lecturer flags and puts it first in
     * both the snapshot and the displayed list, so it survives showThisPage resets. With no list
     * yet it starts one with a total of 1; otherwise the total grows by one.
     */
    override fun leaveMsgSuccess(data: LessonComment?) {
        data?.let {
            val comments = mMsgBean.comments
            val user = UserContext.getUser()
            it.isVip = user?.isVip
            it.isLecturer = user?.isLecturer
            mMsgRegionData.add(0, it)
            if (comments == null) {
                val mList = mutableListOf<LessonComment>()
                mList.add(it)
                mMsgBean.comments = mList
                mMsgBean.totalCount = 1
            } else {
                mMsgBean.comments?.add(0, it)
                mMsgBean.totalCount ++
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Used by the presenter after it changes the dynamics list in place, e.g. on deletes or
     * changes coming from the bus.
     */
    override fun notifyDynamicData() = mAdapter.notifyDataSetChanged()

    /**
     * 动态点击更多时
     */
    override fun onDynamicShowMore() {
        // Needs loaded dynamics and lecturer info. Opens the lecturer user's home page and passes
        // whether the first dynamic has canDel equal to 1 as the last argument.
        if (mDynamicBean != null &&
            !mDynamicBean?.dynamics.isNullOrEmpty() && mLecturer != null) {
            val dynamic = mDynamicBean!!.dynamics!![0]
            PersonHomePageActivity.startThisActivity(this, mLecturer?.lecturerUserId,
                true, dynamic.canDel == 1)
        }
    }

    /**
     * 删除动态
     */
    override fun onDynamicDelete(dynamic: Dynamic) {
        // Same shared-dialog pattern as the message delete: the listener is replaced, so
        // confirming deletes this dynamic.
        if (mDeleteDialog == null)
            mDeleteDialog = AsMasterApplyDialog(this)
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteDynamic(dynamic)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    /**
     * Removal from the displayed list goes through the bus: this activity's own
     * "dynamic_detail_delete" observer receives the id, and other screens observing that key see
     * it as well.
     */
    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        LiveEventBus.get().with("dynamic_detail_delete").post(dynamic.societyId)
    }

    /**
     * Dynamic of the latest tap; a heart animation that ends on a different dynamic reports its
     * likes immediately.
     */
    private var mDynamic: Dynamic? = null
    /**
     * Set by a quick second tap so the pending single-tap navigation is skipped; cleared when the
     * hearts finish.
     */
    private var mIsDoubleClick = false
    private var mHandler: Handler? = null
    /**
     * 动态点击时
     */
    override fun onDynamicClick(dynamic: Dynamic, textView: TextView) {
        // The gap is measured from the previous tap of any dynamic. Taps at 1000 and 1300 ms give
        // 300 < 500, so it is a double tap: a heart appears, and the runnable from the first tap
        // runs at 1500 ms, sees mIsDoubleClick and does not navigate. A lone tap at 5000 ms opens
        // the detail at 5500 ms.
        mDynamic = dynamic
        if (mHandler == null)
            mHandler = Handler()
        val curTimeMillis = System.currentTimeMillis()
        val intervaltime = curTimeMillis - mCurrentTime
        mCurrentTime = curTimeMillis
        if (intervaltime < INTERANL) {
            mIsDoubleClick = true
            onDynamicAnimateClick(dynamic, textView)
        } else {
            // The flag is read when the runnable runs, not when it is posted, so a double tap that
            // follows within 500 ms cancels this navigation.
            mHandler?.postDelayed(Runnable {
                if(!mIsDoubleClick) {
                    DynamicDetailsActivity.nav(this, dynamic)
                }
            }, INTERANL)
        }
    }

    override fun onDynamicGoodup(dynamic: Dynamic, position: Int) {
        // Forwards the like toggle with the row position; goodSuccess refreshes the dynamics list
        // afterwards.
        presenter?.goodDynamic(dynamic, position)
    }

    override fun goodSuccess() {
        // Only the dynamics binder's own list is refreshed, not the whole page.
        mDynamicBinder?.notifyDynamicAdapter()
    }

    override fun showMoreMsg(msgData: List<LessonComment>?) {
        // Re-enables paging first, even for an empty result. Each page goes to
        // mLoadMoreLessonComments, so showThisPage can restore it on the message tab, and to the
        // displayed list.
        mLoadSuccess = true
        if (!msgData.isNullOrEmpty()) {
            mLoadMoreLessonComments.addAll(msgData)
            if (mMsgBean.comments == null)
                mMsgBean.comments = mutableListOf()
            mMsgBean.comments?.addAll(msgData)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Time of the previous dynamic tap; starting at 0 makes the first tap always count as a single
     * tap.
     */
    private var mCurrentTime: Long = 0
    override fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView) {
        // Each double tap, and each further tap within 500 ms of the previous one, adds one to
        // praiseAmount and infinityGoodSum and updates the count text at once. Taps at 0, 300, 600
        // and 900 ms add 3. The server report is deferred to the end of the animations.
        mDynamic = dynamic
        dynamic.praiseAmount++
        dynamic.infinityGoodSum++
        textView.text = NumberUtil.formatNumber(dynamic.praiseAmount)
        // Writes the count text's screen coordinates into the shared location array; the heart
        // starts relative to that point.
        textView.getLocationOnScreen(location)
        showHeart(location[0].toFloat(), location[1].toFloat(), dynamic, 100)
    }

    private val location = IntArray(2)
    //爱心随机样式
    private val mAnimateImg = intArrayOf(R.drawable.icon_good_ani1, R.drawable.icon_good_ani2, R.drawable.icon_good_ani3,
        R.drawable.icon_good_ani4, R.drawable.icon_good_ani5, R.drawable.icon_good_ani6)
    /**
     * Adds a heart ImageView to the root FrameLayout at (x-50, y-200), the same point the Bezier
     * path starts from, so it does not jump when the animation begins; the view is removed when
     * the animation ends.
     */
    private fun showHeart(x: Float, y: Float, dynamic: Dynamic, heartWidth: Int) {
        val heartView = ImageView(this)
        val params = FrameLayout.LayoutParams(heartWidth, heartWidth)
        heartView.x = x - 50
        heartView.y = y - 200
        findViewById<FrameLayout>(R.id.cl_teacher_dy_rootView).addView(heartView as View, params)
        //获取动画
        val animator = getBezierAnimator(heartView, x, y)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<FrameLayout>(R.id.cl_teacher_dy_rootView).removeView(heartView as View)
                // Reports when the user has moved to another dynamic or the root has no children
                // left, i.e. this was the last heart. The whole accumulated infinityGoodSum is
                // sent once, and only when it is above 0.
                if (dynamic != mDynamic || findViewById<FrameLayout>(R.id.cl_teacher_dy_rootView).childCount == 0) {
                    mIsDoubleClick = false
                    val sum = dynamic.infinityGoodSum ?: 0L
                    if (sum > 0)
                        presenter?.upInfinityGood(dynamic, sum)
                }

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // The heart image is picked by random index when the animation starts, so
                // overlapping hearts can differ.
                ImageLoaderUtil.loadImage(this@TeacherDetailActivity, mAnimateImg[mRandom.nextInt(5)], heartView)
            }

        })

        animator.start()
    }

    /**
     * Random source for the heart images and the path's control-point offsets.
     */
    private val mRandom = SecureRandom()
    /**
     * Horizontal offsets in pixels that randomInt picks from for the Bezier control points.
     */
    private val mBeziorX = intArrayOf(300, 200, 100 , 150)

    /**
     * 随机获取贝塞尔动画中X的偏移距离
     */
    private fun randomInt(): Int{
        // Returns an entry of mBeziorX chosen by a random index from mRandom.
        return mBeziorX[mRandom.nextInt(mBeziorX.size - 1)]
    }

    /**
     * 属性动画
     */
    private fun getBezierAnimator(imageView: ImageView, x:Float, y: Float) : ValueAnimator{
        // The path runs from (x-50, y-200) to (x-50, y-1000), 800 px straight up, bending left at
        // y-600 and right at y-800 by random offsets, over 2 s at constant speed. For x=500,
        // y=1500 it goes from (450,1300) to (450,700).
        val point0 = PointF(x - 50, y - 200)

        val point1 = PointF(x - randomInt(), y - 600)
        val point2 = PointF(x + randomInt(), y - 800)
        val point3 = PointF(x - 50, y - 1000)

        val bezierAnimator = ObjectAnimator.ofObject(
            BezierEvaluator(point1, point2), point0, point3)
        bezierAnimator.interpolator = LinearInterpolator()
        bezierAnimator.duration = 2000
        //按贝塞尔曲线上的点移动爱心
        bezierAnimator.addUpdateListener { animation ->
            val pointF = animation.animatedValue as PointF
            // Each frame moves the view to the evaluated point; nothing else changes its position.
            imageView.x = pointF.x
            imageView.y = pointF.y
        }
        return bezierAnimator
    }

    /**
     * Pages the nested list of the current tab while scrolling down. If the loaded count is below
     * the server total, a request is sent when the last completely visible row is the last or
     * third-from-last. E.g. 20 of 42 loaded triggers at position 19 or 17 and requests offset 20,
     * 15 more.
     */
    private val listener = object : RecyclerView.OnScrollListener() {
        private val minLeftItemCount = 3
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0){ //向下滚动
                if (mMsgBean.comments == null)
                    // With no message list yet, neither tab pages, since this check comes before
                    // the tab test.
                    return
                //当前是否是留言的Tab

                if (mIndicatorAdapter == null)
                    return

                // The last index is the message tab in both layouts (2 of 3, or 1 of 2).
                if (mIndicatorAdapter!!.count - 1 == mCurrentPosition) {
                    if (mMsgBinder?.getLayoutManager() == null)
                        return
                    val layoutManager = mMsgBinder?.getLayoutManager()
                    val mItemCount = layoutManager!!.itemCount
                    val firstVisibleItem = layoutManager!!
                        .findLastCompletelyVisibleItemPosition()
                    val totalCoun = mMsgBean.totalCount
                    // A zero or negative total means the first page has not arrived or there is
                    // nothing to page.
                    if (totalCoun <= 0) return
                    if (mItemCount < totalCoun) {
                        // A request is still outstanding; showMoreMsg sets the flag again.
                        if (!mLoadSuccess) return
                        if (firstVisibleItem == (layoutManager!!.itemCount - 1)) {
                            //加载更多
                            mLoadSuccess = false
                            // The offset is the number of rows the nested list already holds, so
                            // pages follow on without overlap.
                            presenter?.getLectureAllComment(mLectureId, layoutManager!!.itemCount, 15, true)
                        } else if (firstVisibleItem == mItemCount - minLeftItemCount) {
                            mLoadSuccess = false
                            presenter?.getLectureAllComment(mLectureId, layoutManager!!.itemCount, 15, true)
                        }
                    }
                } else if (mIndicatorAdapter!!.count - 2 == mCurrentPosition) {
                    //当前是否是课程tab
                    if (mCourseBinder?.getLayoutManager() == null) return
                    // count-2 is the course tab: index 1 with dynamics, index 0 without.
                    val layoutManager = mCourseBinder?.getLayoutManager()
                    val firstVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    //检查是否滑动到当前最后一个位置
                    val totalCoun = mCourseBean.totalCount
                    if (totalCoun <= 0) return
                    if (layoutManager!!.itemCount < totalCoun) {
                        // One request at a time; showMoreCourse sets the flag again.
                        if (!mLoadSuccess) return
                        if (firstVisibleItem == (layoutManager!!.itemCount - 1)) {
                            //加载更多
                            mLoadSuccess = false
                            // The flag true routes the result to showMoreCourse, which appends it
                            // to mAllCourses.
                            presenter?.getCourse(mLectureId, layoutManager!!.itemCount, true)
                        } else if (firstVisibleItem == layoutManager!!.itemCount - minLeftItemCount) {
                            mLoadSuccess = false
                            presenter?.getCourse(mLectureId, layoutManager!!.itemCount, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * True while no page request is outstanding; shared by both tabs, so a pending course page
     * also blocks message paging and the reverse.
     */
    private var mLoadSuccess = true

    /**
     * Created once and reused; its listener and share fields are set again on every open.
     */
    private var mShareDialog: ShareCourseDialog? = null

    /**
     * 显示分享弹框
     */
    private fun showShareDialog() {
        // Returns without any message until lecturer info with a share URL has loaded.
        val shareUrl = mLecturer?.lecturerShareUrl ?: return
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog()
        }
        mShareDialog?.setIsShowClass(false)
        mShareDialog?.setWxShareTitle(mLecturer?.lecturerName)
        mShareDialog?.setWxShareDesc(mLecturer?.note)
        mShareDialog?.setWxShareThumUrl(mLecturer?.lecturerHead)
        val userId = AppSetting.inst.getUserId()
        // Appends the parameters with '&', so the share URL is expected to already carry a query:
        // "base?x=1" becomes "base?x=1&userId=42&unitId=7", with an empty userId when none is
        // stored.
        mShareDialog?.setWxShareUrl("${shareUrl}&userId=${userId?:""}&unitId=${AppSetting.inst.getUnitId()}")
        mShareDialog?.setShareListener(object : ShareCourseDialog.ShareCallback {
            override fun shareType(platform: Int) {
                // The platform value from the dialog becomes the scene passed to shareToSesion
                // after the cover has downloaded.
                donwLoadCover(platform)
            }

            override fun shareToWorkWechat() {
                shareWorkWechat()
            }

            override fun shareToLittleClass() {}

        })
        // A DialogFragment's dialog is created when it is shown, so a null dialog here means it is
        // not yet shown and can be added.
        if (mShareDialog!!.dialog == null) {
            mShareDialog?.show(supportFragmentManager, "shareDialog")
        }
    }

    /**
     * 下载图片
     */
    private fun donwLoadCover(scene: Int) {
        // Needs the lecturer's head URL. future.get blocks, so the download runs on a background
        // executor. The 500x500 download is decoded and scaled to a 100x100 thumbnail, or null if
        // the file is missing or cannot be decoded. The share and shareSuccess run on the UI
        // thread, and any exception shows the failure toast.
        if (mLecturer?.lecturerHead == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val cachedThreadPool = Executors.newSingleThreadExecutor()
        cachedThreadPool.submit {
            val future = Glide.with(this).load(mLecturer?.lecturerHead).downloadOnly(500, 500)
            try {
                val file = future.get()
                //并将其压缩为宽高均为100像素的图片
                val bmp: Bitmap?
                if (file.exists()) {
                    val decodeFile = BitmapFactory.decodeFile(file.absolutePath)
                    bmp = if (decodeFile != null) {
                        Bitmap.createScaledBitmap(decodeFile, 100, 100, true)
                    } else {
                        null
                    }
                } else
                    bmp = null
                runOnUiThread {
                    hideLoadingDialog()
                    // The bitmap may be null; the share goes ahead with whatever cover was
                    // produced, and presenter.shareSuccess is called after it.
                    mShareDialog?.shareToSesion(scene, bmp)
                    presenter?.shareSuccess(mLectureId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }

        }
    }

    /**
     * 企业微信分享
     */
    private fun shareWorkWechat() {
        // Same precondition and loading dialog as donwLoadCover, but no image is prepared: the
        // work goes straight back to the UI thread to share and report success.
        if (mLecturer?.lecturerHead == null) {
            ToastUtil.showToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val cachedThreadPool = Executors.newSingleThreadExecutor()
        cachedThreadPool.submit {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                    presenter?.shareSuccess(mLectureId)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * Collapsed hides the header views; expanded and the in-between state show them, so they
     * reappear as soon as collapsing is undone.
     */
    private val appbarListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            when(state){
                State.EXPANDED -> {
                    showContentView(true)
                }
                State.COLLAPSED->{
                    showContentView(false)
                }
                else -> {
                    showContentView(true)
                }
            }
        }
    }


    /**
     * mLecturer is stored even when null, so sharing and show-more stay off until info arrives.
     * The label reads "region/dutyRole" with empty parts for nulls, e.g. "/Host" when region is
     * null. A followCount that is not a number falls back to 0.
     */
    override fun initTeacherInfo(teacherInfo: Lecturer?) {
        mLecturer = teacherInfo
        if (teacherInfo == null) return
        //设置讲师姓名
        findViewById<TitleBarView>(R.id.tbv_teacher_info).setTitleName(teacherInfo?.lecturerName)
        findViewById<NameWithFlagView>(R.id.nwfv_lecture).setNameValue(teacherInfo?.lecturerName)
        findViewById<NameWithFlagView>(R.id.nwfv_lecture).setNameFlag(teacherInfo?.isVip, "0")
        //设置讲师介绍
        findViewById<TextView>(R.id.tvNote).text = teacherInfo?.note
        findViewById<TextView>(R.id.labTextView).text = "${(teacherInfo.region?:"")}/${teacherInfo.dutyRole?: ""}"
        //设置讲师图像
        Glide.with(this).load(teacherInfo.lecturerHead)
            .placeholder(R.mipmap.img_def_head)
            .error(R.mipmap.img_def_head)
            .into(findViewById<CircleImageView>(R.id.lectrerHead))
        try {
            followCount = teacherInfo?.followCount?.toInt() ?: 0
        } catch (e: Exception) {
            followCount = 0
        }
        setLikeCount(followCount)
        setContentCount(teacherInfo.countItem)
        // The spans cover all but the last 4 characters, i.e. the score and the space after it,
        // which become bold, black and 17dp; e.g. for score "4.8" they cover "4.8 ".
        val originStr = "${teacherInfo?.comperScore ?: "0"} 综合评分"
        val spanScore = SpannableString(originStr)
        spanScore.setSpan(AbsoluteSizeSpan(17, true), 0, spanScore.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanScore.setSpan(ForegroundColorSpan(Color.BLACK), 0, spanScore.length  - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanScore.setSpan(StyleSpan(Typeface.BOLD), 0, spanScore.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvScore).text = spanScore

    }

    /**
     * 讲师关注或者取消关注成功
     */
    override fun forcusOrCancelSuccess(status: String?, action: String) {
        // Re-enables the button disabled by its click handler. "0" (now followed) adds one
        // follower and uses the filled style; any other status subtracts one and uses the outline
        // style. The count is also written back to mLecturer as a string.
        findViewById<RoundBgTextView>(R.id.follow).isEnabled = true
        status?.let {
            mFollowStatus = status
            //如果关注成功可能关注数会改变
            if (mFollowStatus == "0") {
                //已关注
                followCount ++
                findViewById<RoundBgTextView>(R.id.follow).text = "已关注"
                findViewById<RoundBgTextView>(R.id.follow).setFullStatus(Color.parseColor("#E60026"))
                findViewById<RoundBgTextView>(R.id.follow).setTextColor(Color.WHITE)
            } else {
                //未关注
                followCount --
                findViewById<RoundBgTextView>(R.id.follow).text = "+关注"
                findViewById<RoundBgTextView>(R.id.follow).setStrikeStatus(Color.parseColor("#E60026"))
                findViewById<RoundBgTextView>(R.id.follow).setTextColor(Color.parseColor("#E60026"))
            }
            mLecturer?.followCount = followCount.toString()
            setLikeCount(followCount)
        }
        // Posted with the lecturer id after every success, including a null status, whether it was
        // a follow or an unfollow.
        LiveEventBus.get().with("lecturer_cancel_focus").post(mLectureId)
    }

    override fun forcurseOrCancelFailure() {
        // Only re-enables the button; the follow status and count stay as they were.
        findViewById<RoundBgTextView>(R.id.follow).isEnabled = true
    }

    /**
     * The button becomes visible. 0 shows the followed style, 1 the follow style, and any other
     * value, null included, turns it into a publish-dynamic button with an icon. mFollowStatus is
     * updated only for a non-null status.
     */
    override fun initFollowStatus(status: Int?) {
        findViewById<RoundBgTextView>(R.id.follow).visibility = View.VISIBLE
        status?.let {
            mFollowStatus = it.toString()
        }
        val strikeColor = Color.parseColor("#E60026")
        when (status) {
            0 -> {
                findViewById<RoundBgTextView>(R.id.follow).text = "已关注"
                findViewById<RoundBgTextView>(R.id.follow).setFullStatus(strikeColor)
                findViewById<RoundBgTextView>(R.id.follow).setTextColor(Color.WHITE)
            }
            1 -> {
                findViewById<RoundBgTextView>(R.id.follow).text = "+关注"
                findViewById<RoundBgTextView>(R.id.follow).setStrikeStatus(strikeColor)
                findViewById<RoundBgTextView>(R.id.follow).setTextColor(strikeColor)
            }
            else -> {
                findViewById<RoundBgTextView>(R.id.follow).text = "发布动态"
                findViewById<RoundBgTextView>(R.id.follow).setTextColor(Color.WHITE)
                val drawable = resources.getDrawable(R.drawable.icon_teacher_publish_dy)
                // setCompoundDrawables needs bounds on the drawable; its intrinsic minimum size is
                // used here.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<RoundBgTextView>(R.id.follow).setCompoundDrawables(drawable, null, null, null)
                findViewById<RoundBgTextView>(R.id.follow).setFullStatus(strikeColor)
            }
        }
        findViewById<RoundBgTextView>(R.id.follow).setOnClickListener {
            // The button is disabled until forcusOrCancelSuccess or forcurseOrCancelFailure, so
            // repeated taps send only one toggle; the current status tells the presenter which way
            // to toggle.
            if (mFollowStatus == "0" || mFollowStatus == "1") {
                findViewById<RoundBgTextView>(R.id.follow).isEnabled = false
                presenter?.forcusOrCancel(mLectureId, mFollowStatus)
            } else {
                PublishDynamicActivity.startThisActivity(this, null)
            }
        }
    }

    /**
     * 显示粉丝数
     */
    private fun setLikeCount(likeCount: Int) {
        // The spans cover all but the last 2 characters, i.e. the number and the space before the
        // label; NumberUtil.formatNumber shapes the number first.
        val originStr = "${NumberUtil.formatNumber(likeCount)} 粉丝"
        val spanScore = SpannableString(originStr)
        spanScore.setSpan(AbsoluteSizeSpan(17, true), 0, spanScore.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanScore.setSpan(ForegroundColorSpan(Color.BLACK), 0, spanScore.length  - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanScore.setSpan(StyleSpan(Typeface.BOLD), 0, spanScore.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvLikeCount).text = spanScore
    }

    /**
     * 显示内容数
     */
    private fun setContentCount(count: Int?) {
        // A null count shows as 0; the spans cover all but the last 3 characters, i.e. the number
        // and the following space.
        val originStr = "${NumberUtil.formatNumber(count?: 0)} 条内容"
        val spanScore = SpannableString(originStr)
        spanScore.setSpan(AbsoluteSizeSpan(17, true), 0, spanScore.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanScore.setSpan(ForegroundColorSpan(Color.BLACK), 0, spanScore.length  - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanScore.setSpan(StyleSpan(Typeface.BOLD), 0, spanScore.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvCourseCount).text = spanScore
    }

    /**
     * 显示or隐藏内容
     */
    private fun showContentView(show: Boolean){
        // The same ten header views are toggled together, so the collapsed bar shows only the
        // title bar.
        if (show) {
            showThisView(findViewById<CircleImageView>(R.id.lectrerHead))
            showThisView(findViewById<TextView>(R.id.labTextView))
            showThisView(findViewById<NameWithFlagView>(R.id.nwfv_lecture))
            showThisView(findViewById<RoundBgTextView>(R.id.follow))
            showThisView(findViewById<TextView>(R.id.tvNote))
            showThisView(findViewById<TextView>(R.id.tvScore))
            showThisView(findViewById<TextView>(R.id.tvLikeCount))
            showThisView(findViewById<TextView>(R.id.tvCourseCount))
            showThisView(findViewById<View>(R.id.v_round_bg))
            showThisView(findViewById<MagicIndicator>(R.id.tb_lecture_detail))
        } else {
            hideThisView(findViewById<CircleImageView>(R.id.lectrerHead))
            hideThisView(findViewById<TextView>(R.id.labTextView))
            hideThisView(findViewById<NameWithFlagView>(R.id.nwfv_lecture))
            hideThisView(findViewById<RoundBgTextView>(R.id.follow))
            hideThisView(findViewById<TextView>(R.id.tvNote))
            hideThisView(findViewById<TextView>(R.id.tvScore))
            hideThisView(findViewById<TextView>(R.id.tvLikeCount))
            hideThisView(findViewById<TextView>(R.id.tvCourseCount))
            hideThisView(findViewById<View>(R.id.v_round_bg))
            hideThisView(findViewById<MagicIndicator>(R.id.tb_lecture_detail))
        }
    }

    /**
     * Only INVISIBLE views are shown; a view set to GONE elsewhere stays GONE.
     */
    private fun showThisView(targetView: View) {
        if (targetView.visibility == View.INVISIBLE) {
            targetView.visibility = View.VISIBLE
        }
    }
    
    /**
     * INVISIBLE keeps each view's layout space, so hiding the header does not reflow the app bar
     * while it collapses.
     */
    private fun hideThisView(targetView: View) {
        if (targetView.visibility == View.VISIBLE)
            targetView.visibility = View.INVISIBLE
    }
}
