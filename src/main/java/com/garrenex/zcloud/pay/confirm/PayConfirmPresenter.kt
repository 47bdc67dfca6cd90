/*
 * Fetches confirmation data and creates orders through PayModle, for single courses and exclusive
 * packages, and reports back through PayConfirmContract.View. Each request shows loading first and
 * hides it in both the success and failure callbacks. Query results go to the view's init methods.
 * A created order goes to goToPay only if it carries a non-empty bill number.
 */
package com.garrenex.zcloud.pay.confirm

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.pay.PayConfirm
import com.garrenex.zcloud.bean.pay.PayOrder
import com.garrenex.zcloud.bean.pay.SpCoursePayConfirm
import com.garrenex.zcloud.modle.PayModle

/**
 * 支付确认页面的Presenter
 */
class PayConfirmPresenter : BasePresenter<PayConfirmContract.View>(),PayConfirmContract.Presenter {

    /**
     * One model instance per presenter serves all four requests.
     */
    private val mPayModle : PayModle = PayModle()

    /**
     * 查询支付信息（普通课程）
     */
    override fun queryOrderInfo(courseId: String?) {
        // A null id returns before showLoading, so no spinner is left showing.
        if(null == courseId)  return
        getView()?.showLoading()
        addSubscriber(mPayModle.queryPayOrder(courseId, object: SubscribeCallback<PayConfirm>() {
            override fun onSuccess(response: BaseResponse<PayConfirm>, data: PayConfirm?) {
                getView()?.hideLoading()
                // Null data is passed on as is, and the view's init method returns on it.
                getView()?.initOrderInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * 创建订单（普通课程）
     */
    override fun createPayOrder(courseId: String,payAmt: String,transType: String) {
        // There is no null guard here because all three parameters are non-null types.
        getView()?.showLoading()
        addSubscriber(mPayModle.createPayOrder(courseId,payAmt,transType,object : SubscribeCallback<PayOrder>() {
            override fun onSuccess(response: BaseResponse<PayOrder>, data: PayOrder?) {
                getView()?.hideLoading()
                var orderNo = data?.billNo
                // TextUtils.isEmpty is true for both null and empty, so a null data object or a
                // blank bill number ends here. A non-empty billNo implies data was non-null, which
                // is why the !! calls below cannot throw.
                if(TextUtils.isEmpty(orderNo)) {
                    ToastUtil.showToast("订单创建失败，请重试!")
                }else {
                    getView()?.goToPay(orderNo!!,data!!.outTime)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // Order-creation failures use the plain toast, while the query calls use the
                // custom toast.
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /////////////////   专属套餐   ///////////////
    /**
     * 查询支付信息（专属套餐）
     */
    override fun querySpCourseOrderInfo(packageId: String?) {
        if(null == packageId)  return
        getView()?.showLoading()
        addSubscriber(mPayModle.querySpCourseOrder(packageId, object: SubscribeCallback<SpCoursePayConfirm>() {
            override fun onSuccess(response: BaseResponse<SpCoursePayConfirm>, data: SpCoursePayConfirm?) {
                getView()?.hideLoading()
                getView()?.initSpCourseOderInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * 创建订单（专属套餐）
     */
    override fun createSpCourseOrder(packageId: String?,payAmt: String?) {
        // A null package id or a null amount returns without sending a request.
        if(packageId == null || payAmt == null)  return
        getView()?.showLoading()
        addSubscriber(mPayModle.createSpCoursePayOrder(packageId,payAmt,object : SubscribeCallback<PayOrder>() {
            override fun onSuccess(response: BaseResponse<PayOrder>, data: PayOrder?) {
                getView()?.hideLoading()
                var orderNo = data?.billNo
                // Applies the same empty-bill-number rule as the course order, and the !! calls
                // hold for the same reason.
                if(TextUtils.isEmpty(orderNo)) {
                    ToastUtil.showToast("订单创建失败，请重试!")
                }else {
                    getView()?.goToPay(orderNo!!,data!!.outTime)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }


}
