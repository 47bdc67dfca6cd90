/*
 * Shows comments in a dialog anchored to the bottom of the screen, with pull-to-refresh and
 * load-more, and hands every user action to a WeeklyCallback that the host sets. A pull gesture
 * puts mRefreshManager into refresh or load-more mode and asks the host for data from an offset.
 * The host answers through initCommentData, which replaces or appends rows according to that mode,
 * and then calls refreshComplete or showError. A ProgressLayout switches between loading, content,
 * empty and error views depending on whether the adapter holds any comments.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.util.DisplayUtil

class WeeklyCommentDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener, WeeklyCommentAdapter.DynamicComCallback {

    private var mEmptyDrawable: Drawable? = null
    private var mErrorDrawable: Drawable? = null
    private var mAdapter: WeeklyCommentAdapter? = null
    private val mRefreshManager = RefreshManager()
    private var mCallback: WeeklyCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weekly_comment)
        val window = window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The dialog fills 79.78% of the display height. For example, a 2000 px display gives
        // (2000 * 0.7978).toInt() = 1595 px.
        lp?.height = (DisplayUtil.getDisplayHeight(context) * 0.7978).toInt()
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp

        findViewById<ImageView>(R.id.iv_weekly_close).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rtv_weekly_comment).setOnClickListener(this)
        // handler is declared further down, but property initializers run during construction, so
        // it is already set when onCreate runs.
        findViewById<PullLayout>(R.id.pull_weekly_recom).setPtrHandler(handler)
        findViewById<RecyclerView>(R.id.rv_weekly_recom).layoutManager = LinearLayoutManager(context)
        mAdapter = WeeklyCommentAdapter(context).apply {
            setDynamicCommentListener(this@WeeklyCommentDialog)
        }
        findViewById<RecyclerView>(R.id.rv_weekly_recom).adapter = mAdapter
    }

    fun initCommentData(comment: List<LessonComment>?) {
        // The mode set by the last pull gesture decides this step. A refresh replaces the list and
        // a load-more appends to it.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(comment)
        } else {
            mAdapter?.loadMoreData(comment)
        }
        // The empty check runs after the merge. An empty load-more page therefore keeps earlier
        // comments on screen, and only an empty list overall shows the empty view.
        if (mAdapter?.datas.isNullOrEmpty()) {
            // 没有数据，显示空状态
            showEmptyStatus()
        } else {
            val progressLayout: ProgressLayout? = findViewById(R.id.pl_weekly_com)
            progressLayout?.showContent()
        }
    }

    fun leaveMsgSuccess(data: LessonComment) {
        // A new comment goes to the top. Content is shown again because the empty view may have
        // been showing before this comment was added.
        mAdapter?.addHeaderData(data)
        if (!mAdapter?.datas.isNullOrEmpty()) {
            val progressLayout: ProgressLayout? = findViewById(R.id.pl_weekly_com)
            progressLayout?.showContent()
        }
    }

    fun deleteMsgSuccess(comment: LessonComment) {
        // Removal matches by LessonComment equality. When the last item goes, the empty view
        // replaces the list.
        mAdapter?.datas?.remove(comment)
        if (mAdapter?.datas.isNullOrEmpty()) {
            // 没有评论，显示空状态
            showEmptyStatus()
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun showEmptyStatus() {
        if (mEmptyDrawable == null) {
            // The drawable is loaded once on first need and reused afterwards.
            mEmptyDrawable = context.resources.getDrawable(R.mipmap.icon_empty_bee)
        }
        val progressLayout: ProgressLayout? = findViewById(R.id.pl_weekly_com)
        progressLayout?.showEmpty(mEmptyDrawable, "暂无评论")
    }

    fun notifyCommentData() {
        mAdapter?.notifyDataSetChanged()
    }

    fun showLoading() {
        val progressLayout: ProgressLayout? = findViewById(R.id.pl_weekly_com)
        progressLayout?.showLoading()
    }

    fun getCommentData(): MutableList<LessonComment>? {
        return mAdapter?.datas
    }

    fun showError(errorMsg: String?) {
        // An error is shown in place of the list only when there is nothing to display. If
        // comments are already loaded, a toast reports it and the list stays.
        if (mAdapter?.datas.isNullOrEmpty()) {
            if (mErrorDrawable == null) {
                mErrorDrawable = context.resources.getDrawable(R.mipmap.common_bad_net)
            }
            val progressLayout: ProgressLayout? = findViewById(R.id.pl_weekly_com)
            progressLayout?.showError(mErrorDrawable, errorMsg ?: "网络错误", "点击重试") {
                // Retry asks from the item count at click time, which is 0 when the adapter has
                // none, with showLoading set to true.
                mCallback?.onGetCommentData(mAdapter?.datas?.size ?: 0, true)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }


    fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_weekly_recom)?.refreshComplete()
    }

    /**
     * Refresh always requests from offset 0. Load-more requests from the current count, so 20
     * loaded comments give startNum 20. Both pass false for showLoading.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            mCallback?.onGetCommentData(0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            mCallback?.onGetCommentData(mAdapter?.datas?.size ?: 0, false)
        }

    }

    override fun onCommentClick(dynamic: LessonComment) {
        // The test is an exact string match: only "1" routes to delete. Null or any other value
        // routes to reply.
        if (dynamic.canDel == "1") {
            mCallback?.onDeleteComment(dynamic)
        } else {
            mCallback?.onReplyComment(dynamic)
        }
    }

    override fun onCommentGoodup(dynamic: LessonComment) {
        mCallback?.onCommentGoodUp(dynamic)
    }

    override fun onReplyClick(dynamic: LessonComment, reply: CommentReply) {
        // This follows the same rule for replies: canDel "1" means delete, and anything else means
        // reply to that reply.
        if (reply.canDel == "1") {
            mCallback?.onDeleteReply(dynamic, reply)
        } else {
            mCallback?.onReplyReply(dynamic, reply)
        }

    }

    override fun onCommentOthers(dynamic: LessonComment) {
        mCallback?.onLookOtherReply(dynamic)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_weekly_close -> {
                dismiss()
            }
            R.id.rtv_weekly_comment -> {
                mCallback?.onAddNewComment()
            }
        }
    }

    fun setWeeklyListener(listener: WeeklyCallback) {
        this.mCallback = listener
    }

    /**
     * The host implements this interface. startNum is the offset passed to it: 0 on refresh, the
     * current item count on load-more or retry.
     */
    interface WeeklyCallback {
        fun onAddNewComment()
        fun onGetCommentData(startNum: Int, showLoading: Boolean)
        fun onCommentGoodUp(comment: LessonComment)
        fun onDeleteComment(comment: LessonComment)
        fun onReplyComment(comment: LessonComment)
        fun onDeleteReply(dynamic: LessonComment, reply: CommentReply)
        fun onReplyReply(dynamic: LessonComment, reply: CommentReply)
        fun onLookOtherReply(comment: LessonComment)
    }
}
