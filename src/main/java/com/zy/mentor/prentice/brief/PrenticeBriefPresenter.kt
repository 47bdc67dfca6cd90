/*
 * Sends one accept/refuse answer for a disciple through MasterModle.grantAnswer and reports the
 * outcome to the view. The subscription is registered with addSubscriber. The loading indicator is
 * shown before the call and hidden in both callbacks.
 */
package com.zy.mentor.prentice.brief

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.modle.MasterModle

class PrenticeBriefPresenter : BasePresenter<PrenticeBriefContract.View>(), PrenticeBriefContract.Presenter {

    private var mMasterModle: MasterModle? = null

    override fun grant(discipleUserId: String?, status: String) {
        // A null ID stops here with a toast; no loading is shown and no request is made.
        if (null == discipleUserId) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // Created on first use and reused for later answers.
        if (null == mMasterModle) {
            mMasterModle = MasterModle()
        }
        view?.showLoading()
        addSubscriber(mMasterModle?.grantAnswer(discipleUserId, status, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Passes back the status that was requested, not anything from the response body.
                view?.grantSuccess(status)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
