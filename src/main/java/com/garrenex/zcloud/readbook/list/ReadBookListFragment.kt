/*
 * Shows a paged, sortable list of courses for one type and sub-type pair, fetching pages through
 * ReadBookListPresenter into a RecyclerView inside a pull-to-refresh layout. The type ids come
 * from the arguments and the sort key comes from the top sort view. mRefreshManager supplies each
 * start number and is checked by initData and showErrorPage to tell a refresh from a load-more, so
 * refresh() or loadMore() runs before each such request. A page that comes back short turns off
 * load-more and adds a footer that scrolls back to the top.
 */
package com.garrenex.zcloud.readbook.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.footer.CommonNoMoreBackFooter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.FragmentReadBookListBinding

class ReadBookListFragment: MvpBindingLazyFragment<ReadBookListPresenter,FragmentReadBookListBinding>(),
        ReadBookListContract.View {

    companion object {

        /**
         * Stores both ids under the keys that initView reads back; either may be null, and a null
         * is passed on unchanged to every request.
         */
        fun newInstance(typeId: String?, twoTypeId: String?): ReadBookListFragment {
            val fragment = ReadBookListFragment()
            val args = Bundle()
            args.putString("typeId", typeId)
            args.putString("twoTypeId", twoTypeId)
            fragment.arguments = args
            return fragment
        }
    }

    private var mTypeId: String? = null
    private var mTwoTypeId: String? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentReadBookListBinding = FragmentReadBookListBinding.inflate(inflater, parent, false)

    override fun createPresenter(): ReadBookListPresenter = ReadBookListPresenter()

    private var mAdapter: ReadBookListAdapter? = null
    private val mRefreshManager = RefreshManager()
    private var mSortType = "6"
    /**
     * Built on first use, so requireContext() runs only once the fragment is attached, and the
     * same footer is added and removed across refreshes.
     */
    private val mFooterView: CommonNoMoreBackFooter by lazy {
        CommonNoMoreBackFooter(requireContext()).apply {
            setOnClick { scrollToTop() }
        }
    }

    override fun initView() {
        arguments?.let {
            mTypeId = it.getString("typeId")
            mTwoTypeId = it.getString("twoTypeId")
        }

        mBinding.topSortView.setupKey()
        // Choosing a sort tag stores its key and then restarts paging with that key.
        mBinding.topSortView.setOnClickTag { type, _ ->
            mSortType = type
            mBinding.contentLayout.smartRefreshLayout.autoRefresh()
            refreshAfterFirstVisible()
        }

        mAdapter = ReadBookListAdapter(requireContext())
        mBinding.contentLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.contentLayout.recyclerView.adapter = mAdapter
        mBinding.contentLayout.recyclerView.addItemDecoration(
            RecycleViewDivider(
                requireContext(),
                0,
                R.drawable.divider_read_book_list
            )
        )

        mBinding.contentLayout.smartRefreshLayout.setOnRefreshListener {
            refreshAfterFirstVisible()
        }
        mBinding.contentLayout.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    /**
     * Runs for every refresh after the first load. It turns load-more back on and drops the footer
     * that an earlier short page may have added. It calls refresh() before reading getStartNum(),
     * so the number sent follows that call.
     */
    private fun refreshAfterFirstVisible() {
        mBinding.contentLayout.smartRefreshLayout.setEnableLoadMore(true)
        mAdapter?.removeFooterView()
        mRefreshManager.refresh()
        getPresenter()?.getCourseList(mTypeId, mTwoTypeId, mSortType, mRefreshManager.getStartNum(), false)
    }

    private fun loadMore() {
        mRefreshManager.loadMore()
        getPresenter()?.getCourseList(mTypeId, mTwoTypeId, mSortType, mRefreshManager.getStartNum(), false)
    }

    /**
     * Only this first load passes isFirstIn as true, so the presenter shows the full loading
     * state; later requests rely on the refresh layout's own indicator.
     */
    override fun onFragmentFirstVisible() {
        getPresenter()?.getCourseList(mTypeId, mTwoTypeId, mSortType, mRefreshManager.getStartNum(), true)
    }

    /**
     * The title is ignored. The empty state depends on the adapter's total count, not on this
     * page, so an empty later page leaves earlier items on screen. For example, a 12-item page
     * stops paging and adds the footer, while a 15-item page leaves load-more on.
     */
    override fun initData(title: String?, data: List<Course>?) {
        if (mRefreshManager.isRefresh()) {
            mBinding.contentLayout.smartRefreshLayout.finishRefresh()
            mBinding.contentLayout.recyclerView.scrollToPosition(0)
            mAdapter?.refreshData(data)
        } else {
            mBinding.contentLayout.smartRefreshLayout.finishLoadMore()
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(mBinding.contentLayout.progressLayout, R.mipmap.icon_empty_bee, "暂无课程")
        } else {
            mBinding.contentLayout.progressLayout.showContent()
        }
        // A page shorter than 15 items means there is nothing more to load
        if (data.isNullOrEmpty() || data.size < 15) {
            mBinding.contentLayout.smartRefreshLayout.setEnableLoadMore(false)
            mAdapter?.addFooterView(mFooterView)
        }
    }

    override fun showLoading(msg: String?) {
        mBinding.contentLayout.progressLayout.showLoading()
    }

    override fun hideLoading() {
        mBinding.contentLayout.progressLayout.showContent()
    }

    internal fun scrollToTop() {
        mBinding.contentLayout.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Retrying from the error page repeats the request with isFirstIn set to true. When items are
     * already shown, the running gesture is ended and the message is only toasted.
     */
    override fun showErrorPage(errorMsg: String?) {
        // 第一页
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(mBinding.contentLayout.progressLayout, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "重新加载") {
                getPresenter()?.getCourseList(mTypeId, mTwoTypeId, mSortType, mRefreshManager.getStartNum(), true)
            }
        } else {
            if (mRefreshManager.isRefresh()) mBinding.contentLayout.smartRefreshLayout.finishRefresh()
            else mBinding.contentLayout.smartRefreshLayout.finishLoadMore()
            ToastUtil.showCustomToast(errorMsg)
        }
    }
}
