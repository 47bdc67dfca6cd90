/*
 * Fetches order parameters and polls the server for a bill's payment status for the payment view.
 * getOrderInfo delivers order data through getPayInfo. queryPayStatus re-queries on a main-thread
 * Handler until status "1" arrives or the retry budget runs out, then reports paySuccess or
 * payFailure. mRetryCount is shared by all these queries, and the view resets it before each new
 * payment attempt.
 */
package com.garrenex.zcloud.pay.pay

import android.os.Handler
import android.os.Looper
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg
import com.garrenex.zcloud.modle.PayModle

class PayPresenter : BasePresenter<PayContract.View>(),
    PayContract.Presenter {

    private val mPayModle = PayModle()
    override fun getOrderInfo(courseId: String?, payAmt: String, payType: Int, billNo: String) {
        getView()?.showLoading()
        addSubscriber(
            mPayModle.getPayPayInfo(
                courseId,
                payAmt,
                payType,
                billNo,
                object : SubscribeCallback<PayGetOrderMsg>() {
                    override fun onSuccess(
                        response: BaseResponse<PayGetOrderMsg>,
                        data: PayGetOrderMsg?
                    ) {
                        getView()?.hideLoading()
                        // A success with no data only shows a toast: loading is hidden, but
                        // getPayInfo is not called, so no payment starts.
                        if (data == null) {
                            ToastUtil.showToast("请重试!")
                        } else {
                            getView()?.getPayInfo(data)
                        }
                    }

                    // Errors are shown as a toast with no view callback, so the page's payment
                    // state stays as it was.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Counts the delayed re-queries for the current payment. queryPayStatus never resets it, so
     * only resetRetryCount gives a fresh budget.
     */
    private var mRetryCount = 0;
    /**
     * Bound to the main looper, so each delayed query starts on the UI thread, where the view
     * calls happen.
     */
    private val mRetryHandler = Handler(Looper.getMainLooper())
    private val mRetryDelayMs = 2000L
    override fun resetRetryCount() {
        mRetryCount = 0
    }

    override fun dettachView() {
        // A delayed status query must not run after the page is gone.
        mRetryHandler.removeCallbacksAndMessages(null)
        super.dettachView()
    }

    override fun queryPayStatus(billNo: String) {
        getView()?.showLoading()
        addSubscriber(mPayModle.queryPayStatus(
            billNo, object : SubscribeCallback<Map<String, String>>() {
                override fun onSuccess(
                    response: BaseResponse<Map<String, String>>, data: Map<String, String>?
                ) {
                    val status = data?.get("status")
                    // Only "1" counts as paid; null data, a missing key or any other value goes to
                    // the retry branch.
                    if (status != null && status == "1") {
                        getView()?.hideLoading()
                        getView()?.paySuccess()
                    } else {
                        // With the check <= 3 the query repeats up to 4 more times, so 5 queries
                        // in total, each sent after a short delay, while loading stays shown.
                        if (mRetryCount <= 3) {
                            // Trace: the count is 0, 1, 2 and 3 when the check passes, becoming 1
                            // to 4. At 4 the next unpaid answer reports failure with the last
                            // status, which can be null.
                            mRetryCount++
                            mRetryHandler.postDelayed({ queryPayStatus(billNo) }, mRetryDelayMs)

                        } else {
                            getView()?.hideLoading()
                            getView()?.payFailure(status)
                        }
                    }
                }

                // A request failure ends polling at once with no retry; "-1" makes the view show
                // its network-timeout text.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    getView()?.payFailure("-1")
                }

            }))
    }
}
