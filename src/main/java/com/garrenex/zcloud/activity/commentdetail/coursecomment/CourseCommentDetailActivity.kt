/*
 * Shows one lesson comment followed by its replies in a single RecyclerView list, and lets the
 * user page in more replies, post a reply and delete one. The comment arrives in the intent and is
 * placed at index 0, with its embedded replies after it. The presenter then appends more pages,
 * inserts new replies at index 1 and reports deletions. Each result rebuilds the adapter's list as
 * a new copy before notifying. Reply input and delete confirmation go through dialogs that are
 * created once and reused, and reply and delete results are broadcast over LiveEventBus.
 */
package com.garrenex.zcloud.activity.commentdetail.coursecomment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.CommentDialog
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.holder.commentdetail.CommentDetailAnswerBinder
import com.garrenex.zcloud.holder.commentdetail.CourseCommentDetailBinder

import kotlinx.android.synthetic.main.activity_leave_msg_detail.*

import me.drakeet.multitype.MultiTypeAdapter

class CourseCommentDetailActivity : MvpActvity<CourseCommentDetailPresenter>(), CourseCommentDetailContract.View, OnLoadMoreListener, CourseCommentDetailBinder.CourseCommentDetailCallback,
    CommentDetailAnswerBinder.ReplyCallback {

    /**
     * Holds the LessonComment at index 0 and CommentReply items after it, so the item count also
     * gives the paging offset.
     */
    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Set only by initData, and the reply and paging calls read its ids, so it stays null when the
     * intent carries no comment.
     */
    private var mLessonComment: LessonComment? = null
    /**
     * Created lazily and reused; every open replaces its input listener, so submitted text goes to
     * whichever target was chosen last.
     */
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CommonMsgDialog? = null
    private var mCourseId : String? = null

    override fun createPresenter() = CourseCommentDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_msg_detail)

        val data = intent.getParcelableExtra<LessonComment>("data")
        val title = intent.getStringExtra("title")
        // Read before registAdapter so the comment binder is built with the course id rather than
        // null.
        mCourseId = intent.getStringExtra("courseId")
        tbv_comment_detail.setTitleName(title)

        mAdapter = MultiTypeAdapter()
        registAdapter()

        // Only load-more is enabled, because the first page comes from the intent rather than a
        // request.
        srl_comment_detail.setEnableRefresh(false)
        srl_comment_detail.setOnLoadMoreListener(this)
        rv_comment_detail.layoutManager = LinearLayoutManager(this)
        rv_comment_detail.adapter = mAdapter

        initData(data)

        LiveEventBus.get().with("score_delete_suc", Any::class.java).observe(
            this,
            object : Observer<Any> {
                override fun onChanged(t: Any) {
                    finish()
                }
            }
        )
    }

    private fun registAdapter() {
        val courseBinder = CourseCommentDetailBinder(this, mCourseId)
        courseBinder.setCourseDetailListener(this)

        val replyBinder = CommentDetailAnswerBinder(this, 0)
        replyBinder.setReplyListener(this)

        mAdapter?.register(LessonComment::class.java, courseBinder)
        mAdapter?.register(CommentReply::class.java, replyBinder)
    }

    /**
     * With a null comment nothing is shown and the list stays empty, which later makes onLoadMore
     * stop without a request.
     */
    private fun initData(commentInfo: LessonComment?) {
        if (commentInfo == null) return
        mLessonComment = commentInfo
        val newData = arrayListOf<Any>()
        newData.add(commentInfo)
        if (commentInfo.commentReplyList != null && commentInfo.commentReplyList.isNotEmpty()) {
            newData.addAll(
                commentInfo.commentReplyList
            )
        }
        mAdapter?.items = newData
        mAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        srl_comment_detail?.finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Index 0 is the comment itself, so count - 1 is the number of replies already shown; for
        // example, the comment plus 5 replies gives count 6 and start 5.
        val count = mAdapter?.itemCount
        if (count != null && count > 0) {
            presenter?.lookOtherAnswers(mLessonComment?.id, count - 1)
        } else {
            refreshComplete()
        }
    }

    override fun addOtherAnswers(data: List<CommentReply>?) {
        // On an empty page the list is left as is, since the presenter has already ended the
        // load-more state.
        if (data == null || data.isEmpty()) return
        val oldData = mAdapter?.items
        val newData = arrayListOf<Any>()
        if (oldData != null) {
            newData.addAll(oldData.filterNotNull())
        }
        newData.addAll(data)
        mAdapter?.items = newData
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Replies to the comment passed in by the binder, using that comment's own lesson, lecturer
     * and comment ids.
     */
    override fun replyMsg(data: LessonComment) {
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.addAnswer(data.lessonId, data.lecturerId, data.id, text)
            }

        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * The tapped reply is not used for the target ids; the new answer is attached to the top
     * comment held in mLessonComment.
     */
    override fun replyCallback(reply: CommentReply) {
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.addAnswer(
                    mLessonComment?.lessonId,
                    mLessonComment?.lecturerId,
                    mLessonComment?.id,
                    text
                )
            }
        })
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
        }
    }

    /**
     * The confirm callback keeps the tapped reply, so the presenter deletes exactly that item.
     */
    override fun deleteReply(reply: CommentReply) {
        if (mDeleteDialog == null) {
            mDeleteDialog = CommonMsgDialog(this)
        }
        mDeleteDialog?.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
            override fun onPositiveClick() {
                presenter?.deleteRply(reply)
            }
        })
        mDeleteDialog?.setMsgContent("是否删除该条评论信息")
        mDeleteDialog?.setConfirmText("删除")
        mDeleteDialog?.showDialog()
    }

    override fun addAnswerSuc(data: CommentReply?) {
        if (data == null) return
        val oldData = mAdapter?.items
        val newData = arrayListOf<Any>()
        if (oldData != null) {
            // Stamps the current user's dept onto the returned reply before it is shown.
            data.dept = UserContext.getUser()?.dept
            newData.addAll(oldData.filterNotNull())
            // Index 1 places the new reply directly under the comment and ahead of older replies,
            // which relies on the comment sitting at index 0.
            newData.add(1, data)
            mAdapter?.items = newData
            mAdapter?.notifyDataSetChanged()
        }
        // Posted after every non-null success, even when the adapter has no items.
        LiveEventBus.get().with("score_detail_detail_reply").post(Any())
    }

    /**
     * Removes only the first CommentReply with a matching id; if none matches, the copied list is
     * set back unchanged.
     */
    override fun deleteRplySuccess(reply: CommentReply) {
        val oldData = mAdapter?.items
        val newData = arrayListOf<Any>()
        if (oldData != null) {
            newData.addAll(oldData.filterNotNull())
            val iterator = newData.iterator()
            while (iterator.hasNext()) {
                val obj = iterator.next()
                if (obj is CommentReply && obj.id == reply.id) {
                    iterator.remove()
                    break
                }
            }
            mAdapter?.items = newData
            mAdapter?.notifyDataSetChanged()
        }
        LiveEventBus.get().with("score_delete_suc").post(Any())
    }
}
