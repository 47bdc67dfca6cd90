/*
 * Gives the whole process one place to hand lifecycle events to callbacks. Each on… method
 * receives one event and forwards it to every registered callback, in the order they were
 * registered. Foreground callbacks and activity callbacks are kept in separate lists, so a tracker
 * registers with whichever kinds of events it needs.
 */
package com.yh.base.lib.monitor

import android.app.Activity
import com.yh.base.lib.monitor.callBack.IActivityResumeCallBack
import com.yh.base.lib.monitor.callBack.IAppForegroundCallBack

/**
 * Hands the app's foreground changes and activity resume, pause and destroy to the registered
 * trackers.
 */
class YHMonitorRegistry private constructor() {
    private val foregroundCallBacks = ArrayList<IAppForegroundCallBack>()
    private val activityCallBacks = ArrayList<IActivityResumeCallBack>()

    companion object {
        // Created eagerly with the companion, so getInstance always returns this same object.
        private val registry = YHMonitorRegistry()

        @JvmStatic
        fun getInstance(): YHMonitorRegistry = registry
    }

    fun registerAppForegroundCallBack(callBack: IAppForegroundCallBack) {
        // A callback already in the list by equals is not added again, so it never hears one event
        // twice.
        if (callBack !in foregroundCallBacks) foregroundCallBacks.add(callBack)
    }

    fun registerActivityResumeCallBack(callBack: IActivityResumeCallBack) {
        if (callBack !in activityCallBacks) activityCallBacks.add(callBack)
    }

    fun onAppFront() = foregroundCallBacks.forEach { it.onFront() }

    fun onAppBack() = foregroundCallBacks.forEach { it.onBack() }

    fun onCallActivityResume(activity: Activity) = activityCallBacks.forEach { it.onResume(activity) }

    fun onCallActivityPaused(activity: Activity) = activityCallBacks.forEach { it.onPaused(activity) }

    fun onCallActivityDestroy(activity: Activity) = activityCallBacks.forEach { it.onDestroy(activity) }
}
