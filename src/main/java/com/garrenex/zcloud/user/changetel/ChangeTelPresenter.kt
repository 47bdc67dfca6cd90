/*
 * Routes both steps of the phone change through one VerifyMode.changeTel call. The steps differ by
 * a null or entered SMS code and by the flags "1" and "2". Failures show the server message as a
 * toast, and only the second step reports success back to the view.
 */
package com.garrenex.zcloud.user.changetel

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.VerifyMode

class ChangeTelPresenter : BasePresenter<ChangeTelContract.View>(), ChangeTelContract.Presenter {


    private val mVerifyModle = VerifyMode()

    override fun getVerifyCode(oldPhone: String, newPhone: String, empNum: String) {

        addSubscriber(mVerifyModle.changeTel(oldPhone, newPhone, empNum, null,"1",
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, mode: Any?) {
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                }))
        // Runs right after the request is added, not in onSuccess, so the countdown starts whether
        // or not the code request later succeeds.
        getView()?.getCodeSuc()
    }

    override fun changeTel(oldPhone: String, newPhone: String, empNum: String, smsCode: String) {
        // Loading is hidden in both callbacks, so every finished request clears it.
        getView()?.showLoading()
        addSubscriber(mVerifyModle.changeTel(oldPhone, newPhone, empNum, smsCode,"2",
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, mode: Any?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast("更换成功")
                        getView()?.changeTelSuc()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }
}
