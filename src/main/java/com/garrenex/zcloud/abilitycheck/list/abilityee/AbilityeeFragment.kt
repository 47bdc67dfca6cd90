/*
 * Shows the same pull-to-refresh list of ability records as the activity, but hosted in a
 * fragment. The views are wired and the first page at offset 0 is requested once the fragment's
 * view exists. The pull handler sets the refresh manager to refresh or load-more before asking for
 * offset 0 or for the current item count. initAbilityRecord reads that state to replace or append
 * the list, then shows either the content or an empty page. Errors take over the page only when
 * the list is empty.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityee

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.MyAbilityAdapter
import com.garrenex.zcloud.bean.ability.AbilityInfo
import kotlinx.android.synthetic.main.activity_abilityee.*

class AbilityeeFragment : MvpFragment<AbilityeePresenter>(), AbilityeeContract.View {


    private var mRecordAdapter: MyAbilityAdapter? = null

    private val mRefreshManager: RefreshManager =
        RefreshManager()

    override fun createPresenter(): AbilityeePresenter =
        AbilityeePresenter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // context!! throws if the fragment is detached. onViewCreated runs while the fragment is
        // attached, so a context is present here.
        mRecordAdapter =
            MyAbilityAdapter(context!!)
        rv_abilityee.layoutManager = LinearLayoutManager(context)
        rv_abilityee.adapter = mRecordAdapter
        pull_abiltyee.ptrHandler = handler
        presenter?.getMyAbilityRecord(
            0,
            true
        )
    }

    override fun initAbilityRecord(data: MutableList<out AbilityInfo>?) {
        // The refresh manager state set by the handler's last gesture picks between replacing the
        // list and appending to it.
        if (mRefreshManager.isRefresh) {
            mRecordAdapter?.refreshData(data)
        } else {
            mRecordAdapter?.loadMoreData(data)
        }
        // The empty check runs after merging, so an empty load-more page on a non-empty list still
        // shows content.
        var isEmpty = mRecordAdapter?.datas?.size == 0
        if (isEmpty) {
            showEmptyStatus(
                pl_abilityee,
                R.mipmap.icon_empty_bee,
                "暂无数据"
            )
        } else {
            pl_abilityee?.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_abilityee?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A full-page error with retry appears only when nothing is listed. The retry reloads from
        // offset 0 and shows the loading page first.
        if (mRecordAdapter?.itemCount == 0) {
            showErrorStatus(
                pl_abilityee,
                R.mipmap.common_bad_net,
                errorMsg ?: "网络错误!",
                "点击重试"
            ) {
                presenter?.getMyAbilityRecord(
                    0,
                    true
                )
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_abiltyee?.refreshComplete()
    }

    // This must stay the same layout as the synthetic import above, because the view properties
    // used in this class are looked up in it.
    override fun getLayoutId(): Int {
       return R.layout.activity_abilityee
    }

    // Created during construction, so it is already set when onViewCreated assigns it.
    private val handler: PtrDefaultHandlerWithLoadMore =
        object : PtrDefaultHandlerWithLoadMore() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mRefreshManager.refresh()
                presenter?.getMyAbilityRecord(0, false)
            }
            override fun onLoadMoreBegin(frame: PtrFrameLayout) {
                mRefreshManager.loadMore()
                // The next page starts at the number of records already held: with 15 listed, the
                // request starts at 15.
                presenter?.getMyAbilityRecord(mRecordAdapter?.datas?.size ?: 0, false)
            }
        }
}
