/*
 * Presenter that sends requests through a GrAbilityModle created on first use and passes the
 * results to the attached view. A search calls refreshComplete on both success and failure, then
 * either hands the data to initData or shows the error text as a toast. Each subscription goes to
 * addSubscriber from BasePresenter.
 */
package com.garrenex.zcloud.growthability.grcontact

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.modle.GrAbilityModle

class GrAbilityContactPresenter : BasePresenter<GrAbilityContactContract.View>(), GrAbilityContactContract.Presenter {
    private var mModle: GrAbilityModle? = null
    /**
     * The first parameter is passed unchanged to the model's searchUsers as the search condition.
     */
    override fun searchUsers(condition: String?, deptCode: String?, startNum: Int) {
        // The model is created by whichever request runs first and is reused by both methods after
        // that.
        if (null == mModle) {
            mModle = GrAbilityModle()
        }
        addSubscriber(mModle?.searchUsers(condition, deptCode, startNum,
                object : SubscribeCallback<GrAbilityContactBean>() {
                    override fun onSuccess(response: BaseResponse<GrAbilityContactBean>, data: GrAbilityContactBean?) {
                        // The refresh ends before the data is applied. The view is nullable, so a
                        // response that arrives with no view attached does nothing here.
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
        // If either id is null or empty, no request is sent.
        if (abilityId.isNullOrEmpty() || receiveUserId.isNullOrEmpty()) {
            return
        }
        if (null == mModle) {
            mModle = GrAbilityModle()
        }
        addSubscriber(mModle?.notifyFinishStudy(abilityId, receiveUserId,
                object : SubscribeCallback<Any>() {
                    // Both outcomes are empty, so the caller gets no feedback either way.
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }

                }))
    }

}
