/*
 * Fetches the policy groups through PolicyModle and passes them to the attached view.
 * getPolicyGroup shows a loading state and registers the request with addSubscriber. Both outcomes
 * hide the loading state first. On success the data, possibly null, goes to initData, and on
 * failure the error message is shown as a toast.
 */
package com.garrenex.zcloud.policy

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.policy.PolicyGroup
import com.garrenex.zcloud.modle.PolicyModle

class PolicyCenterPresenter : BasePresenter<PolicyCenterContract.View>(), PolicyCenterContract.Presenter {
    private val mPolicyModle = PolicyModle()

    override fun getPolicyGroup() {
        view?.showLoading()
        addSubscriber(mPolicyModle.getPolicyGroup(object :SubscribeCallback<List<PolicyGroup>>(){
            override fun onSuccess(baseRespose: BaseResponse<List<PolicyGroup>>, data: List<PolicyGroup>?) {
                // The view is nullable. If it has been detached, these calls are skipped.
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMessage: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMessage)
            }
        }))
    }
}
