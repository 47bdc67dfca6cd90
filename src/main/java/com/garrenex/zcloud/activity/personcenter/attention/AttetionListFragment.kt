/*
 * Shows the users followed by the user whose id is passed in the arguments, with load-more paging
 * and pull-to-refresh turned off. onViewCreated reads the id, wires the adapter and the load-more
 * listener, and asks for the first page at offset 0. Later pages use the current item count as
 * their offset. Results arrive in initAttentions, which replaces or appends according to
 * mRefreshManager's mode, and refreshComplete uses the same mode to stop the matching spinner.
 * Follow clicks go to the presenter, which edits the item in place before followSuccess redraws
 * the list.
 */
package com.garrenex.zcloud.activity.personcenter.attention

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.holder.personcenter.AttetionBinder

import gorden.rxbus2.RxBus

/**
 * 关注列表
 */
class AttetionListFragment: MvpFragment<AttentionListPresenter>(), AttentionListContract.View, OnLoadMoreListener, AttetionBinder.onAttentionClickLintener {

    companion object {

        /**
         * The key "userId" must match the one read in onViewCreated. A null id is stored as well,
         * and the presenter then sends no request.
         */
        fun getInstance(userId: String?): AttetionListFragment {
            val fragment = AttetionListFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): AttentionListPresenter {
        return AttentionListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attetion_list
    }

    private var mAdapter: AttetionBinder? = null
    private var mUserId: String? = null
    private val mRefreshManager = RefreshManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mUserId = arguments?.getString("userId")

        mAdapter = AttetionBinder(requireContext()).apply {
            setAttentionListener(this@AttetionListFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerLayout).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_attention).run {
            setEnableRefresh(false)
            setOnLoadMoreListener(this@AttetionListFragment)
        }

        //获取关注列表数据
        getPresenter()?.getAttentionList(mUserId, 0, true)
    }

    /**
     * In refresh mode the page replaces the list; otherwise it is appended. The empty check looks
     * at the adapter's datas after this update, so an empty extra page keeps the content already
     * shown. The total count is broadcast over RxBus even when it is null.
     */
    override fun initAttentions(fans: List<Fans>?, totalCOunt: Int?) {
        if(mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(fans)
        }else {
            mAdapter?.loadMoreData(fans)
        }

        //数据为空时显示空布局
        if(mAdapter?.datas.isNullOrEmpty()){
            showEmptyStatus(requireView().findViewById(R.id.progress_attention), R.mipmap.icon_empty_bee, "暂无数据")
        }else {
            requireView().findViewById<ProgressLayout>(R.id.progress_attention)?.showContent()
        }
        //更新关注总数
        RxBus.get().send(Constants.GET_ATTENTION_SUCCESS, totalCOunt)
    }

    override fun attentionClicked(data: Fans) {
        //关注
        getPresenter()?.dynamicFollow(data)
    }

    override fun followSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.progress_attention)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        //数据为空时显示错误布局
        if(mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(requireView().findViewById(R.id.progress_attention), R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") {
                // Retry starts over from offset 0 and shows the loading page again.
                getPresenter()?.getAttentionList(mUserId, 0, true)
            }
        }else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        if(mRefreshManager.isRefresh()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_attention)?.finishRefresh()
        }else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_attention)?.finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of items already shown, so with 20 items loaded the next
        // request starts at 20. Without an adapter it falls back to 0.
        getPresenter()?.getAttentionList(mUserId, mAdapter?.datas?.size ?: 0, false)
    }
}
