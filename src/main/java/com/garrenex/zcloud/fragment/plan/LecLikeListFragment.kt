/*
 * Shows the user's followed lecturers in a swipeable list with pull-to-refresh and load-more,
 * backed by LecLikeListPresenter. Each request is preceded by switching mRefreshManger to refresh
 * or load-more mode, and that mode later decides whether a page replaces or extends the adapter
 * data and which indicator is finished. Unfollowing removes the row locally before the request is
 * sent. An unfollow event from elsewhere reloads the list from offset 0.
 */
package com.garrenex.zcloud.fragment.plan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.holder.LikeLecturerBinder
import com.garrenex.zcloud.view.SwipeItemLayout
import kotlinx.android.synthetic.main.fragment_attetion_list.*

class LecLikeListFragment : MvpFragment<LecLikeListPresenter>(), LecLikeListContract.View, OnRefreshListener,
        OnLoadMoreListener, LikeLecturerBinder.LecturerCallback {
    private val mRefreshManger = RefreshManager()
    private var mAdapter: LikeLecturerBinder? = null

    override fun createPresenter(): LecLikeListPresenter = LecLikeListPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_attetion_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the swipe touch listener so rows can be swiped open to reveal the unfollow action.
        recyclerLayout.setLayoutManager(LinearLayoutManager(context))
        recyclerLayout.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
        mAdapter = LikeLecturerBinder(context!!)
        mAdapter!!.setLecturerListener(this)
        recyclerLayout!!.setAdapter(mAdapter)
        srl_attention!!.setOnRefreshListener(this)
        srl_attention!!.setOnLoadMoreListener(this)
        // The first load starts at offset 0 and shows the full loading page, not the pull
        // indicator.
        presenter?.getLecturerList(0, true)
        //订阅取消关注讲师消息，用于刷新讲师状态
        LiveEventBus.get().with("lecturer_cancel_focus", String::class.java).observe(this, Observer {
            // Switching to refresh mode before the request makes initLecturerData replace the rows
            // instead of appending them.
            mRefreshManger.refresh()
            presenter?.getLecturerList(0, false)
        })
    }

    override fun initLecturerData(data: List<Lecturer>?) {
        // The mode is set by onRefresh, onLoadMore or the unfollow event before the request, so it
        // still describes this response.
        if (mRefreshManger.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        checkEmtpyData()
    }

    override fun onCancelFocuse(data: Lecturer) {
        // The row is removed and the empty state updated before the server call, so the screen
        // changes at once; the presenter ignores the call's result.
        mAdapter?.datas?.remove(data)
        mAdapter?.notifyDataSetChanged()
        checkEmtpyData()
        presenter?.cancelFocuse(data.lecturerId)
    }

    private fun checkEmtpyData() {
        // A null or empty adapter list both show the empty page.
        if (mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()) {
            showEmptyStatus(progress_attention, R.mipmap.icon_empty_like_lecture, getString(R.string.no_like_lecture))
        } else {
            progress_attention?.showContent()
        }
    }

    override fun showLoadingPage() {
        progress_attention?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page appears only when no rows are shown; otherwise a toast keeps the
        // loaded rows visible.
        if (mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()) {
            showErrorStatus(progress_attention, R.mipmap.common_bad_net, errorMsg
                    ?: "网络错误", "点击重试") {
                // Retry uses the manager's start offset and shows the loading page again.
                presenter?.getLecturerList(mRefreshManger.getStartNum(), true)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        // Finishes whichever indicator matches the current mode.
        if (mRefreshManger.isRefresh()) {
            srl_attention?.finishRefresh()
        } else {
            srl_attention?.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManger.refresh()
        presenter?.getLecturerList(0, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManger.loadMore()
        // The next page starts at the number of rows held; with 20 rows the request asks from
        // offset 20, and local unfollows lower this count.
        presenter?.getLecturerList(mAdapter?.datas?.size ?: 0, false)
    }
}
