/*
 * Fetches one page of a policy type through PolicyModle and passes the result to the view. Each
 * reply first stops the list's refresh or load-more spinner. A success then hands the list over,
 * while a failure shows the error message as a toast.
 */
package com.garrenex.zcloud.policy.policylist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.PolicyModle

class PolicyListPresenter : BasePresenter<PolicyListContract.View>(), PolicyListContract.Presenter {

    private val mPolicyModle = PolicyModle()

    override fun getPolicList(typeId: String?, startNum: Int) {
        // A null type id sends no request, so refreshComplete is not called and any spinner
        // already started stays on.
        typeId?:return
        val subscribe = mPolicyModle.getPolicyList(typeId , startNum ,
                object : SubscribeCallback<ListResponse<PolicyList>>(){
                    override fun onSuccess(response: BaseResponse<ListResponse<PolicyList>>, data: ListResponse<PolicyList>?) {
                        getView()?.refreshComplete()
                        // A null body or null list is passed on as null, and the fragment's
                        // adapter then decides how to handle it.
                        getView()?.initData(data?.list)
                    }
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        // The subscription is registered with the base presenter rather than kept here.
        addSubscriber(subscribe)
    }
}
