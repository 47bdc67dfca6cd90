/*
 * Callback for the user-info request that writes the result to two global places, AppSetting's
 * userId and UserContext.user. Any later read of either sees this response.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext

/**
 * 获取用户信息接口回调
 */
class MainPresenterGetUserInfoCallback : SubscribeCallback<UserBaseInfo>() {

    /**
     * Both the cached userId and the shared user are replaced, with null when the body is empty. A
     * failure leaves the previous user in place.
     */
    override fun onSuccess(response: BaseResponse<UserBaseInfo>, data: UserBaseInfo?) {
        AppSetting.inst.userId = data?.userId
        UserContext.user = data
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
