/*
 * Shows a paged news list for one group, sorted by whichever of four tabs is selected, and asks
 * NewsPresenter for each page. The presenter answers through initNewsList, refreshComplete,
 * showLoadingPage and showErrorPage. The refresh or load-more mode of mRefreshManager, set before
 * each request, decides whether the results replace or extend the adapter's rows and which spinner
 * is stopped.
 */
package com.garrenex.zcloud.activity.study.recommend.newslist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.NewsttBean
import kotlinx.android.synthetic.main.fragment_weekly_recom.*

class NewsListFragment: MvpFragment<NewsPresenter>(),NewsContract.View, OnRefreshListener,
    OnLoadMoreListener {

    override fun getLayoutId() = R.layout.fragment_weekly_recom
    override fun createPresenter() = NewsPresenter()

    companion object {
        // Stores groupId under the key "groupId", which onViewCreated reads back; a null id is
        // stored as it is.
        fun getInstance(groupId: String?): Fragment {
            val fragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // This is an instance field, so the setup block in onViewCreated runs once per fragment
    // instance.
    private var mIsFirstIn = false
    private var mAdapter: NewsListAdapter? = null
    private var mGroupId: String? = null
    private val mRefreshManager = RefreshManager()
    // Sort key sent with every list request; the default "1" is the key of rtv_zong in the tab map
    // below.
    private var mOrderType = "1"
    private val mGrayColor = Color.parseColor("#757575")
    private val mThemeColor = Color.parseColor("#E60026")


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!mIsFirstIn){
            mIsFirstIn = true
            mGroupId = arguments?.getString("groupId")
            // In the adapter callbacks, goTop smooth-scrolls the list to its first row and
            // seeLinkDetail hands the tapped item to the presenter.
            mAdapter = NewsListAdapter(context!!).apply {
                setNewsListener(object : NewsListAdapter.NewsListCallback{
                    override fun goTop() {
                        rv_weekly_recom.smoothScrollToPosition(0)
                    }

                    override fun seeLinkDetail(item: NewsttBean) {
                        presenter?.goDetail(context!!, item)
                    }
                })
            }
            pull_weekly_recom.setOnRefreshListener(this)
            pull_weekly_recom.setOnLoadMoreListener(this)
            rv_weekly_recom.layoutManager = LinearLayoutManager(context)
            rv_weekly_recom.adapter = mAdapter
            rv_weekly_recom.addItemDecoration(NewsDivider(Color.parseColor("#D4D4D4"), context))
            // order type -> its tab; clicking a tab reloads with that order and highlights it
            val rtvMap: MutableMap<String, RoundBgTextView> = mutableMapOf()
            rtvMap["1"] = rtv_zong
            rtvMap["2"] = rtv_look_max
            rtvMap["3"] = rtv_good_max
            rtvMap["4"] = rtv_comment_max
            for ((key, value) in rtvMap) {
                // A click stores the tab's key and calls autoRefresh, which reaches onRefresh
                // through the listener set above. For example, tapping rtv_look_max reloads with
                // order "2", colours that tab mThemeColor and turns the other three gray.
                value.setOnClickListener {
                    mOrderType = key
                    pull_weekly_recom.autoRefresh()
                    for ((_, tv) in rtvMap){
                        if(it==tv){
                            tv.setTextColor(mThemeColor)
                        }else{
                            tv.setTextColor(mGrayColor)
                        }
                    }
                }
            }
            presenter?.getNewsList(mGroupId, mOrderType, mRefreshManager.getStartNum(), true)
        }
    }



    // In refresh mode the new rows replace the list, otherwise they are appended. The empty page
    // shows only when the adapter then holds zero rows; a null getDatas() fails the comparison, so
    // content is shown.
    override fun initNewsList(data: List<NewsttBean>?) {
        if(mRefreshManager.isRefresh()){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        if(mAdapter?.getDatas()?.size == 0){
            showEmptyStatus(pl_weekly_recom, R.mipmap.icon_empty_bee, "暂无数据")
        }else{
            pl_weekly_recom?.showContent()
        }
    }

    // Stops the indicator that matches the current mode, so refresh() or loadMore() must run
    // before each request.
    override fun refreshComplete() {
        if(mRefreshManager.isRefresh()){
            pull_weekly_recom?.finishRefresh()
        }else{
            pull_weekly_recom?.finishLoadMore()
        }
    }

    override fun showLoadingPage() {
        pl_weekly_recom?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full-page error with a retry button appears only when nothing is listed yet. When
        // rows are present, the error is only toasted and the list stays visible.
        if(mAdapter?.getDatas()?.size == 0){
            showErrorStatus(pl_weekly_recom, R.mipmap.common_bad_net, errorMsg?:"网络错误!", "点击重试") {
                // Retry goes back to refresh mode, so the result replaces the list.
                mRefreshManager.refresh()
                presenter?.getNewsList(mGroupId, mOrderType, mRefreshManager.getStartNum(), true)
            }
        }else{
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getNewsList(mGroupId, mOrderType, mRefreshManager.getStartNum(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The next page's offset is the number of rows the adapter already holds, or 0 when it
        // reports none.
        presenter?.getNewsList(mGroupId, mOrderType,  mAdapter?.getDatas()?.size?:0, false)
    }

}
