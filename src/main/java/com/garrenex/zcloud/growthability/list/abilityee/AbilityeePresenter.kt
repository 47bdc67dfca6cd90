/*
 * Requests one page of ability records from AbilityModel, starting at startNum, and passes the
 * outcome to the view, optionally showing the loading page first.
 */
package com.garrenex.zcloud.growthability.list.abilityee

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.modle.AbilityModel

class AbilityeePresenter : BasePresenter<AbilityeeContract.View>(),AbilityeeContract.Presenter{


    private val mModle = AbilityModel()

    override fun getMyAbilityRecord(startNum: Int,showLoading:Boolean) {
        if(showLoading) {
            view?.showLoadingPage()
        }
        // Both callbacks stop the pull indicator before updating the view, so a failed load-more
        // does not leave it spinning; a null response body passes a null list on to the view.
        addSubscriber(
            mModle.getAbilityRecord(startNum, object : SubscribeCallback<ListResponse<AbilityInfo>>() {

                override fun onSuccess(response: BaseResponse<ListResponse<AbilityInfo>>, data: ListResponse<AbilityInfo>?) {
                    view?.refreshComplete()
                    view?.initAbilityRecord(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            }))
    }

}
