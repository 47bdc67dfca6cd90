/*
 * Shows the paged ranking of one training camp above the user's own rank and profit, both read
 * once from the intent. Every request goes through loadData, which uses the classNum extra and the
 * start number from mRefreshManager. onRefresh and onLoadMore switch the manager's mode before
 * loading, so both the page requested and initData's choice between replacing and appending follow
 * it. OnttRankPresenter answers with refreshComplete and then initData.
 */
package com.zy.ontt.ui.camprank

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.TitleBarView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.zy.ontt.R
import com.zy.ontt.adapter.OnttRankAdapter
import com.zy.ontt.bean.OnttRank

/**
 * The ranking of one training camp (extra "classNum"), paged, under the user's own rank and
 * profit (extras "rank" and "profit").
 */
class OnttRankActivity : MvpActvity<OnttRankPresenter>(), OnttRankContract.View, XRecyclerView.LoadingListener {

    private var mClassNum: String? = null
    private var mAdapter: OnttRankAdapter? = null
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): OnttRankPresenter = OnttRankPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ontt_activity_rank)
        findViewById<TitleBarView>(R.id.tbv_ontt_rank).setLeftIv(R.mipmap.tree_ic_back_black)
        findViewById<TitleBarView>(R.id.tbv_ontt_rank).setTitleName("训练营排名")

        mClassNum = intent.getStringExtra("classNum")
        // Read as an Int with 0 as the default, so a missing extra shows 0.
        val rank = intent.getIntExtra("rank", 0)
        // The same cap as the camp screen: above 999 shows "999+".
        findViewById<TextView>(R.id.tv_ontt_my_rank).text = if (rank <= 999) rank.toString() else "999+"
        findViewById<TextView>(R.id.tv_ontt_my_profit).text = intent.getStringExtra("profit") ?: "0"

        mAdapter = OnttRankAdapter(this)
        val xrvRank = findViewById<XRecyclerView>(R.id.xrv_ontt_rank)
        xrvRank.layoutManager = LinearLayoutManager(this)
        xrvRank.adapter = mAdapter
        xrvRank.setLoadingListener(this)
        // Asks for the first page with the start number of a manager that no refresh or load-more
        // has switched yet.
        loadData()
    }

    private fun loadData() {
        // Without a classNum no request is sent at all.
        val classNum = mClassNum ?: return
        presenter?.getCampRank(classNum, mRefreshManager.getStartNum())
    }

    override fun initData(data: List<OnttRank>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun refreshComplete() {
        findViewById<XRecyclerView>(R.id.xrv_ontt_rank).refreshComplete()
    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        loadData()
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        loadData()
    }
}
