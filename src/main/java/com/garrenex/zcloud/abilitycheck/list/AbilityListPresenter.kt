/*
 * Checks access to abilities by requesting the ability list. The view shows loading first, and any
 * success counts as granted. Failures are split into denied or a general error by error code.
 */
package com.garrenex.zcloud.abilitycheck.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.modle.AbilityModel

class AbilityListPresenter : BasePresenter<AbilityListContract.View>(), AbilityListContract.Presenter {

    private val mModle: AbilityModel = AbilityModel()

    override fun checkAbilityPermission() {
        view?.showLoadingPage()
        // The returned list is ignored; only whether the call succeeds matters. view is read with
        // safe calls because it may be null when the result arrives.
        addSubscriber(mModle.getAbilityList(null, object : SubscribeCallback<List<AbilityListJob>>() {
            override fun onSuccess(response: BaseResponse<List<AbilityListJob>>, data: List<AbilityListJob>?) {
                view?.hasPermission()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Only error code 1023 maps to noPermission. Every other failure, including a null
                // code, shows the error page with the message.
                if (errorCode == 1023) {
                    view?.noPermission()
                } else {
                    view?.showErrorPage(errorMsg)
                }
            }
        }))
    }
}
