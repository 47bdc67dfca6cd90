/*
 * Shows a lecture's message board as a paged list of hot and regular comments, and lets the user
 * post, reply to, delete and like them through the presenter. Refresh, load-more and retry each
 * update the shared RefreshManager first, then ask the presenter for a page from its start number.
 * The presenter answers through initData, refreshComplete, showError and leaveMsgSuccess. List
 * rows reach this fragment only through LiveEventBus keys, whose observers open dialogs or the
 * detail screen, or forward the item to the presenter. Input and delete dialogs are created on
 * first use and then reused.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.commentdetail.leveamsg.LeaveMsgDetailActivity
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgAll
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgHot
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.holder.lecture.AllCommentBinder
import com.garrenex.zcloud.holder.lecture.HotCommentBinder
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.fragment_leave_msg.*
import me.drakeet.multitype.MultiTypeAdapter

class LeaveMsgFragment : MvpFragment<LeaveMsgPresenter>(), LeaveMsgContract.View, OnRefreshListener, OnLoadMoreListener {

    //讲座id
    var mLectureId: String? = null

    /**
     * Holds the paging mode and start number that every getAllComment call reads, so refresh() or
     * loadMore() must run before each fetch.
     */
    private val mRefreshManager = RefreshManager()
    private var mAdapter: MultiTypeAdapter? = null

    //输入dialog
    private var mCommentDialog: CommentDialog? = null

    //回复输入dialog
    private var mReplyDialog: CommentDialog? = null

    private var mDeleteDialog: CourseCommentDeleteDialog? = null

    //评论栏原始底部间距
    private var mBaseBottomMargin: Int? = null


    override fun createPresenter(): LeaveMsgPresenter = LeaveMsgPresenter()

    companion object {
        // The id travels in the arguments bundle, which the framework keeps across fragment
        // recreation, and onViewCreated reads it back into mLectureId.
        fun getInstance(lectureId: String?): LeaveMsgFragment {
            return LeaveMsgFragment().apply {
                arguments = Bundle().apply {
                    putString("lectureId", lectureId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLectureId = arguments?.getString("lectureId")
        srl_leave_msg.setOnRefreshListener(this)
        srl_leave_msg.setOnLoadMoreListener(this)

        mAdapter = MultiTypeAdapter()
        registAdapter()
        rv_leave_msg.layoutManager = LinearLayoutManager(context)
        rv_leave_msg.adapter = mAdapter
        rv_leave_msg.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, R.drawable.common_divider_rv10))
        tv_leave_msg_write_comment.setOnClickListener {
            // The dialog is built once, but its listener is set on every click, so a new post
            // always uses the current mLectureId. The isShowing check stops a second click from
            // showing it twice.
            if (mCommentDialog == null) mCommentDialog = CommentDialog(context!!)
            mCommentDialog?.setInputListener(object : CommentDialog.InputListener{
                override fun over(text: String) {
                    presenter?.leaveMsg(mLectureId, text)
                }
            })
            if (!mCommentDialog!!.isShowing()) {
                mCommentDialog?.show()
            }
        }
        // First load, made with whatever start number RefreshManager holds before any refresh or
        // loadMore call.
        presenter?.getAllComment(mLectureId, mRefreshManager.getStartNum())

        //删除评论
        LiveEventBus.get().with("levaMsg_delete", LessonComment::class.java)
                .observe(this, Observer {
                    // Deleting a comment and deleting a reply share this one dialog. Each event
                    // sets the listener again, capturing that event's item, so confirming deletes
                    // the item from the latest event.
                    if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(context!!)
                    mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback{
                        override fun deleteReply() {
                            presenter?.deleteLeaveMsg(it?.id)
                        }
                    })
                    if (!mDeleteDialog!!.isShowing) {
                        mDeleteDialog?.show()
                    }
                })

        //删除回复
        LiveEventBus.get().with("levea_reply_delete", CommentReply::class.java)
                .observe(this, Observer {
                    // The listener passes both the reply's commentId and its own id, so the
                    // presenter knows the parent comment and the reply to remove.
                    if (mDeleteDialog == null) mDeleteDialog = CourseCommentDeleteDialog(context!!)
                    mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback{
                        override fun deleteReply() {
                            presenter?.deleteReply(it?.commentId, it?.id)
                        }
                    })
                    if (!mDeleteDialog!!.isShowing) {
                        mDeleteDialog?.show()
                    }
                })

        //添加回复
        LiveEventBus.get().with("levaMsg_add_reply", CommentReply::class.java)
                .observe(this, Observer {
                    // The reply dialog is separate from the new-comment dialog. Its listener
                    // captures the tapped reply's commentId, commentUserId and id for
                    // addLectureReply.
                    if (mReplyDialog == null) {
                        mReplyDialog = CommentDialog(context!!)
                    }
                    mReplyDialog?.setInputListener(object : CommentDialog.InputListener{
                        override fun over(text: String) {
                            presenter?.addLectureReply(mLectureId, it?.commentId, text, it?.commentUserId, it?.id)
                        }
                    })
                    if (!mReplyDialog!!.isShowing()) {
                        mReplyDialog?.show()
                    }
                })

        //进入详情
        LiveEventBus.get().with("levaMsg_other_reply", LessonComment::class.java)
                .observe(this, Observer {
                    // This observer and the "levamsg_detail" one both open the same detail screen
                    // with tag 0, the item and the lecture id.
                    val intent = Intent(context, LeaveMsgDetailActivity::class.java)
                    intent.putExtra("tag", 0)
                    intent.putExtra("data", it)
                    intent.putExtra("lectureId", mLectureId)
                    startActivity(intent)
                })

        //点赞或取消
        LiveEventBus.get().with("levaMsg_goodsOrCancel", LessonComment::class.java)
                .observe(this, Observer {
                    // A null payload is dropped here rather than passed to goodsOrCancel.
                    if (it != null) presenter?.goodsOrCancel(it)
                })

        //进入详情
        LiveEventBus.get().with("levamsg_detail", LessonComment::class.java)
                .observe(this, Observer {
                    val intent = Intent(context, LeaveMsgDetailActivity::class.java)
                    intent.putExtra("tag", 0)
                    intent.putExtra("data", it)
                    intent.putExtra("lectureId", mLectureId)
                    startActivity(intent)
                })

        //刷新
        LiveEventBus.get().with("leve_msg_detail_refresh", Any::class.java)
                .observe(this, Observer {
                    // autoRefresh starts the refresh animation and calls onRefresh, which reloads
                    // the list from the first page.
                    srl_leave_msg?.autoRefresh()
                })
    }

    /**
     * 注册adapter
     */
    private fun registAdapter() {
        // MultiTypeAdapter picks a binder by the item's class, so initData lists may hold only
        // these two types.
        mAdapter?.register(LectureLeaveMsgHot::class.java, HotCommentBinder())
        mAdapter?.register(LectureLeaveMsgAll::class.java, AllCommentBinder())
    }

    /**
     * 显示数据
     */
    override fun initData(data: List<Any>?) {
        // A null list leaves the previous items in place, so the empty check below looks at
        // whatever the adapter already holds.
        if (data != null) {
            mAdapter?.setItems(data)
            mAdapter?.notifyDataSetChanged()
        }

        // Covers both the first load returning nothing and a null result while the adapter is
        // still empty.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_leave_msg, R.mipmap.icon_empty_bee, "暂无留言")
            //调整列表位置
            val layoutParams = ll_leave_msg_comment_container.layoutParams as LinearLayout.LayoutParams
            // The margin is set to the original bottomMargin plus 20dp, so repeated empty loads
            // keep the same gap.
            if (mBaseBottomMargin == null) mBaseBottomMargin = layoutParams.bottomMargin
            // For example, with an original margin of 12px and a density of 2, dip2px gives 40 and
            // the margin becomes 52px on every empty load.
            layoutParams.bottomMargin = mBaseBottomMargin!! + DisplayUtil.dip2px(context!!, 20f)
            ll_leave_msg_comment_container.setLayoutParams(layoutParams)
        } else {
            pl_leave_msg?.showContent()
        }
    }

    /**
     * 留言成功
     */
    override fun leaveMsgSuccess() {
        // Only scrolls to the top. Any reload of the list is left to the presenter.
        rv_leave_msg.smoothScrollToPosition(0)
    }

    /**
     * 刷新完成
     */
    override fun refreshComplete() {
        // Posting, refreshing and retrying use refresh mode, and load-more uses the other mode.
        // This check decides whether the header or the footer animation stops, so mode and
        // animation must match.
        if (mRefreshManager.isRefresh()) {
            srl_leave_msg?.finishRefresh()
        } else {
            srl_leave_msg?.finishLoadMore()
        }
    }

    override fun showError(errorMsg: String?) {
        pl_leave_msg?.showError(null, errorMsg ?: "加载失败", "重新加载", View.OnClickListener {
            // Retrying switches back to refresh mode, so the reload starts from the first page
            // instead of repeating a failed load-more.
            mRefreshManager.refresh()
            presenter?.getAllComment(mLectureId, mRefreshManager.getStartNum())
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getAllComment(mLectureId, mRefreshManager.getStartNum())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The paging state moves forward before the fetch, so getStartNum returns the next page's
        // start.
        mRefreshManager.loadMore()
        presenter?.getAllComment(mLectureId, mRefreshManager.getStartNum())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leave_msg
    }
}
