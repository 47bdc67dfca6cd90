/*
 * Shows a paged list of past feedback entries in a pull-to-refresh RecyclerView and keeps it in
 * step with bus events. Pull-down and load-more callbacks update mRefreshManager and then ask the
 * presenter for history at its startNum. The presenter answers through refreshComlete and
 * initData, and both branch on mRefreshManager.isRefresh. A "suggest_delete" event drops the
 * matching row locally, and a "suggest_change" event triggers a full refresh.
 */
package com.garrenex.zcloud.activity.suggest.history

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.suggest.SuggestHistoryAdapter
import com.zy.feedback.bean.FeedBackHis
import kotlinx.android.synthetic.main.activity_suggest_history.*

/**
 * 意见反馈-反馈历史
 */
class SuggestHistoryActivity : MvpActvity<SuggestHistoryPresenter>(), SuggestHistoryContract.View, OnRefreshListener, OnLoadMoreListener {
    private var mAdapter: SuggestHistoryAdapter? = null
    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): SuggestHistoryPresenter {
        return SuggestHistoryPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggest_history)
        srl_suggest_his.setOnRefreshListener(this)
        srl_suggest_his.setOnLoadMoreListener(this)
        rv_suggest_his.layoutManager = LinearLayoutManager(this)
        mAdapter = SuggestHistoryAdapter(this)
        rv_suggest_his.adapter = mAdapter

        // The first page is requested in onCreate, before either listener fires, using the
        // manager's initial startNum.
        presenter?.getHistory(mRefreshManager.startNum)

        //删除反馈后移除对应条目并刷新页面
        LiveEventBus.get().with("suggest_delete", String::class.java).observe(this, Observer {
            if (it == null) return@Observer
            // Removes only the first row whose id equals the event payload. The run block yields
            // Unit, so the elvis return fires only when the adapter or its list is null. A payload
            // with no match still reaches the notify below.
            mAdapter?.datas?.iterator()?.run {
                while (hasNext()) {
                    val feedBackHis = next()
                    if (feedBackHis.id == it) {
                        remove()
                        break
                    }
                }
            } ?: return@Observer
            mAdapter?.notifyDataSetChanged()

            if (mAdapter?.itemCount == 0) {
                showEmptyStatus(pl_suggest_his, R.mipmap.icon_empty_bee, "暂无历史记录")
            } else {
                pl_suggest_his.showContent()
            }
        })

        //收到反馈变更通知后刷新页面
        LiveEventBus.get().with("suggest_change", Any::class.java).observe(this, Observer {
            // autoRefresh goes through the layout's refresh listener set above, so this ends in
            // onRefresh.
            srl_suggest_his?.autoRefresh()
        })
    }

    override fun initData(data: List<FeedBackHis>?) {
        // Replaces the list on a pull-down and appends otherwise. The empty-state check below then
        // uses the resulting item count.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_suggest_his, R.mipmap.icon_empty_bee, "暂无历史记录")
        } else {
            pl_suggest_his.showContent()
        }
    }

    override fun refreshComlete() {
        if (mRefreshManager.isRefresh) {
            srl_suggest_his.finishRefresh()
        } else {
            srl_suggest_his.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getHistory(mRefreshManager.startNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getHistory(mRefreshManager.startNum)
    }


}
