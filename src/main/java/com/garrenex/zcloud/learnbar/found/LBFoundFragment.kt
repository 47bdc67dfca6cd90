/*
 * Shows courses in a two-column staggered grid with pull-to-refresh and load-more. Each fetch
 * first updates mRefreshManager through refresh or loadMore, then sends its startNum to the
 * presenter. On reply, initStudyBar reads the same manager's isRefresh to replace or append
 * adapter data. Errors take over the page only while the list is empty.
 */
package com.garrenex.zcloud.learnbar.found

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBHomeAdapter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.search.LBSearchActivity
import kotlinx.android.synthetic.main.fragment_lb_found.*

class LBFoundFragment : MvpFragment<LBFoundPresenter>(), LBFoundContract.View {

    //下拉刷新帮助类
    private val mRefreshManager = RefreshManager()
    private var mAdapter: LBHomeAdapter? = null

    // Pull-down and pull-up callbacks; both pass false, so only the pull header, not the full
    // loading page, shows progress.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            //重置刷新事件
            mRefreshManager.refresh()
            presenter?.getStudyBar(false, mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            //加载下一页
            mRefreshManager.loadMore()
            presenter?.getStudyBar(false, mRefreshManager.startNum)
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_lb_found
    override fun createPresenter(): LBFoundPresenter = LBFoundPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pull_lb_home.setPtrHandler(handler)
        
        //设置瀑布流
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE //不对间隙进行调整
        rv_lb_home.layoutManager = manager
        // With no animator, replaced or appended items appear without change animations.
        rv_lb_home.itemAnimator = null

        //初始化
        mAdapter = LBHomeAdapter(context!!)
        rv_lb_home.adapter = mAdapter

        //跳转搜索页
        fla_lb_found_search.setOnClickListener {
            startActivity(LBSearchActivity::class.java)
        }

        //获取数据
        presenter?.getStudyBar(true, mRefreshManager.startNum)
    }

    // data may be null if any level of the response is missing; it goes to the adapter unchanged.
    override fun initStudyBar(data: List<Course>?) {
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked after the update, so an empty first page shows the empty status, while an empty
        // extra page leaves the existing items on screen.
        if (mAdapter?.itemCount == 0) {
            //空布局
            showEmptyStatus(pl_lb_home, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_lb_home?.showContent()
        }

    }

    override fun showLoadingPage() {
        pl_lb_home?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With nothing on screen, the whole page becomes an error whose retry resets paging and
        // fetches without the loading page; otherwise a toast keeps the loaded items visible.
        if (mAdapter?.itemCount == 0){
            val drawable = resources.getDrawable(R.mipmap.img_bad_net)
            pl_lb_home?.showError(drawable, errorMsg ?: "加载失败", "点击重试!") {
                mRefreshManager.refresh()
                presenter?.getStudyBar(false, mRefreshManager.startNum)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_lb_home?.refreshComplete()
    }



}
