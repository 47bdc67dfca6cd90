/*
 * Shows a pull-to-refresh list of ability records that AbilityeePresenter.getMyAbilityRecord loads
 * page by page. The first load and the error retry pass offset 0 and ask for the loading page.
 * Pull-down passes 0 and load-more passes the adapter's current row count, neither showing the
 * loading page. mRefreshManager records which gesture started the request, so initAbilityRecord
 * can either replace or append the rows before switching the status layout between empty and
 * content.
 */
package com.garrenex.zcloud.growthability.list.abilityee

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

class AbilityeeFragment : MvpFragment<AbilityeePresenter>(),AbilityeeContract.View {


    private var mRecordAdapter: MyAbilityAdapter? = null
    private val mRefreshManager = RefreshManager()

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getMyAbilityRecord(0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The offset is the number of rows already shown, so with 20 rows loaded the next page
            // starts at 20; with no adapter it falls back to 0.
            presenter?.getMyAbilityRecord(mRecordAdapter?.datas?.size ?: 0, false)
        }
    }

    override fun createPresenter() = AbilityeePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecordAdapter = MyAbilityAdapter(context!!)
        rv_abilityee.layoutManager = LinearLayoutManager(context)
        rv_abilityee.adapter = mRecordAdapter
        pull_abiltyee.setPtrHandler(handler)
        presenter?.getMyAbilityRecord(0, true)
    }

    override fun refreshComplete() {
        pull_abiltyee?.refreshComplete()
    }

    override fun initAbilityRecord(data: List<AbilityInfo>?) {
        // Whether to replace or append is taken from the last refresh() or loadMore() call the
        // handler made on mRefreshManager before the request.
        if (mRefreshManager.isRefresh) {
            mRecordAdapter?.refreshData(data)
        } else {
            mRecordAdapter?.loadMoreData(data)
        }
        // Checked after merging, so an empty load-more page leaves earlier rows visible; only an
        // adapter with no rows at all shows the empty page.
        if (mRecordAdapter?.datas?.size == 0) {
            showEmptyStatus(pl_abilityee, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_abilityee?.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_abilityee?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no rows yet, a full error page offers a retry that reloads from offset 0 with the
        // loading page; otherwise a toast appears and the loaded rows stay on screen.
        if (mRecordAdapter?.itemCount == 0) {
            showErrorStatus(pl_abilityee, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试") {
                presenter?.getMyAbilityRecord(0, true)
            }
        } else {
           ToastUtil.showCustomToast(errorMsg)
        }
    }


    override fun getLayoutId() = R.layout.activity_abilityee

}
