/*
 * Loads the ability types for a zone through AbilityModel and passes the outcome to the view: the
 * loading page first, then either the list (possibly null) or the error message. The subscription
 * goes to addSubscriber, and every view call is null-guarded.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.modle.AbilityModel

class AbilityerPresenter : BasePresenter<AbilityerContract.View>(), AbilityerContract.Presenter {

    private val mModle = AbilityModel()

    override fun getAbilityTypes(zoneType: String) {
        view?.showLoadingPage()
        addSubscriber(mModle.getAbilityTypes(zoneType, object : SubscribeCallback<List<AbilityTypes>>() {
            override fun onSuccess(response: BaseResponse<List<AbilityTypes>>, data: List<AbilityTypes>?) {
                view?.initTypesData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }
}
