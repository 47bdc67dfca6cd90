/*
 * Loads the sheet summary and its evaluation records through AbilityModel and forwards the results
 * to the view. Both methods refuse a null or empty id with a toast and send no request. Each
 * subscription is handed to addSubscriber.
 */
package com.garrenex.zcloud.abilitycheck.brief

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.AbilityModel

class AbilityBriefPresenter : BasePresenter<AbilityBriefContract.View>(), AbilityBriefContract.Presenter {

    private val mModle = AbilityModel()

    override fun getAbilityInfo(id: String?, showLoading: Boolean) {
        if(id.isNullOrEmpty()){
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        if(showLoading) {
            view?.showLoading()
        }
        addSubscriber(
            mModle.getAbilityBrief(id,object : SubscribeCallback<AbilityBrief>(){
                override fun onSuccess(response: BaseResponse<AbilityBrief>, data: AbilityBrief?) {
                    // hideLoading runs even when the call used showLoading false, as on the
                    // event-driven reload.
                    view?.hideLoading()
                    view?.initBriefHeaderData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // Error code 1023 goes to view.initCheck, which opens the dialog whose confirm
                    // closes the screen. Any other failure shows its message as a toast.
                    if(errorCode != null && errorCode == 1023){
                        view?.initCheck()
                    }else {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }

            })
        )
    }

    override fun getAbilityRecord(abilityId: String?, startNum: Int) {
        if(abilityId.isNullOrEmpty()){
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        addSubscriber(
            mModle.getMyAbilityRecord(abilityId,null,null,null,startNum,object : SubscribeCallback<ListResponse<AbilityUsers>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<AbilityUsers>>,
                    data: ListResponse<AbilityUsers>?
                ) {
                    // refreshComplete runs on both outcomes so the gesture ends. A missing body
                    // passes a null list to the view.
                    view?.refreshComplete()
                    view?.initAbilityRecord(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }

            })
        )
    }
}
