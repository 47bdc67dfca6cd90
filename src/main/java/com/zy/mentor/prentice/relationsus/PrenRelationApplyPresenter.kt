/*
 * Checks an apply request, builds MasterModle on first use, shows loading and sends the request.
 * Both callback outcomes hide loading, and only success reports back to the view, while failure
 * just toasts the error.
 */
package com.zy.mentor.prentice.relationsus

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.modle.MasterModle

class PrenRelationApplyPresenter : BasePresenter<PrenRelationApplyContract.View>(),PrenRelationApplyContract.Presenter {

    private var mMasterModle: MasterModle? = null

    override fun dealWithRelationApply(apply: String?,recordId: String?,status: String?,relationId: String?){
        // Apply and recordId are required, but status and relationId may be null, as the refuse
        // button sends them.
        if (apply==null || recordId==null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if (mMasterModle==null) mMasterModle = MasterModle()
        view?.showLoading()
        addSubscriber(mMasterModle!!.dealWithRelationApply(apply,recordId,status,relationId,object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // The original apply code is passed back so the view can pick its toast.
                view?.dealApplySuccess(apply)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
