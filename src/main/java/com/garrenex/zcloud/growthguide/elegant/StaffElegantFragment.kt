/*
 * Shows a paged, pull-to-refresh list of courses filtered by a sort order and a type, sending each
 * request through the presenter and rendering its callbacks. onViewCreated wires the list, the
 * pull handler and two groups of tab TextViews, then asks for the first page with a loading page.
 * Tab clicks and the pull handler set mIsRefresh before requesting, and initStaffStyleList later
 * reads it to decide whether results replace the list or are appended. Errors switch the
 * ProgressLayout to an error page only while no items are shown; otherwise they only raise a
 * toast.
 */
package com.garrenex.zcloud.growthguide.elegant

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.recommend.PowerUpAdapter
import com.garrenex.zcloud.bean.Course

/**
 * Describe:优雅员工Fragment
 */
class StaffElegantFragment : MvpFragment<StaffElegantPresenter>(), StaffElegantContract.View {

    private var mAdapter: PowerUpAdapter? = null
    /**
     * Holds the 1-based position of the selected order tab as a string; clicks compare against it,
     * so tapping the active order tab sends no request.
     */
    private var orderType = "1" //1综合、2看过最多、3赞过最多、4评论最多
    /**
     * Null when the first type tab is selected, otherwise that tab's index as a string, e.g. the
     * third tab gives "2".
     */
    private var mdType: String? = null //null全部、1派涛、2商校
    /**
     * Read when results arrive: true replaces the adapter data, false appends. It starts true so
     * the first page replaces.
     */
    private var mIsRefresh = true
    /**
     * Positions matter: the view at index i stands for orderType i+1.
     */
    private val mOrderViews = ArrayList<TextView>() //综合、看过最多、赞过最多、评论最多
    private val mTypeViews = ArrayList<TextView>() //全部、派涛、商校

    override fun createPresenter(): StaffElegantPresenter {
        return StaffElegantPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_staff_elegant
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //rv_staff_bulletin
        requireView().findViewById<RecyclerView>(R.id.rv_staff_bulletin1).apply {
            layoutManager = LinearLayoutManager(this@StaffElegantFragment.context)
            // Assigned inside apply, so the trailing adapter assignment on the RecyclerView
            // already sees the new instance.
            mAdapter = PowerUpAdapter(requireContext(), 1)
        }.adapter = mAdapter
        //pull_staff_bulletin
        requireView().findViewById<PullLayout>(R.id.pull_staff_bulletin1).setPtrHandler(handler)
        //get staff_bulletin
        presenter?.getStaffStyleList(orderType, mdType, 0, true)
        //点击事件
        mOrderViews.clear()
        // Fragment fields outlive a recreated view, so clearing keeps the lists from holding stale
        // or duplicate views.
        mTypeViews.clear()
        mOrderViews.add(requireView().findViewById(R.id.rtv_zong1))
        mOrderViews.add(requireView().findViewById(R.id.rtv_look_max1))
        mOrderViews.add(requireView().findViewById(R.id.rtv_good_max1))
        mOrderViews.add(requireView().findViewById(R.id.rtv_comment_max1))
        mTypeViews.add(requireView().findViewById(R.id.rtv_staff_all1))
        mTypeViews.add(requireView().findViewById(R.id.rtv_staff_pt1))
        mTypeViews.add(requireView().findViewById(R.id.rtv_staff_shop1))
        mOrderViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // E.g. the third view (index 2) gives "3".
                val choose = (index + 1).toString()
                if (choose != orderType) {
                    orderType = choose
                    resetOrderTextViews(it, mOrderViews)
                    mIsRefresh = true
                    // A tab change restarts at offset 0 without the loading page, so the old list
                    // stays until the new data replaces it.
                    presenter?.getStaffStyleList(orderType, mdType, 0, false)
                }
            }
        }
        mTypeViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Unlike the order tabs there is no same-tab check, so tapping the selected type
                // reloads it.
                mdType = if (index == 0) null else index.toString()
                resetOrderTextViews(it, mTypeViews)
                mIsRefresh = true
                presenter?.getStaffStyleList(orderType, mdType, 0, false)
            }
        }
    }

    /**
     * 重置TextViews样式
     * @param thisView 当前选中的View
     * @param viewContains 包含所有控件的列表
     */
    private fun resetOrderTextViews(thisView: View, viewContains: List<TextView>) {
        // Colours by comparing each view with the clicked one, so only the clicked view in the
        // group gets the highlight colour.
        viewContains.forEach {
            if (thisView == it) {
                it.setTextColor(Color.parseColor("#E60026"))
            } else {
                it.setTextColor(Color.parseColor("#757575"))
            }
        }
    }

    /**
     * 刷新和加载
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getStaffStyleList(orderType, mdType, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            // The offset is the current item count, e.g. with 20 items loaded the next page starts
            // at 20.
            presenter?.getStaffStyleList(orderType, mdType, mAdapter?.datas?.size ?: 0, false)
        }
    }

    override fun initStaffStyleList(courses: List<Course>?) {
        if (mIsRefresh) {
            mAdapter?.refreshData(courses)
        } else {
            mAdapter?.loadMoreData(courses)
        }
        // Checked after merging, so an empty load-more page still leaves earlier items on screen.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(
                requireView().findViewById(R.id.pl_staff_bulletin1),
                R.mipmap.icon_empty_bee,
                "暂无数据"
            )
        } else {
            requireView().findViewById<ProgressLayout>(R.id.pl_staff_bulletin1)?.showContent()
        }
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_staff_bulletin1)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page replaces the list only when nothing is shown.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(
                requireView().findViewById(R.id.pl_staff_bulletin1),
                R.mipmap.common_bad_net,
                errorMsg ?: "网络错误",
                "点击重试"
            ) {
                // Retry uses the current item count as the offset and leaves mIsRefresh as it was,
                // so the result is merged according to the last request's flag.
                presenter?.getStaffStyleList(
                    orderType,
                    mdType,
                    mAdapter?.datas?.size ?: 0,
                    true
                )
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        requireView().findViewById<PullLayout>(R.id.pull_staff_bulletin1).refreshComplete()
    }
}
