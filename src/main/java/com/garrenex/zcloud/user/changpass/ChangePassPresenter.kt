/*
 * Sends a change-password request through VerifyMode and sends the result back to the view.
 * showLoading comes before the call, and hideLoading runs in both callbacks. A success is passed
 * on as changeSuccess, and a failure shows the error message as a custom toast.
 */
package com.garrenex.zcloud.user.changpass

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

/**
 * 修改密码
 */
class ChangePassPresenter : BasePresenter<ChangePassContract.View>(), ChangePassContract.Presenter {

    private val mVerifyModle = VerifyMode()

    override fun changePass(oldpwd: String, newpwd: String) {
        view?.showLoading()
        // The subscription returned by VerifyMode.changePass goes to addSubscriber. Any data in
        // the response is ignored; only success or failure matters.
        addSubscriber(mVerifyModle.changePass(oldpwd, newpwd, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Loading is hidden before changeSuccess, so the dialog is not opened under the
                // loading indicator. If no view is attached, the safe calls do nothing.
                view?.hideLoading()
                view?.changeSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
