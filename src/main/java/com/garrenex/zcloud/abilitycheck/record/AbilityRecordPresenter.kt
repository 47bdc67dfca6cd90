/*
 * Fetches one page of the current user's check records through AbilityModel and passes the outcome
 * back to the attached view.
 */
package com.garrenex.zcloud.abilitycheck.record

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.AbilityModel

class AbilityRecordPresenter : BasePresenter<AbilityRecordContract.View>(), AbilityRecordContract.Presenter {

    private val mModle: AbilityModel = AbilityModel()
    override fun getMyAbilityRecord(startNum: Int, showLoading: Boolean) {
        // Only the first load and the error-page retry pass true; pull gestures pass false.
        if (showLoading) {
            view?.showLoadingPage()
        }
        // The four leading arguments are always null here, so only startNum changes between
        // requests.
        addSubscriber(mModle.getMyAbilityRecord(null, null, null, null, startNum,
                object : SubscribeCallback<ListResponse<AbilityUsers>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<AbilityUsers>>, data: ListResponse<AbilityUsers>?) {
                        // refreshComplete runs on both the success and the failure path, so the
                        // pull indicator always stops before the data or error is handled.
                        view?.refreshComplete()
                        // Both the list and totalCount may be null; the view shows a count of 0 in
                        // that case.
                        view?.initRecordData(data?.list, data?.totalCount)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        view?.showErrorPage(errorMsg)
                    }
                }
        ))
    }
}
