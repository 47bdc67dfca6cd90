/*
 * Shows the scores recorded for one task: a header with average-score data, a paged list of
 * individual entries, and a "more" menu for some roles. onCreate reads the task id and role from
 * the intent, wires the adapter, header and pull-to-refresh handler, then asks the presenter for
 * task info, average score and the first page, each result coming back through its own View
 * callback. mIsRefresh, set before every list request, decides whether initEvaListData replaces
 * the list or appends to it, and mTypes carries the current order type into every list request.
 * Deleting goes through a confirmation dialog, then broadcasts the task id and closes the screen.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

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
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprItemDivider
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.schoolclass.evaluation.usereva.UserEvaActivity
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkFunPop
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_class_eva_list.*

class ClassApprDetailActivity : MvpActvity<ClassApprDetailPresenter>(), ClassApprDetailContract.View,
    AppariseClassDetailAdapter.ApprItemCallback, SchWorkFunPop.MasterFunCallback {

    private var role: String? = null
    private var mAdapter: AppariseClassDetailAdapter? = null
    private var mHeaderView: ClassApprHeaderView? = null

    private var mTaskId: String? = null
    // True for first-page loads and false for load-more; it must be set before the request,
    // because initEvaListData reads it when the response arrives.
    private var mIsRefresh = true
    // Order type sent with every list request; the header's tab 0 maps to "1" and tab 1 to "3".
    private var mTypes = "1"

    private var mFunPop: SchWorkFunPop? = null //更多功能
    private var mDeleteDialog: AsMasterApplyDialog? = null //删除评分
    // Filled by getEvaInfo and compared with the current user's id to decide whether the delete
    // entry stays visible; it stays null if the task-info request fails.
    private var createUser: String? = null

    override fun createPresenter(): ClassApprDetailPresenter = ClassApprDetailPresenter()

    companion object {
        // The extra keys written here must match the ones onCreate reads back.
        fun startThisActivity(context: Context, taskId: String?,role:String?) {
            var intent = Intent(context, ClassApprDetailActivity::class.java).apply {
                putExtra("taskId", taskId)
                putExtra("role", role)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_eva_list)
        mTaskId = intent.getStringExtra("taskId")
        role = intent.getStringExtra("role")
        tbv_coure_appr.setTitleName("全部评分")
        srl_course_appr_count.setPtrHandler(handler)
        mAdapter = AppariseClassDetailAdapter(this).apply {
            setApprItemListener(this@ClassApprDetailActivity)
        }
        rv_course_appr_count.layoutManager = LinearLayoutManager(this@ClassApprDetailActivity)
        rv_course_appr_count.adapter = mAdapter
        rv_course_appr_count.addItemDecoration(
            CourseApprItemDivider(this, true, true)
        )
        mHeaderView = ClassApprHeaderView(this).apply {
            setTypeChooseListener(object : ClassApprHeaderView.TypeChooseCallback {
                // Any other index keeps the previous order type but still reloads the first page.
                override fun chooseThisType(index: Int) {
                    when (index) {
                        0 -> mTypes = "1"
                        1 -> mTypes = "3"
                    }
                    mIsRefresh = true
                    presenter?.getCourseEvaList(mTaskId, mTypes, 0)
                }
            })
        }
        mAdapter?.addHeaderView(mHeaderView)
        val footerView = MeFooterView(this)
        footerView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mAdapter?.addFooterView(footerView)
        // The three requests are independent, so the header, the list and createUser are filled in
        // whatever order their responses return.
        presenter?.queryEvaInfo(mTaskId)
        presenter?.getAvgScore(mTaskId)
        presenter?.getCourseEvaList(mTaskId, mTypes, 0)
        // Another screen's "sch_task_refresh" event reloads the average score and the first page,
        // marking the result as a refresh.
        LiveEventBus.get()
            .with("sch_task_refresh", Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    mIsRefresh = true
                    presenter?.getAvgScore(mTaskId)
                    presenter?.getCourseEvaList(mTaskId, mTypes, 0)
                }
            })
    }

    override fun getEvaInfo(data: WorkPublishBean?) {
        createUser = data?.createUser
    }

    override fun initClassEvaInfo(data: List<ClassEvaInfo>?) {
        mHeaderView?.initHeaderMyData(data)
    }

    override fun initEvaListData(data: List<ClassUserEvaInfo>?, totalCount: Int) {
        // A refresh result replaces the adapter's data and chooses between the empty page and the
        // content page; a load-more result is only appended.
        if (mIsRefresh) {
            if (data.isNullOrEmpty()) showEmptyStatus(
                pl_course_appr,
                R.mipmap.icon_empty_bee,
                "暂无评价记录"
            )
            else pl_course_appr?.showContent()
            // Only roles "2" and "3" get the menu icon, and its click handler is installed again
            // on each refresh response.
            if (role == "2" || role == "3") {
                tbv_coure_appr.setRightIv(R.mipmap.icon_more_course) {
                    // The popup is created on the first click and reused afterwards, so the
                    // listener is attached only once.
                    if (mFunPop == null) mFunPop = SchWorkFunPop(this).apply {
                        setMasterFunListener(this@ClassApprDetailActivity)
                    }
                    // Skipping this while the popup is open keeps a second click from showing it
                    // again.
                    if (mFunPop?.isShowing == false) {
                        mFunPop?.showAsDropDown(tbv_coure_appr.rightIv)
                        // 非创建者不能删除评分
                        if (createUser == null || createUser != UserContext.getUser()?.userId)
                            mFunPop?.hideDeleteView()
                        mFunPop?.setInitView("参与评分", "删除评分")
                    }
                }
            }
            mAdapter?.refreshData(data)
        } else mAdapter?.loadMoreData(data)
    }

    override fun showLoadingPage() {
        pl_course_appr.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_course_appr, R.mipmap.common_bad_net,
            errorMsg ?: "网络错误", "点击重试",
            View.OnClickListener {
                // Retrying reloads the first page with the currently selected order type.
                presenter?.getCourseEvaList(mTaskId, mTypes, 0)
            })
    }

    override fun refreshComplete() {
        srl_course_appr_count.refreshComplete()
    }

    override fun onGoodUp(data: ClassUserEvaInfo) {

    }

    override fun onShowCommentDialog(data: ClassUserEvaInfo) {

    }

    // Pull-down and load-more share one request method and differ only in the offset and the
    // refresh flag.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getCourseEvaList(mTaskId, mTypes, 0)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            // The offset is the number of items already held: with 20 entries loaded, the next
            // request starts at 20, and it falls back to 0 when the adapter is null.
            presenter?.getCourseEvaList(mTaskId, mTypes, mAdapter?.datas?.size ?: 0)
        }
    }

    // Menu action labelled "参与评分", which opens UserEvaActivity for the same task.
    override fun editWork() {
        UserEvaActivity.startThisActivity(this, mTaskId)
    }

    // The dialog is built once and reused; confirming it asks the presenter to delete the task's
    // evaluation, and the message is set after show().
    override fun deleteWork() {
        if (mDeleteDialog == null) mDeleteDialog = AsMasterApplyDialog(this)
        mDeleteDialog?.setAsMasterApplyListener(object :
            AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteEvaluate(mTaskId)
            }
        })
        if (mDeleteDialog?.isShowing == false) {
            mDeleteDialog?.show()
            mDeleteDialog?.setMessageNote("确定删除该评分?")
        }
    }

    // Posting the deleted task id on "work_task_delete" lets observers on other screens react
    // before this screen finishes.
    override fun deleteWorkSuc() {
        LiveEventBus.get().with("work_task_delete").post(mTaskId)
        this.finish()
    }

}
