/*
 * Shows the user's collected courses in a pull-to-refresh list backed by CourseCollectAdapter and
 * CollectCoursePresenter. Setup wires the refresh layout and list, then requests the first page
 * with the loading page shown. Refresh and load-more set mRefreshManager's mode before each
 * request, and the presenter's later refreshComplete and initCollectData calls read that same mode
 * to pick which spinner to stop and whether to replace or append rows. Tapping an item's cancel
 * button removes it at once while the cancel request runs separately.
 */
package com.garrenex.zcloud.activity.collection.course

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.CourseCollect
import com.garrenex.zcloud.view.SwipeItemLayout

/**
 * 课程收藏
 */
class CollectCourseFragment : MvpFragment<CollectCoursePresenter>(),CollectCourseContract
.View, CourseCollectAdapter.CourseCallback, OnRefreshListener,
    OnLoadMoreListener{

    private var mAdapter:CourseCollectAdapter ? = null

    // Holds the refresh-or-load-more mode that the result callbacks read, so it must be set before
    // each getCollect request.
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): CollectCoursePresenter = CollectCoursePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_collect

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)
            .setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)
            .setOnLoadMoreListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_collect_course).layoutManager = LinearLayoutManager(context)

        mAdapter = CourseCollectAdapter(context!!)
        mAdapter?.setOnCourseListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_collect_course).adapter = mAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_collect_course).addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(context))

        presenter?.getCollect(true, mRefreshManager.getStartNum())
    }

    override fun showLoading(msg: String?) {
        requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showLoading()
    }

    override fun cancelCollect(data: CourseCollect) {
        // The row is removed without waiting for the server response; checkDatas then switches to
        // the empty page when the last row goes.
        presenter?.cancelCollect(data.cosLessId, data.collType)
        mAdapter?.datas?.remove(data)
        mAdapter?.notifyDataSetChanged()
        checkDatas()
    }

    // A refresh replaces all rows and a load-more appends; a null list is passed on to the adapter
    // unchanged.
    override fun initCollectData(data: List<CourseCollect>?) {
        if(mRefreshManager.isRefresh()){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        checkDatas()
    }

    // Shows the empty-status page when the adapter has zero rows, otherwise the content; a null
    // adapter counts as non-empty because null never equals 0.
    private fun checkDatas(){
        if(mAdapter?.itemCount == 0){
            showEmptyStatus(requireView().findViewById<ProgressLayout>(R.id
                .progress_collect_course),
                R.mipmap.icon_empty_bee, "还没有收藏哦~")
        }else{
            requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showContent()
        }
    }

    override fun refreshComplete() {
         if(mRefreshManager.isRefresh()) {
             requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)?.finishRefresh()
         } else {
             requireView().findViewById<SmartRefreshLayout>(R.id.pull_collect_course)?.finishLoadMore()
         }
    }

    // A full error page with retry appears only when nothing is listed yet; with rows already
    // shown, the error is a toast so they stay visible. Retry resets to refresh mode and shows the
    // loading page.
    override fun showErrorPage(errorMsg: String?) {
        val drawable: Drawable = resources.getDrawable(R.mipmap.img_bad_net)
        if (mAdapter?.itemCount == 0) {
            requireView().findViewById<ProgressLayout>(R.id.progress_collect_course)?.showError(drawable, errorMsg ?: "网络错误", "点击重试!") {
                mRefreshManager.refresh()
                presenter?.getCollect(true,mRefreshManager.getStartNum())
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getCollect(false,mRefreshManager.getStartNum())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // Load-more starts from the current row count, not from mRefreshManager: with 20 rows
        // shown, the next request asks from offset 20.
        presenter?.getCollect(false,mAdapter?.itemCount ?: 0)
    }
}
