/*
 * Shows one paged, pull-to-refresh list of work items for a single status filter. On the first
 * view creation it reads the arguments set by getInstance, wires the adapter and pull handler, and
 * requests the first page with a full-page loader. Refresh and load-more both go through one
 * RefreshManager. Its start number shapes each request, and its mode decides whether initData
 * replaces or appends items. A "live_pren_work_suc" bus event triggers an automatic refresh, and
 * how errors are shown depends on whether the list already holds items.
 */
package com.zy.mentor.prentice.work

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.PrenWorkListAdapter
import com.zy.mentor.bean.MasterWorkInfo
import kotlinx.android.synthetic.main.men_fragment_pren_work_list.*

/**
 * 徒弟作业列表
 */
class PrenWorkListFragment : MvpFragment<PrenWorkListPresenter>(), PrenWorkListContract.View {

    companion object {
        /**
         * Puts the filter and ids into the fragment arguments, which the system keeps when it
         * recreates the fragment.
         */
        fun getInstance(
            taskStatus: String?, isMasterIdentity: Boolean,
            discipleUserId: String?, masterId: String?,
            studyStatus: String?,
            relationId: String?
        ): PrenWorkListFragment {
            return PrenWorkListFragment().apply {
                arguments = Bundle().also {
                    it.putString("status", taskStatus)
                    it.putBoolean("isMasterIdentity", isMasterIdentity)
                    it.putString("discipleUserId", discipleUserId)
                    it.putString("masterId", masterId)
                    it.putString("studyStatus", studyStatus)
                    it.putString("relationId", relationId)
                }
            }
        }
    }

    private var mAdapter: PrenWorkListAdapter? = null
    private var mTaskStatus: String? = null
    private var mDiscipleUserId: String? = null
    private var mMasterId: String? = null
    private var mRelationId: String? = null
    private val mRefreshManager = RefreshManager()

    override fun createPresenter() = PrenWorkListPresenter()
    override fun getLayoutId() = R.layout.men_fragment_pren_work_list

    // Limits argument reading, adapter setup, the first request and the bus subscription to the
    // first onViewCreated of this instance.
    private var mIsFirstIn = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mIsFirstIn) {
            mIsFirstIn = false
            mTaskStatus = arguments?.getString("status", null)
            val isMasterIdentity = arguments?.getBoolean("isMasterIdentity", false)
            val studyStatus = arguments?.getString("studyStatus")
            mDiscipleUserId = arguments?.getString("discipleUserId")
            mMasterId = arguments?.getString("masterId")
            mRelationId = arguments?.getString("relationId")

            rv_pren_list.layoutManager = LinearLayoutManager(context)
            mAdapter = PrenWorkListAdapter(context!!, isMasterIdentity!!, studyStatus)
            rv_pren_list.adapter = mAdapter
            pull_prent_list.ptrHandler = handler

            // If the identity is not master, discipleUserId is cleared for this request and every
            // later one, so queries rely on masterId, the status and relationId.
            if (!isMasterIdentity) mDiscipleUserId = null//如果是徒弟身份
            // First load shows the full-page loader, using the start number of a fresh
            // RefreshManager.
            presenter?.getPrenWorkList(
                mDiscipleUserId,
                mMasterId,
                mTaskStatus,
                mRefreshManager.getStartNum(),
                mRelationId,
                true
            )

            // The observer is bound to this fragment's lifecycle, and the event payload is
            // ignored.
            LiveEventBus.get().with("live_pren_work_suc", Any::class.java)
                .observe(this, Observer {
                    // The safe call skips the refresh when the pull layout is unavailable.
                    pull_prent_list?.autoRefresh()
                })
        }
    }


    // Created during construction, so it is ready when onViewCreated assigns it to the pull
    // layout.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            // Calling refresh() before getStartNum() makes the request start from the first page
            // and marks the reply to replace the list; showLoading stays false because the pull
            // indicator already shows progress.
            mRefreshManager.refresh()
            presenter?.getPrenWorkList(
                mDiscipleUserId,
                mMasterId,
                mTaskStatus,
                mRefreshManager.getStartNum(),
                mRelationId,
                false
            )
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // loadMore() advances the start number first, so the request fetches the next page and
            // initData appends it.
            mRefreshManager.loadMore()
            presenter?.getPrenWorkList(
                mDiscipleUserId,
                mMasterId,
                mTaskStatus,
                mRefreshManager.getStartNum(),
                mRelationId,
                false
            )
        }
    }


    // totalCount is not used. Whether items are replaced or appended depends only on the mode
    // RefreshManager last recorded.
    override fun initData(totalCount: Int?, data: List<MasterWorkInfo>?) {
        if (mRefreshManager.isRefresh()) mAdapter?.refreshData(data)
        else mAdapter?.loadMoreData(data)

        // A refresh that returns an empty list shows the empty page. A load-more that returns
        // nothing keeps the earlier items, so the content stays visible.
        if (mAdapter?.itemCount == 0) showEmptyStatus(
            progress_pren_list,
            R.mipmap.icon_empty_bee,
            "暂无数据"
        ) else progress_pren_list?.showContent()
    }


    override fun showLoadingPage() {
        progress_pren_list?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no items yet, a full error page offers a retry that repeats the request at the
        // current start number with the loader. With items already shown, they stay and the error
        // appears only as a toast.
        if (mAdapter?.itemCount == 0) {
            val drawable = resources.getDrawable(R.mipmap.common_bad_net)
            progress_pren_list?.showError(drawable, errorMsg ?: "网络错误", "点击重试") {
                presenter?.getPrenWorkList(
                    mDiscipleUserId,
                    mMasterId,
                    mTaskStatus,
                    mRefreshManager.getStartNum(),
                    mRelationId, true
                )
            }
        } else {
            progress_pren_list?.showContent()
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    // The presenter calls this before initData or showErrorPage, so the pull indicator stops on
    // both success and failure.
    override fun refreshComplte() {
        pull_prent_list?.refreshComplete()
    }

}
