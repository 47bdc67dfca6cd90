/*
 * Loads the current device information from SystemModel and hands it to the view, hiding the
 * loading indicator on both success and failure.
 */
package com.garrenex.zcloud.user.login.deviceinfo.current

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoginAccountBean
import com.garrenex.zcloud.modle.SystemModel

class DeviceCurrentInfoPresenter: BasePresenter<DeviceCurrentInfoContract.View>(), DeviceCurrentInfoContract.Presenter{


    private val mSystemModel=SystemModel()
    override fun getCurrentDeviceInfo() {
        view?.showLoading()
        addSubscriber(mSystemModel.getCurrentDeviceInfo(object : SubscribeCallback<LoginAccountBean>() {
            override fun onSuccess(response: BaseResponse<LoginAccountBean>, data: LoginAccountBean?) {
                view?.hideLoading()
                    // data may be null; the activity's initData then leaves its text views
                    // unchanged.
                    view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // A failure goes to a toast instead of the view, so initData is not called and the
                // fields stay as they were.
                ToastUtil.showToast(errorMsg)
            }
        }))
    }


}
