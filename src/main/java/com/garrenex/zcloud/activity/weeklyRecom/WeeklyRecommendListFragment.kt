/*
 * Shows one group's weekly recommendations in a pull-to-refresh list that can be sorted four ways.
 * The presenter's results come back through refreshComplete, initData or showErrorPage.
 * RefreshManager.isRefresh decides whether new data replaces the list or is appended to it. The
 * first load happens when the fragment is first visible and shows the loading page. Later reloads
 * come from pulling the list or from the sort buttons, which call autoRefresh and so go through
 * onRefresh. Visibility changes pause or resume the adapter's current player.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.WeeklyRecommendAdapter
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.databinding.FragmentWeeklyRecomBinding
import com.garrenex.zcloud.holder.recommend.WeeklyVideoView
import com.garrenex.zcloud.util.NavUtil

class WeeklyRecommendListFragment : MvpBindingLazyFragment<WeeklyRecommendListPresenter,FragmentWeeklyRecomBinding>(), WeeklyRecommendListContract.View, WeeklyRecommendAdapter.WeeklyCallback, OnRefreshListener, OnLoadMoreListener {

    companion object{

        /**
         * The group id is stored under the "groupId" key, which initView reads back, so both keys
         * must match; a null id is stored as is.
         */
        fun getInstance(groupId: String?) : Fragment{
            return WeeklyRecommendListFragment().apply {
                val bundle = Bundle()
                bundle.putString("groupId",groupId)
                arguments = bundle
            }
        }

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeeklyRecomBinding =
            FragmentWeeklyRecomBinding.inflate(inflater, container, false)

        override fun createPresenter(): WeeklyRecommendListPresenter = WeeklyRecommendListPresenter()

    private var groupId: String? = null
    private lateinit var weeklyRecommendAdapter: WeeklyRecommendAdapter
    private val refreshManager = RefreshManager()
    /**
     * The footer is created lazily on the first refreshed result and needs an attached context;
     * its goTop callback smooth-scrolls the list to position 0.
     */
    private val footerView: WeeklyFooterView by lazy { WeeklyFooterView(requireContext()).apply {
        this.setWeeklyListener(object: WeeklyFooterView.WeeklyFooterCallback{
            override fun goTop() {
                mBinding.rvWeeklyRecom.smoothScrollToPosition(0)
            }
        })
    } }
    /**
     * Order types "1" to "4" are the keys of the sort-button map in initView, and the default "1"
     * matches the first button.
     */
    private var orderType = "1"
    private val grayColor: Int = Color.parseColor("#757575")
    private val greenColor: Int = Color.parseColor("#E60026")
    private var weeklyList: List<WeeklyRecom> = emptyList()
    private var goType = 0
    private var currentVideoView: WeeklyVideoView? = null

    override fun initView() {
        groupId = arguments?.getString("groupId")
        weeklyRecommendAdapter = WeeklyRecommendAdapter(requireContext(),mBinding.rvWeeklyRecom)
        weeklyRecommendAdapter.setGroupId(groupId,orderType)
        weeklyRecommendAdapter.setWeeklyListener(this)
        mBinding.pullWeeklyRecom.run {
            setOnRefreshListener(this@WeeklyRecommendListFragment)
            // Load-more paging is turned off, so each list comes whole from a refresh.
            setEnableLoadMore(false)
        }

        mBinding.rvWeeklyRecom.run {
            layoutManager = LinearLayoutManager(this@WeeklyRecommendListFragment.context)
            adapter = weeklyRecommendAdapter
        }

        //排序按钮：点击后按对应类型重新加载，并高亮选中项
        val tvOrderMap = mutableMapOf("1" to mBinding.rtvZong,"2" to mBinding.rtvLookMax,"3" to mBinding.rtvGoodMax,"4" to mBinding.rtvCommentMax)
        // Each click sets orderType before autoRefresh so the reload uses the new order. It then
        // colours the clicked button with greenColor and every other button with grayColor.
        tvOrderMap.forEach {
            it.value.setOnClickListener { tv ->
                orderType = it.key
                mBinding.pullWeeklyRecom.autoRefresh()
                tvOrderMap.forEach { mapIt ->
                    if(tv == mapIt.value) {
                        mapIt.value.setTextColor(greenColor)
                    }else {
                        mapIt.value.setTextColor(grayColor)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(tv)
            }
        }
    }

    override fun onFragmentFirstVisible() {
        //fragment 被第一次使用时调用
        presenter?.apply {
            // Passing true shows the full loading page, because nothing is on screen yet.
            getWeeklyData(groupId,orderType,refreshManager.startNum,true)
        }
    }

    override fun initData(data: List<WeeklyRecom>?) {
        // A refresh replaces the adapter's items and adds the footer if needed; otherwise the data
        // is appended.
        if(refreshManager.isRefresh) { //如果是刷新，则需先清除掉数据
            weeklyRecommendAdapter.refreshData(data)
            //加载脚布局
            weeklyRecommendAdapter.addFooterViewIfNeed(footerView)
        }else //如果不是刷新则直接载入data
            weeklyRecommendAdapter.loadMoreData(data)
        weeklyList = data ?: emptyList()
        weeklyRecommendAdapter.apply {
            // The empty state depends on the adapter's full data, not just this response. If datas
            // is null, null == 0 is false and the content is shown.
            if(datas?.size == 0){
                showEmptyStatus(mBinding.plWeeklyRecom,R.mipmap.icon_empty_bee,"暂无数据")
            }else{
                mBinding.plWeeklyRecom.showContent()
            }
        }
    }

    override fun refreshComplete() {
        // Only the action in progress is finished, based on the same isRefresh flag that initData
        // reads.
        if(refreshManager.isRefresh)
            mBinding.pullWeeklyRecom.finishRefresh()
        else
            mBinding.pullWeeklyRecom.finishLoadMore()
    }

    override fun showLoadingPage() { mBinding.plWeeklyRecom.showLoading() }

    override fun showErrorPage(errorMsg: String?) {
        weeklyRecommendAdapter.apply {
            // The error page only replaces an empty list; with items present or datas null, a
            // toast is shown and the list is kept. Retry resets the refresh manager and reloads
            // with the loading page.
            if(datas?.size == 0)
                showErrorStatus(mBinding.plWeeklyRecom,R.mipmap.common_bad_net,errorMsg ?: "网络错误!","点击重试") {
                    refreshManager.refresh()
                    presenter?.getWeeklyData(groupId,orderType,refreshManager.startNum,true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            else
                ToastUtil.showToast(errorMsg)
        }
    }

    override fun weeklyCallback(data: WeeklyRecom) {
        goType = 1
        // This is called by the adapter when an item is chosen and opens that item's target.
        NavUtil.navByWeeklyRecommend(requireContext(),data)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新时释放掉播放器
        if(currentVideoView != null) {
            currentVideoView?.releasePlayer()
            currentVideoView = null
        }
        refreshManager.refresh()
        weeklyRecommendAdapter.setRefresh()
        // Passing false skips the loading page, because the pull header already shows progress.
        presenter?.getWeeklyData(groupId,orderType,refreshManager.startNum,false)
    }

    /**
     * This finishes at once because load-more is disabled in initView.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) { mBinding.pullWeeklyRecom.finishLoadMore() }

    override fun onFragmentPause() {
        //fragment在不可见时调用，则播放器暂停
        weeklyRecommendAdapter.currentPlayer?.pause()
    }

    override fun onFragmentResume() {
        weeklyRecommendAdapter.currentPlayer?.play()
    }
}
