/*
 * Shows the user's points bill: a header view with the points total and shop and task entries sits
 * above a pull-to-refresh list of credit records. onCreate wires up the list and the header, then
 * asks the presenter for the total and the first page, and the presenter answers through the View
 * methods. The shared RefreshManager records whether the pending request is a refresh or a
 * load-more. Both initScoreData and refreshComplete read it to decide whether to replace or append
 * rows and which indicator to stop. Shop access is resolved in two steps, permission first and
 * then URL, and both results are kept in fields.
 */
package com.garrenex.zcloud.score.obtain.bill

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.credit.Credit
import com.garrenex.zcloud.score.obtain.change.ScoreChangeActivity
import kotlinx.android.synthetic.main.activity_score_bill.*

class ScoreBillActivity : MvpActvity<ScoreBillPresenter>(), ScoreBillContract.View,
    ScoreBillHeaderView.ScoreBillCallback, OnRefreshListener, OnLoadMoreListener {

    // 积分账单页
    private val mRefreshManager = RefreshManager()
    private var mAdapter: ScoreRecordAdapter? = null
    private var mHeaderView: ScoreBillHeaderView? = null
    // Shop permission value, null until it is fetched; only "0" lets the shop open, and any other
    // value shows the not-open toast.
    private var mShopOpen: String? = null
    // Shop URL, fetched only after the permission is "0"; while it is null, goShopping queries it
    // again.
    private var mShopUrl: String? = null

    override fun createPresenter(): ScoreBillPresenter {
        return ScoreBillPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_bill)
        pull_score_bill.setOnRefreshListener(this)
        pull_score_bill.setOnLoadMoreListener(this)
        rv_score_bill.layoutManager = LinearLayoutManager(this)
        mAdapter = ScoreRecordAdapter(this)
        rv_score_bill.adapter = mAdapter
        mHeaderView = ScoreBillHeaderView(this)
        mHeaderView?.setScoreBillListener(this)
        // The header is added once as the adapter's header row; the !! holds because the field was
        // assigned just above.
        mAdapter?.addHeaderView(mHeaderView!!)

        presenter?.queryScoreTotal()
        // The first page starts at offset 0 and shows the loading dialog; later pulls pass false
        // so only the refresh indicator shows.
        presenter?.getScoreBillData(0, true)
        //积分活动  吊飞~
        LiveEventBus.get()
            .with(ScoreChangeActivity.HOME_PAGE_CHANGE, Int::class.java)
            .observe(this, object : Observer<Int> {
                // Any value posted on this key closes the page; the observer is bound to this
                // activity as its lifecycle owner.
                override fun onChanged(t: Int?) {
                    finish()
                }

            })


    }

    override fun initScoreData(data: MutableList<out Credit>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
    }

    override fun showMyScoreTotal(score: Int?) {
        mHeaderView?.setScoreCount(score)
    }

    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            pull_score_bill.finishRefresh()
        } else {
            pull_score_bill.finishLoadMore()
        }
    }

    override fun initShopPermission(data: SystemBean?) {
        mShopOpen = data?.paramValue
        // With null data the field stays null, so the toast shows now and the next tap asks for
        // permission again.
        if (mShopOpen == "0") {
            presenter?.queryShopUrl()
        } else {
            ToastUtil.showToast("商城暂未开放")
        }
    }

    override fun initShopUrl(data: SystemBean?) {
        mShopUrl = data?.paramValue
        // The URL is stored before opening the shop, so later taps skip the query while it is
        // non-null.
        shopWeb()
    }

    private fun shopWeb() {
        val intent = Intent(this, ShopWebActivity::class.java)
        intent.putExtra("url", mShopUrl)
        startActivity(intent)
    }

    override fun goShopping() {
        if (mShopOpen == null) {
            presenter?.queryShopPermission()
        } else if (mShopOpen == "0") {
            if (mShopUrl == null) {
                presenter?.queryShopUrl()
            } else {
                shopWeb()
            }
        } else {
            ToastUtil.showToast("商城暂未开放")
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getScoreBillData(0, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of rows the adapter already holds, e.g. 20 loaded rows make the
        // next request start at 20; with no adapter it falls back to 0.
        presenter?.getScoreBillData(mAdapter?.getDatas()?.size ?: 0, false)
    }


}
