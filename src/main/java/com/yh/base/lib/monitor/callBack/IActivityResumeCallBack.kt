/*
 * Receives activity resume, pause and destroy from YHMonitorRegistry, in registration order.
 */
package com.yh.base.lib.monitor.callBack

import android.app.Activity

interface IActivityResumeCallBack {
    fun onResume(activity: Activity)

    fun onPaused(activity: Activity)

    fun onDestroy(activity: Activity)
}
