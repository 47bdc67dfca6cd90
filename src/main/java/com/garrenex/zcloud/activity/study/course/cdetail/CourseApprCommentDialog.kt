/*
 * Shows a bottom-anchored dialog that lists the comments for one evaluation id and lets the user
 * switch between two list modes, post, reply, delete and like comments, and page with
 * pull-to-refresh and load-more. Clicks and LBCommentAdapter callbacks store the comment or reply
 * being acted on in fields and then call CourseApprCommentPresenter. The presenter answers through
 * the contract's View methods, which change the adapter's data in place and redraw. Those success
 * callbacks rely on mLessonComment and mCommentReply having been set first, and mRefreshManager
 * must be told refresh or loadMore before each request so that initCommentData knows whether to
 * replace or append.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.CommentDialog
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBCommentAdapter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.view.DynamicTypeView

/**
 * mEvaId is the id sent with every presenter request; setEvaId can replace it before the dialog
 * loads.
 */
class CourseApprCommentDialog(private var mEvaId: String?) : DialogFragment(), CourseApprCommentContract.View,
    LBCommentAdapter.CommentCallback, View.OnClickListener {

    /**
     * Set in onAttach by casting the host context, so the host must be an AppCompatActivity or a
     * ClassCastException is thrown; reading it before attach throws because it is lateinit.
     */
    lateinit var mActivity: AppCompatActivity
    private var mLoadingDialog: LoadingDialog? = null
    private var mAdapter: LBCommentAdapter? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CourseCommentDeleteDialog? = null
    private var mPresenter: CourseApprCommentPresenter? = null
    /**
     * The comment and reply last acted on. Success callbacks apply their results to whatever these
     * hold when the callback arrives.
     */
    private var mLessonComment: LessonComment? = null
    private var mCommentReply: CommentReply? = null
    /**
     * Total taken from the server on each list load, then adjusted by one locally on publish and
     * delete; it feeds the title.
     */
    private var mTotalCount = 0
    /**
     * The list mode sent to getCourseComment: "2" when dtv_news was last tapped (the default), "3"
     * after dtv_early.
     */
    private var mMark = "2"
    /**
     * Records whether the next list response comes from a refresh or a load-more; initCommentData
     * reads it.
     */
    private val mRefreshManager = RefreshManager()
    private var mGrayColor: Int = Color.parseColor("#757575")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (context != null) {
            // Integer math multiplies before dividing, e.g. a 1334 px display gives 1334 * 603 /
            // 667 = 1206 px.
            layoutParams?.height = DisplayUtil.getDisplayHeight(mActivity) * 603 / 667
        }
        window?.attributes = layoutParams
        // A transparent window background keeps the default dialog frame from drawing behind the
        // layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_course_appr_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_appr_close).setOnClickListener(this)
        requireView().findViewById<RoundBgTextView>(R.id.rgv_comment_btn).setOnClickListener(this)
        requireView().findViewById<DynamicTypeView>(R.id.dtv_news).setOnClickListener(this)
        requireView().findViewById<DynamicTypeView>(R.id.dtv_early).setOnClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_appr_comment).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<PullLayout>(R.id.pull_appr_comment)?.setPtrHandler(handler)
        // The adapter is created only once and kept if the view is created again.
        if (mAdapter == null) mAdapter = LBCommentAdapter(mActivity)
        mAdapter?.setCommentListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_appr_comment).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_appr_comment).addItemDecoration(
            RecycleViewDivider(mActivity, 0, R.drawable.sp_eva_comment_divder)
        )
        // The presenter is attached before the first request so its callbacks have a view to
        // reach. The last argument is true only here and in the error-page retry.
        if (mPresenter == null) mPresenter = CourseApprCommentPresenter()
        mPresenter?.attachView(this@CourseApprCommentDialog)
        resetMarkView()
        mPresenter?.getCourseComment(mEvaId, mMark, 0, true)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun setEvaId(evaId: String?) {
        mEvaId = evaId
    }

    /**
     * Sets the selected state and text colour of the two tabs from mMark: "2" makes dtv_news white
     * and selected and dtv_early grey, any other value does the reverse. Each view is changed only
     * when its state differs.
     */
    private fun resetMarkView() {
        if (mMark == "2") {
            if (!requireView().findViewById<DynamicTypeView>(R.id.dtv_news).isSelected) {
                requireView().findViewById<DynamicTypeView>(R.id.dtv_news).isSelected = true
                requireView().findViewById<DynamicTypeView>(R.id.dtv_news).setTextColor(Color.WHITE)
            }
            if (requireView().findViewById<DynamicTypeView>(R.id.dtv_early).isSelected) {
                requireView().findViewById<DynamicTypeView>(R.id.dtv_early).isSelected = false
                requireView().findViewById<DynamicTypeView>(R.id.dtv_early).setTextColor(mGrayColor)
            }
        } else {
            if (requireView().findViewById<DynamicTypeView>(R.id.dtv_news).isSelected) {
                requireView().findViewById<DynamicTypeView>(R.id.dtv_news).isSelected = false
                requireView().findViewById<DynamicTypeView>(R.id.dtv_news).setTextColor(mGrayColor)
            }
            if (!requireView().findViewById<DynamicTypeView>(R.id.dtv_early).isSelected) {
                requireView().findViewById<DynamicTypeView>(R.id.dtv_early).isSelected = true
                requireView().findViewById<DynamicTypeView>(R.id.dtv_early).setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Creates the loading dialog on first use and shows it only if it is not already showing, so
     * repeated calls don't open a second one.
     */
    override fun showLoading(msg: String?) {
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(mActivity)
        mLoadingDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    override fun hideLoading() {
        mLoadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Pull-to-refresh restarts at offset 0. Load-more uses the number of items already held as the
     * offset, e.g. with 20 loaded it asks from 20.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            mPresenter?.getCourseComment(mEvaId, mMark, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            mPresenter?.getCourseComment(mEvaId, mMark, mAdapter?.datas?.size ?: 0, false)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_appr_close -> dismiss()
            R.id.rgv_comment_btn -> {
                // One CommentDialog is shared by posting and replying. Each action installs its
                // own input listener, so submitted text goes to the action that opened it last.
                if (mCommentDialog == null) mCommentDialog = CommentDialog(mActivity)
                mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                    override fun over(text: String) {
                        mPresenter?.publishComment(mEvaId, text)
                    }
                })
                if (mCommentDialog?.isShowing == false) mCommentDialog?.show()
            }
            // Switching mode marks a refresh so the response replaces the list rather than
            // appending to it.
            R.id.dtv_news -> {
                mMark = "2"
                resetMarkView()
                mRefreshManager.refresh()
                mPresenter?.getCourseComment(mEvaId, mMark, 0, false)
            }
            R.id.dtv_early -> {
                mMark = "3"
                resetMarkView()
                mRefreshManager.refresh()
                mPresenter?.getCourseComment(mEvaId, mMark, 0, false)
            }
        }
        // Every click is reported to analytics, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_appr_comment)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page is shown only when nothing is loaded; otherwise a toast keeps the
        // current list visible. On this path the retry offset is always 0, since the data is empty
        // or null.
        if (mAdapter?.datas.isNullOrEmpty()) {
            requireView().findViewById<ProgressLayout>(R.id.pl_appr_comment)?.showError(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.common_bad_net,
                    null
                ),
                errorMsg ?: "网络错误",
                "点击重试"
            ) {
                mPresenter?.getCourseComment(mEvaId, mMark, mAdapter?.datas?.size ?: 0, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**
     * 发布评论成功
     */
    override fun publishCommentSuccess(commentId: String?, text: String?) {
        // Builds the new comment locally from the returned id and the current user, so it shows
        // without reloading; a new comment starts with "0" replies and can be deleted.
        val comm = LessonComment()
        comm.id = commentId
        comm.text = text
        comm.commentReplyListCount = "0"
        comm.canDel = "1"
        comm.dateTime = DateUtil.getNowDate()
        val user = UserContext.getUser()
        user?.let {
            comm.headUrl = it.headUrl
            comm.userName = it.userName
            comm.dept = it.dept
            comm.isVip = it.isVip
            comm.isLecturer = it.isLecturer
        }
        mAdapter?.addHeadData(comm)
        requireView().findViewById<RecyclerView>(R.id.rv_appr_comment)?.scrollToPosition(1)
        requireView().findViewById<ProgressLayout>(R.id.pl_appr_comment)?.showContent()
        // The local total and title are updated, and the evaluation id is posted on
        // "score_appr_comment_add" for any other listeners.
        mTotalCount++
        setTitleName()
        LiveEventBus.get().with("score_appr_comment_add").post(mEvaId)
    }

    /**
     * 初始化评论信息
     */
    override fun initCommentData(commentList: ListResponse<LessonComment>?, totalCount: Int) {
        // A refresh replaces the adapter's data, anything else appends the page.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(commentList?.list)
        } else {
            mAdapter?.loadMoreData(commentList?.list)
        }
        // The server's total replaces any local +1/-1 adjustments made since the last load.
        mTotalCount = totalCount
        setTitleName()
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStata()
        } else {
            requireView().findViewById<ProgressLayout>(R.id.pl_appr_comment)?.showContent()
        }
    }

    private fun setTitleName() {
        // A count of zero or less gives "评论列表" with no brackets; a positive count is formatted by
        // NumberUtil and wrapped in brackets.
        val countStr = if (mTotalCount > 0) "(${NumberUtil.formatNumber(mTotalCount)})" else ""
        requireView().findViewById<TextView>(R.id.tv_appr_comment_title)?.text = "评论列表$countStr"
    }

    private fun showEmptyStata() {
        requireView().findViewById<ProgressLayout>(R.id.pl_appr_comment)?.showEmpty(
            ResourcesCompat.getDrawable(resources,
                R.mipmap.icon_empty_bee, null),
            "暂无评论"
        )
    }

    /**
     * 回复评论
     */
    override fun onReplyComment(data: LessonComment) {
        // A reply to a top-level comment sends null for the reply id and reply user id.
        mLessonComment = data
        if (mCommentDialog == null) mCommentDialog = CommentDialog(mActivity)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                mPresenter?.replyComment(mEvaId, data.id, text, null, null)
            }
        })
        if (mCommentDialog?.isShowing == false) mCommentDialog?.show()
    }

    /**
     * Adds the new reply locally to the comment stored in mLessonComment; nothing happens if none
     * is stored.
     */
    override fun replyCommentSuccess(replyId: String?, text: String?, backId: String?) {
        mLessonComment?.let {
            val comm = CommentReply()
            comm.id = replyId
            val user = UserContext.getUser()
            comm.commentId = it.id
            user?.let { use ->
                comm.headUrl = use.headUrl
                comm.commentUserName = use.userName
                comm.commentUserId = use.userId
            }
            comm.replyText = text
            comm.canDel = "1"
            // The reply count is kept as a string, e.g. "4" becomes "5". A value that does not
            // parse leaves the count unchanged because the exception is swallowed.
            try {
                val countStr = it.commentReplyListCount ?: "0"
                val commentCount = countStr.toInt()
                it.commentReplyListCount = "${commentCount + 1}"
            } catch (ex: Exception) { }
            // A non-null backId marks a reply to a reply, so the target's name and id are copied
            // from mCommentReply.
            if (backId != null) {
                comm.replyUserName = mCommentReply?.commentUserName
                comm.replyUserId = mCommentReply?.commentUserId
            }
            // When the comment has no reply list, the new reply goes into a fresh list that is
            // then attached to the comment so it is shown.
            val list = it.commentReplyList ?: arrayListOf()
            // The new reply is inserted at index 0 so it appears first.
            list.add(0, comm)
            it.commentReplyList = list
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Type "1" deletes a whole comment; onReplyDelete uses "2" for a single reply.
     */
    override fun onDeleteComment(data: LessonComment) {
        mLessonComment = data
        if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(mActivity)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                mPresenter?.deleteComment("1", data.id, null)
            }
        })
        if (mDeleteDialog?.isShowing == false) mDeleteDialog?.show()
    }

    /**
     * For type "1" the first adapter item whose id matches mLessonComment is removed, the total
     * drops by one and "score_appr_comment_delete" is posted. Any other type removes the matching
     * reply from mLessonComment's list and lowers its reply count, e.g. "3" to "2".
     */
    override fun deleteCommentSuccess(type: String) {
        if (type == "1") {
            val iterator = mAdapter?.datas?.iterator()
            while (iterator?.hasNext() == true) {
                val ele = iterator.next()
                if (ele.id == mLessonComment?.id) {
                    iterator.remove()
                    break
                }
            }
            mTotalCount -= 1
            setTitleName()
            LiveEventBus.get().with("score_appr_comment_delete").post(mEvaId)
        } else {
            val iterator = mLessonComment?.commentReplyList?.iterator()
            while (iterator?.hasNext() == true) {
                val reply = iterator.next()
                if (reply.id == mCommentReply?.id) {
                    iterator.remove()
                    break
                }
            }
            mLessonComment?.let {
                val countStr = it.commentReplyListCount ?: "0"
                val comment = countStr.toInt()
                it.commentReplyListCount = "${comment - 1}"
            }
        }
        mAdapter?.notifyDataSetChanged()
        // The empty page replaces the list once the last comment is gone.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStata()
        }
    }

    /**
     * A reply to a reply sends the target reply's id and user id, which brings a backId back in
     * replyCommentSuccess.
     */
    override fun onReplyAdd(data: LessonComment, reply: CommentReply) {
        mLessonComment = data
        mCommentReply = reply
        if (mCommentDialog == null) mCommentDialog = CommentDialog(mActivity)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                mPresenter?.replyComment(mEvaId, data.id, text, reply.id, reply.commentUserId)
            }
        })
        if (mCommentDialog?.isShowing == false) mCommentDialog?.show()
    }

    override fun onReplyDelete(data: LessonComment, reply: CommentReply) {
        mLessonComment = data
        mCommentReply = reply
        if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(mActivity)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                mPresenter?.deleteComment("2", data.id, reply.id)
            }
        })
        if (mDeleteDialog?.isShowing == false) mDeleteDialog?.show()
    }

    /**
     * Fetched replies are appended to the stored comment and it is marked open; if the comment has
     * no reply list, nothing is appended but it is still marked open. A null replyList changes
     * nothing.
     */
    override fun showOtherReply(replyList: List<CommentReply>?) {
        replyList?.let {
            mLessonComment?.isOpen = true
            mLessonComment?.commentReplyList?.addAll(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Stores the comment so showOtherReply knows where to append the fetched replies.
     */
    override fun showMoreReply(otherCount: Int, data: LessonComment) {
        mLessonComment = data
        mPresenter?.showOtherReply(data.id, otherCount)
    }

    /**
     * Sends the current like state so the presenter can toggle it; lessonGoodSuccess applies the
     * result to the stored comment.
     */
    override fun onGoodup(data: LessonComment) {
        mLessonComment = data
        mPresenter?.lessonGoodUp(data.id, data.isPraise)
    }

    override fun lessonGoodSuccess(openFlag: String?) {
        // "1" means now liked and adds one, e.g. 5 to 6. Any other value, null included, means
        // unliked and subtracts one, with a null count treated as 0.
        if (openFlag == "1") {
            mLessonComment?.isPraise = "1"
            mLessonComment?.praise = (mLessonComment?.praise ?: 0) + 1
        } else {
            mLessonComment?.isPraise = "0"
            mLessonComment?.praise = (mLessonComment?.praise ?: 0) - 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_appr_comment)?.refreshComplete()
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host's state is
     * saved does not throw IllegalStateException, though the transaction can be lost if the host
     * is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this@CourseApprCommentDialog, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Drops the adapter and detaches this view from the presenter before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        if (mAdapter != null) mAdapter = null
        mPresenter?.dettachView()
        super.onDestroy()
    }

    /**
     * The remaining lifecycle overrides only forward visibility changes to the analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
