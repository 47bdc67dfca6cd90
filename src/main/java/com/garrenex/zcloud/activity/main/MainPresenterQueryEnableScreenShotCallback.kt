/*
 * Callback for the system-parameter query on screenshots. Its only effect is one
 * putEnableScreenshot call on AppSetting per successful response.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.bean.SystemBean

/**
 * 系统参数（截屏）回调
 */
class MainPresenterQueryEnableScreenShotCallback : SubscribeCallback<SystemBean>() {

    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
        // The flag is inverted: "0" enables screenshots, and any other value or a null body
        // disables them. A failure keeps the stored setting.
        if (data?.paramValue == "0") {
            AppSetting.inst.putEnableScreenshot(true)
        } else {
            AppSetting.inst.putEnableScreenshot(false)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
