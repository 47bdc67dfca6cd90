/*
 * Second step of opening the shop: the returned system parameter is passed to ShopWebActivity
 * under the "url" extra.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.content.Intent
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.bean.SystemBean

/**
 * Opens the shop web screen with paramValue as its url, passing null when data is null.
 */
class NavUtilQueryShopUrlCallback internal constructor(private val context: Context) : SubscribeCallback<SystemBean>() {

    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
        val intent = Intent(context, ShopWebActivity::class.java)
        // The extra is read from paramValue exactly as returned, without any check on its form.
        intent.putExtra("url", data?.paramValue)
        context.startActivity(intent)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // Failure shows the server message and opens nothing.
        ToastUtil.showToast(errorMsg)
    }
}
