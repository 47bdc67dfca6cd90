/*
 * Shows one week report with its comment thread: a header view renders the report, and a list
 * below it pages through comments that the presenter fetches. Pull-to-refresh and load-more both
 * go through a RefreshManager, whose refresh flag decides whether a returned page replaces or
 * extends the adapter's data. Comment, reply and delete actions reuse shared dialogs whose
 * listeners are reset on each use before calling the presenter. The title menu is made visible and
 * clickable when the report's userId equals the logged-in user's, and edits made elsewhere flow
 * back through a LiveEventBus channel.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.schoolclass.weekreport.WeekReportActivity
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkFunPop
import com.zy.mentor.dialog.AsMasterApplyDialog

class WeekDetailActivity : MvpActvity<WeekDetailPresenter>(), WeekDetailContract.View,
    View.OnClickListener, WeekCommentAdapter.DynamicComCallback,
    WeekDetailHeaderView.PublishHeaderCallback, SchWorkFunPop.MasterFunCallback {

    companion object {
        /**
         * Puts the report and class id under the keys "report" and "classId", which onCreate reads
         * back. Either may be null; with no report, the header stays empty and comments are
         * requested for a null id.
         */
        fun startThisActivity(context: Context, report: WeekReportInfo?, classId: String?) {
            val intent = Intent(context, WeekDetailActivity::class.java)
            intent.putExtra("report", report)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    private var mReport: WeekReportInfo? = null

    /**
     * Passed unchanged to deleteWeekReport; nothing in this class reassigns it.
     */
    private var status = "1"
    /**
     * Every presenter call takes its id from this field, so it is refreshed whenever an edit event
     * changes the report id.
     */
    private var mReportId: String? = null
    private var mClassId: String? = null


    private var mAdapter: WeekCommentAdapter? = null

    //评论
    private var mCommentDialog: CommentDialog? = null

    private var mFunPop: SchWorkFunPop? = null

    /**
     * Tracks the paging position for the comment list; the pull handler moves it with refresh() or
     * loadMore() before each request, and initCommentData reads isRefresh to pick between
     * replacing and appending.
     */
    private val mRefreshManager = RefreshManager()

    /**
     * Both drawables are loaded on first use and then reused.
     */
    private var mEmptyDrawable: Drawable? = null
    private var mErrorDrawable: Drawable? = null

    private var mHeaderView: WeekDetailHeaderView? = null

    /**
     * A single dialog serves comment delete, reply delete and report delete; each path installs
     * its own listener, so confirming runs whichever action last opened it.
     */
    private var mDeleteDialog: AsMasterApplyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_week_report_detail)
        mReport = intent.getParcelableExtra("report")
        mClassId = intent.getStringExtra("classId")

        if (mReport != null) {
            mReportId = mReport?.id
            if (mReport?.userId == UserContext.getUser()?.userId) {
                findViewById<ImageView>(R.id.iv_title_right).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_title_right).setOnClickListener(this)
            } else
                findViewById<ImageView>(R.id.iv_title_right).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.iv_detail_back).setOnClickListener(this)

        findViewById<RoundBgTextView>(R.id.rtv_week_detail_comment).setOnClickListener(this)

        // The handler property is initialized during construction, so it already exists here even
        // though it is declared further down.
        findViewById<PullLayout>(R.id.pull_week_detail_com).ptrHandler = handler

        findViewById<RecyclerView>(R.id.rv_week_detail_com).layoutManager =
            LinearLayoutManager(this)
        mAdapter = WeekCommentAdapter(this).also {
            it.setDynamicCommentListener(this)
        }
        mHeaderView = WeekDetailHeaderView(this)
        val footerView = MeFooterView(this)

        mHeaderView?.setDynamicListener(this)
        // Without a report the header is still added, but it is never filled.
        if (mReport != null) mHeaderView?.setWeekReportInfo(mReport!!)

        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(footerView)
        findViewById<RecyclerView>(R.id.rv_week_detail_com).adapter = mAdapter
        // The first request starts at index 0 and goes straight to the presenter, not through the
        // refresh handler.
        presenter?.getCommentList(mReportId, 0, true)

        // The observer is bound to this activity's lifecycle. Edited fields are copied into the
        // existing mReport object rather than replacing it, so fields not listed here, such as
        // userId, keep their earlier values.
        LiveEventBus.get().with("sch_report_edit",WeekReportInfo::class.java).observe(this, object : Observer<WeekReportInfo>{
            override fun onChanged(info: WeekReportInfo?) {
                mReport?.id = info?.id
                mReportId = mReport?.id
                mReport?.bzsh = info?.bzsh
                mReport?.xzjh = info?.xzjh
                mReport?.xdth = info?.xdth
                mReport?.imageUrl = info?.imageUrl
                mReport?.reportUser = info?.reportUser
                mReport?.reportUserName = info?.reportUserName
                mHeaderView?.setWeekReportInfo(mReport!!)
            }

        })
    }

    override fun createPresenter(): WeekDetailPresenter = WeekDetailPresenter()

    /**
     * A refresh swaps the whole list for the new page, while a load-more appends it. The empty
     * state is shown only when there is neither a report nor any comment; when a report header
     * exists, content stays visible even with zero comments.
     */
    override fun initCommentData(commentAndPariseBean: List<LessonComment>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(commentAndPariseBean)
        } else {
            mAdapter?.loadMoreData(commentAndPariseBean)
        }

        if (mReport == null && (mAdapter?.datas == null || mAdapter?.datas?.isEmpty() == true)) {
            showEmptyStatus()
        } else {
            findViewById<ProgressLayout>(R.id.pl_week_detail_com)?.showContent()
        }
    }

    override fun initWeekData(data: CommentAndPariseBean?) {

    }

    /**
     * The new comment goes to the top of the list, and the layout leaves any empty or error state
     * once the list has items.
     */
    override fun leaveMsgSuccess(data: LessonComment) {
        mAdapter?.addHeadData(data)

        if (mAdapter?.datas != null && mAdapter?.datas?.isNotEmpty() == true)
            findViewById<ProgressLayout>(R.id.pl_week_detail_com)?.showContent()

    }

    /**
     * The same comment object is removed from the adapter's list, and then the whole list is
     * redrawn.
     */
    override fun deleteMsgSuccess(comment: LessonComment) {
        mAdapter?.datas?.remove(comment)
        mAdapter?.datas?.isEmpty()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * These callbacks carry no data and only redraw the list, so it shows whatever its existing
     * items currently hold.
     */
    override fun deleteReplySuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun addReplySuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun goodOrCancelSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun queryOtherReplySuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCommentGoodup(dynamic: LessonComment) {

    }


    /**
     * Shows the bee image with a "no comments" message in the progress layout.
     */
    private fun showEmptyStatus() {
        if (mEmptyDrawable == null)
            mEmptyDrawable = resources.getDrawable(R.mipmap.icon_empty_bee)

        findViewById<ProgressLayout>(R.id.pl_week_detail_com)?.showEmpty(mEmptyDrawable, "暂无评论")
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_week_detail_com)?.refreshComplete()
    }

    /**
     * A full-page error appears only while the list is empty; if comments are already shown, a
     * toast is used instead so they stay visible. A null message falls back to a generic network
     * error text.
     */
    override fun showCommentError(msg: String?) {
        if (mAdapter?.datas == null || mAdapter?.datas?.isEmpty() == true) {
            if (mErrorDrawable == null)
                mErrorDrawable = resources.getDrawable(R.mipmap.common_bad_net)

            findViewById<ProgressLayout>(R.id.pl_week_detail_com)?.showError(
                mErrorDrawable,
                msg ?: "网络错误",
                "点击重试"
            ) {
            }
        } else {
            ToastUtil.showToast(msg)
        }
    }

    override fun showCommentLoading() {
        findViewById<ProgressLayout>(R.id.pl_week_detail_com)?.showLoading()
    }

    /**
     * Both gestures update the manager first and then request from its startNum. Their third
     * argument is false, unlike the true used by the first load in onCreate.
     */
    private val handler: PtrDefaultHandlerWithLoadMore =
        object : PtrDefaultHandlerWithLoadMore() {
            override fun onRefreshBegin(ptrFrameLayout: PtrFrameLayout) {
                mRefreshManager.refresh()
                presenter?.getCommentList(mReportId, mRefreshManager.startNum, false)
            }

            override fun onLoadMoreBegin(ptrFrameLayout: PtrFrameLayout) {
                mRefreshManager.loadMore()
                presenter?.getCommentList(mReportId, mRefreshManager.startNum, false)
            }
        }

    override fun hideEmojiBode() {

    }

    /**
     * Posts "delete" on "sch_report_refresh" so observers of that channel can reload, then closes
     * this screen.
     */
    override fun deleteSuccess() {
        ToastUtil.showCustomToast("删除成功")
        LiveEventBus.get().with("sch_report_refresh").post("delete")
        finish()
    }

    /**
     * A comment whose canDel is "1" opens the delete confirmation with type "1". Any other comment
     * opens the input dialog, which replies to that comment with a null reply target.
     */
    override fun onCommentClick(dynamic: LessonComment) {
        if (dynamic.canDel == "1") {
            if (mDeleteDialog == null)
                mDeleteDialog = AsMasterApplyDialog(this)

            mDeleteDialog?.setAsMasterApplyListener(object :
                AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    presenter?.deleteMsgOrReply("1", dynamic, null)
                }

            })
            mDeleteDialog?.showDialog()
            mDeleteDialog?.setMessageNote("确定删除本条记录吗")
        } else {
            if (mCommentDialog == null)
                mCommentDialog = CommentDialog(this)

            mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    presenter?.addReply(mReportId, text, dynamic, null)
                }

            })

            // The isShowing check stops the dialog from being shown a second time when it is
            // already open.
            if (!mCommentDialog!!.isShowing) {
                mCommentDialog?.show()
            }
        }
    }

    /**
     * Works like onCommentClick, but the delete uses type "2" and passes the reply, and a new
     * reply is addressed to this reply rather than to the comment.
     */
    override fun onReplyClick(dynamic: LessonComment, reply: CommentReply) {
        if (reply.canDel == "1") {
            if (mDeleteDialog == null)
                mDeleteDialog = AsMasterApplyDialog(this)

            mDeleteDialog?.setAsMasterApplyListener(object :
                AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    presenter?.deleteMsgOrReply("2", dynamic, reply)
                }

            })
            mDeleteDialog?.showDialog()
            mDeleteDialog?.setMessageNote("确定删除本条记录吗")
        } else {
            if (mCommentDialog == null)
                mCommentDialog = CommentDialog(this)

            mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                override fun over(text: String) {
                    presenter?.addReply(mReportId, text, dynamic, reply)
                }

            })

            if (!mCommentDialog!!.isShowing) {
                mCommentDialog?.show()
            }
        }
    }

    /**
     * The presenter fetches the rest of the replies for this comment, and queryOtherReplySuccess
     * then redraws the list.
     */
    override fun onCommentOthers(dynamic: LessonComment) {
        presenter?.getOtherReply(dynamic)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_detail_back -> {
                finish()
            }

            // Posts a new top-level comment through leaveMsg. The dialog is shared with the reply
            // paths, so its listener has to be replaced here.
            R.id.rtv_week_detail_comment -> {
                if (mCommentDialog == null)
                    mCommentDialog = CommentDialog(this)

                mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
                    override fun over(text: String) {
                        presenter?.leaveMsg(mReportId, text)
                    }

                })

                if (!mCommentDialog!!.isShowing) {
                    mCommentDialog?.show()
                }
            }

            // Only reachable when onCreate attached the listener, which happens for the report's
            // author. The popup sends its choices back through editWork and deleteWork.
            R.id.iv_title_right -> {
                if (mReport == null) return

                if (mFunPop == null)
                    mFunPop = SchWorkFunPop(this).also {
                        it.setMasterFunListener(this)
                    }

                if (mFunPop?.isShowing == false) {
                    mFunPop?.showAsDropDown(findViewById(R.id.iv_title_right))
                    mFunPop?.setInitView("编辑周报", "删除周报")
                }
            }
        }
    }

    /**
     * Changes saved in the editor return through the "sch_report_edit" observer set up in
     * onCreate.
     */
    override fun editWork() {
        WeekReportActivity.startThisActivity(this,mReport,mClassId)
    }

    /**
     * On confirmation, the report's current id, class id, fields, status and reportUser are sent
     * to deleteWeekReport. A successful delete arrives in deleteSuccess, which closes the screen.
     */
    override fun deleteWork() {
        if (mDeleteDialog == null)
            mDeleteDialog = AsMasterApplyDialog(this)

        mDeleteDialog?.setAsMasterApplyListener(object :
            AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteWeekReport(mReportId,mClassId,mReport?.bzsh,mReport?.xzjh,mReport?.xdth,null,status,mReport?.reportUser)
            }

        })
        if (mDeleteDialog?.isShowing == false) {
            mDeleteDialog?.show()
            mDeleteDialog?.setMessageNote("确定删除该周报?")
        }
    }
}
