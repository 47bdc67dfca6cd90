/*
 * Links the current-device screen and its presenter: getCurrentDeviceInfo delivers its result,
 * possibly null, through the view's initData.
 */
package com.garrenex.zcloud.user.login.deviceinfo.current

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LoginAccountBean

interface DeviceCurrentInfoContract {

    interface View : IBaseView {
        fun initData(data: LoginAccountBean?)
    }


    interface Presenter: IPresenter {
        fun getCurrentDeviceInfo()
    }
}
