/*
 * Loads service info for the feedback screen through FeedBackModle and passes it to the attached
 * view, showing a loading indicator while the request runs.
 */
package com.zy.feedback.ui

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.bean.ServiceInfo
import com.zy.feedback.modle.FeedBackModle

class FeePresenter : BasePresenter<FeeContract.View>(), FeeContract.Presenter {
    private val mFeeModle = FeedBackModle()


    override fun getWorkTime() {
        // Loading is hidden on both success and failure, and every view call goes through
        // getView()?. so a detached view simply skips the update.
        getView()?.showLoading()
        addSubscriber(mFeeModle.getServiceInfo(object : SubscribeCallback<ServiceInfo>() {
            override fun onSuccess(response: BaseResponse<ServiceInfo>, data: ServiceInfo?) {
                getView()?.hideLoading()
                getView()?.initSevicePhone(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
