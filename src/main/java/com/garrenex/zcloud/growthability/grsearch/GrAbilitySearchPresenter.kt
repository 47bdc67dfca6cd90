/*
 * Fetches one page of the user's ability records for the search screen through AbilityModel and
 * hands it back to the view.
 */
package com.garrenex.zcloud.growthability.grsearch

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.AbilityModel

class GrAbilitySearchPresenter : BasePresenter<GrAbilitySearchContract.View>(), GrAbilitySearchContract.Presenter {
    private var mModle: AbilityModel? = null

    override fun getMyAbilityRecord(
        condition: String?,
        status: String?,
        startNum: Int,
        showLoading: Boolean
    ) {
        // The model is created on the first request and reused after that.
        if (mModle == null) {
            mModle = AbilityModel()
        }
        // The first and fourth arguments are passed as null; the returned subscription goes to
        // addSubscriber.
        addSubscriber(mModle?.getMyAbilityRecord(null, condition, status, null, startNum,object : SubscribeCallback<ListResponse<AbilityUsers>>() {
            override fun onSuccess(
                response: BaseResponse<ListResponse<AbilityUsers>>,
                t: ListResponse<AbilityUsers>?
            ) {
                // refreshComplete is called on success and on failure alike, so the pull indicator
                // stops even when the list is left unchanged.
                view?.refreshComplete()
                view?.initRecordList(t?.list, t?.totalCount)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
            }
        }))
    }
}
