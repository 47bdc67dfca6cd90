/*
 * Shows one user's fans as a paged list that only grows by loading more, because pull-to-refresh
 * is switched off. The user id comes from the fragment arguments, and the first page is requested
 * when the view is created. Each later page starts at the number of rows already held. Results and
 * failures return through the view callbacks. These choose between replacing and appending rows,
 * and between a full-page status and a toast, depending on whether any rows exist.
 */
package com.garrenex.zcloud.activity.personcenter.fans

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.personcenter.attention.AttentionListContract
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.holder.personcenter.FansBinder
import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_fans_list.*

class FansListFragment:MvpFragment<FansListPresenter>(),AttentionListContract.View,FansBinder.onAttentionClickLintener,
        OnLoadMoreListener {
    private var mAdapter: FansBinder? = null

    private var mUserId: String? = null
    private val mRefreshManager = RefreshManager()

    companion object {
        // Stores the id under the "userId" key that onViewCreated reads back, so the two keys must
        // match.
        fun getInstance(userId: String) : FansListFragment {
            val fragment = FansListFragment()
            val args = Bundle()
            args.putString("userId",userId)
            fragment.setArguments(args)
            return fragment
        }
    }


    override fun createPresenter(): FansListPresenter {
        return FansListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fans_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUserId = arguments?.getString("userId")
        mAdapter = FansBinder(context!!).apply {
            setFansListener(this@FansListFragment)
        }
        rv_fans.layoutManager = LinearLayoutManager(getContext())
        rv_fans.adapter = mAdapter
        srl_fans.setEnableRefresh(false)
        srl_fans.setOnLoadMoreListener(this)
        // Requests the first page from offset 0 with the loading page shown; if the arguments held
        // no id, the presenter makes no request.
        getPresenter()?.getAttentionList(mUserId,0,true)
    }


    override fun initAttentions(fans: List<Fans>?,totalcount:Int?) {
        // The presenter calls refreshComplete just before this, and both read the same flag, so
        // the spinner that finishes and the way rows are merged always agree.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(fans)
        }else {
            mAdapter?.loadMoreData(fans)
        }
        // Checked after the merge, so an empty later page on top of existing rows still shows the
        // content.
        if(mAdapter?.datas.isNullOrEmpty()){
            showEmptyStatus(progress_fans,R.mipmap.icon_empty_bee,"暂无数据")
        }else{
            progress_fans?.showContent()
        }
        // Broadcast the total fans count
        RxBus.get().send(Constants.GET_FANS_SUCCESS,totalcount)
    }


    override fun attentionClicked(data: Fans) {
        // The presenter flips this row's follow status only if the request succeeds; followSuccess
        // then redraws the whole list.
        getPresenter()?.dynamicFollow(data)
    }

    override fun followSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingPage() {
        progress_fans?.showLoading()
    }

    override fun showErrorPage(errorMsg:String?) {
        // When rows are already on screen, only a toast is shown and the list stays. Otherwise the
        // error page's retry reloads from offset 0 with the loading page.
        if(mAdapter?.datas.isNullOrEmpty()){
            showErrorStatus(progress_fans,R.mipmap.common_bad_net,errorMsg?:"网络错误","点击重试"){
                getPresenter()?.getAttentionList(mUserId,0,true)
            }
        }else{
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh) {
            srl_fans?.finishRefresh()
        }else {
            srl_fans?.finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of rows held. For example, with 20 rows loaded the next request
        // starts at 20, and with no adapter it starts at 0.
        getPresenter()?.getAttentionList(mUserId,mAdapter?.datas?.size?:0,false)
    }


}
