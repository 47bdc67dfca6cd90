/*
 * Loads a policy's detail and the share payload for a policy through PolicyModle, and passes the
 * results to the contract View. Each call shows loading first and registers the returned
 * subscription with addSubscriber. Loading is hidden on both success and failure, and a failure
 * shows errorMsg as a toast. The view is read with ?. at every step, so a detached view gets no
 * calls.
 */
package com.garrenex.zcloud.policy.policyread

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.PolicyModle

class PolicyReadPresenter : BasePresenter<PolicyReadContract.View>(), PolicyReadContract.Presenter {

    private val mPolicyModle = PolicyModle()

    override fun getPolicyDetail(id: String?, readCode: String?) {
        // A null id makes this call a no-op: no loading is shown and no request is made. readCode
        // is passed on unchanged and may be null.
        id?.let { policyId ->
            view?.showLoading()
            addSubscriber(mPolicyModle.getPolicyDetail(policyId, readCode, object : SubscribeCallback<PolicyList>() {
                override fun onSuccess(response: BaseResponse<PolicyList>, data: PolicyList?) {
                    view?.hideLoading()
                    // data may be null here, and initData receives it without a check.
                    view?.initData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
        }
    }

    override fun shareToWeixin(infoId: String) {
        view?.showLoading()
        addSubscriber(mPolicyModle.sharePolicy(infoId, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                view?.hideLoading()
                // Null or empty share data is treated as failure. Because of this, initShareData
                // only receives a non-empty string, together with the infoId that was requested.
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showToast("分享失败，请重试!")
                    return
                }
                view?.initShareData(data!!, infoId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
