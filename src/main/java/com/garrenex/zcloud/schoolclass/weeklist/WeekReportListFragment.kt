/*
 * Shows a paged list of weekly reports for one class in a RecyclerView inside a pull-to-refresh
 * layout, with rows loaded through the presenter. Every load path (the first view, pull down, pull
 * up, the "sch_report_refresh" event and the error retry) first updates mRefreshManager and then
 * passes its startNum to getWeeklyList. The presenter answers through initWeeklyList,
 * refreshComplete, showLoadingPage or showErrorPage. initWeeklyList reads the manager's isRefresh
 * flag to choose between replacing and appending rows.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo

class WeekReportListFragment : MvpFragment<WeekReportListPresenter>(), WeekReportListContract.View {
    private var mIsFirstIn = true                   //是否首次进入
    private var mClassId : String? = null
    private var mRole : String? = null
    /**
     * Defaults to 1, which is also the fallback used when the argument is missing.
     */
    private var mQueryType = 1
    private var mQueryUserId : String? = null
    private val mRefreshManager = RefreshManager()
    private var mAdapter : WeekReportListAdapter? = null

    companion object {
        /**
         * Packs the arguments that onViewCreated reads back; classId and role are later unwrapped
         * with !!, so they must not be null, while queryUserId may be null.
         */
        fun getInstance(classId : String, role: String, queryType : Int, queryUserId : String?) : Fragment {
            val bundle = Bundle()
            val fragment = WeekReportListFragment()
            bundle.putString("role", role)
            bundle.putString("classId", classId)
            bundle.putInt("queryType", queryType)
            bundle.putString("queryUserId", queryUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): WeekReportListPresenter = WeekReportListPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_week_report_list

    /**
     * 刷新回调
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        // Pull-down resets paging with refresh() before the request, so the response replaces the
        // list; no full-page loader is shown.
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getWeeklyList(mClassId!!, mQueryType, mQueryUserId, mRefreshManager.startNum, false)
        }

        // Pull-up advances paging with loadMore(), so initWeeklyList appends the returned page
        // instead of replacing the list.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getWeeklyList(mClassId!!, mQueryType, mQueryUserId, mRefreshManager.startNum, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the arguments, wiring the views and the first request run only on the first
        // onViewCreated of this instance; only this request passes showLoading true, so only it
        // shows the full-page loader.
        if (mIsFirstIn) {
            mIsFirstIn = false
            mClassId = arguments?.getString("classId")
            mRole = arguments?.getString("role")
            mQueryUserId = arguments?.getString("queryUserId")
            mQueryType = arguments?.getInt("queryType", 1) ?: 1

            requireView().findViewById<PullLayout>(R.id.pull_week_report).setPtrHandler(handler)
            requireView().findViewById<RecyclerView>(R.id.rv_week_report).layoutManager = LinearLayoutManager(context)
            mAdapter = WeekReportListAdapter(context!!)
            mAdapter!!.setType(mClassId!!, mRole!!, mQueryType)
            requireView().findViewById<RecyclerView>(R.id.rv_week_report).adapter = mAdapter

            mRefreshManager.refresh()
            presenter?.getWeeklyList(mClassId!!, mQueryType, mQueryUserId, mRefreshManager.startNum, true)
        }

        // The observer is bound to this fragment's lifecycle, and any post on this key reloads the
        // list from the first page.
        LiveEventBus.get().with("sch_report_refresh", String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                mRefreshManager.refresh()
                presenter?.getWeeklyList(mClassId!!, mQueryType, mQueryUserId, mRefreshManager.startNum, false)
            }
        })
    }

    override fun initWeeklyList(data: MutableList<WeekReportInfo>?) {
        // isRefresh comes from whichever of refresh() or loadMore() ran last; a null page is still
        // handed to the adapter.
        if (mRefreshManager.isRefresh) mAdapter?.refreshData(data)
        else mAdapter?.loadMoreData(data)
        // Emptiness is judged on the adapter's total after merging, so an empty later page keeps
        // the rows already shown.
        if (mAdapter?.itemCount == 0) showEmptyStatus(requireView().findViewById(R.id.pl_week_report), R.mipmap.icon_empty_bee, "无记录")
        else requireView().findViewById<ProgressLayout>(R.id.pl_week_report).showContent()
    }
    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_week_report).refreshComplete()
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_week_report).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Falls back to a fixed message when errorMsg is null; the retry restarts from the first
        // page without the loader.
        showErrorStatus(requireView().findViewById(R.id.pl_week_report), R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试", View.OnClickListener {
            mRefreshManager.refresh()
            presenter?.getWeeklyList(mClassId!!, mQueryType, mQueryUserId, mRefreshManager.startNum, false)
        })
    }
}
