/*
 * Shows one leave-message (a LessonComment) with its replies in a RecyclerView, and lets the user
 * reply, delete, like and page in more replies. onCreate reads the intent extras and registers two
 * binders on a MultiTypeAdapter. It then fills the list either from the parcelled comment or, when
 * a push type is given, by asking the presenter. The list puts the comment first and CommentReply
 * items after it. User actions go to the presenter, whose View callbacks rebuild the adapter list
 * and post an event on "leve_msg_detail_refresh"; mTag and mIsNews travel with every presenter
 * action call.
 */
package com.garrenex.zcloud.activity.commentdetail.leveamsg

import android.os.Bundle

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
import com.garrenex.zcloud.bean.teacher.LecturePushes
import com.garrenex.zcloud.holder.commentdetail.CommentDetailAnswerBinder
import com.garrenex.zcloud.holder.commentdetail.CommentDetailBinder

import kotlinx.android.synthetic.main.activity_leave_msg_detail.*

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 留言详情页
 */
class LeaveMsgDetailActivity : MvpActvity<LeaveMsgDetailPresenter>(),
    LeaveMsgDetailContract.View, OnLoadMoreListener, CommentDetailBinder.CommentDetailContentCallback,
    CommentDetailAnswerBinder.ReplyCallback {

    private var mAdapter: MultiTypeAdapter? = null
    /**
     * Read from the "tag" extra; it picks the binders' mode, the title source and which user a
     * reply addresses, and is passed to the presenter.
     */
    private var mTag: Int = 0

    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: CommonMsgDialog? = null

    /**
     * Starts as the "id" extra, and initData replaces it with the parcelled comment's id; used for
     * paging and as the parent of new replies.
     */
    private var mCommentId: String? = null
    /**
     * Only checked against null: non-null means the comment is fetched by id instead of read from
     * the "data" extra.
     */
    private var mPushType: String? = null
    private var mLectureId: String? = null
    /**
     * Set by initData or initMsgInfo; when mTag is 0, its userId is the user every new reply
     * addresses.
     */
    private var mLevaComment: LessonComment? = null //当前页面留言信息
    private var mSectionId: String? = null //章节ID
    private var mIsNews: Boolean = false

    override fun createPresenter(): LeaveMsgDetailPresenter =
        LeaveMsgDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_msg_detail)
        mTag = intent.getIntExtra("tag", 0)
        mCommentId = intent.getStringExtra("id")
        mPushType = intent.getStringExtra("type")
        mLectureId = intent.getStringExtra("lectureId")
        mSectionId = intent.getStringExtra("sectionId")
        mIsNews = intent.getBooleanExtra("isNews", false)

        val title = intent.getStringExtra("title")
        val leveComment = intent.getParcelableExtra<LessonComment?>("data")
        // With tag 0 the title is the current user's name if a push type is set, else the comment
        // author's name; any other tag uses the "title" extra.
        if (mTag == 0) {
            if (mPushType != null)
                tbv_comment_detail.setTitleName(UserContext.getUser()?.userName)
            else
                tbv_comment_detail.setTitleName(leveComment?.userName)
        } else
            tbv_comment_detail.setTitleName(title)

        srl_comment_detail.setOnLoadMoreListener(this)
        // Only load-more is active; pull-to-refresh is switched off.
        srl_comment_detail.setEnableRefresh(false)
        rv_comment_detail.layoutManager = LinearLayoutManager(this)

        mAdapter = MultiTypeAdapter()
        // Binders are registered before any items are set, because MultiTypeAdapter picks a binder
        // by each item's class.
        registeAdapter(mTag)
        rv_comment_detail.adapter = mAdapter
        // Without a push type the parcelled comment fills the list at once; otherwise the
        // presenter loads it by mCommentId and the result arrives in initMsgInfo.
        if (mPushType == null) {
            initData(leveComment)
        } else
            presenter?.apply {
                getLeaveMsgInfo(mCommentId)
            }
    }

    private fun registeAdapter(tag: Int) {
        val commentBinder = CommentDetailBinder(this, tag)
        val commentReplyBinder =
            CommentDetailAnswerBinder(this, tag)
        commentBinder.setContentListener(this)
        commentReplyBinder.setReplyListener(this)
        mAdapter?.register(LessonComment::class.java, commentBinder)
        mAdapter?.register(CommentReply::class.java, commentReplyBinder)
    }

    /**
     * Besides filling the list, this replaces mLectureId with the lecturer id from the response.
     */
    override fun initMsgInfo(data: LecturePushes?) {
        data?.apply {
            mLectureId = commentResp?.lecturerId
            val items = mutableListOf<Any>()
            items.add(commentResp)
            mLevaComment = commentResp
            if (list != null && list!!.isNotEmpty()) {
                items.addAll(list!!)
            }

            mAdapter?.items = items
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null comment leaves the list empty and mCommentId unchanged.
     */
    private fun initData(leveComment: LessonComment?) {
        leveComment?.apply {
            mLevaComment = this
            mCommentId = id
            val items = mutableListOf<Any>()
            items.add(this)
            if (commentReplyList != null && commentReplyList!!.isNotEmpty()) {
                items.addAll(commentReplyList!!)
            }

            mAdapter?.items = items
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * startNum counts the replies shown, leaving out the comment at index 0: a comment with 10
     * replies gives itemCount 11, so startNum is 10. An empty list stays at 0.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        var startNum = mAdapter?.itemCount ?: 0
        if (startNum > 0) {
            startNum -= 1
        }
        presenter?.apply {
            loadMoreMsg(mCommentId, startNum, mTag, mIsNews)
        }
    }

    override fun refreshComplete() {
        srl_comment_detail?.finishLoadMore()
    }

    /**
     * Appends replies below the current items; null or empty data leaves the list as it is.
     */
    override fun showMoreMsg(data: List<CommentReply>?) {

        val currentItems = mAdapter?.items
        if (currentItems != null && data != null) {
            if (data.isEmpty()) return
            val changeItem = mutableListOf<Any>()
            // A new list is built rather than changing the adapter's list in place; null entries
            // are dropped.
            changeItem.addAll(currentItems.filterNotNull())
            changeItem.addAll(data)
            mAdapter?.items = changeItem
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The dialog is made once and reused; each call sets a new listener, so confirming acts on the
     * latest commentId.
     */
    override fun delete(commentId: String) {
        if (mDeleteDialog == null)
            mDeleteDialog = CommonMsgDialog(this)
        mDeleteDialog?.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
            override fun onPositiveClick() {
                presenter?.apply {
                    deleteLeaveMsg(commentId, mTag, mIsNews)
                }
            }
        })
        mDeleteDialog?.setMsgContent("是否删除该条评论信息")
        mDeleteDialog?.setConfirmText("删除")
        mDeleteDialog?.showDialog()
    }

    /**
     * The whole message is gone, so other screens are told to refresh and this page closes.
     */
    override fun deleteSuccess() {
        LiveEventBus.get().with("leve_msg_detail_refresh").post(Any())
        finish()
    }

    /**
     * Replies to the comment itself, so no reply id is sent; the addressed user is the comment's
     * author when mTag is 0, otherwise null.
     */
    override fun replyContent() {
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                val commentUserId = if (mTag == 0) {
                    mLevaComment?.userId
                } else
                    null

                presenter?.apply {
                    addLeaveMsg(
                        mLectureId, mCommentId, text, mTag,
                        mSectionId, null, commentUserId, mIsNews
                    )
                }
            }
        })
        // Skips show() while the dialog is already visible.
        if (!mCommentDialog!!.isShowing)
            mCommentDialog?.show()
    }

    /**
     * Replies to a single reply by passing reply.id. The addressed user is still the comment's
     * author when mTag is 0; otherwise it is the reply's commentUserId.
     */
    override fun replyCallback(reply: CommentReply) {
        if (mCommentDialog == null)
            mCommentDialog = CommentDialog(this)
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                val commentUserId = if (mTag == 0) {
                    mLevaComment?.userId
                } else
                    reply.commentUserId

                presenter?.apply {
                    addLeaveMsg(
                        mLectureId, mCommentId, text, mTag,
                        mSectionId, reply.id, commentUserId, mIsNews
                    )
                }
            }
        })

        if (!mCommentDialog!!.isShowing)
            mCommentDialog?.show()
    }

    override fun deleteReply(reply: CommentReply) {
        if (mDeleteDialog == null)
            mDeleteDialog = CommonMsgDialog(this)
        mDeleteDialog?.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
            override fun onPositiveClick() {
                presenter?.apply {
                    deleteReply(reply, mTag, mIsNews)
                }
            }
        })
        mDeleteDialog?.setMsgContent("是否删除该条回复信息")
        mDeleteDialog?.setConfirmText("删除")
        mDeleteDialog?.showDialog()
    }

    /**
     * Removes only the first reply whose id matches. Without a match the list is kept, but the
     * adapter is still refreshed and the event still posts.
     */
    override fun deleteReplySuccess(reply: CommentReply) {
        val items = mAdapter?.items
        val changeItems = mutableListOf<Any>()
        if (items != null) {
            changeItems.addAll(items.filterNotNull())
            var iterator = changeItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is CommentReply) {
                    if (item.id == reply.id) {
                        iterator.remove()
                        break
                    }
                }
            }
            mAdapter?.items = changeItems
            mAdapter?.notifyDataSetChanged()
        }
        LiveEventBus.get().with("leve_msg_detail_refresh").post(Any())
    }

    /**
     * The new reply goes in at index 1, just under the comment, so the newest reply shows at the
     * top.
     */
    override fun addMsgSuccess(reply: CommentReply?) {
        val items = mAdapter?.items
        val changeItems = mutableListOf<Any>()
        if (items != null && reply != null) {
            changeItems.addAll(items.filterNotNull())
            changeItems.add(1, reply)
            mAdapter?.items = changeItems
            mAdapter?.notifyDataSetChanged()
        }
        LiveEventBus.get().with("leve_msg_detail_refresh").post(Any())
    }

    override fun goodUp(data: LessonComment) {
        presenter?.apply {
            goodsOrCancel(data, mTag, mIsNews)
        }
    }

    /**
     * Flips the like state on the object itself: isPraise "0" with praise 5 becomes "1" with 6.
     * Any other flag value counts as liked, so it turns to "0" and praise drops by one.
     */
    override fun goodOrCancelSuccess(data: LessonComment) {
        if (data.isPraise == "0") {
            data.isPraise = "1"
            data.praise += 1
        } else {
            data.isPraise = "0"
            data.praise -= 1
        }
        // A full refresh is needed because the item was changed in place, not replaced.
        mAdapter?.notifyDataSetChanged()
        LiveEventBus.get().with("leve_msg_detail_refresh").post(Any())
    }
}
