/*
 * First step of opening the shop: it reads a system parameter and, when that allows, chains
 * NavUtil.queryShopUrl as the second request.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean

/**
 * Only a paramValue of exactly "0" goes on to query the shop URL; any other value, null included,
 * shows the not-open toast.
 */
class NavUtilQueryShopPermissionCallback internal constructor(private val context: Context) : SubscribeCallback<SystemBean>() {

    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
        when (data?.paramValue) {
            "0" -> {
                // The URL query is a separate request made through NavUtil; this callback opens
                // nothing itself.
                NavUtil.queryShopUrl(context)
            }
            else -> ToastUtil.showToast("商城暂未开放")
        }
    }

    /**
     * A failed permission query shows nothing to the user.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
