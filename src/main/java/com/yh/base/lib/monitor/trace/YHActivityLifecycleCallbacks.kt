/*
 * Builds a performance record in YHMonitor for each activity that is not blacklisted, and tracks
 * whether the app is in the foreground. onActivityCreated opens the record with its creation time
 * and registers fragment callbacks. Resume makes the activity the current page and stamps vwa.
 * Pause clears the current page and either drops the record, if no frame ever set vda, or stamps
 * vwd. Destroy stamps vdd, works out pdu and reports. A count of started activities drives
 * isForeground and the registry's front and back events.
 */
package com.yh.base.lib.monitor.trace

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.YHMonitorRegistry
import com.yh.base.lib.monitor.bean.AppPerformanceEvent
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.base.lib.utils.StringUtils

class YHActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Lives in the companion, so every instance shares it; it starts true and only the start
         * counter changes it.
         */
        var isForeground = true
    }
    //前后台切换
    private var activityStartCount = 0
    /**
     * Keyed by activity instance; an entry is added when a non-blacklisted activity is created and
     * removed when it is destroyed.
     */
    private val fragmentLifecycleCallbackMap: HashMap<Activity, FragmentManager.FragmentLifecycleCallbacks> = hashMapOf()

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityPreCreated " + activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityCreated " + activity)
        // Blacklisted activities get no record and no fragment callbacks, though the log line
        // above still runs.
        if (YHMonitor.instance.isBlack(activity)) return
        YHMonitor.instance.putMonitor(activity, AppPerformanceEvent().apply {
            this.pn = activity.javaClass.simpleName
            this.pa = StringUtils.getObjectMemoryAddress(activity)
            this.vdl = System.currentTimeMillis()
            // ns starts equal to vdl, the creation time in milliseconds.
            this.ns = vdl
        })
        //注册 Fragment 生命周期带来的监听
        val fragmentLifecycleCallbacks = YHFragmentLifecycleCallbacks()
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks, true
        )
        // Stored even when the activity is not a FragmentActivity, in which case nothing was
        // registered.
        fragmentLifecycleCallbackMap[activity] = fragmentLifecycleCallbacks
    }

    override fun onActivityStarted(activity: Activity) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityStarted " + activity)
        // Moving from A to B starts B before A stops, so the count goes 1, 2, 1 and no foreground
        // event fires; only the first start from 0 counts.
        activityStartCount += 1
        //App 回到前台
        if (activityStartCount == 1) {
            isForeground = true
            YHMonitorRegistry.getInstance().onAppFront()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityResumed " + activity)
        // Runs before the blacklist check, so every activity reaches the time helper and the
        // registry.
        YHMonitorTimeHelp.applicationEndTime(activity, true)
        YHMonitorRegistry.getInstance().onCallActivityResume(activity)
        if (YHMonitor.instance.isBlack(activity)) return
        // YHMessagePrinter reads this page at the end of each frame.
        YHMonitor.instance.currentMonitorPage = activity
        YHMonitor.instance.getMonitorAppPerformance(activity)?.let {
            it.vwa = System.currentTimeMillis()
        }
    }

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityPostResumed " + activity)
    }

    override fun onActivityPaused(activity: Activity) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityPaused " + activity)
        YHMonitorRegistry.getInstance().onCallActivityPaused(activity)
        if (YHMonitor.instance.isBlack(activity)) return
        YHMonitor.instance.currentMonitorPage = null
        YHMonitor.instance.getMonitorAppPerformance(activity)?.let {
            //页面不可见
            if (it.vda == null) {
                // vda is only set by YHMessagePrinter when a frame finishes; if it is still null,
                // no frame was drawn, so the record is dropped and destroy will not report it.
                YHMonitor.instance.removeMonitor(activity)
                // Returns from onActivityPaused itself, because let is inline, so vwd is skipped.
                return
            }
            it.vwd = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityStopped $activity activityStartCount=$activityStartCount")
        // There is no blacklist check here, which keeps the counter balanced with
        // onActivityStarted.
        activityStartCount -= 1
        //App 回到后台
        if (activityStartCount == 0) {
            isForeground = false
            YHMonitorRegistry.getInstance().onAppBack()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivitySaveInstanceState " + activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        YHMonitor.i("YHActivityLifecycleCallbacks " + "onActivityDestroyed " + activity)
        // The registry is told before the blacklist check, matching resume and pause.
        YHMonitorRegistry.getInstance().onCallActivityDestroy(activity)
        if (YHMonitor.instance.isBlack(activity)) return
        //移除监听
        fragmentLifecycleCallbackMap.remove(activity)
        YHMonitor.instance.setNetWorkDataStatus(activity, false)
        YHMonitor.instance.getMonitorAppPerformance(activity)?.let {
            it.vdd = System.currentTimeMillis()
            // Created at 1000 and destroyed at 6000 gives a pdu of 5000 ms.
            it.pdu = it.vdd - it.vdl
            YHMonitorTimeHelp.onReportedTti(activity, it, "YHActivityLifecycleCallbacks onActivityDestroyed")
        }
    }
}
