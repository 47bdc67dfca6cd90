/*
 * Loads one order's details for the screen. getOrderInfo shows a loading indicator, registers the
 * PayModle.orderInfo request through addSubscriber, and hides the indicator again on both success
 * and failure. It then either passes the data to the view or shows the error message as a toast.
 */
package com.garrenex.zcloud.pay.info

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.pay.PayInfo
import com.garrenex.zcloud.modle.PayModle

class PayInfoPresenter : BasePresenter<PayInfoContract.View>(), PayInfoContract.Presenter {

    private val mPayModle = PayModle()

    override fun getOrderInfo(billNo: String) {
        // The safe calls skip all view updates when no view is attached.
        view?.showLoading("加载中...")
        addSubscriber(mPayModle.orderInfo(billNo, object : SubscribeCallback<PayInfo>() {
            override fun onSuccess(response: BaseResponse<PayInfo>, data: PayInfo?) {
                view?.hideLoading()
                // Null data on success only hides the loading indicator; the screen stays empty,
                // and its submit click reports an invalid order.
                if (data != null) view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
