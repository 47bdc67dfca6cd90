/*
 * Shows one homework assignment and the answers submitted to it, as a pull-to-refresh list whose
 * header holds the assignment details and the current user's own answer. On creation the activity
 * reads the work, role and class ids from its intent and builds the adapter with a header and a
 * footer. It then asks the presenter for the work detail and the first page of answers, and the
 * presenter reports back through the contract's View callbacks. Three LiveEventBus channels keep
 * the screen in step with other pages: score events patch items in place, refresh events reload
 * the list or the detail, and a work-change event closes the page. The mIsRefresh flag is set
 * before each list request and decides whether the returned page replaces or extends the adapter's
 * data.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.FunDrawable
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.schoolclass.cratework.SchCreateWorkActivity
import com.garrenex.zcloud.schoolclass.workanswerdetail.SchWorkAnswerDetailActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_sch_work_answer_list.*

/**
 Description:作业答题列表页面
 */
class SchWorkAnswerListActivity : MvpActvity<SchWorkAnswerListPresenter>()
        , SchWorkAnswerListContract.View, View.OnClickListener, SchWorkAnswerAdapter.SchWorkAnswerCallback
        , SchWorkFunPop.MasterFunCallback, SchWorkAnswerHeaderView.SchWorkTypeCallback {
    // Work id from the intent, sent with every detail and list request.
    private var mWorkId: String? = null
    private var mRole: String? = null
    private var mClassId: String? = null
    private var mAdapter: SchWorkAnswerAdapter? = null
    private var mHeaderView: SchWorkAnswerHeaderView? = null
    // One confirmation dialog shared by reply deletion and work deletion. Each use installs its
    // own listener before showing, so confirming runs whichever action set it last.
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mFunPop: SchWorkFunPop? = null
    //是否是刷新操作
    private var mIsRefresh = true
    // Sort order sent with each list request. chooseThisType sets it to the tab position plus one,
    // so the first tab gives "1".
    private var mOrderType = "1"
    // Filter sent with each list request. It starts at "0" and is replaced by the type the header
    // reports.
    private var mQueryType = "0"
    // Latest work detail from initWorkData. Score events compare against its userWorkId, and the
    // edit and delete actions read its ids.
    private var mAnswerInfo: WorkTaskDetail? = null
    //是否已加载作业答题信息
    private var mLoadAnswerSuc = false

    companion object {
        /**
         * Extras are read back under the same keys in onCreate, and any of them may be null.
         */
        fun startThisActivity(context: Context, workId: String?, role: String?, classId: String?) {
            val intent = Intent(context, SchWorkAnswerListActivity::class.java)
            intent.putExtra("workId", workId)
            intent.putExtra("role", role)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SchWorkAnswerListPresenter {
        return SchWorkAnswerListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_work_answer_list)
        mWorkId = intent.getStringExtra("workId")
        mRole = intent.getStringExtra("role")
        mClassId = intent.getStringExtra("classId")
        iv_work_answer_back.setOnClickListener(this)
        pull_work_answer_list.setPtrHandler(handler)
        pull_work_answer_list.headerView.setBackgroundResource(R.drawable.sp_sch_title_bg)
        rv_work_answer_list.layoutManager = LinearLayoutManager(this)
        mAdapter = SchWorkAnswerAdapter(this, mRole, mClassId)
        mAdapter?.setAnswerListener(this)
        //头部作业说明和我的答题
        mHeaderView = SchWorkAnswerHeaderView(this)
        mHeaderView?.setSchTypeListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        val footerView = MeFooterView(this)
        mAdapter?.addFooterView(footerView)
        rv_work_answer_list.adapter = mAdapter
        // false marks a first load, so initWorkData also fills the header's work info. The list
        // request that follows starts at offset 0.
        presenter?.getWorkDetail(mWorkId, false)
        //初始化答题列表
        presenter?.getAnswerList(mWorkId, mOrderType, mQueryType, 0)

        LiveEventBus.get().with("sch_work_score_suc", WorkTaskAssign::class.java)
            .observe(this, object : Observer<WorkTaskAssign?> {
                override fun onChanged(assign: WorkTaskAssign?) {
                    if (assign == null) {
                        return
                    }
                    // Events without a userWorkId are dropped. A match on the header's own answer
                    // updates mAnswerInfo; otherwise the list rows are searched.
                    val userWorkId = assign.userWorkId ?: return
                    if (userWorkId == mAnswerInfo?.userWorkId){
                        mAnswerInfo?.score = assign.score
                        mAnswerInfo?.myWorkCommentCount = assign.commentCount
                        mAnswerInfo?.commentList = assign.commentList
                        mAdapter?.notifyDataSetChanged()
                    }else {
                        mAdapter?.datas?.let {
                            // forEach is inline, so the return leaves onChanged once the first
                            // matching row is updated and redrawn.
                            it.forEach { item ->
                                if (item.userWorkId == assign.userWorkId) {
                                    item.score = assign.score
                                    item.commentCount = assign.commentCount
                                    item.commentList = assign.commentList
                                    mAdapter?.notifyDataSetChanged()
                                    return
                                }
                            }
                        }
                    }
                }
            })
        //刷新答题列表, -1时刷新作业详情
        LiveEventBus.get().with("sch_work_score_ref", Int::class.java)
            .observe(this, object : Observer<Int?> {
                override fun onChanged(type: Int?) {
                    // Null counts as a list refresh from offset 0. The detail reload passes
                    // refresh = true, which leaves the header's work info untouched.
                    if (type == null || type != -1) {
                        mIsRefresh = true
                        presenter?.getAnswerList(mWorkId, mOrderType, mQueryType, 0)
                    } else {
                        //获取最新数据
                        presenter?.getWorkDetail(mWorkId, true)
                    }
                }
            })
        //作业修改成功后退出
        LiveEventBus.get().with("sch_class_work_change_suc", String::class.java)
            .observe(this, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    finish()
                }
            })
    }

    override fun initWorkData(data: WorkTaskDetail?, refresh: Boolean) {
        if (data == null) {
            // A null detail ends the page: the error button posts sch_task_refresh with a plain
            // Any payload and then finishes.
            showErrorStatus(pl_work_answer_list, com.garrenex.zcloud.R.mipmap.icon_empty_bee, "该作业不存在", "返回") {
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                finish()
            }
            return
        }
        // Only the work's creator gets the menu button. For others it is INVISIBLE, so it still
        // takes its layout space, and its click listener is cleared.
        if (data.createUser == UserContext.getUser()?.userId) {
            v_work_answer_list.background = FunDrawable(this, Color.WHITE)
            v_work_answer_list.setOnClickListener(this)
            v_work_answer_list.visibility = View.VISIBLE
        } else {
            v_work_answer_list.visibility = View.INVISIBLE
            v_work_answer_list.setOnClickListener(null)
        }
        mAnswerInfo = data
        pl_work_answer_list.showContent()
        mHeaderView?.setMyAnswerInfo(data, mRole, object : SchWorkAnswerItemView.AnswerInfoCallback {
            override fun onShowAnswerDetail(detail: WorkTaskDetail, position: Int) {
                // Taps on the header's own answer are converted to a WorkTaskAssign so they open
                // the same detail screen as list rows.
                val detailToItem = createItemByDetail(detail)
                showAnswerDetail(detailToItem, position)
            }

            override fun onShowOtherReply(detail: WorkTaskDetail) {
                //显示其他人回复
                presenter?.getWorkAnswerById(detail)
            }

            override fun deleteReply(detail: WorkTaskDetail, item: WorkTaskReply) {
                if (mDeleteDialog == null) {
                    mDeleteDialog = AsMasterApplyDialog(this@SchWorkAnswerListActivity)
                }
                // The delete uses the data captured by this initWorkData call rather than reading
                // mAnswerInfo later.
                mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        //删除回复
                        presenter?.deleteWorkReply(data, item)
                    }
                })
                if (mDeleteDialog?.isShowing == false) {
                    mDeleteDialog?.show()
                    mDeleteDialog?.setMessageNote("确定删除此记录?")
                }
            }
        })
        // On refresh only the my-answer part of the header is re-bound; initWorkAnswerInfo runs
        // only on non-refresh loads.
        if (!refresh) {
            mHeaderView?.initWorkAnswerInfo(data, mRole)
        }
    }

    override fun notifyHeaderAnswerData(data: WorkTaskDetail?) {
        mHeaderView?.updateMyAnswerList(data)
    }

    // Copies the fields the detail screen reads from a list row. classRole comes from the
    // activity's role, not from the detail.
    private fun createItemByDetail(detail: WorkTaskDetail): WorkTaskAssign {
        val assign = WorkTaskAssign()
        assign.userId = detail.userId
        assign.userName = detail.userName
        assign.userWorkId = detail.userWorkId
        assign.pushImgs = detail.pushImgs
        assign.score = detail.score
        assign.commentCount = detail.myWorkCommentCount
        assign.commentList = detail.commentList
        assign.content = detail.content
        assign.createTime = detail.createTime
        assign.classRole = mRole
        assign.headUrl = detail.headUrl
        return assign
    }

    // Offset-0 requests arrive with mIsRefresh true and replace the data, while load-more pages
    // are appended. The empty state is judged on the adapter's whole data after merging, so an
    // empty extra page keeps the content view.
    override fun initAnswerList(data: List<WorkTaskAssign>?, totalCount: Int) {
        if (!mLoadAnswerSuc) {
            mLoadAnswerSuc = true
        }
        if (mIsRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The header shows the server's total, not the number of loaded rows.
        mHeaderView?.setAnswerCount(totalCount)
        if (mAdapter?.datas.isNullOrEmpty()) {
            mHeaderView?.showEmptyData()
        } else {
            mHeaderView?.showContentData()
        }
    }

    override fun showAnswerDetail(item: WorkTaskAssign, position: Int) {
        SchWorkAnswerDetailActivity.startThisActivity(this, mAnswerInfo, item, position,
            mRole, mOrderType, mClassId)
    }

    // Reuses the shared dialog. Showing is skipped while it is already open, but the listener is
    // still replaced.
    override fun onDeleteReply(data: WorkTaskAssign, item: WorkTaskReply) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                //删除回复
                presenter?.deleteWorkReply(data, item)
            }
        })
        if (mDeleteDialog?.isShowing == false) {
            mDeleteDialog?.show()
            mDeleteDialog?.setMessageNote("确定删除此记录?")
        }
    }

    // Only redraws; this method does not change the adapter's data itself.
    override fun deleteRelySuc(reply: WorkTaskReply) {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showOtherReply(data: WorkTaskAssign) {
        presenter?.getWorkAnswerById(data)
    }

    override fun notifyAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun chooseThisType(position: Int, queryType: String?) {
        // queryType must not be null. Position 2 becomes order type "3", and any tab change
        // restarts the list from offset 0.
        mQueryType = queryType!!
        mOrderType = (position + 1).toString()
        mIsRefresh = true
        presenter?.getAnswerList(mWorkId, mOrderType, mQueryType, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_work_answer_list -> {
                // The menu needs the loaded detail, because both edit and delete read its ids.
                if (mAnswerInfo == null) {
                    return
                }
                if (mFunPop == null) {
                    mFunPop = SchWorkFunPop(this)
                    mFunPop?.setMasterFunListener(this)
                }
                // The pop-up is created once and reused. Its two labels are set after it is shown.
                if (mFunPop?.isShowing == false) {
                    mFunPop?.showAsDropDown(v_work_answer_list)
                    mFunPop?.setInitView("编辑作业", "删除作业")
                }
            }
            R.id.iv_work_answer_back -> {
                finish()
            }
        }
    }

    override fun editWork() {
        // true is passed together with the current detail, so the create screen is opened on the
        // existing work.
        SchCreateWorkActivity.startThisActivity(this, mClassId, mAnswerInfo, true)
    }

    override fun deleteWork() {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                //确定删除作业
                presenter?.deleteWork(mClassId, mAnswerInfo?.taskId, mAnswerInfo?.workId)
            }
        })
        if (mDeleteDialog?.isShowing == false) {
            mDeleteDialog?.show()
            mDeleteDialog?.setMessageNote("确定删除该作业?")
        }
    }

    override fun deleteWorkSuc() {
        // Posts the task id so listeners elsewhere can drop it, then closes.
        LiveEventBus.get().with("work_task_delete").post(mAnswerInfo?.taskId)
        finish()
    }

    override fun showLoadingPage() {
        pl_work_answer_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_work_answer_list, com.garrenex.zcloud.R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") {
            // Retry reloads only the detail, as a first load; the answer list is not requested
            // again here.
            presenter?.getWorkDetail(mWorkId, false)
        }
    }

    override fun refreshComplete() {
        // Stops the pull indicator once the presenter finishes a list request.
        pull_work_answer_list.refreshComplete()
    }

    // Pull-down restarts at offset 0. Load-more uses the current item count as the offset, so 20
    // loaded rows request from 20. Each sets mIsRefresh first so that initAnswerList knows how to
    // merge the page.
    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(ptrFrameLayout: PtrFrameLayout) {
            mIsRefresh = true
            presenter?.getAnswerList(mWorkId, mOrderType, mQueryType, 0)
        }

        override fun onLoadMoreBegin(ptrFrameLayout: PtrFrameLayout) {
            mIsRefresh = false
            presenter?.getAnswerList(mWorkId, mOrderType, mQueryType, mAdapter?.datas?.size
                    ?: 0)
        }
    }
}
