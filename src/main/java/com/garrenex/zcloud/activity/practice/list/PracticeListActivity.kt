/*
 * Shows the user's practices as a paged list in a RecyclerView inside a pull-to-refresh layout,
 * fetching each page through the presenter. Pulling down restarts from offset 0, while loading
 * more asks from the current item count. mRefreshManager records which of the two began, so
 * initPracticeData knows whether to replace or append the adapter's items. A ProgressLayout
 * switches the screen between loading, empty, error and content states.
 */
package com.garrenex.zcloud.activity.practice.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Practice
import com.garrenex.zcloud.holder.PracticeItemBinder

class PracticeListActivity : MvpActvity<PracticeListPresenter>(), PracticeListContract.View {

    private var mAdapter: PracticeItemBinder? = null
    private val mRefreshManager = RefreshManager()

    override fun createPresenter() = PracticeListPresenter()

    /**
     * Both gestures pass showLoading false, so the pull indicator shows progress instead of the
     * full-screen loading page.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getPracticeList(0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The offset is the number of items already shown, e.g. 15 loaded items make the next
            // request start at 15, or 0 if the adapter has no data list.
            presenter?.getPracticeList(mAdapter?.datas?.size ?: 0, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_my_list)
        findViewById<RecyclerView>(R.id.rv_practice_list).layoutManager = LinearLayoutManager(this)
        mAdapter = PracticeItemBinder(this)
        findViewById<RecyclerView>(R.id.rv_practice_list).adapter = mAdapter
        findViewById<PullLayout>(R.id.pull_practice).setPtrHandler(handler)
        // The first load starts at offset 0 and shows the full loading page.
        presenter?.getPracticeList(0, true)
    }

    override fun initPracticeData(data: List<Practice>?) {
        // Replace or append is chosen by which of refresh() or loadMore() ran last before the
        // request.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }

        // This check runs after the merge, so an empty page appended to existing items still shows
        // the content.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(findViewById<ProgressLayout>(R.id.prl_practice_list), R.mipmap.ic_no_study, getString(R.string.no_practice))
        } else {
            findViewById<ProgressLayout>(R.id.prl_practice_list).showContent()
        }
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.prl_practice_list).showLoading()
    }


    override fun showErrorPage(errorMsg: String?) {
        // The error page replaces the screen only when there is nothing to show; otherwise the
        // list stays and a toast carries the message.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(findViewById<ProgressLayout>(R.id.prl_practice_list), R.mipmap.common_bad_net,
                    errorMsg ?: "网络错误", "点击重试") {
                // Retry requests from the offset mRefreshManager reports, this time with the full
                // loading page.
                presenter?.getPracticeList(mRefreshManager.getStartNum(), true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        // The presenter calls this on both success and failure, so the pull indicator stops either
        // way.
        findViewById<PullLayout>(R.id.pull_practice).refreshComplete()
    }

    companion object {
        fun nav(context: Context) {
            context.startActivity(Intent(context, PracticeListActivity::class.java))
        }
    }
}
