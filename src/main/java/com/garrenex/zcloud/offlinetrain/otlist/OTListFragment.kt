/*
 * Shows one offline-training list for a project type passed in its arguments. Pull-to-refresh
 * reloads from offset 0 and load-more requests from the current item count. mIsRefresh records
 * which kind of request was made, so initOfflineTrain either replaces or appends the rows. A
 * publish-success event also triggers a refresh. Loading, empty and error states are shown through
 * pl_ot_list.
 */
package com.garrenex.zcloud.offlinetrain.otlist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.offlinetrain.OTrainBean
import com.garrenex.zcloud.fragment.me.MeFooterView
import kotlinx.android.synthetic.main.fragment_offline_list.*

class OTListFragment : MvpFragment<OTListPresenter>(), OTListContract.View {
    private var mAdapter: OTListAdapter? = null
    private var mProjectType = "1"
    // Shared by the pull handler, the event observer and the result callback. It must be set
    // before each request. It starts as true so the first load replaces the list.
    private var mIsRefresh = true

    companion object {
        fun getInstance(projectType: String): Fragment = OTListFragment().apply {
            arguments = Bundle().apply {
                putString("projectType", projectType)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_offline_list
    }

    override fun createPresenter(): OTListPresenter? {
        return OTListPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "1" when the argument is absent.
        mProjectType = arguments?.getString("projectType") ?: "1"
        pull_ot_list.setPtrHandler(handler)

        rv_ot_list.layoutManager = LinearLayoutManager(context)
        mAdapter = OTListAdapter(context!!)
        mAdapter!!.addFooterView(MeFooterView(context!!))
        rv_ot_list.adapter = mAdapter

        // Only this first load shows the full loading page; later loads rely on the pull
        // indicator.
        presenter?.getPjList(mProjectType, 0, true)

        // The observer is tied to this fragment's lifecycle. It reloads from offset 0 without
        // showing the loading page.
        LiveEventBus.get().with("ot_publish_suc", Any::class.java).observe(this) {
            mIsRefresh = true
            presenter?.getPjList(mProjectType, 0, false)
        }
    }

    override fun initOfflineTrain(trains: List<OTrainBean>?) {
        if (mIsRefresh) {
            mAdapter?.refreshData(trains)
        } else {
            mAdapter?.loadMoreData(trains)
        }

        // Emptiness is judged on the adapter's accumulated rows, so an empty load-more page leaves
        // the existing rows visible.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(pl_ot_list, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_ot_list.showContent()
        }

    }

    override fun refreshComplete() {
        pull_ot_list.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_ot_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no rows, a full error page with a retry button is shown. That retry asks for offset
        // 0, since the row count is zero here. With rows present, only a toast appears so the list
        // stays on screen.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(pl_ot_list, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
                presenter?.getPjList(mProjectType, mAdapter?.datas?.size ?: 0, true)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getPjList(mProjectType, 0, false)
        }

        // The offset is the number of rows already held; for example, with 20 rows loaded the next
        // request starts at 20.
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mIsRefresh = false
            presenter?.getPjList(mProjectType, mAdapter?.datas?.size ?: 0, false)
        }
    }
}
