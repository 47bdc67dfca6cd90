/*
 * Hosts the bulletin list and drives its paging, sorting and type switching through the presenter.
 * The order and type buttons, pull-to-refresh and load-more all call getNewsList. Each of them
 * first sets mIsRefresh, which tells initNewsList whether the returned page replaces the adapter's
 * rows or is appended to them. Offsets for loading more come from the adapter's current row count.
 * Taps on a row come back through seeLinkDetail and go on to the presenter's goDetail.
 */
package com.garrenex.zcloud.growthguide.bulletin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.recommend.newslist.NewsDivider
import com.garrenex.zcloud.bean.NewsttBean
import kotlinx.android.synthetic.main.fragment_staff_bulletin.*

//最新文章列表Fragment
class StaffBulletinFragment : MvpFragment<StaffBulletinPresenter>(),
    StaffBulletinContract.View, StaffBulletinAdapter.NewsListCallback {

    override fun getLayoutId(): Int {
        return R.layout.fragment_staff_bulletin
    }

    override fun createPresenter(): StaffBulletinPresenter {
        return StaffBulletinPresenter()
    }

    private var mAdapter: StaffBulletinAdapter? = null
    // Defaults to "1", the value the index+1 mapping gives the first order button, rtv_zong.
    private var orderType: String = "1"
    // A null value is what the first type button, rtv_staff_all, sets.
    private var mdType: String?=null
    // Must be set before every getNewsList call, because initNewsList reads it when the response
    // arrives.
    private var mIsRefresh = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv_staff_bulletin.layoutManager = LinearLayoutManager(context)
        mAdapter = StaffBulletinAdapter(context!!)
        mAdapter?.setNewsListener(this)
        rv_staff_bulletin.adapter = mAdapter

        rv_staff_bulletin.addItemDecoration(NewsDivider(Color.parseColor("#D4D4D4"), context, false))
        pull_staff_bulletin.ptrHandler = handler
        // The first load starts at offset 0 and asks for the loading page.
        presenter?.getNewsList(orderType,mdType, 0, true)

        //设置按钮样式
        typeTextViews()
    }
    private val mOrderViews: MutableList<TextView> = mutableListOf()
    private val mTypeViews: MutableList<TextView> = mutableListOf()

    //配置按钮样式
    private fun typeTextViews() {
        mOrderViews.clear()
        mTypeViews.clear()
        mOrderViews.add(rtv_zong)
        mOrderViews.add(rtv_look_max)
        mOrderViews.add(rtv_good_max)
        mOrderViews.add(rtv_comment_max)
        mTypeViews.add(rtv_staff_all)
        mTypeViews.add(rtv_staff_pt)
        mTypeViews.add(rtv_staff_shop)
        mOrderViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Button index plus one gives the order value, for example rtv_good_max at index 2
                // sends "3". Tapping the already selected order does nothing except the tracking
                // call.
                val nowType = (index + 1).toString()
                if (nowType != orderType) {
                    orderType = nowType
                    resetOrderTextViews(it, mOrderViews)
                    mIsRefresh = true
                    presenter?.getNewsList(orderType,mdType, 0, false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mTypeViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Index 0 sends null, while index 1 or 2 sends "1" or "2". Unlike the order
                // buttons, this handler re-requests even when the same type is tapped again.
                mdType =if(index==0) null else  index.toString()
                resetOrderTextViews(it, mTypeViews)
                mIsRefresh = true
                presenter?.getNewsList(orderType,mdType, 0, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    // Colours the tapped view as selected and every other view in the same group as unselected.
    private fun resetOrderTextViews(thisView: View, viewContains: MutableList<TextView>) {
        viewContains.forEach {
            if (thisView == it) {
                it.setTextColor(Color.parseColor("#E60026"))
            } else {
                it.setTextColor(Color.parseColor("#757575"))
            }
        }
    }

    override fun initNewsList(news: List<NewsttBean>?) {
        if (mIsRefresh) {
            mAdapter?.refreshData(news)
        } else {
            mAdapter?.loadMoreData(news)
        }
        // The empty page depends on the adapter's total rows after the merge, not on the size of
        // this page.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showEmptyStatus(
                pl_staff_bulletin, R.mipmap.icon_empty_bee, "暂无数据"
            )
        } else {
            pl_staff_bulletin?.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_staff_bulletin?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page with a retry only appears when no rows are shown; otherwise a toast
        // keeps the existing list visible.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showErrorStatus(
                pl_staff_bulletin, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试"
            ) {
                // Retrying passes the current row count as the offset, which is 0 on this branch,
                // and shows the loading page.
                presenter?.getNewsList(orderType, mdType, mAdapter?.getDatas()?.size?:0, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        pull_staff_bulletin.refreshComplete()
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mIsRefresh = true
            presenter?.getNewsList(orderType,mdType, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mIsRefresh = false
            // The current row count is the next start offset, for example 20 loaded rows request
            // from 20.
            presenter?.getNewsList(orderType,mdType, mAdapter?.getDatas()?.size ?: 0, false)
        }
    }

    override fun seeLinkDetail(item: NewsttBean) {
        presenter?.goDetail(context!!, item)
    }
}
