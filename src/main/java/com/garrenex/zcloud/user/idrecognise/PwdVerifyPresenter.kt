/*
 * Checks an employee number and password through VerifyMode.checkUser and hands the String it
 * returns to the view. Loading is shown before the call and hidden in both callbacks. Only a
 * non-empty result counts as verified.
 */
package com.garrenex.zcloud.user.idrecognise

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

/**
 * 密码验证
 */
class PwdVerifyPresenter : BasePresenter<PwdVerifyContract.View>(), PwdVerifyContract.Presenter {

    private val mVerifyModle = VerifyMode()

    override fun verifyPwd(user: String, pwd: String) {
        view?.showLoading()
        addSubscriber(mVerifyModle.checkUser(user, pwd, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                view?.hideLoading()
                // A null or empty result hides loading but shows no toast and does not navigate,
                // so the user stays on the screen. The !! below is reached only after this
                // non-empty check.
                if (!TextUtils.isEmpty(data)) {
                    ToastUtil.showToast("验证成功")
                    view?.verifySuccess(data!!)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Failures show the server's message as a plain toast; errorCode is not used.
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

}
