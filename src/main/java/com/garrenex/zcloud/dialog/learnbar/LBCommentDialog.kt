/*
 * Full-screen dialog that lists a lesson's comments and their replies. It pages them in through
 * LBCommentPresenter, using RefreshManager to track the offset, and it changes the adapter's data
 * in place whenever the presenter reports that an action succeeded. Each adapter callback (reply,
 * delete, like, expand) first stores its target in mLessonComment and mCommentReply and then calls
 * the presenter. The matching success callback reads those fields back. mCommentSum feeds the
 * title and is only adjusted locally, one step per successful publish, reply or delete.
 */
package com.garrenex.zcloud.dialog.learnbar

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBCommentAdapter
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * 学习吧 评论弹框
 *
 */
class LBCommentDialog(context: Context, val mLessonId: String?, var mCommentSum: Int = 0) :
    BaseDialog(context, R.style.DialogFullScreen), LBCommentContract.View, LBCommentAdapter.CommentCallback {

    private var mAdapter: LBCommentAdapter? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CourseCommentDeleteDialog? = null

    /**
     * The comment and reply of the user's most recent action. Every new action overwrites them,
     * and success callbacks apply their change to whatever these hold when the response arrives.
     */
    private var mLessonComment: LessonComment? = null
    private var mCommentReply: CommentReply? = null
    /**
     * Supplies the start offset for each request. initCommentData asks it, through isRefresh,
     * whether to replace or append the returned page.
     */
    private val mRefreshManager = RefreshManager()
    internal val mPresenter = LBCommentPresenter()
    /**
     * Cleared in dismiss.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Both callbacks update the paging state before requesting, so getStartNum returns the offset
     * for this pull (first page on refresh, next page on load-more).
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            mPresenter.getCourseComment(mLessonId, mRefreshManager.getStartNum())
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            mPresenter.getCourseComment(mLessonId, mRefreshManager.getStartNum())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_lesson_comment)
        setWidthAndHeight(true)
        // The view is attached before any presenter call below, including the initial load at the
        // end of onCreate.
        mPresenter.attachView(this)
        findViewById<ImageView>(R.id.iv_lb_cm_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_lb_cm_say_some).setOnClickListener {
            // One input dialog is reused for every kind of post. Its listener is replaced each
            // time it opens, so the same text box publishes a top-level comment here but a reply
            // in onReplyComment and onReplyAdd.
            if (mCommentDialog == null) mCommentDialog = CommentDialog(context)
            mCommentDialog!!.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    mPresenter.publishComment(mLessonId, text)
                }
            })
            if (!mCommentDialog!!.isShowing) mCommentDialog!!.show()
        }

        initCommentNumber()

        findViewById<PullLayout>(R.id.pull_lb_cm).setPtrHandler(handler)

        findViewById<RecyclerView>(R.id.rv_lb_cm).layoutManager = LinearLayoutManager(context)

        // The adapter is created and bound before the first request, so the first page always has
        // a list to land in.
        mAdapter = LBCommentAdapter(context).also {
            it.setCommentListener(this)
        }

        findViewById<RecyclerView>(R.id.rv_lb_cm).adapter = mAdapter

        mPresenter.getCourseComment(mLessonId, mRefreshManager.getStartNum())
    }

    /**
     * Loading feedback comes from the pull layout and ProgressLayout, so these contract hooks do
     * nothing.
     */
    override fun hideLoading() {

    }

    override fun showLoading(msg: String?) {

    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_lb_cm)?.refreshComplete()
    }

    /**
     * The empty state is chosen after merging, from the adapter's total item count. An empty
     * load-more page therefore still shows content when earlier items exist.
     */
    override fun initCommentData(data: ListResponse<LessonComment>?) {
        if (mRefreshManager.isRefresh()) mAdapter?.refreshData(data?.getList())
        else mAdapter?.loadMoreData(data?.getList())
        if (mAdapter?.itemCount == 0) {
            val drawable = context.resources.getDrawable(R.mipmap.icon_empty_bee)
            findViewById<ProgressLayout>(R.id.pl_lb_cm)?.showEmpty(drawable, "暂无评论信息")
        } else {
            findViewById<ProgressLayout>(R.id.pl_lb_cm)?.showContent()
        }
    }

    private fun initCommentNumber() {
        // Shows the locally kept mCommentSum, formatted by NumberUtil, followed by the "条评论"
        // suffix.
        findViewById<TextView>(R.id.tv_lb_title)?.text = "${NumberUtil.formatNumber(mCommentSum)}条评论"
    }

    override fun onReplyComment(data: LessonComment) {
        this.mLessonComment = data
        if (mCommentDialog == null) mCommentDialog = CommentDialog(context)
        mCommentDialog!!.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                mPresenter.replyComment(mLessonId, data.id, text, null, null)
            }
        })
        if (!mCommentDialog!!.isShowing) mCommentDialog!!.show()
    }

    /**
     * Builds the new reply locally from the current user instead of reloading. A non-null backId
     * means the post answered another reply, so that reply's author, taken from mCommentReply, is
     * recorded as the target.
     */
    override fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {
        if (mLessonComment != null) {
            val reply = CommentReply()
            reply.id = replyId
            val user = UserContext.getUser()
            reply.commentId = mLessonComment?.id
            if (user != null) {
                reply.headUrl = user.headUrl
                reply.commentUserName = user.userName
                reply.commentUserId = user.userId
            }
            reply.replyText = text
            reply.canDel = "1"
            // Raises the reply count stored as a string, for example "3" to "4" or null to "1". A
            // non-numeric value makes toInt throw, which is caught here and leaves the count
            // unchanged.
            try {
                mLessonComment?.let {
                    it.commentReplyListCount = "${(it.commentReplyListCount ?: "0").toInt() + 1}"
                }
            } catch (e: Exception) {
            }
            if (backId != null) {
                reply.replyUserName = mCommentReply?.commentUserName
                reply.replyUserId = mCommentReply?.commentUserId
            }
            // A comment with no reply list gets a new one, and it is assigned back below. The new
            // reply goes to index 0, so it shows first.
            val replyList = mLessonComment?.commentReplyList ?: ArrayList()
            replyList.add(0, reply)
            mLessonComment?.commentReplyList = replyList
            mAdapter?.notifyDataSetChanged()
        }
        // Runs even when mLessonComment is null.
        mCommentSum++
        initCommentNumber()
    }

    /**
     * Type "1" deletes a whole comment, so no reply id is sent.
     */
    override fun onDeleteComment(data: LessonComment) {
        this.mLessonComment = data
        if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(context)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {

            override fun deleteReply() {
                mPresenter.deleteComment("1", data.id, null)
            }
        })
        if (!mDeleteDialog!!.isShowing) mDeleteDialog!!.show()
    }

    /**
     * Type "1" removes the first adapter comment whose id matches mLessonComment. Any other type
     * removes the matching reply from mLessonComment's list and lowers its count string, for
     * example "4" to "3". mCommentSum drops by exactly one in either case.
     */
    override fun deleteCommentSuccess(type: String) {
        if (type == "1") {
            val iterator = mAdapter?.getDatas()?.iterator()
            iterator?.let {
                while (it.hasNext()) {
                    val comment: LessonComment = iterator.next()
                    if (comment.id == mLessonComment?.id) {
                        iterator.remove()
                        break
                    }
                }
            }
        } else {
            val iterator = mLessonComment?.commentReplyList?.iterator()
            iterator?.let {
                while (it.hasNext()) {
                    val reply: CommentReply = iterator.next()
                    if (reply.id == mCommentReply?.id) {
                        iterator.remove()
                        break
                    }
                }
            }
            mLessonComment?.let {
                it.commentReplyListCount = "${(it.commentReplyListCount ?: "0").toInt() - 1}"
            }
        }
        mAdapter?.notifyDataSetChanged()
        mCommentSum--
        initCommentNumber()
    }

    /**
     * Replying to a reply: the reply's id and author id go along. replyCommentSuccess then reads
     * the author's name from mCommentReply.
     */
    override fun onReplyAdd(data: LessonComment, reply: CommentReply) {
        this.mLessonComment = data
        this.mCommentReply = reply
        if (mCommentDialog == null) mCommentDialog = CommentDialog(context)
        mCommentDialog!!.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                mPresenter.replyComment(mLessonId, data.id, text, reply.id, reply.commentUserId)
            }
        })
        if (!mCommentDialog!!.isShowing) mCommentDialog!!.show()
    }

    /**
     * Type "2" sends both the parent comment id and the reply id.
     */
    override fun onReplyDelete(data: LessonComment, reply: CommentReply) {
        this.mLessonComment = data
        this.mCommentReply = reply
        if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(context)
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {

            override fun deleteReply() {
                mPresenter.deleteComment("2", data.id, reply.id)
            }
        })
        if (!mDeleteDialog!!.isShowing) mDeleteDialog!!.show()
    }

    /**
     * Stores the comment so that showOtherReply appends the fetched replies to it.
     */
    override fun showMoreReply(otherCount: Int, data: LessonComment) {
        this.mLessonComment = data
        mPresenter.showOtherReply(data.id, otherCount)
    }

    /**
     * Null data leaves the comment collapsed. Otherwise the comment is marked open and the replies
     * are added after those already loaded, without checking for duplicates.
     */
    override fun showOtherReply(data: List<CommentReply>?) {
        if (data != null) {
            mLessonComment?.isOpen = true
            mLessonComment?.commentReplyList?.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The new comment is built from local data and the current user, then placed at the top. The
     * list scrolls there, and showContent replaces the empty state that may have been showing.
     */
    override fun publishCommentSuccess(commentId: String?, text: String) {
        val comment = LessonComment()
        comment.id = commentId
        comment.text = text
        comment.commentReplyListCount = "0"
        comment.dateTime = DateUtil.getNowDate()
        val user = UserContext.getUser()
        if (user != null) {
            comment.headUrl = user.headUrl
            comment.userName = user.userName
            comment.dept = user.dept
        }
        comment.canDel = "1"
        mAdapter?.addHeadData(comment)
        findViewById<RecyclerView>(R.id.rv_lb_cm).scrollToPosition(0)
        findViewById<ProgressLayout>(R.id.pl_lb_cm)?.showContent()
        mCommentSum++
        initCommentNumber()
    }

    /**
     * Sends the current isPraise value so the presenter can pick between liking and unliking.
     */
    override fun onGoodup(data: LessonComment) {
        this.mLessonComment = data
        mPresenter.lessonGoodUp(data.id, data.isPraise)
    }

    /**
     * openFlag "1" means the comment is now liked: isPraise becomes "1" and praise goes up, for
     * example 5 to 6. Any other flag sets isPraise to "0" and lowers praise by one.
     */
    override fun lessonGoodSuccess(openFlag: String) {
        if (openFlag == "1") {
            mLessonComment?.isPraise = "1"
            mLessonComment?.let {
                it.praise = it.praise + 1
            }
        } else {
            mLessonComment?.isPraise = "0"
            mLessonComment?.let {
                it.praise = it.praise - 1
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Pending subscriptions are cleared only after the dialog has been dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        mDisposable.clear()
    }
}
