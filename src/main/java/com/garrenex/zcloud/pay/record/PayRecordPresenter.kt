/*
 * Forwards the fragment's requests to PayModle and routes each result back to the view. Every
 * request is registered through addSubscriber. Callbacks reach the view with view?., so nothing is
 * called on it while it is absent.
 */
package com.garrenex.zcloud.pay.record

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.pay.PayRecord
import com.garrenex.zcloud.modle.PayModle

class PayRecordPresenter : BasePresenter<PayRecordContract.View>(), PayRecordContract.Presenter {

    private val mPayModle = PayModle()

    override fun queryPayList(orderType: Int, startNum: Int) {
        addSubscriber(mPayModle.queryPayList(orderType, startNum,
            object : SubscribeCallback<ListResponse<PayRecord>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<PayRecord>>,
                    data: ListResponse<PayRecord>?
                ) {
                    // A null response body passes a null list, and initData still ends the refresh
                    // and checks for the empty state.
                    view?.initData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // On failure only the refresh is ended, so the rows already shown stay
                    // unchanged and the error message is shown as a toast.
                    view?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun cancelOrder(billNo: String) {
        // The loading indicator goes up before the request, and both callbacks take it down.
        view?.showLoading()
        addSubscriber(mPayModle.cancelOrder(billNo, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("取消成功!")
                // The success toast comes first, and then the view re-queries the list.
                view?.cancelOrderSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
