/*
 * Lists the user's saved delivery addresses, lets the user pick one and submit it for the bill
 * given by billId, and opens AddAddressActivity to add new addresses. The presenter's getUserAddr
 * loads the list at start, on pull-to-refresh, on the error screen's retry, and whenever a
 * "sch_addr_refresh" event arrives after an address is saved. Results come back through
 * initAddressInfo, which replaces or appends the adapter data and switches the page between
 * content and empty state. Submit copies the selected item's fields into saveDrawAddr, and
 * initSaveSuccess closes the screen.
 */
package com.garrenex.zcloud.luckydraw.addresslist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.luckydraw.address.AddAddressActivity
import kotlinx.android.synthetic.main.activity_address_list.*

/**
 * 地址列表
 */
class AddressListActivity : MvpActvity<AddressListPresenter>(), AddressListContract.View,
    View.OnClickListener {
    private var mAdapter: AddressListAdapter? = null
    // Read from the extras in onCreate and used only when submitting the chosen address.
    private var billId: String? = null
    // Falls back to "1" when the extra is missing. It is also given to the adapter and to
    // AddAddressActivity, so both screens use the same color scheme.
    private var styleType = "1"
    override fun createPresenter(): AddressListPresenter {
        return AddressListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        billId = intent.getStringExtra("billId")
        styleType = intent.getStringExtra("styleType") ?: "1"
        // Unknown values keep the layout's background for the add button.
        when (styleType) {
            "1" -> {
                tv_add_address.setBackgroundColor(Color.parseColor("#F95538"))
            }
            "2" -> {
                tv_add_address.setBackgroundColor(Color.parseColor("#19BBFF"))
            }
            "3" -> {
                tv_add_address.setBackgroundColor(Color.parseColor("#E60026"))
            }
        }
        iv_add_list_back.setOnClickListener(this)
        tv_add_address.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        pull_address_list.setPtrHandler(handler)
        pull_address_list.headerView.setBackgroundResource(R.color.white)
        rv_address_list.layoutManager = LinearLayoutManager(this)
        val meFooterView = MeFooterView(this)
        mAdapter = AddressListAdapter(this)
        // The footer is added before the adapter is attached to the list.
        mAdapter?.addFooterView(meFooterView)
        mAdapter?.styleType = styleType
        rv_address_list.adapter = mAdapter
        presenter?.getUserAddr()
        // The observer is bound to this activity's lifecycle. Each post from AddAddressPresenter
        // triggers a reload so a new or edited address appears.
        LiveEventBus.get().with("sch_addr_refresh", Any::class.java)
            .observe(this, Observer<Any> {
                presenter?.getUserAddr()
            })
    }

    /**
     * 获取收货地址信息
     */
    override fun initAddressInfo(data: List<UserAddrInfo>?) {
        pl_address_list.showContent()
        // The adapter data is replaced when the load came from a refresh and appended to
        // otherwise.
        if (mIsRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // The empty check looks at the adapter's whole data after the update rather than at the
        // incoming list, so an empty result appended to earlier items still shows content.
        if (mAdapter?.getDatas().isNullOrEmpty()) {
            showEmptyStatus(pl_address_list, R.mipmap.icon_no_data, "")
        } else {
            pl_address_list?.showContent()
        }
    }

    /**
     * 提交成功
     */
    override fun initSaveSuccess() {
        ToastUtil.showCustomToast("提交成功")
        finish()
    }

    override fun showLoadingPage() {
        pl_address_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(
            pl_address_list, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试"
        ) {
            // Retry reloads the list in the same way as the first load.
            presenter?.getUserAddr()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun refreshComplete() {
        pull_address_list.refreshComplete()
    }

    private var mIsRefresh = true
    // Pull gestures call back into the presenter; mIsRefresh tells initAddressInfo how to merge
    // the results.
    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            presenter?.getUserAddr()
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // No more pages are loaded. This call only ends the gesture so the indicator does not
            // keep spinning.
            pull_address_list.refreshComplete()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add_list_back -> {
                finish()
            }
            R.id.tv_add_address -> {
                AddAddressActivity.startThisActivity(this, null, null, null, null, null, styleType)
            }
            R.id.tv_submit -> {
                //保存收货地址
                val bean = UserAddrInfo()
                // If several items are selected, the last one wins because later matches overwrite
                // earlier ones. If none is selected, the fresh UserAddrInfo is sent without copied
                // values.
                for (item in mAdapter?.getDatas() ?: mutableListOf()) {
                    // A null isSelect counts as not selected.
                    if (item.isSelect != null && item.isSelect!!) {
                        bean.addr = item.addr
                        bean.addrName = item.addrName
                        bean.addrMobile = item.addrMobile
                    }
                }
                // The result comes back through initSaveSuccess, which shows a toast and closes
                // the list.
                presenter?.saveDrawAddr(billId!!, bean.addr, bean.addrName, bean.addrMobile)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /** 从调用类获取上下文以及你要传递的相关参数，不需要的可以不加  */
        fun startThisActivity(context: Context, billId: String?, styleType: String?) {
            // Both extras may be null; onCreate falls back to style "1" when styleType is missing.
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("styleType", styleType)
            context.startActivity(intent)
        }
    }
}
