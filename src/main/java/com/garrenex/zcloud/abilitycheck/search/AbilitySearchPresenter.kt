/*
 * Drives the ability search screen: each method checks its inputs, lazily builds one shared
 * AbilityModel, and registers the model's request through addSubscriber with a callback that
 * reports back to the attached view. Searching and listing by ability both end in refreshComplete
 * and then either initData or a toast with the error message. The permission check reuses the
 * model built by the other calls, so it only issues a request after searchUsers, notifyFinishStudy
 * or abilityUserByDs has run once.
 */
package com.garrenex.zcloud.abilitycheck.search

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityContactBean
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.AbilityModel

class AbilitySearchPresenter : BasePresenter<AbilitySearchContract.View>(), AbilitySearchContract.Presenter {

    /**
     * Created on first use by the search, notify and list methods and shared by every later
     * request, including getCheckPermiss, which never creates it.
     */
    private var mModle: AbilityModel? = null

    override fun searchUsers(abilityId: String?, condition: String?, startNum: Int) {
        // A null or empty ability id or search text ends the call with no request and no callback
        // to the view.
        if (abilityId.isNullOrEmpty() || condition.isNullOrEmpty()) {
            return
        }
        if (mModle == null) {
            mModle = AbilityModel()
        }
        // The model call gets null as its third argument, and startNum is passed through
        // unchanged.
        addSubscriber(mModle?.searchUsers(abilityId, condition, null, startNum, object : SubscribeCallback<AbilityContactBean>() {
            override fun onSuccess(response: BaseResponse<AbilityContactBean>, data: AbilityContactBean?) {
                // refreshComplete runs first in both callbacks, so the refresh state ends whether
                // the request succeeds or fails.
                view?.refreshComplete()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun notifyFinishStudy(abilityId: String?, receiveUserId: String?) {
        if (abilityId.isNullOrEmpty() || receiveUserId.isNullOrEmpty()) {
            return
        }
        if (mModle == null) {
            mModle = AbilityModel()
        }
        // Both callbacks are empty, so neither success nor failure of this request reaches the
        // view.
        addSubscriber(mModle?.notifyFinishStudy(abilityId, receiveUserId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun abilityUserByDs(abilityId: String?, startNum: Int) {
        if (mModle == null) {
            mModle = AbilityModel()
        }
        // With a null abilityId the let yields null and no request is made; unlike the other
        // methods, an empty id is not rejected here.
        addSubscriber(abilityId?.let {
            mModle?.abilityUserByDs(it, startNum, object : SubscribeCallback<List<AbilityUsers>>() {
                override fun onSuccess(response: BaseResponse<List<AbilityUsers>>, data: List<AbilityUsers>?) {
                    view?.refreshComplete()
                    // The plain user list is wrapped as deptUserList of a new AbilityContactBean
                    // so the view receives it through the same initData used by searchUsers.
                    val bean = AbilityContactBean()
                    bean.deptUserList = data
                    view?.initData(bean)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }

            })
        })
    }

    override fun getCheckPermiss(id: String?, abilityUser: AbilityUsers?, showLoading: Boolean) {
        // Besides skipping bad input, this return guarantees abilityUserId is non-empty, which is
        // what keeps the !! below from throwing.
        if (id.isNullOrEmpty() || abilityUser?.abilityUserId.isNullOrEmpty()) {
            return
        }
        if (showLoading) {
            view?.showLoading()
        }
        addSubscriber(mModle?.getCheckInfo(id, abilityUser?.abilityUserId!!, object : SubscribeCallback<AbilityCheckInfo>() {
            override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                // hideLoading runs on both paths even when showLoading was false and no loading
                // was shown.
                view?.hideLoading()
                view?.permissionCheck(true, abilityUser)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Error code 1023 is reported to the view as a denied permission for this user;
                // any other failure only shows the message as a toast.
                if (errorCode == 1023){
                    view?.permissionCheck(false, abilityUser)
                }else{
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        }))
    }


}
