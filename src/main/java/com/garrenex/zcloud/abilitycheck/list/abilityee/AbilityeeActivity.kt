/*
 * Shows the user's ability records in a pull-to-refresh list, asking the presenter for pages and
 * passing the results into the adapter. A first page at offset 0 is requested when the screen
 * opens and on every pull-down. Each later page starts at the adapter's current item count. Before
 * each request the pull handler sets a flag on the refresh manager, and initAbilityRecord reads
 * that flag to decide whether to replace the list or append to it. An empty result shows an empty
 * page, and an error covers the whole page only while nothing is listed.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityee

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.MyAbilityAdapter
import com.garrenex.zcloud.bean.ability.AbilityInfo
import kotlinx.android.synthetic.main.activity_abilityee.*

class AbilityeeActivity : MvpActvity<AbilityeePresenter>(), AbilityeeContract.View {

    private var mRecordAdapter: MyAbilityAdapter? = null

    private val mRefreshManager: RefreshManager = RefreshManager()

    override fun createPresenter(): AbilityeePresenter = AbilityeePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abilityee)

        mRecordAdapter = MyAbilityAdapter(this)
        rv_abilityee.layoutManager = LinearLayoutManager(this)
        rv_abilityee.adapter = mRecordAdapter
        pull_abiltyee.ptrHandler = handler

        presenter?.getMyAbilityRecord(0, true)
    }

    override fun initAbilityRecord(data: MutableList<out AbilityInfo>?) {
        // The flag set by the last pull gesture decides whether this batch replaces the list or is
        // appended to it.
        if (mRefreshManager.isRefresh) {
            mRecordAdapter?.refreshData(data);
        }else{
            mRecordAdapter?.loadMoreData(data)
        }
        var isEmpty = mRecordAdapter?.datas?.size == 0
        if (isEmpty) {
            showEmptyStatus(pl_abilityee, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_abilityee?.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_abilityee?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no items loaded, the error replaces the page and its retry reloads from offset 0
        // with the loading page. Otherwise a toast appears and the current list stays visible.
        if (mRecordAdapter?.itemCount == 0) {
            showErrorStatus(pl_abilityee, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试") {
                presenter?.getMyAbilityRecord(0, true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_abiltyee?.refreshComplete()
    }

    // Property initialisers run at construction, before onCreate, so this handler is already set
    // when onCreate assigns it to the pull layout.
    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            presenter?.getMyAbilityRecord(0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            // The offset is the number of records already shown: with 20 loaded, the next request
            // starts at 20. Without an adapter it falls back to 0.
            presenter?.getMyAbilityRecord(mRecordAdapter?.datas?.size ?: 0, false)
        }
    }
}
