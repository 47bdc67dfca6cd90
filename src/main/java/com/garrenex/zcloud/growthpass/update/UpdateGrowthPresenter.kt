/*
 * Loads the sequence list through GrowthNewModle, hands it to the view, and can send a path
 * update. Each method creates the model lazily when it is first needed, so the methods work in any
 * call order. Every request's Disposable is passed to addSubscriber so that BasePresenter can
 * track it. A successful list call goes to initSequenceData and then hideLoading. A failure hides
 * the loading state and shows the error message as a toast.
 */
package com.garrenex.zcloud.growthpass.update

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrowthNewModle

import io.reactivex.disposables.Disposable

class UpdateGrowthPresenter : BasePresenter<UpdateGrowthContract.View>(), UpdateGrowthContract.Presenter {

    /**
     * This is null until the first call of any presenter method.
     */
    private var mGrowthModle: GrowthNewModle? = null


    override fun getGrowthSequenceList(orgUnitCode: String) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        // The loading state is shown before the request, and both outcomes call hideLoading.
        view?.showLoading()
        val s: Disposable? = mGrowthModle?.getGrowthSequenceList(orgUnitCode,
                object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<GrowthSequenceInfo>>,
                                           data: ListResponse<GrowthSequenceInfo>?) {
                        // A missing response body yields a null list, which the view renders as
                        // its empty state.
                        view?.initSequenceData(data?.list)
                        view?.hideLoading()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        addSubscriber(s)

    }

    override fun updateUserPassPath(sequenceId: String?, sequenceTitle: String?, growId: String?,
                                    growTitle: String?, businessId: String?, businessTitle: String?) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }
        // All six values are passed to the model unchanged, nulls included. Neither callback
        // reports back to the view.
        val s: Disposable? = mGrowthModle?.updateUserPassPath(sequenceId, sequenceTitle, growId,
                growTitle, businessId, businessTitle, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        })
        addSubscriber(s)

    }

    override fun getPassCourseView(businessId: String) {
        if (mGrowthModle == null) {
            mGrowthModle = GrowthNewModle()
        }


    }
}
