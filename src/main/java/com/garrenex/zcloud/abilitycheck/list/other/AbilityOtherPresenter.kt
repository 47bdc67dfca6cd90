/*
 * Fetches data through AbilityModel and sends each result to the attached view, choosing which
 * loading and error state to show. The type list uses the whole-page states, zone content uses the
 * content-area states, and the access check uses the base loading overlay. Each request is
 * registered with the base presenter through addSubscriber. Every callback calls the view through
 * a safe call, so it does nothing if the view is null.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.garrenex.zcloud.modle.AbilityModel

class AbilityOtherPresenter:BasePresenter<AbilityOtherContract.View>(),AbilityOtherContract.Presenter {

    private val mModle = AbilityModel()

    override fun getAbilityTypes(zoneType: String) {
        view?.showLoadingPage()
        addSubscriber(
            mModle.getAbilityTypes(zoneType, object : SubscribeCallback<List<AbilityTypes>>() {
                override fun onSuccess(response: BaseResponse<List<AbilityTypes>>, data: List<AbilityTypes>?) {
                    view?.initAbilityType(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorPage(errorMsg)
                }
            })
        )
    }

    /**
     * A null zoneCode is still sent to the model.
     */
    override fun getAbilityContent(zoneCode: String?) {
        view?.showContentLoadingPage()
        addSubscriber(
            mModle.getAbilityList(zoneCode, object : SubscribeCallback<List<AbilityListJob>>() {
                override fun onSuccess(response: BaseResponse<List<AbilityListJob>>, data: List<AbilityListJob>?) {
                    // Returns the zone code with the data so the view can tell which zone this
                    // list belongs to; a null code arrives as "". toMutableList copies the data
                    // into a new list, and null data stays null.
                    view?.initContentData(zoneCode.orEmpty(), data?.toMutableList())
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showContentErrorPage(errorMsg)
                }
            })
        )
    }

    /**
     * A null or empty id shows a toast and stops before any request, so no loading overlay is left
     * open. The showLoading flag only controls whether the overlay appears first.
     */
    override fun permissionCheck(id: String?, isDs: String?, showLoading:Boolean) {
        if(id.isNullOrEmpty()){
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        if(showLoading)
            view?.showLoading()
        addSubscriber(
            mModle.getAbilityBrief(id, object : SubscribeCallback<AbilityBrief>() {
                override fun onSuccess(response: BaseResponse<AbilityBrief>, data: AbilityBrief?) {
                    // The overlay is hidden on both success and failure, so it never stays on
                    // screen.
                    view?.hideLoading()
                    view?.permissionCheck(true, id, isDs)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // Only error code 1023 is sent to the view as a denied check; any other
                    // failure just shows its message as a toast, and the view gets no callback.
                    if(errorCode == 1023){
                        view?.permissionCheck(false, id, isDs)
                    }else {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }
            })
        )
    }
}
