/*
 * Receives onAppFront and onAppBack from YHMonitorRegistry, once per registered listener.
 */
package com.yh.base.lib.monitor.callBack

interface IAppForegroundCallBack {
    fun onFront()

    fun onBack()
}
