/*
 * Classifies the current connection into three int codes. isNetOk and isWifi are thin checks on
 * getNetWorkType, which asks ConnectivityManager afresh on every call and keeps nothing. A null
 * context, a missing service or no connected network all give TYPE_NONE.
 */
package com.mm.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network state of the device, read from ConnectivityManager.
 */
object NetworkUtils {

    const val TYPE_NONE = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    /**
     * Whether any network is connected; uses the context given to CoreEnv.init.
     */
    @JvmStatic
    fun isNetOk(): Boolean = getNetWorkType(CoreEnv.mAppContext) != TYPE_NONE

    @JvmStatic
    fun isWifi(context: Context?): Boolean = getNetWorkType(context) == TYPE_WIFI

    /**
     * TYPE_NONE when not connected, TYPE_WIFI on Wi-Fi (or Ethernet), TYPE_MOBILE otherwise.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetWorkType(context: Context?): Int {
        // as? turns a missing or unexpected service into TYPE_NONE instead of a
        // ClassCastException.
        val manager = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return TYPE_NONE
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) return TYPE_NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> TYPE_WIFI
            else -> {
                // Any other connected type falls back to TYPE_MOBILE, unless the active network's
                // capabilities report a Wi-Fi transport; null capabilities also give TYPE_MOBILE.
                val caps = manager.getNetworkCapabilities(manager.activeNetwork)
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) TYPE_WIFI else TYPE_MOBILE
            }
        }
    }
}
