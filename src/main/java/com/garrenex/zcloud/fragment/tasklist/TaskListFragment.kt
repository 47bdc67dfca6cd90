/*
 * Shows a paged, pull-to-refresh list of TryExam tasks and reloads it from offset 0 on pull, on
 * becoming the visible page, on filter events and on bus events from other screens. Every request
 * goes through presenter.getExamData with the three filter fields and a start offset.
 * mRefreshManager must be put into refresh or load-more mode before each call, because
 * initExamData and refreshComplete read it to choose between replacing and appending rows and
 * which spinner to close. The flag argument set by getInstance decides whether an instance follows
 * shared filter events or keeps a fixed status. An empty panel or an error text replaces the
 * RecyclerView when no rows remain.
 */
package com.garrenex.zcloud.fragment.tasklist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.TaskListAdapter
import com.garrenex.zcloud.bean.TaskSelectType
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.unitpermission.UnitPermissionManager

class TaskListFragment : MvpFragment<TaskListPresenter>() , TaskListContract.View,
    OnRefreshListener, OnLoadMoreListener, View.OnClickListener,TaskListAdapter.OnClickListenerCallback{
    /**
     * Holds every row loaded so far; its size is the offset for the next page and drives the
     * empty/content and error/toast decisions.
     */
    private var mAdapter: TaskListAdapter? = null
    /**
     * Mode switch read later by initExamData and refreshComplete, so it has to be set before every
     * getExamData call.
     */
    private val mRefreshManager = RefreshManager()

    /**
     * These three filters go to getExamData in this order, as courseTypeId, examType and qrMonth.
     */
    private var mType: String? = null
    private var mStatus:String? = null
    private var mTime:String? = null
    /**
     * This default is always overwritten in onViewCreated; with no arguments or no "flag" key it
     * becomes null, and the instance takes the fixed-status branch.
     */
    private var flag: String? = "全部"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        flag = bundle?.getString("flag")

        requireView().findViewById<RecyclerView>(R.id.rv_try_exam).setLayoutManager(LinearLayoutManager(context))
        mAdapter = TaskListAdapter(requireContext())
        mAdapter?.setOnClickListenerCallback(this)
        requireView().findViewById<RecyclerView>(R.id.rv_try_exam).setAdapter(mAdapter)

        requireView().findViewById<TextView>(R.id.tv_look_course).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_go_growth).setOnClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setOnLoadMoreListener(this)


        (if(flag == "全部"){
            // Only the instance whose flag matches this value listens for filter changes; each
            // event copies all three filters (all null if the payload is null), re-enables
            // load-more and refetches from offset 0 without the loading dialog.
            LiveEventBus.get().with("task_select_refresh", TaskSelectType::class.java).observe(this, Observer {
                mType = it?.type
                mStatus = it?.status
                mTime = it?.time
                mRefreshManager.refresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setEnableLoadMore(true)
                presenter?.getExamData(mType, mStatus, mTime, 0, false)
            })
        }else{
            // Set before startLoadCourse below, so the very first request of these instances
            // already carries this status.
            mStatus = "2"
        })

        startLoadCourse()

        // A paper change elsewhere reloads the first page with the current filters.
        LiveEventBus.get().with("paper_info_refresh", Any::class.java).observe(this) { refreshPage() }
        // Button visibility is updated before the reload, so it already matches the new unit when
        // results arrive.
        LiveEventBus.get().with("unit_change_success", Any::class.java).observe(this) {
            setupUnitPermission()
            refreshPage()
        }
    }

    /**
     * Same sequence as onRefresh; re-enabling load-more undoes the switch-off that a short last
     * page may have caused.
     */
    private fun refreshPage() {
        mRefreshManager.refresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setEnableLoadMore(true)
        presenter?.getExamData(mType, mStatus, mTime, 0, false)
    }

    private fun setupUnitPermission() {
        requireView().findViewById<TextView>(R.id.tv_go_growth).setVisibility(if (UnitPermissionManager.getInstance().taskGrowthBtnVisible()) View.VISIBLE else View.GONE)
    }



    override fun getLayoutId(): Int = R.layout.fragment_task_list

    companion object {
        /**
         * The flag travels in the arguments Bundle, so a fragment the system recreates gets the
         * same branch in onViewCreated.
         */
        fun getInstance(flag: String?): Fragment {
            val bundle = Bundle()
            val fragment = TaskListFragment()
            bundle.putString("flag", flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): TaskListPresenter = TaskListPresenter()

    /**
     * Each time this page becomes the visible one in a pager, the first page is refetched; unlike
     * onRefresh, the load-more setting is left as it is.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mRefreshManager.refresh()
            presenter?.getExamData(mType, mStatus, mTime, 0, false)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The "task_info_num" event is posted for every result, including a null one, before the rows
     * are applied.
     */
    override fun initExamData(data: List<com.garrenex.zcloud.bean.TryExam>?) {
        LiveEventBus.get().with("task_info_num").post(Any())
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data as MutableList<com.garrenex.zcloud.bean.TryExam>?)
        } else {
            mAdapter?.loadMoreData(data as MutableList<com.garrenex.zcloud.bean.TryExam>?)
        }
        // Page size is 15: a shorter page means the end was reached, so load-more is turned off
        // until the next pull-to-refresh, filter change or refresh event re-enables it.
        if(data!=null && data.size<15){
            requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setEnableLoadMore(false)
        }
        // The check uses the whole adapter list, not this page: a load-more that returns 0 rows
        // after 15 loaded still shows content.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_look_course -> {
                // Skips the action when the fragment has no context.
                context?.let {
                    CourseNewActivity.startThisActivity(it, "3")
                }
            }
            R.id.tv_go_growth -> {
                context?.let { presenter?.checkGrowthPermission(it) }
            }
        }
    }

    override fun refreshComplete() {
        // Closes only the spinner that matches the mode the request was started in.
        if (mRefreshManager.isRefresh()) requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).finishRefresh() else requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).finishLoadMore()

    }

    override fun showCourseError(errorMsg: String?) {
        // A full-screen error appears only when nothing is listed; otherwise a toast shows the
        // message and the existing rows stay.
        if (mAdapter?.getDatas().isNullOrEmpty()) showError(errorMsg) else ToastUtil.showCustomToast(errorMsg)
    }

    fun showEmpty() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_empty).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_empty_tip).setText("暂无学习任务")
        requireView().findViewById<TextView>(R.id.tv_go_growth).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_look_course).setVisibility(View.VISIBLE)
        requireView().findViewById<RecyclerView>(R.id.rv_try_exam).setVisibility(View.GONE)
        // Runs after both buttons were made visible, so the unit permission can hide the growth
        // button again.
        setupUnitPermission()
    }

    /**
     * Hides both action buttons, so the panel shows only the message text.
     */
    fun showError(errorMsg: String?) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_empty).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_empty_tip).setText(errorMsg)
        requireView().findViewById<TextView>(R.id.tv_go_growth).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_look_course).setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.rv_try_exam).setVisibility(View.GONE)
    }

    fun showContent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_empty).setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.rv_try_exam).setVisibility(View.VISIBLE)
    }

    private fun startLoadCourse() {
        mRefreshManager.refresh()
        // Only the initial load asks for the loading dialog; later reloads pass false.
        presenter?.getExamData(mType, mStatus, mTime, 0, true)
        // Posting this event is what makes TaskFragment show its search icon again.
        LiveEventBus.get().with("try_exam_label_suc").post(com.garrenex.zcloud.bean.TryExam())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_try_exam).setEnableLoadMore(true)
        presenter?.getExamData(mType, mStatus, mTime, 0, false)
    }

    /**
     * The offset is the number of rows already loaded, so after 15 rows the next request starts at
     * 15, or at 0 if there is no adapter.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getExamData(
            mType,
            mStatus,
            mTime,
            mAdapter?.getDatas()?.size ?: 0,
            false
        )
    }

    override fun onExamStatusClick(data: TryExam) {
        // The paper name is passed as the title argument.
        presenter?.startCheckExam(requireContext(), data?.courseId, data?.paperName)
    }

}
