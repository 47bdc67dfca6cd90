/*
 * Fetches one page of ability records from the model and reports the result to the attached view.
 * The loading page is shown only when the caller asks for it. On success and on failure alike, the
 * pull indicator is ended first, and then either the list or the error message is passed on. The
 * request is handed to addSubscriber, which registers it with the presenter base.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityee

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.modle.AbilityModel

class AbilityeePresenter : BasePresenter<AbilityeeContract.View>(), AbilityeeContract.Presenter {

    private val mModle: AbilityModel = AbilityModel()

    override fun getMyAbilityRecord(startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        this.addSubscriber(mModle.getAbilityRecord(startNum, object : SubscribeCallback<ListResponse<AbilityInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<AbilityInfo>>, data: ListResponse<AbilityInfo>?) {
                // view?.run skips the whole callback when no view is attached by the time the
                // response arrives.
                view?.run {
                    refreshComplete()
                    // A null body gives a null list, which is passed through to the view as it is.
                    initAbilityRecord(data?.list)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.run {
                    refreshComplete()
                    showErrorPage(errorMsg)
                }
            }
        }))
    }
}
