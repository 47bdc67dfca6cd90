/*
 * Shows one month's credit records of one bill type as a paged list, with pull-to-refresh and
 * load-more, fetching through CreditPresenter. The fields mTime, startNum and mIsRefresh are
 * shared by every request path. The presenter calls refreshComplete and then initData, and both
 * branch on mIsRefresh, so it must be set before each getData. Each response is resent on RxBus,
 * and a bus event carrying a month restarts the list.
 */
package com.garrenex.zcloud.fragment.credit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditAdapter
import com.garrenex.zcloud.bean.credit.CreditCount
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

class CreditFragment : MvpFragment<CreditPresenter>(), CreditContract.View,
        OnRefreshListener, OnLoadMoreListener {

    companion object {
        val CREDIT_PLUS = 1  //加
        val CREDIT_MIUS = 2  //减
        /**
         * The bill type travels in the arguments Bundle under "billType", which onViewCreated
         * reads back.
         */
        fun getInstance(billType: Int): Fragment {
            val fragment = CreditFragment()
            val bundle = Bundle()
            bundle.putInt("billType", billType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_credit

    override fun createPresenter() = CreditPresenter()

    private var mBillType: Int = CREDIT_PLUS
    /**
     * Offset of the last page applied; it grows by 15 only when a load-more response arrives with
     * data. Example: at 0, a load-more asks for 15; if it fails, initData never runs, startNum
     * stays 0, and the next load-more asks for 15 again.
     */
    private var startNum: Int = 0
    private var mIsRefresh: Boolean = true
    private lateinit var mAdapter: CreditAdapter
    private lateinit var mTime: String  // yyyy-MM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        RxBus.get().register(this)
        // Falls back to CREDIT_PLUS when the key is absent; the !! throws if the fragment has no
        // arguments at all.
        mBillType = arguments!!.getInt("billType", CREDIT_PLUS)
        // Starts on the current month; only queryCreditByDate changes it later.
        mTime = getNowDate()
        mAdapter = CreditAdapter(context!!, mBillType)
        requireView().findViewById<RecyclerView>(R.id.rv_credit).apply {
            layoutManager = LinearLayoutManager(this@CreditFragment.context)
            adapter = mAdapter
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_credit).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_credit).setOnLoadMoreListener(this)
        // The first request runs with mIsRefresh still true, so page one replaces the adapter
        // contents.
        getPresenter()?.getData(mTime, mBillType, startNum)
    }

    /**
     * Bus event QUERY_CREIDT_BY_DATE carries a new month string; it restarts paging at offset 0 as
     * a refresh for that month.
     */
    @Subscribe(code = Constants.QUERY_CREIDT_BY_DATE, threadMode = ThreadMode.MAIN)
    fun queryCreditByDate(date: String) {
        mTime = date
        startNum = 0
        mIsRefresh = true
        getPresenter()?.getData(mTime, mBillType, startNum)
    }

    override fun initData(data: CreditCount?) {
        // A response can arrive after onDestroyView; returning here keeps requireView from
        // throwing.
        if (view == null) return
        if (data != null) {
            val vo = data.baseVo
            if (mIsRefresh) {
                mAdapter.refreshData(vo?.list)
            } else {
                mAdapter.loadMoreData(vo?.list)
                startNum += 15
            }
        } else {
            // A null payload clears the list on refresh; on load-more it goes to the adapter
            // without moving startNum.
            if (mIsRefresh) {
                mAdapter.refreshData(null)
            } else {
                mAdapter.loadMoreData(null)
            }
        }

        // Emptiness is judged on the adapter's rows after the update, so a load-more with no new
        // rows keeps earlier rows showing.
        if (mAdapter.datas.isEmpty()) {
            val icon = resources.getDrawable(R.mipmap.icon_empty_credit)
            requireView().findViewById<ProgressLayout>(R.id.pl_credit)
                    .showEmpty(icon, "暂时没有相关记录")
        } else {
            requireView().findViewById<ProgressLayout>(R.id.pl_credit).showContent()
        }
        if (data != null) {
            // Bus listeners get an event for every response that reaches here, with a freshly
            // built CreditCount when data is null.
            RxBus.get().send(data)
        } else {
            RxBus.get().send(CreditCount())
        }
    }

    override fun refreshComplete() {
        if (view == null) return
        // The indicator to stop is the one whose gesture started the request, as recorded in
        // mIsRefresh.
        if (mIsRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_credit).finishRefresh()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_credit).finishLoadMore()
        }
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        startNum = 0
        mIsRefresh = true
        getPresenter()?.getData(mTime, mBillType, startNum)
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page size is 15 rows, so the second page asks for offset 15 and the third for 30.
        // Marks this as an append, so initData calls loadMoreData and refreshComplete calls
        // finishLoadMore rather than the refresh versions.
        mIsRefresh = false
        getPresenter()?.getData(mTime, mBillType, startNum + 15)
    }

    private fun getNowDate(): String {
        val ft = SimpleDateFormat("yyyy-MM")
        return ft.format(Date(System.currentTimeMillis()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unRegister(this)
    }
}
