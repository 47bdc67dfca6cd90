/*
 * Shows a paged list of DynamicLike items for the dynamic id passed in the fragment arguments.
 * Pull-to-refresh is disabled, so only load-more fetches further pages. The first page loads when
 * the view is created. A dynamic_detail_change bus event, likeDataChange or the error state's
 * retry each reset the paging and reload from the start. DynamicLikePresenter does the network
 * work and calls back initData, showErrorPage, refreshComplete or dynamicLikeSuccess, and item
 * taps reach it through onLikeCallback.
 */
package com.garrenex.zcloud.dynamic.detail.like

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.holder.dynamic.DynamicLikeAdapter

class DynamicLikeListFragment : MvpFragment<DynamicLikePresenter>(), DynamicLikeContract.View,
    OnLoadMoreListener, DynamicLikeAdapter.DynamicLikeCallback {

    companion object {
        /**
         * Stores the id under the same "dynamicId" key that onViewCreated reads; a null or empty
         * id is kept, and the presenter then ignores every load request.
         */
        fun getInstance(dynamicId: String?): DynamicLikeListFragment {
            val fragment = DynamicLikeListFragment()
            val bundle = Bundle()
            bundle.putString("dynamicId", dynamicId)

            fragment.arguments = bundle
            return fragment
        }
    }


    private var mAdapter: DynamicLikeAdapter? = null
    private val mRefreshManager = RefreshManager()
    /**
     * Filled from the arguments in onViewCreated; the presenter returns early on an empty id, so
     * the default triggers no request.
     */
    private var mDynamicId: String? = ""

    /**
     * Both drawables are loaded on first use and reused by later empty or error states.
     */
    private var mErrorDrawable: Drawable? = null
    private var mEmptyDrawable: Drawable? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_like_list
    }

    override fun createPresenter(): DynamicLikePresenter {
        return DynamicLikePresenter()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDynamicId = arguments?.getString("dynamicId")
        mAdapter = DynamicLikeAdapter(requireContext())
        mAdapter?.setDynamicListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_like_list)
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_like_list)
            .adapter = mAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_dy_like_list)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_dy_like_list)
            .setOnLoadMoreListener(this)


        // The initial request passes showLoading true, so the adapter shows its loading state
        // until a result arrives.
        presenter?.getDynamicGoodList(mDynamicId, mRefreshManager.startNum, true)



        // Bound to the fragment lifecycle through observe(this); each event resets paging and
        // reloads without showing the loading state.
        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java)
            .observe(this, object : Observer<Dynamic> {
                override fun onChanged(t: Dynamic?) {
                    mRefreshManager.refresh()
                    presenter?.getDynamicGoodList(mDynamicId, mRefreshManager.startNum, false)
                }

            })
    }

    override fun initData(data: ListResponse<DynamicLike>?) {

        // isRefresh comes from the last refresh() or loadMore() call, so a reload replaces the
        // rows while a load-more page is appended.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data?.list)
        } else {
            mAdapter?.loadMorData(data?.list)
        }



        // Checked after merging, so an empty load-more reply keeps the existing rows, while a
        // reload that returns a null or empty list shows the empty state.
        if (mAdapter?.datas.isNullOrEmpty()) {

            if (mEmptyDrawable == null) {
                mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            }


            mAdapter?.showEmptyState(mEmptyDrawable, "\u7ed9\u4eba\u7559\u8d5e\uff0c\u624b\u6709\u4f59\u9999~")
        }
    }

    fun likeDataChange() {
        mRefreshManager.refresh()
        presenter?.getDynamicGoodList(mDynamicId, mRefreshManager.startNum, false)
    }

    override fun onLikeCallback(data: DynamicLike) {
        presenter?.dynamicLike(data)
    }


    /**
     * The presenter changes followStatus on the item in place, so redrawing the whole list is
     * enough to show the change.
     */
    override fun dynamicLikeSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingPage() {
        mAdapter?.showLoadingStat()
    }

    override fun showErrorPage(errorMsg: String?) {

        // When rows are already shown, a toast is used instead and the list stays; only an empty
        // list gets the full error state with a retry action.
        if (mAdapter?.datas.isNullOrEmpty()) {

            if (mErrorDrawable == null) {
                mErrorDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.common_bad_net, null)
            }

            // Retry resets paging and shows the loading state again.
            mAdapter?.setStateListener {
                mRefreshManager.refresh()
                presenter?.getDynamicGoodList(mDynamicId, mRefreshManager.startNum, true)
            }
            mAdapter?.showErrorStat(mErrorDrawable, errorMsg ?: "\u7f51\u7edc\u9519\u8bef!", "\u70b9\u51fb\u91cd\u8bd5")
        } else ToastUtil.showToast(errorMsg)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the current row count, not mRefreshManager.startNum; for example, 20
        // loaded rows give startNum 20, and a null adapter gives 0.
        presenter?.getDynamicGoodList(mDynamicId, mAdapter?.datas?.size ?: 0, false)
    }

    override fun refreshComplete() {
        // Only load-more needs finishing because refresh is disabled; the presenter calls this on
        // both success and failure.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_dy_like_list)?.finishLoadMore()
    }

}
