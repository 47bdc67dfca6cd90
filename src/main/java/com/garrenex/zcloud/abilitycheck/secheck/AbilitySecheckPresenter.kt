/*
 * Requests check info and a course list through AbilityModel and hands each result to the attached
 * view. Each request is registered with addSubscriber from BasePresenter. On success or failure
 * the loading indicator is hidden first, then the data goes to the view or the error message
 * appears as a toast.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.modle.AbilityModel

class AbilitySecheckPresenter : BasePresenter<AbilitySecheckContract.View>(), AbilitySecheckContract.Presenter{
    /**
     * A single model instance serves both requests.
     */
    private val mMole = AbilityModel()

    override fun getAbilityCheckInfo(id: String?, abilityUserId: String?, showloading: Boolean) {
        // If either id is null or empty, nothing happens: no loading is shown, no request is made
        // and the view gets no callback.
        if (id.isNullOrEmpty() || abilityUserId.isNullOrEmpty()) return
        if (showloading) view?.showLoading()
        addSubscriber(mMole.getCheckInfo(id, abilityUserId, object : SubscribeCallback<AbilityCheckInfo>(){
            override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                // hideLoading runs even when showloading was false, so it must be harmless when no
                // loading is showing.
                view?.hideLoading()
                // data may be null and is passed to the view unchecked, so initCheckInfo has to
                // accept null.
                view?.initCheckInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // The error code is ignored and only the message is shown.
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun getAbilityCourseList(id: String?, showLoading: Boolean) {
        // Same guard as above, so an empty id never reaches the model.
        if (id.isNullOrEmpty()) return
        if (showLoading) view?.showLoading()
        addSubscriber(mMole.getAbilityCourseList(id, object : SubscribeCallback<AbilityCourseListBean>(){
            override fun onSuccess(response: BaseResponse<AbilityCourseListBean>, data: AbilityCourseListBean?) {
                view?.hideLoading()
                // The course list may also arrive as null.
                view?.setRecommendCourse(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
