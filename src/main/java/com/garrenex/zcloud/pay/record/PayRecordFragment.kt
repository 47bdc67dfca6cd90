/*
 * Lists pay records of one order type, taken from the "type" argument, with pull-to-refresh and
 * load-more. onRefresh and onLoadMore first move mRefManager and then query the presenter with its
 * startNum. initData later reads the same manager's isRefresh to choose between replacing and
 * appending rows, so the manager must be updated before each query. A cancel goes through a
 * confirm dialog to the presenter, and a success re-queries as a refresh. A "live_pay_success"
 * event also refreshes the list.
 */
package com.garrenex.zcloud.pay.record

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.PayRecordAdapter
import com.garrenex.zcloud.bean.pay.PayRecord
import com.garrenex.zcloud.dialog.MessageDialog

import kotlinx.android.synthetic.main.fragment_pay_record.*

class PayRecordFragment : MvpFragment<PayRecordPresenter>(), PayRecordContract.View,
    XRecyclerView.LoadingListener,PayRecordAdapter.CancelOrderCallback {

    companion object {
        /**
         * This value is passed for the "全部订单" tab.
         */
        var ORDER_TYPE_NULL = -1
        fun getInstance(type: Int): PayRecordFragment {
            return PayRecordFragment().apply {
                // The type is stored under "type" and read back once in onViewCreated.
                arguments = Bundle().let {
                    it.putInt("type", type)
                    it
                }
            }
        }
    }

    override fun createPresenter(): PayRecordPresenter {
        return PayRecordPresenter()
    }

    // This manager holds the paging state shared by every query and by initData.
    private val mRefManager = RefreshManager()

    // This is set only on the first view creation. Every query path reads it with !!, so those
    // paths rely on that setup having run.
    private var mType: Int? = null

    private var mAdapter: PayRecordAdapter? = null

    private var mIsFirstIn = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_record
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while the fragment instance is kept, so the list is wired to
        // each new view, while the adapter, the first query and the observer are set up once per
        // instance.
        xv_record.layoutManager = LinearLayoutManager(context)
        if (mAdapter == null) {
            mAdapter = PayRecordAdapter(context!!)
            mAdapter?.setCancelOrderListener(this)
        }
        xv_record.adapter = mAdapter

        xv_record.loadingListener = this

        if (!mIsFirstIn) return

        mIsFirstIn = false

        mType = arguments?.getInt("type")

        // The first load uses the manager's startNum in its initial state, before any refresh or
        // loadMore call.
        presenter?.queryPayList(mType!!, mRefManager.startNum)

        // The observer is tied to the fragment's lifecycle, and this block runs once per instance,
        // so events are not observed twice.
        LiveEventBus.get()
            .with("live_pay_success", Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    // XRecyclerView.refresh() shows the header and calls back onRefresh through
                    // the listener set above. The safe call covers an event that arrives while no
                    // view exists.
                    xv_record?.refresh()
                }
            })

    }

    override fun initData(data: List<PayRecord>?) {
        // The header or footer spinner is stopped before the rows change, whether or not data is
        // null.
        refreshComplete()
        if (mRefManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Emptiness is checked after merging. A load-more that returns nothing on a non-empty list
        // keeps the content, and only a list holding no rows shows the empty state.
        var emptyStatus = mAdapter?.itemCount == 0
        if (emptyStatus) {
            this.showEmptyStatus(
                progress_record,
                R.mipmap.icon_empty_bee,
                "暂无数据"
            )
        } else {
            progress_record?.showContent()
        }
    }

    override fun refreshComplete() {
        xv_record?.refreshComplete()
    }

    override fun onRefresh() {
        mRefManager.refresh()
        presenter?.queryPayList(mType!!, mRefManager.startNum)
    }

    override fun onLoadMore() {
        mRefManager.loadMore()
        presenter?.queryPayList(mType!!, mRefManager.startNum)
    }

    /**
     * 取消订单
     */
    override fun cancelOrder(billNo: String) {
        // One dialog is created lazily and then reused for every cancel.
        if (mCancelOrderDialog == null) {
            mCancelOrderDialog = MessageDialog(context!!)
        }
        // The listener is replaced on each call, so a confirm always cancels the billNo of the
        // latest request.
        mCancelOrderDialog?.setMsgListener(object : MessageDialog.MsgDialogCallback {
            override fun onPositiveClick() {
                presenter?.cancelOrder(billNo)
            }
        })
        mCancelOrderDialog?.setMsgTitle("确认取消订单吗?")
        mCancelOrderDialog?.setMsgContent("订单取消后将不可恢复")
        // The dialog is shown only when it is not already showing, so repeated taps do not call
        // show() again.
        if (!mCancelOrderDialog!!.isShowing) mCancelOrderDialog?.show()
    }

    /**
     * 取消订单
     */
    private var mCancelOrderDialog: MessageDialog? = null
    // After a cancel, a refresh-mode query replaces the list, so the cancelled order shows its new
    // state.
    override fun cancelOrderSuccess() {
        mRefManager.refresh()
        presenter?.queryPayList(mType!!, mRefManager.startNum)
    }
}
