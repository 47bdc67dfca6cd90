/*
 * Shows the answers to one question as a vertical pager, one answer per page, with a bottom bar
 * for agree, oppose and comments on whichever answer is current. mCurrent is the shared index that
 * the scroll listener, the next button and the delete path move. showCurrentAnswer reads it to
 * redraw the bar and, when near the end, to ask the presenter for the next page. Results come back
 * through the View callbacks, which append pages, redraw the bar or drop deleted answers. Comment,
 * answer and delete changes also travel over LiveEventBus.
 */
package com.garrenex.zcloud.postbar.answerdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity
import com.garrenex.zcloud.postbar.postlist.PostBar
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_postbar_answer_detail.*

/**
 * description: 回答详情页，一页一个回答，上下滑动或点"下一条"切换；底部是当前回答的赞同、反对和评论
 */
class PostBarAnswerDetailActivity : MvpActvity<PostBarAnswerDetailPresenter>(), PostBarAnswerDetailContract.View,
    PostBarAnswerDetailAdapter.AnswerCallback {

    companion object {
        /**
         * position is the first answer's offset in the question's answer list, so the next page
         * is asked for at position + the answers already shown.
         */
        fun startThisActivity(context: Context, askId: String?, position: Int, answers: ArrayList<PostBarAnswerInfo>,
                              title: String?, tr: Long, answerCount: Long, orderType: Int?) {
            val intent = Intent(context, PostBarAnswerDetailActivity::class.java)
            intent.putExtra("askId", askId)
            intent.putExtra("position", position)
            intent.putParcelableArrayListExtra("answers", answers)
            intent.putExtra("title", title)
            intent.putExtra("tr", tr)
            intent.putExtra("answerCount", answerCount)
            // A null orderType is stored as 0, the same default onCreate uses when it reads the
            // extra back.
            intent.putExtra("orderType", orderType ?: 0)
            context.startActivity(intent)
        }
    }

    private var mAdapter: PostBarAnswerDetailAdapter? = null
    private var mCommentDialog: CommentDialog? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private val mGreenColor = Color.parseColor("#30b871")

    private var mAskId: String? = null
    private var mStartPosition = 0
    private var mOrderType = 0
    /** 当前显示的回答下标 */
    private var mCurrent = 0
    /** 正在加载下一页或已没有更多 */
    private var mLoading = false
    // Set once a page comes back empty and never cleared here, so paging stops for the life of the
    // screen.
    private var mNoMore = false
    // The last touch y seen by the interceptor, used to turn each move into a scroll delta.
    private var mLastY = 0f

    override fun createPresenter(): PostBarAnswerDetailPresenter {
        return PostBarAnswerDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_postbar_answer_detail)
        mAskId = intent.getStringExtra("askId")
        mStartPosition = intent.getIntExtra("position", 0)
        mOrderType = intent.getIntExtra("orderType", 0)
        val answers = intent.getParcelableArrayListExtra<PostBarAnswerInfo>("answers")
        tv_pb_answer_title.text = intent.getStringExtra("title")
        iv_pb_answer_back.setOnClickListener { finish() }

        mAdapter = PostBarAnswerDetailAdapter(this, intent.getStringExtra("title"),
            intent.getLongExtra("tr", 0), intent.getLongExtra("answerCount", 0))
        mAdapter?.setAnswerListener(this)
        rv_pb_answer_detail.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // PagerSnapHelper settles each fling on a single answer, so a scroll ends with one item
        // fully visible.
        PagerSnapHelper().attachToRecyclerView(rv_pb_answer_detail)
        rv_pb_answer_detail.adapter = mAdapter
        rv_pb_answer_detail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only settled scrolls count, so positions passed mid-fling neither change the
                // current answer nor trigger paging.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position >= 0 && position != mCurrent) {
                    mCurrent = position
                    showCurrentAnswer()
                }
            }
        })
        // Each page scrolls its own long text first; it hands the drag to the pager at its edges.
        rv_pb_answer_detail.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // For a move from y 500 to 480, the child under the finger gets setDy(20): the
                // delta is positive for an upward drag.
                if (e.actionMasked == MotionEvent.ACTION_MOVE) {
                    (rv.findChildViewUnder(e.x, e.y) as? PagerScorllView)?.setDy((mLastY - e.y).toInt())
                }
                // Updated on every event, including down, so the first move is measured from where
                // the touch started. Returning false never takes the gesture from the pager.
                mLastY = e.y
                return false
            }
        })
        pbv_pb_detail_next.setOnClickListener {
            val count = mAdapter?.itemCount ?: 0
            // With 5 answers and mCurrent at 4, the check 5 < 5 fails, so the last answer shows
            // the toast instead of scrolling.
            if (mCurrent + 1 < count) {
                // The smooth scroll ends in the idle state, so the scroll listener, not this
                // handler, updates mCurrent.
                rv_pb_answer_detail.smoothScrollToPosition(mCurrent + 1)
            } else {
                ToastUtil.showCustomToast("已经是最后一条了")
            }
        }
        pbv_pb_list.setGoodListener(object : PostBarGoodParentView.GoodCallback {
            override fun onLeftGood() {
                currentAnswer()?.let { presenter?.operaAnswer(mAskId, it) }
            }

            override fun onRightGood() {
                currentAnswer()?.let { presenter?.opponent(mAskId, it) }
            }
        })
        rgv_pb_list.setOnClickListener {
            currentAnswer()?.let { PostBarCommentActivity.startThisActivity(this, mAskId, it.answerId, it.commentCount) }
        }
        // All three events carry an answer id. Comment adds from either screen raise the matching
        // count by one, and deletes lower it by one.
        LiveEventBus.get().with("postbar_comment_add", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, 1)
        })
        LiveEventBus.get().with("dynamic_comment_add", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, 1)
        })
        LiveEventBus.get().with("dynamic_comment_delete", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, -1)
        })
        // Filling the bar for answer 0 here may also request the next page at once, when at most
        // two answers were passed in.
        mAdapter?.refreshData(answers)
        showCurrentAnswer()
    }

    // getOrNull turns an out-of-range index or an empty list into null, so callers skip the action
    // instead of throwing.
    private fun currentAnswer(): PostBarAnswerInfo? = mAdapter?.datas?.getOrNull(mCurrent)

    private fun changeCommentCount(answerId: String?, change: Int) {
        // Every answer with a matching id is changed; ids from other questions match nothing, yet
        // the bar is still redrawn.
        mAdapter?.datas?.forEach {
            if (it.answerId == answerId) {
                it.commentCount += change
            }
        }
        showCurrentAnswer()
    }

    /** 刷新底部的赞同、反对和评论数，快到末尾时加载下一页 */
    private fun showCurrentAnswer() {
        val answer = currentAnswer() ?: return
        pbv_pb_list.setBtnsInfo(answer, mGreenColor)
        tv_pb_list_comment.text = NumberUtil.formatNumber(answer.commentCount)
        val count = mAdapter?.itemCount ?: 0
        // Paging starts when the current answer is one of the last two. For example, with 10
        // loaded, reaching mCurrent 8 requests offset mStartPosition + 10. mLoading blocks repeat
        // requests until initAnswerList runs.
        if (!mLoading && !mNoMore && mCurrent >= count - 2) {
            mLoading = true
            presenter?.getAnswerList(mAskId, mOrderType, mStartPosition + count)
        }
    }

    override fun notifyAdapter(answerInfo: PostBarAnswerInfo) {
        // Compares with ==, so the bar updates only when the changed answer equals the one on
        // screen.
        if (currentAnswer() == answerInfo) {
            pbv_pb_list.setBtnsInfo(answerInfo, mGreenColor)
        }
    }

    override fun initAnserInfo(answerInfo: PostBar?) {
        answerInfo?.let { tv_pb_answer_title.text = it.askTitle }
    }

    override fun initAnswerList(data: List<PostBarAnswerInfo>?) {
        // Cleared before any check so a later load can start. An empty or null page sets mNoMore
        // instead of appending anything.
        mLoading = false
        if (data.isNullOrEmpty()) {
            mNoMore = true
            return
        }
        // The shown answers may overlap the page when answers were added meanwhile.
        val shown = mAdapter?.datas?.map { it.answerId }.orEmpty()
        // For example, with ids a, b and c shown, a page of b, c and d appends only d.
        mAdapter?.loadMoreData(data.filter { it.answerId !in shown })
    }

    override fun onInvated() {
        val intent = Intent(this, PublishContactActivity::class.java)
        intent.putExtra("title", "邀请回答")
        // Request code 1002 routes the picked contacts back to onActivityResult.
        startActivityForResult(intent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks invite no one. A null list is still passed on when the result has no
        // data extra.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val list = data?.getParcelableArrayListExtra<AbilityUsers>("data")
            presenter?.invateToAnswer(mAskId, list)
        }
    }

    override fun onToAnswer() {
        // The dialog is created once and reused, but its listener is set again on every call.
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(msg: String) {
                presenter?.answerProblem(mAskId, msg, mCommentDialog?.getAnonymous())
            }
        })
        // The text is reset and the anonymous option shown each time the dialog opens, so text
        // from a previous answer does not linger.
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
            mCommentDialog?.resetCommentText()
            mCommentDialog?.showAnonymousView()
        }
    }

    override fun answerSuccess(answerInfo: PostBarAnswerInfo?) {
        // The answer is stamped with this question's id before it is posted, so listeners know
        // which question received it.
        answerInfo?.askId = mAskId
        ToastUtil.showCustomToast("回答成功")
        // The answer list and the question list refresh from this event.
        LiveEventBus.get().with("postbar_detail_answer").post(answerInfo)
    }

    override fun onDeleteAnswer(answerId: String?) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        // The listener captures this answerId, so reusing the dialog for another answer replaces
        // the target.
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteAnswer(answerId)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteAnswerSuccess(answerId: String?) {
        ToastUtil.showCustomToast("删除成功")
        val event = PostBarDeleteEvent()
        event.askId = mAskId
        event.answerId = answerId
        LiveEventBus.get().with("postbar_delete_answer").post(event)
        // rest is the adapter's list without the deleted id; if nothing is left, the screen
        // closes.
        val rest = mAdapter?.datas?.filter { it.answerId != answerId }.orEmpty()
        if (rest.isEmpty()) {
            finish()
            return
        }
        mAdapter?.refreshData(rest)
        // Keeps the index in range: deleting the last of 4 answers while on index 3 moves the view
        // to index 2.
        if (mCurrent >= rest.size) mCurrent = rest.size - 1
        showCurrentAnswer()
    }

    override fun onDestroy() {
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        mCommentDialog?.dismiss()
        mDeleteDialog?.dismiss()
        super.onDestroy()
    }
}
