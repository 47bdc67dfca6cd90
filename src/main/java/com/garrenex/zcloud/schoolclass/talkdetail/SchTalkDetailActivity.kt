/*
 * Pages through a talk's answers, one per screen. The first answers and their offset in the full
 * list arrive in the intent. A PagerSnapHelper keeps one answer per page, a settled scroll updates
 * mCurrent, and showCurrentAnswer redraws the bottom bar and requests the next page once the last
 * or second-last answer is shown. The presenter replies through initAnswerList, notifyAdapter and
 * deleteAnswerSuccess. Votes and comments act on the answer at mCurrent, and comment counts follow
 * LiveEventBus events.
 */
package com.garrenex.zcloud.schoolclass.talkdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.postbar.answerdetail.PagerScorllView
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity
import com.garrenex.zcloud.schoolclass.talkanswer.TalkAnswerActivity
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_sch_talk_answer_detail.*

/**
 * 讨论回答详情：一页一个回答，上下滑动或点"下一条"切换；底部是当前回答的赞同、反对和评论
 */
class SchTalkDetailActivity : MvpActvity<SchTalkDetailPresenter>(), SchTalkDetailContract.View,
    SchTalkDetailAdapter.AnswerCallback {

    companion object {
        /**
         * position is the first answer's offset in the talk's answer list, so the next page is
         * asked for at position + the answers already shown.
         */
        fun startThisActivity(context: Context, talkId: String?, taskId: String?, position: Int,
                              answers: ArrayList<ClassTalkAnswer>, title: String?, orderType: Int, classId: String?) {
            val intent = Intent(context, SchTalkDetailActivity::class.java)
            intent.putExtra("talkId", talkId)
            intent.putExtra("taskId", taskId)
            intent.putExtra("position", position)
            intent.putParcelableArrayListExtra("answers", answers)
            intent.putExtra("title", title)
            intent.putExtra("orderType", orderType)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    private var mAdapter: SchTalkDetailAdapter? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mThemeColor = 0

    private var mTalkId: String? = null
    private var mTaskId: String? = null
    private var mClassId: String? = null
    // Offset of the first passed answer in the full list; page requests start at this plus the
    // number of answers already held.
    private var mStartPosition = 0
    private var mOrderType = 0
    /** 当前显示的回答下标 */
    private var mCurrent = 0
    // Set while a page request is out, so only one is sent at a time; initAnswerList clears it.
    private var mLoading = false
    // Set once an empty page arrives and never cleared here, so no further pages are requested.
    private var mNoMore = false
    // Y of the previous touch event, used to turn each move into a drag delta.
    private var mLastY = 0f

    override fun createPresenter(): SchTalkDetailPresenter {
        return SchTalkDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_talk_answer_detail)
        mTalkId = intent.getStringExtra("talkId")
        mTaskId = intent.getStringExtra("taskId")
        mClassId = intent.getStringExtra("classId")
        mStartPosition = intent.getIntExtra("position", 0)
        mOrderType = intent.getIntExtra("orderType", 0)
        mThemeColor = Color.parseColor("#e60026")
        val answers = intent.getParcelableArrayListExtra<ClassTalkAnswer>("answers")
        tv_pb_answer_title.text = intent.getStringExtra("title")
        iv_pb_answer_back.setOnClickListener { finish() }
        //参与回答
        tv_pb_answer_to.setOnClickListener {
            TalkAnswerActivity.startThisActivity(this, mTaskId, mTalkId, mClassId)
        }

        mAdapter = SchTalkDetailAdapter(this)
        mAdapter?.setAnswerListener(this)
        rv_pb_answer_detail.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With snapping, a settled list shows one whole answer, so the first fully visible
        // position is the page on screen.
        PagerSnapHelper().attachToRecyclerView(rv_pb_answer_detail)
        rv_pb_answer_detail.adapter = mAdapter
        rv_pb_answer_detail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled list updates mCurrent. A position of -1, when no answer is fully
                // visible, is ignored, as is an unchanged position, so the bar is not redrawn
                // mid-drag.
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
                if (e.actionMasked == MotionEvent.ACTION_MOVE) {
                    (rv.findChildViewUnder(e.x, e.y) as? PagerScorllView)?.setDy((mLastY - e.y).toInt())
                }
                // Stored on every event, DOWN included, so the first move is measured from the
                // touch-down point; returning false leaves the event to the RecyclerView.
                mLastY = e.y
                return false
            }
        })
        pbv_pb_detail_next.setOnClickListener {
            val count = mAdapter?.itemCount ?: 0
            // With 5 answers and mCurrent 4, the check 5 < 5 fails and the toast shows. mCurrent
            // changes later, when the smooth scroll settles.
            if (mCurrent + 1 < count) {
                rv_pb_answer_detail.smoothScrollToPosition(mCurrent + 1)
            } else {
                ToastUtil.showCustomToast("已经是最后一条了")
            }
        }
        pbv_pb_list.setGoodListener(object : PostBarGoodParentView.GoodCallback {
            override fun onLeftGood() {
                // With no answer at mCurrent, the vote is dropped.
                currentAnswer()?.let { presenter?.operaAnswer(it) }
            }

            override fun onRightGood() {
                currentAnswer()?.let { presenter?.opponent(it) }
            }
        })
        rgv_pb_list.setOnClickListener {
            currentAnswer()?.let {
                PostBarCommentActivity.startThisActivity(this, mTalkId, it.userTalkId, it.commentCount, isFromClass = true)
            }
        }
        // Observers are bound to this activity's lifecycle; both add events raise the count by one
        // and the delete event lowers it.
        LiveEventBus.get().with("postbar_comment_add", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, 1)
        })
        LiveEventBus.get().with("dynamic_comment_add", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, 1)
        })
        LiveEventBus.get().with("dynamic_comment_delete", String::class.java).observe(this, { answerId ->
            changeCommentCount(answerId, -1)
        })
        mAdapter?.refreshData(answers)
        showCurrentAnswer()
    }

    private fun currentAnswer(): ClassTalkAnswer? = mAdapter?.datas?.getOrNull(mCurrent)

    private fun changeCommentCount(answerId: String?, change: Int) {
        // Every answer with that id changes; an unknown id changes nothing, but the bar is still
        // redrawn.
        mAdapter?.datas?.forEach {
            if (it.userTalkId == answerId) {
                it.commentCount += change
            }
        }
        showCurrentAnswer()
    }

    /** 刷新底部的赞同、反对和评论数，快到末尾时加载下一页 */
    private fun showCurrentAnswer() {
        val answer = currentAnswer() ?: return
        pbv_pb_list.setBtnsInfo(answer, mThemeColor)
        tv_pb_list_comment.text = NumberUtil.formatNumber(answer.commentCount)
        val count = mAdapter?.itemCount ?: 0
        // Example: 10 answers held, mCurrent 8, mStartPosition 20; since 8 >= 8, the next page is
        // requested from offset 30. The offset assumes the held answers form one unbroken run from
        // mStartPosition. An empty list returns earlier, so no request is made.
        if (!mLoading && !mNoMore && mCurrent >= count - 2) {
            mLoading = true
            presenter?.getAnswerList(mTalkId, mOrderType, mStartPosition + count)
        }
    }

    override fun notifyAdapter(answerInfo: ClassTalkAnswer) {
        // Redraws only when the changed answer is the one on screen, compared with equals.
        if (currentAnswer() == answerInfo) {
            pbv_pb_list.setBtnsInfo(answerInfo, mThemeColor)
        }
    }

    override fun initAnswerList(data: List<ClassTalkAnswer>?) {
        mLoading = false
        if (data.isNullOrEmpty()) {
            mNoMore = true
            return
        }
        // The shown answers may overlap the page when answers were added meanwhile.
        val shown = mAdapter?.datas?.map { it.userTalkId }.orEmpty()
        // Holding a, b, c, a page of c, d appends only d. When every answer is a duplicate,
        // nothing is added and mNoMore stays false, so the next showCurrentAnswer asks from the
        // same offset again.
        mAdapter?.loadMoreData(data.filter { it.userTalkId !in shown })
    }

    override fun onDeleteAnswer(answerId: String) {
        // One dialog is created on first use and then reused.
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        // The listener is replaced on every call, so a confirm deletes the answer from the latest
        // request.
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteAnswer(answerId, mTaskId)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteAnswerSuccess(answerId: String) {
        ToastUtil.showCustomToast("删除成功")
        // The answer list removes the same answer from this event.
        LiveEventBus.get().with("sch_talk_delete").post(answerId)
        val rest = mAdapter?.datas?.filter { it.userTalkId != answerId }.orEmpty()
        // With no answers left the screen closes.
        if (rest.isEmpty()) {
            finish()
            return
        }
        mAdapter?.refreshData(rest)
        // mCurrent is only clamped, not shifted. Holding a, b, c on c (index 2), deleting a leaves
        // b, c and index 1, still c. Deleting a while on b also leaves index 1, which now shows c.
        if (mCurrent >= rest.size) mCurrent = rest.size - 1
        showCurrentAnswer()
    }

    override fun onDestroy() {
        // Closes the delete dialog, if it is still open, before the activity goes.
        mDeleteDialog?.dismiss()
        super.onDestroy()
    }
}
