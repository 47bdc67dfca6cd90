/*
 * Shows collected courses in a two-column staggered grid with pull-to-refresh and load-more, and
 * leaves every fetch to CollectLBPresenter. Each gesture first sets the mode on mRefreshManager
 * with refresh() or loadMore() and then calls getCollect. When the result arrives, the presenter
 * calls refreshComplete and then initCollectData, and both read isRefresh to pick their branch.
 * The ProgressLayout switches among loading, content, empty and error states.
 */
package com.garrenex.zcloud.activity.collection.learnbar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.bean.Course

/**
 *
 * Description: 学习吧收藏列表fragment
 */
class CollectLBFragment: MvpFragment<CollectLBPresenter>(),CollectLBContract.View,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in onViewCreated. Its itemCount decides between the empty and content states and
     * between an error page and a toast, and it gives the load-more offset.
     */
    private var mAdapter: LBHomeAdapter? = null
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): CollectLBPresenter = CollectLBPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_collect

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SmartRefreshLayout>(R.id.pull_collect_course)
            .setOnRefreshListener(this)
        view.findViewById<SmartRefreshLayout>(R.id.pull_collect_course)
            .setOnLoadMoreListener(this)
        val manager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        view.findViewById<RecyclerView>(R.id.rv_collect_course).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.rv_collect_course).layoutManager = manager
        mAdapter =
            LBHomeAdapter(this.requireContext())
        view.findViewById<RecyclerView>(R.id.rv_collect_course).adapter = mAdapter
        // The first load passes true, so the full-screen loading state shows while the list is
        // still empty.
        presenter?.getCollect(true, mRefreshManager.startNum)
    }

    override fun showLoading(msg: String?) {
        requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showLoading()
    }

    override fun initCollectData(data: List<Course>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked after the adapter update, so a refresh that returns nothing shows the empty
        // state instead of a blank grid.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(requireView().findViewById<ProgressLayout>(R.id.progress_collect_course),
                R.mipmap.icon_empty_bee,"还没有收藏哦~")
        } else {
            requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showContent()
        }
    }

    override fun refreshComplete() {
        // This reads the mode set before the request was sent, so the matching pull header or
        // footer is the one that gets closed.
        if (mRefreshManager.isRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)?.finishRefresh()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)?.finishLoadMore()
        }
    }

    override fun showErrorPage(errorMsg: String?) {
        val drawable: Drawable = resources.getDrawable(R.mipmap.img_bad_net)
        // With nothing on screen, the error fills the page and offers a retry that restarts in
        // refresh mode. With items already shown, only a toast appears and the list stays visible.
        if (mAdapter?.itemCount == 0) {
            requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showError(
                drawable, errorMsg ?: "网络错误", "点击重试!") {
                mRefreshManager.refresh()
                presenter?.getCollect(true, mRefreshManager.startNum)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getCollect(false, mRefreshManager.startNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // Load-more uses the current item count as its offset: with 20 items shown, the next
        // request starts at 20. Refresh uses mRefreshManager.startNum instead.
        presenter?.getCollect(false, mAdapter?.itemCount ?: 0)
    }
}
