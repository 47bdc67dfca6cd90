/*
 * Shows one student's answer to a class assignment at a time and lets the user step to
 * neighbouring answers, score it, comment on it and delete replies. The RecyclerView adapter holds
 * a work header, the current answer and a footer. User actions go to the presenter, which answers
 * through the View callbacks. Those callbacks replace the adapter data, update mCurrentAnswer and
 * mStartNum, and reset the bottom buttons through initBottomBtn. After scoring or reply changes,
 * LiveEventBus events carry the position or the updated answer. The opening answer, its position,
 * the role and the class all come from the extras that startThisActivity puts.
 */
package com.garrenex.zcloud.schoolclass.workanswerdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkAnswerAdapter
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkAnswerHeaderView
import com.zy.mentor.dialog.AsMasterApplyDialog

class SchWorkAnswerDetailActivity : MvpActvity<SchWorkAnswerDetailPresenter>(),
    SchWorkAnswerDetailContract.View, View.OnClickListener,
    SchWorkAnswerAdapter.SchWorkAnswerCallback {
    /**
     * Read once when the activity is built; its userId is compared with each shown answer to
     * decide whether the owner's buttons apply.
     */
    private val mUserInfo = UserContext.getUser()
    private var answerInfo: WorkTaskDetail? = null
    private var mWorkId: String? = null
    private var mTaskId: String? = null
    private var mClassId: String? = null
    private var mOrderType = "1"//标识作业答案查看模式及顺序
    private var mRole: String? = null//角色
    /**
     * Moves by one on each successful step; a getWorkDetail result takes it from 0 to -1, where
     * the last button does nothing.
     */
    private var mStartNum = 0//列表查看开始位置
    private var mCurrentAnswer: WorkTaskAssign? = null//当前查看的作业答案
    private var mAdapter: SchWorkAnswerAdapter? = null
    private var mCommentDialog: CommentDialog? = null//评论弹窗

    private var mDeleteDialog: AsMasterApplyDialog? = null
    override fun createPresenter(): SchWorkAnswerDetailPresenter? {
        return SchWorkAnswerDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_work_answer_detail)

        mClassId = intent.getStringExtra("classId")
        answerInfo = intent.getParcelableExtra("answerInfo")
        mWorkId = answerInfo?.workId
        mTaskId = answerInfo?.taskId
        mRole = intent.getStringExtra("role")
        // Falls back to "1" when the caller passed a null orderType.
        mOrderType = intent.getStringExtra("orderType") ?: "1"
        mStartNum = intent.getIntExtra("position", 0)
        mCurrentAnswer = intent.getParcelableExtra("item")

        findViewById<TextView>(R.id.tv_work_answer_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_work_answer_last).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rtv_work_answer_dp).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_work_answer_detail).apply {
            layoutManager = LinearLayoutManager(this@SchWorkAnswerDetailActivity)
        }
        val headerView = SchWorkAnswerHeaderView(this)
        val footerView = MeFooterView(this)
        headerView.initWorkAnswerInfo(answerInfo, mRole)
        headerView.initWorkDetail()
        mAdapter = SchWorkAnswerAdapter(this, mRole, mClassId)
        mAdapter?.addHeaderView(headerView)
        mAdapter?.addFooterView(footerView)
        mAdapter?.setAnswerListener(this)
        findViewById<RecyclerView>(R.id.rv_work_answer_detail).adapter = mAdapter
        // The adapter always shows a one-element list holding the current answer.
        mAdapter?.refreshData(mutableListOf(mCurrentAnswer))
        // The item extra must be present; startThisActivity always puts a non-null item.
        initBottomBtn(mCurrentAnswer!!)
    }

    /**
     * Answers the getWorkDetail call that the last button makes at position 0 for role "1". A
     * blank userId only shows a "no more data" toast and leaves the position alone; otherwise the
     * detail becomes the shown answer and mStartNum moves from 0 to -1.
     */
    override fun initWorkData(data: WorkTaskDetail?) {
        if (data?.userId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("没有更多数据")
            return
        }
        mStartNum--
        if (data == null) mAdapter?.refreshData(null) else {
            val assign = createItemByDetail(data)
            mAdapter?.refreshData(mutableListOf(assign))
            initBottomBtn(assign)
            mCurrentAnswer = assign
        }
    }

    /**
     * Converts the work detail into the list item type so the adapter and initBottomBtn can treat
     * it like any answer; classRole comes from this screen's role, not from the detail.
     */
    private fun createItemByDetail(detail: WorkTaskDetail): WorkTaskAssign {
        return WorkTaskAssign().apply {
            userId = detail.userId
            userName = detail.userName
            userWorkId = detail.userWorkId
            pushImgs = detail.pushImgs
            score = detail.score
            commentCount = detail.myWorkCommentCount
            commentList = detail.commentList
            content = detail.content
            createTime = detail.createTime
            classRole = mRole
            headUrl = detail.headUrl
        }
    }

    /**
     * action is -1 for previous, 1 for next and 0 for a reload after scoring, and only ±1 moves
     * mStartNum. For example, at 3 a next tap requests index 4, and a non-empty result sets 4. An
     * empty result shows the toast and keeps 3.
     */
    override fun initAnswerList(data: List<WorkTaskAssign>?, action: Int) {
        if (data.isNullOrEmpty()) {
            ToastUtil.showCustomToast("没有更多数据")
            return
        }
        mAdapter?.refreshData(data)
        initBottomBtn(data[0])
        mCurrentAnswer = data[0]
        if (action == -1) {
            mStartNum--
        } else if (action == 1) {
            mStartNum++
        }
    }

    /**
     * Roles "2" and "3" always get the bottom group; for them, an unscored answer shows the score
     * button and a scored one shows the comment button. The answer's owner with any other role
     * sees only the comment button and divider, and only once the answer has a score. Everyone
     * else sees none of these views.
     */
    private fun initBottomBtn(assign: WorkTaskAssign) {
        if ((mRole == "2" || mRole == "3") || (assign.userId == mUserInfo?.userId)) {
            if (mRole == "2" || mRole == "3") {
                findViewById<Group>(R.id.gp_answer_detail).visibility = View.VISIBLE
                findViewById<View>(R.id.v_work_answer_detail_line).visibility = View.VISIBLE
                // A null score means the answer has not been scored yet.
                if (assign.score == null) {
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_dp).visibility = View.VISIBLE
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).visibility =
                        View.INVISIBLE
                } else {
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_dp).visibility =
                        View.INVISIBLE
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).visibility = View.VISIBLE
                }
            } else {
                findViewById<Group>(R.id.gp_answer_detail).visibility = View.GONE
                findViewById<RoundBgTextView>(R.id.rtv_work_answer_dp).visibility = View.INVISIBLE
                if (assign.score == null) {
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).visibility =
                        View.INVISIBLE
                    findViewById<View>(R.id.v_work_answer_detail_line).visibility = View.INVISIBLE
                } else {
                    findViewById<View>(R.id.v_work_answer_detail_line).visibility = View.VISIBLE
                    findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).visibility = View.VISIBLE
                }
            }
        } else {
            // Neither a listed role nor the owner, so every bottom control is removed from the
            // layout.
            findViewById<Group>(R.id.gp_answer_detail).visibility = View.GONE
            findViewById<View>(R.id.v_work_answer_detail_line).visibility = View.GONE
            findViewById<RoundBgTextView>(R.id.rtv_work_answer_dp).visibility = View.GONE
            findViewById<RoundBgTextView>(R.id.rtv_work_answer_talk).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_work_answer_dp -> showRemarkDialog()
            R.id.rtv_work_answer_talk -> showCommentDialog()
            // At index 0, role "1" falls back to the work detail as an entry before the list, and
            // other roles get a toast. A negative index matches neither branch, so the tap does
            // nothing.
            R.id.tv_work_answer_last -> {
                if (mStartNum == 0) {
                    if (mRole == "1") {
                        getPresenter()?.getWorkDetail(mWorkId)
                    } else {
                        ToastUtil.showCustomToast("没有更多数据")
                    }
                } else if (mStartNum > 0) {
                    getPresenter()?.getAnswerList(mWorkId, mOrderType, mStartNum - 1, -1)
                }
            }
            // No upper bound is checked here; the end of the list shows up as an empty result in
            // initAnswerList.
            R.id.tv_work_answer_next -> getPresenter()?.getAnswerList(
                mWorkId,
                mOrderType,
                mStartNum + 1,
                1
            )
        }
    }

    /**
     * Created on first use and reused for later scoring.
     */
    private var mRemarkDialog: WorkRemarkDialog? = null//打分弹窗

    //作业批注
    private fun showRemarkDialog() {
        if (mRemarkDialog == null) mRemarkDialog = WorkRemarkDialog(this)
        // The listener is set again on each opening. It reads mCurrentAnswer when the score is
        // submitted and sends isScore "1" together with the score.
        mRemarkDialog?.setOnGetScoreListener(object : WorkRemarkDialog.GetScoreCallback {
            override fun getScore(score: String, comment: String?) {
                getPresenter()?.workCommentOrReply(
                    mWorkId,
                    mTaskId,
                    mCurrentAnswer?.userWorkId,
                    comment,
                    "1",
                    score,
                    mClassId
                )
            }
        })
        mRemarkDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    //回复，评论
    private fun showCommentDialog() {
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        // A plain comment goes through the same presenter call as a score, with isScore "0" and no
        // score.
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                getPresenter()?.workCommentOrReply(
                    mWorkId,
                    mTaskId,
                    mCurrentAnswer?.userWorkId,
                    text,
                    "0",
                    null,
                    mClassId
                )
            }
        })
        mCommentDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    //打分，回复，评论成功回调
    override fun workSuc(isScore: String, score: String?) {
        // After scoring, the same index is reloaded with action 0 so mStartNum stays put, and the
        // index is posted. After a comment, the replies are fetched again from offset 0 as a
        // refresh.
        if (isScore == "1") {
            getPresenter()?.getAnswerList(mWorkId, mOrderType, mStartNum, 0)
            // 发送打分刷新事件
            LiveEventBus.get().with("sch_work_score_ref").post(mStartNum)
            // 批注成功关闭弹窗
            mRemarkDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } else {
            getPresenter()?.getWorkAnswerById(mCurrentAnswer?.userWorkId, 0, true)
        }
    }

    override fun showAnswerDetail(item: WorkTaskAssign, position: Int) {
    }

    override fun showOtherReply(data: WorkTaskAssign) {
        // The offset is the number of replies already loaded. With 10 in the list, paging starts
        // at 10, and isRefresh false makes the result append.
        getPresenter()?.getWorkAnswerById(mCurrentAnswer?.userWorkId, mCurrentAnswer?.commentList?.size?:0, false)
    }

    override fun initWorkAnswers(answers: List<WorkTaskReply>?, isRefresh: Boolean) {
        // A refresh follows a successful comment, so the count goes up by one and the fetched page
        // replaces the list before the updated answer is posted.
        if (isRefresh) {
            //回复成功
            mCurrentAnswer?.let {
                it.commentCount = it.commentCount + 1
            }
            mCurrentAnswer?.commentList = answers
            mAdapter?.notifyDataSetChanged()
            LiveEventBus.get().with("sch_work_score_suc").post(mCurrentAnswer)
        } else {
            //加载更多
            if (!answers.isNullOrEmpty()) {
                // An empty or null page leaves the list and the view untouched.
                mCurrentAnswer?.commentList?.addAll(answers)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the reply by equality from the loaded list, then posts the updated answer on the
     * same event used after a new reply.
     */
    override fun deleteRelySuc(reply: WorkTaskReply) {
        mCurrentAnswer?.commentList?.remove(reply)
        mAdapter?.notifyDataSetChanged()
        LiveEventBus.get().with("sch_work_score_suc").post(mCurrentAnswer)
    }

    override fun onDeleteReply(data: WorkTaskAssign, item: WorkTaskReply) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        // The listener is replaced on each opening so confirming deletes the reply tapped this
        // time, not one captured when the dialog was first built.
        mDeleteDialog?.setAsMasterApplyListener {
            getPresenter()?.deleteWorkReply(item)
        }
        mDeleteDialog?.let {
            if (!it.isShowing) {
                it.show()
                it.setMessageNote("确定删除此记录?")
            }
        }
    }

    companion object {
        /**
         * The extra keys here match the ones onCreate reads, and item is non-null because onCreate
         * dereferences it.
         */
        fun startThisActivity(
            context: Context,
            answerInfo: WorkTaskDetail?,
            item: WorkTaskAssign,
            position: Int,
            role: String?,
            orderType: String?,
            classId: String?
        ) {
            val intent = Intent(context, SchWorkAnswerDetailActivity::class.java)
            intent.run {
                putExtra("answerInfo", answerInfo)
                putExtra("item", item)
                putExtra("position", position)
                putExtra("role", role)
                putExtra("orderType", orderType)
                putExtra("classId", classId)
                context.startActivity(intent)
            }
        }
    }
}
