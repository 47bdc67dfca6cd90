/*
 * Shows a paged list of the user's masters in an XRecyclerView, with pull-to-refresh and
 * load-more. Each trigger first updates the shared RefreshManager and then asks the presenter for
 * the page at getStartNum(). The presenter calls back refreshComplete and initData. initData
 * replaces or appends rows depending on which mode the manager last recorded.
 */
package com.zy.mentor.prentice.mymaster

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.zy.mentor.R
import com.zy.mentor.adapter.MyMasterListAdapter
import com.zy.mentor.bean.MasterList

import kotlinx.android.synthetic.main.men_activity_my_master.*

class MyMasterActivity : MvpActvity<MyMasterPresenter>() ,MyMasterContract.View,
    XRecyclerView.LoadingListener{
    override fun createPresenter(): MyMasterPresenter = MyMasterPresenter()
    // Created in onCreate, so it is null only before the layout is built; the safe calls skip work
    // in that window.
    private var mAdapter: MyMasterListAdapter? = null
    // Shared by all three request paths, so the refresh or load-more mode it holds decides how the
    // next result is merged.
    private val mRefreshManager = RefreshManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_my_master)
        xrv_my_master.layoutManager = LinearLayoutManager(this)
        mAdapter = MyMasterListAdapter(this)
        xrv_my_master.adapter = mAdapter
        xrv_my_master.setLoadingListener(this)
        // The first page is requested with whatever start number the manager begins with, before
        // any refresh or load-more has been recorded.
        presenter?.getMyMasterList(mRefreshManager.getStartNum())
    }

    override fun initData(data: List<MasterList>?) {
        // isRefresh() reflects the mode set just before the request, so a refresh result replaces
        // the list and a load-more result is appended.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun refreshComplete() {
        xrv_my_master.refreshComplete()
    }

    override fun onRefresh() {
        // The mode must be set before getStartNum() is read, so the request and the later initData
        // branch agree.
        mRefreshManager.refresh()
        presenter?.getMyMasterList(mRefreshManager.getStartNum())
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getMyMasterList(mRefreshManager.getStartNum())
    }
}
