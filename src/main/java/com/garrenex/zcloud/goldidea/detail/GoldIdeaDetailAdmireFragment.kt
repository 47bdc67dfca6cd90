/*
 * Shows the admirers of one offer, whose id is read from the arguments, and loads pages through
 * the presenter into the adapter. The first page is requested on the first onResume, and later
 * pages come from load-more, which advances RefreshManager before each request. Delivered pages
 * replace or extend the list depending on isRefresh. The adapter's retry action and follow taps
 * both call back into the presenter.
 */
package com.garrenex.zcloud.goldidea.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean
import com.garrenex.zcloud.databinding.FragmentGoldIdeaDetailAdmireBinding

class GoldIdeaDetailAdmireFragment: MvpBindingFragment<GoldIdeaDetailAdmirePresenter, FragmentGoldIdeaDetailAdmireBinding>(),
    GoldIdeaDetailAdmireContract.View {

    companion object {
        const val ARGUMENT_OFFER_ID = "offerId"

        /**
         * The offer id travels in the arguments bundle, and onViewCreated reads it back.
         */
        fun newInstance(offerId: Long): GoldIdeaDetailAdmireFragment {
            return GoldIdeaDetailAdmireFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARGUMENT_OFFER_ID, offerId)
                }
            }
        }
    }

    internal val mRefreshManager by lazy { RefreshManager() }
    private val mAdmireAdapter by lazy {
        // Retry does not call loadMore, so it asks again for the current startNum.
        GoldIdeaDetailAdmireAdapter(requireContext()) {
            presenter?.getAdmireList(mOfferId, mRefreshManager.startNum)
        }
    }

    /**
     * Makes onResume request the first page only once per instance, not on every return to the
     * foreground.
     */
    private var mFirstInit = true
    /**
     * The id stays -1 without an arguments bundle; a bundle missing the key yields getLong's
     * default of 0.
     */
    internal var mOfferId: Long = -1

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoldIdeaDetailAdmireBinding {
        return FragmentGoldIdeaDetailAdmireBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): GoldIdeaDetailAdmirePresenter = GoldIdeaDetailAdmirePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mOfferId = arguments?.getLong(ARGUMENT_OFFER_ID) ?: -1
        viewScope {
            rvAdmire.layoutManager = LinearLayoutManager(requireContext())
            rvAdmire.adapter = mAdmireAdapter
            // With pull refresh off, onRefresh stays empty, and only load-more fetches pages after
            // the first.
            rvAdmire.isPullRefreshEnabled = false
            rvAdmire.isLoadingMoreEnabled = true
            rvAdmire.loadingListener = object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    // loadMore must run before startNum is read, so the request targets the next
                    // page.
                    mRefreshManager.loadMore()
                    presenter?.getAdmireList(mOfferId, mRefreshManager.startNum)
                }

            }
        }
        mAdmireAdapter.setCallback(object : GoldIdeaDetailAdmireAdapter.Callback {
            override fun onLikeCallback(admireUserBean: AdmireUserBean) {
                presenter?.followOrNot(admireUserBean)
            }
        })
        // After the adapter reports that all data is loaded, the footer stops triggering requests.
        mAdmireAdapter.addOnAllDataLoaded {
            mBinding.rvAdmire.isLoadingMoreEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (mFirstInit) {
            mFirstInit = false
            presenter?.getAdmireList(mOfferId, mRefreshManager.startNum)
        }
    }

    override fun updateAdmireCount(count: Int) {
    }

    override fun showAdmireList(dataList: List<AdmireUserBean>?) {
        viewScope {
            rvAdmire.loadMoreComplete()
            // This re-enables load-more before the list reaches the adapter, undoing the
            // switch-off from showErrorPage.
            rvAdmire.isLoadingMoreEnabled = true
            if (mRefreshManager.isRefresh) {
                mAdmireAdapter.refreshList(dataList)
            } else {
                mAdmireAdapter.loadMoreList(dataList)
            }
        }
    }

    /**
     * Load-more is switched off after an error; the adapter's retry action issues the request
     * again.
     */
    override fun showErrorPage(errorMsg: String?) {
        mAdmireAdapter.setErrorStatus()
        mBinding.rvAdmire.isLoadingMoreEnabled = false
    }

    /**
     * Rebinds every row so that any followStatus changed on the listed beans is shown.
     */
    override fun followOrNotSuccess() {
        mAdmireAdapter.notifyDataSetChanged()
    }
}
