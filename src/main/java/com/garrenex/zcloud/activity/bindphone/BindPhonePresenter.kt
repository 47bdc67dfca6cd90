/*
 * Asks VerifyMode for a verification code for a phone number. A loading indicator is shown while
 * the request runs, success is reported to the view, and failure is shown as a toast.
 */
package com.garrenex.zcloud.activity.bindphone

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

class BindPhonePresenter : BasePresenter<BindPhoneContract.View>(), BindPhoneContract.Presenter {

    private val mVerifyMode = VerifyMode()

    override fun getVerifyCode(phone:String?) {
        // Null or empty input stops here with a toast and sends no request. Whitespace-only text
        // is not caught here, but the activity trims it first.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCustomToast("请先输入手机号码!")
            return
        }
        view?.showLoading()
        // The isEmpty check above guarantees that phone is not null here.
        addSubscriber(mVerifyMode.getVerify(phone!!, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, code: String?) {
                view?.hideLoading()
                // The view receives the phone that was entered, not the code value from the
                // callback.
                view?.getVerifySuccess(phone)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
