/*
 * Drives the ability-contact screen with three requests: it loads a page of users for an ability
 * and department, sends a finish-study notice to one user, and checks whether a chosen user may be
 * checked. Each request goes through the shared AbilityModel and is registered with addSubscriber.
 * Results go back only through the view's methods, called with view?, so nothing is delivered when
 * no view is attached.
 */
package com.garrenex.zcloud.abilitycheck.contact

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.AbilityModel

class AbilityContactPresenter : BasePresenter<AbilityContactContract.View>(), AbilityContactContract.Presenter {

    /**
     * Created on first use by searchUsers or notifyFinishStudy and reused by every later request.
     */
    private var mModle: AbilityModel? = null

    /**
     * Requests one page of users, passing startNum through as the paging offset and null as the
     * second model argument.
     */
    override fun searchUsers(abilityId: String?, deptCode: String?, startNum: Int) {
        // An empty id still calls refreshComplete, so the view leaves its refreshing state on this
        // path just as it does after a request.
        if (abilityId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该表不存在!")
            view?.refreshComplete()
            return
        }
        if (mModle == null) {
            mModle = AbilityModel()
        }
        addSubscriber(mModle?.searchUsers(abilityId, null, deptCode, startNum,
                object : SubscribeCallback<AbilityContactBean>() {
                    // refreshComplete comes before initData here and is also called on failure, so
                    // the refresh state ends whatever the outcome.
                    override fun onSuccess(response: BaseResponse<AbilityContactBean>, data: AbilityContactBean?) {
                        view?.refreshComplete()
                        view?.initData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                }))

    }

    /**
     * Runs only when both ids are non-empty, and both callbacks ignore the result, so the caller
     * gets no feedback either way.
     */
    override fun notifyFinishStudy(abilityId: String?, receiveUserId: String?) {
        if (abilityId.isNullOrEmpty()) {
            return
        }
        if (receiveUserId.isNullOrEmpty()) {
            return
        }
        if (mModle == null) {
            mModle = AbilityModel()
        }
        addSubscriber(mModle?.notifyFinishStudy(abilityId, receiveUserId, object : SubscribeCallback<Any>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }
        }))
    }

    /**
     * Asks the server whether abilityUser may be checked under form id; success reports
     * permissionCheck(true, user). Passing showLoading = false skips the loading indicator, but
     * hideLoading is still called on every response.
     */
    override fun getCheckPermiss(id: String?, abilityUser: AbilityUsers?, showLoading: Boolean) {
        if (id.isNullOrEmpty()) {
            return
        }
        // The ?. chain makes a null user return here too, so the !! below is reached only with a
        // non-empty abilityUserId.
        if (abilityUser?.abilityUserId.isNullOrEmpty()) {
            return
        }
        if (showLoading) view?.showLoading()
        addSubscriber(mModle?.getCheckInfo(id, abilityUser?.abilityUserId!!, object : SubscribeCallback<AbilityCheckInfo>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Error code 1023 goes to the view as permissionCheck(false, user), with no toast.
                // Any other failure only shows errorMsg, and the view gets no permissionCheck
                // call.
                if (errorCode != null && errorCode == 1023) {
                    view?.permissionCheck(false, abilityUser)
                } else {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }

            override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                view?.hideLoading()
                view?.permissionCheck(true, abilityUser)
            }
        }))
    }
}
