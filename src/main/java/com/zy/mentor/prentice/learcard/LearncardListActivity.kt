/*
 * Shows the disciple's learn card history as a paged list with pull-to-refresh and load-more. Each
 * request goes through LearncardListPresenter with the start number taken from mRefreshManager.
 * The presenter answers with refreshComplete and then initData, and initData either replaces or
 * extends the adapter's rows depending on whether the last request was a refresh. onRefresh and
 * onLoadMore must switch the manager's mode before asking for data, because both the start number
 * and the later choice in initData read that mode.
 */
package com.zy.mentor.prentice.learcard

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.TitleBarView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.zy.mentor.R
import com.zy.mentor.adapter.LearcardListAdapter
import com.zy.mentor.bean.LearnCardHisList

/**
 * 学业积分卡列表: the disciple's learn cards, one per master relation; a row opens the card.
 */
class LearncardListActivity : MvpActvity<LearncardListPresenter>(), LearncardListContract.View,
    XRecyclerView.LoadingListener {
    override fun createPresenter(): LearncardListPresenter = LearncardListPresenter()
    private var mAdapter: LearcardListAdapter? = null
    private val mRefreshManager = RefreshManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_learncard_list)
        findViewById<TitleBarView>(R.id.tbv_learncard_list).setLeftIv(R.mipmap.tree_ic_back_black)
        findViewById<TitleBarView>(R.id.tbv_learncard_list).setTitleName("学业积分卡")
        val xrvList = findViewById<XRecyclerView>(R.id.xrv_learncard_list)
        xrvList.layoutManager = LinearLayoutManager(this)
        mAdapter = LearcardListAdapter(this)
        xrvList.adapter = mAdapter
        xrvList.setLoadingListener(this)
        // The first page is requested with whatever start number the new RefreshManager reports,
        // before any refresh or load-more has switched its mode.
        presenter?.getLearnCardHisList(mRefreshManager.getStartNum())
    }

    override fun initData(data: List<LearnCardHisList>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun refreshComplete() {
        findViewById<XRecyclerView>(R.id.xrv_learncard_list).refreshComplete()
    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        presenter?.getLearnCardHisList(mRefreshManager.getStartNum())
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getLearnCardHisList(mRefreshManager.getStartNum())
    }
}
