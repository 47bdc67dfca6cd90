/*
 * Runs the frame tracer for the app process. Foreground changes start a self-reposting
 * Choreographer callback that hands each frame time to the shared RealCallFSP. Going to the
 * background or destroying an activity ends the current window with a report. init must run first,
 * because every other path uses the lateinit tracker.
 */
package com.yh.base.lib.monitor.trace.fps

import android.app.Activity
import android.content.Context
import android.view.Choreographer

import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.YHMonitorRegistry
import com.yh.base.lib.monitor.callBack.IActivityResumeCallBack
import com.yh.base.lib.monitor.callBack.IAppForegroundCallBack
import com.yh.base.lib.monitor.trace.YHActivityLifecycleCallbacks
import com.yh.base.lib.utils.DisplayUtil

object YHFPSTrace {
    private val mAppForegroundCallBack by lazy {
        object : IAppForegroundCallBack {
            override fun onFront() {
                // Each return to the foreground resets timing and starts the per-frame loop again.
                postFrameCallback()
            }

            override fun onBack() {
                // The empty name makes the report also reset the frame timestamps, so the gap
                // spent in the background is not counted.
                mRealCallFSP.onReportedFPS("")
            }
        }
    }
    private val mActivityResumeCallBack by lazy {
        object : IActivityResumeCallBack {
            override fun onResume(activity: Activity) {

            }

            override fun onPaused(activity: Activity) {

            }

            override fun onDestroy(activity: Activity) {
                // The activity's class name labels the window, and the timestamps are kept so
                // timing continues.
                val simpleName = activity.javaClass.simpleName
                mRealCallFSP.onReportedFPS(simpleName)
            }
        }
    }
    internal lateinit var mRealCallFSP: RealCallFSP
    fun init(context: Context) {
        debugLog("应用 start ${DisplayUtil.getCurrentProcessName(context)}_${android.os.Process.myPid()}")
        mRealCallFSP = RealCallFSP(context)
        YHMonitorRegistry.getInstance().registerAppForegroundCallBack(mAppForegroundCallBack)
        YHMonitorRegistry.getInstance().registerActivityResumeCallBack(mActivityResumeCallBack)
    }

    fun postFrameCallback() {
        debugLog("postFrameCallback")
        mRealCallFSP.clear(true)
        // Removing before posting keeps at most one pending callback, so repeated foreground
        // events do not double the frame loop.
        Choreographer.getInstance().removeFrameCallback(mFrameCallback)
        Choreographer.getInstance().postFrameCallback(mFrameCallback)
    }

    internal val mFrameCallback: Choreographer.FrameCallback by lazy {
        Choreographer.FrameCallback {
            // Skipping the repost here is what ends the loop once the app leaves the foreground.
            if (!YHActivityLifecycleCallbacks.isForeground) {
                debugLog("应用 end")
                return@FrameCallback
            }
            mRealCallFSP.doFrame(it)
            Choreographer.getInstance().postFrameCallback(mFrameCallback)
        }
    }

    fun debugLog(log: String?) {
        if (YHMonitor.getInstance().enableFPSTraceLog) {
            YHMonitor.i("YHFPSTrace fps_performance $log")
        }
    }
}
