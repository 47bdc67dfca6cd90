/*
 * Loads business lines and saves the user's chosen path through one GrowthNewModle, which is
 * created on first use by whichever method runs first and is then shared. Each request shows
 * loading and registers its subscription with addSubscriber. On success it calls the view callback
 * before hiding loading; on failure it hides loading and toasts the error message. Every getView()
 * call is null-checked, so a missing view just skips that step.
 */
package com.garrenex.zcloud.growthpass.business

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.modle.GrowthNewModle

class BusinessLinePresenter : BasePresenter<BusinessLineContract.View>(), BusinessLineContract.Presenter {

    private var mGrowthModle: GrowthNewModle?= null

    /**
     * This parameter is named growId here; the activity passes the growth id from its intent.
     */
    override fun getPassBusinessList(growId: String) {
        if(mGrowthModle == null){
            mGrowthModle = GrowthNewModle()
        }
        getView()?.showLoading()
        addSubscriber(
            mGrowthModle?.getPassBusinessList(growId, object : SubscribeCallback<ListResponse<GrowthBusinessInfo>>(){
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

                override fun onSuccess(
                    response: BaseResponse<ListResponse<GrowthBusinessInfo>>,
                    data: ListResponse<GrowthBusinessInfo>?
                ) {
                    // A null response body becomes a null list, which the view shows as the empty
                    // state.
                    getView()?.initBusinessData(data?.list)
                    getView()?.hideLoading()
                }

            })
        )
    }

    override fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?, growTitle: String?,businessId: String?, businessTitle: String?) {
        if(mGrowthModle == null){
            mGrowthModle = GrowthNewModle()
        }
        getView()?.showLoading()
        addSubscriber(
            mGrowthModle?.updateUserPassPath(sequenceId, sequenceTitle, growId, growTitle, businessId, businessTitle, object : SubscribeCallback<Any>(){
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The view may finish itself inside this callback, and hideLoading is still
                    // called on it afterwards.
                    getView()?.updateSeqSuccess()
                    getView()?.hideLoading()
                }
            })
        )
    }

    override fun getPassCourseView(businessId: String) {
        if(mGrowthModle == null){
            mGrowthModle = GrowthNewModle()
        }
    }
}
