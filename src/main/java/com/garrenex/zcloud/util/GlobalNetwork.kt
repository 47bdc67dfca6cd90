/*
 * Shows a toast once when the device is not on Wi-Fi; the flag lives in this object, so it resets
 * only with the process.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.mm.http.NetworkUtils
import com.garrenex.core.util.ToastUtil

/**
 * Description:全局网络通常的类
 */
object GlobalNetwork {
    private var hasShowTips = false

    fun showNotWifiTips(context: Context) {
        if (!hasShowTips && !NetworkUtils.isWifi(context)) {
            hasShowTips = true
            ToastUtil.showCustomToast("当前非WIFI网络将使用流量播放")
        }
    }
}
