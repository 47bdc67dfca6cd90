/*
 * Checks the new phone number and image code, then asks VerifyMode for a phone-change verify code
 * and reports back through ChangePhoneContract.View. A loading indicator is shown before that
 * request and hidden in both callbacks. A success whose data is 9997 makes the view refresh its
 * image code. Any other success moves on to startChange, and a failure goes to verifyFailure.
 * Image fetches only feed showNumberVerifyCode or showGetNumberVerifyCodeFailure.
 */
package com.garrenex.zcloud.user.changephone

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.login.NumberVerifyCodeBean
import com.garrenex.zcloud.modle.VerifyMode

class ChangePhonePresenter : BasePresenter<ChangePhoneContract.View>(), ChangePhoneContract.Presenter {

    /**
     * Created on first use and shared by both requests.
     */
    private val mVerifyModle by lazy { VerifyMode() }

    override fun getVerifyCode(phone: String?,imageCode: String?,imageCodeKey: String?) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCustomToast("请输入手机号码")
            return
        }
        // Once this check passes, imageCode is known to be non-null, so it is passed below as a
        // String.
        if (imageCode.isNullOrEmpty() || imageCode.length != 4) {
            ToastUtil.showCustomToast("请输入4位图片验证码")
            return
        }

        view?.run { showLoading() }
        // phone!! cannot throw here, because the isEmpty check above has already returned on null.
        // A null imageCodeKey is sent as an empty string.
        addSubscriber(mVerifyModle.getVerifyOfUpdatePhoneV2(phone!!, imageCode,
                imageCodeKey ?: "", "2",
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        view?.run { hideLoading() }
                        // 9997: image verify code rejected, a new one is needed
                        if (response.data == 9997) {
                            ToastUtil.showCustomToast(response.retInfo)
                            view?.checkNumberVerifyCodeFailure()
                        } else {
                            // The captured phone is passed on unchanged, so the next step gets the
                            // number that was checked above.
                            view?.run { startChange(phone) }
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.run { hideLoading() }
                        view?.run { verifyFailure(errorMsg, errorCode) }
                    }
                }))
    }

    override fun getNumberVerifyCodeImage() {
        netRequest {
            mVerifyModle.getNumberVerifyCodeImage(object : SubscribeCallback<NumberVerifyCodeBean>() {
                override fun onSuccess(response: BaseResponse<NumberVerifyCodeBean>, data: NumberVerifyCodeBean?) {
                    view?.run { showNumberVerifyCode(data)}
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.run { showGetNumberVerifyCodeFailure(errorMsg) }
                }
            })
        }
    }
}
