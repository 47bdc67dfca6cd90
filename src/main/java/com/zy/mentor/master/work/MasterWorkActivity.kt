/*
 * Screen listing a mentor's assigned work in an XRecyclerView, with a title-bar button that opens
 * AssignWorkActivity. The activity is the list's loading listener: pull-to-refresh and load-more
 * each update mRefreshManager and then ask the presenter for the page at its start number. The
 * presenter answers through initData and refreshComplete. initData replaces or appends rows
 * depending on whether the manager is in refresh mode, so that mode must be set before each
 * request. Two event-bus observers bound to this activity's lifecycle refresh the list when work
 * is assigned or a comment succeeds.
 */
package com.zy.mentor.master.work

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterWorkAdapter
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.master.work.assign.AssignWorkActivity

class MasterWorkActivity : MvpActvity<MasterWorkPresenter>(), MasterWorkContract.View, XRecyclerView.LoadingListener {

    private var mAdapter: MasterWorkAdapter? = null

    private val mRefreshManager = RefreshManager()

    override fun createPresenter(): MasterWorkPresenter {
        return MasterWorkPresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_work)
        findViewById<TitleBarView>(R.id.tvb_ms_work).run {
            setRightIv(R.mipmap.icon_task_edit, View.OnClickListener { startActivity(AssignWorkActivity::class.java) })
        }
        mAdapter = MasterWorkAdapter(this)
        findViewById<XRecyclerView>(R.id.xrv_ms_work).run {
            layoutManager = LinearLayoutManager(this@MasterWorkActivity)
            adapter = mAdapter
            setLoadingListener(this@MasterWorkActivity)
        }

        // First page load uses the manager's initial start number, without calling refresh or
        // loadMore.
        presenter?.getWorkList(mRefreshManager.getStartNum())

        LiveEventBus.get().with("live_assign_suc", Any::class.java).observe(this, Observer {
            findViewById<XRecyclerView>(R.id.xrv_ms_work).refresh()
        })
        LiveEventBus.get().with("live_comment_suc", String::class.java).observe(this, Observer {
            findViewById<XRecyclerView>(R.id.xrv_ms_work).refresh()
        })
    }

    override fun initData(totalCount: Int?, data: List<MasterWork>?) {
        // A null total leaves the previously shown count in place.
        totalCount?.let { findViewById<TextView>(R.id.tv_ms_total).text = totalCount.toString() }
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun refreshComplete() {
        findViewById<XRecyclerView>(R.id.xrv_ms_work).refreshComplete()
    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        presenter?.getWorkList(mRefreshManager.getStartNum())
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getWorkList(mRefreshManager.getStartNum())
    }


}
