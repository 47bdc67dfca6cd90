/*
 * Shows one type of feedback history as a paged XRecyclerView list, driven by a
 * FeeHisListPresenter. The type comes from the arguments built by getInstance. onViewCreated sets
 * up the list, asks for the first page and subscribes to a bus event that triggers a pull refresh,
 * but only for type "1". Pull-to-refresh and load-more both send requests through the presenter,
 * which calls back refreshComplete and initData. initData then replaces or appends rows according
 * to the shared RefreshManager and switches between the empty placeholder and the content.
 */
package com.zy.feedback.ui.history.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.zy.feedback.R
import com.zy.feedback.adapter.FeeHisAdapter
import com.zy.feedback.bean.FeedBackHis
import kotlinx.android.synthetic.main.fee_fragment_his_list.*

class FeeHisListFragment :MvpFragment<FeeHisListPresenter>(),FeeHisListContract.View,XRecyclerView.LoadingListener {

    private var mAdapter : FeeHisAdapter ?= null

    private val mRefreshManager = RefreshManager()

    // Stays "1" when no argument is given, and only this value reacts to the refresh event.
    private var mType = "1"



    override fun createPresenter(): FeeHisListPresenter? = FeeHisListPresenter()

    override fun getLayoutId(): Int  = R.layout.fee_fragment_his_list

    companion object{

        /**
         * Stores the type under the "type" key that onViewCreated reads back, so a fragment the
         * system recreates from its arguments keeps the same type.
         */
        fun getInstance(type: String): Fragment {
            val fragment = FeeHisListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            mType = getString("type", "1")
        }
        xrv_fee_his.layoutManager = LinearLayoutManager(context)
        // context!! relies on the fragment being attached, which holds once onViewCreated runs.
        mAdapter = FeeHisAdapter(context!!)
        xrv_fee_his.adapter = mAdapter
        // Routes the widget's pull-down and reached-bottom callbacks to onRefresh and onLoadMore.
        xrv_fee_his.setLoadingListener(this)

        //首次加载数据
        presenter?.getFeeHis(mType,mRefreshManager.startNum)
        // Observing with the view's lifecycle owner ties the subscription to the view's lifecycle;
        // the event payload is ignored.
        LiveEventBus.get().with("live_feed_back_refresh", Any::class.java)
            .observe(viewLifecycleOwner, Observer {
                //在我的界面有正常处理，其他界面不需要处理
                if (mType == "1"){
                    xrv_fee_his?.refresh()
                }
            })
    }

    // Whether rows are replaced or appended follows the RefreshManager state set by onRefresh or
    // onLoadMore before the request. A null page is still passed to the adapter, and the empty
    // placeholder shows only if the adapter holds no rows afterwards.
    override fun initData(data: List<FeedBackHis>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0){
            showEmptyStatus(pl_fee_his, R.mipmap.icon_empty_bee, "暂无反馈")
        }else{
            pl_fee_his.showContent()
        }
    }

    override fun refreshComplete() {
        // xrv_fee_his is null once the view is destroyed, so a late callback from the presenter
        // does nothing.
        xrv_fee_his?.refreshComplete()
    }


    override fun onRefresh() {
        // refresh() must run before startNum is read, and initData later checks the same manager
        // to decide whether to replace the rows.
        mRefreshManager.refresh()
        presenter?.getFeeHis(mType,mRefreshManager.startNum)
    }

    override fun onLoadMore() {
        // Starts at the rows already shown, so a page whose request failed is asked for again.
        mRefreshManager.loadMore()
        presenter?.getFeeHis(mType,mAdapter?.datas?.size ?: 0)
    }


}
