/*
 * Shows a paged list of policies for the type id passed in the arguments, with pull-to-refresh and
 * load-more from XRecyclerView. Each gesture first updates mRefreshmanager and then asks the
 * presenter for a page at its startNum. The presenter calls back refreshComplete and then
 * initData. initData uses the same manager's isRefresh flag to replace or append the rows, then
 * switches between the empty state and the content.
 */
package com.garrenex.zcloud.policy.policylist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.PolicyListAdapter
import kotlinx.android.synthetic.main.fragment_policy_list.*

//政策列表
class PolicyListFragment : MvpFragment<PolicyListPresenter>() , PolicyListContract.View , XRecyclerView.LoadingListener {

    private var mAdapter: PolicyListAdapter? = null
    private var mTypeId: String? = null
    // This state is shared by the request methods and initData, so refresh or loadMore must run
    // before each request it describes.
    private val mRefreshmanager  = RefreshManager()
    // Setup runs only on the first onViewCreated call of this fragment instance.
    private var mIsFirstIn = true

    override fun createPresenter(): PolicyListPresenter {
        return PolicyListPresenter()
    }

    companion object{
        fun getInstance(typeId : String?) : PolicyListFragment{
            var fragment = PolicyListFragment()
            var bundle = Bundle()
            bundle.putString("id" , typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!mIsFirstIn){
            return
        }
        mIsFirstIn = false
        mTypeId = arguments?.getString("id")
        // The second argument to PolicyListAdapter is passed as 1 here; this code does not show
        // what it selects.
        mAdapter = PolicyListAdapter(context!! , 1)
        xrv_policy.layoutManager = LinearLayoutManager(context)
        xrv_policy.adapter =  mAdapter
        xrv_policy.setLoadingListener(this)
        presenter?.getPolicList(mTypeId , mRefreshmanager.startNum)

        // A "policy_download_suc" event only redraws the current rows and sends no new request;
        // the observer is tied to this fragment's lifecycle.
        LiveEventBus.get().with("policy_download_suc" , Any::class.java).observe(this , Observer {
            mAdapter?.notifyDataSetChanged()
        })

    }

    override fun initData(data: List<PolicyList>?) {
        // isRefresh is read after the reply arrives, so it reflects the last gesture that was
        // started.
        if(mRefreshmanager.isRefresh){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        // The count is checked after merging, so an empty load-more page on a non-empty list still
        // shows content.
        if(mAdapter?.itemCount == 0){
            showEmptyStatus(pl_policy , R.mipmap.icon_empty_bee , "暂无数据")
        }else{
            pl_policy?.showContent()
        }
    }

    override fun refreshComplete() {
        xrv_policy?.refreshComplete()
    }

    override fun onRefresh() {
        mRefreshmanager.refresh()
        presenter?.getPolicList(mTypeId , mRefreshmanager.startNum)
    }

    override fun onLoadMore() {
        mRefreshmanager.loadMore()
        presenter?.getPolicList(mTypeId , mRefreshmanager.startNum)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_policy_list
    }
}
