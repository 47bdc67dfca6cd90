/*
 * Holds one exam activity, weakly, plus its capture callback. register() first tears down any
 * previous exam, then may set FLAG_SECURE and starts a monitor. A pause of that activity stops the
 * monitor and a resume restarts it; the activity is matched by identity.
 */
package com.garrenex.zcloud.util

import android.app.Activity
import android.view.WindowManager
import java.lang.ref.WeakReference

/**
 * Screenshot protection of the running exam. While its activity is in front, screenshots are
 * reported through AndroidScreenCaptureMonitor; when the exam cannot watch for screenshot files
 * (blockScreenCapture, the media permission was refused) its window is also made secure, so that
 * captures show nothing. ZyApp passes every resume and pause here; only the exam's own activity
 * counts.
 */
object ExamScreenCaptureDelegate {

    /**
     * Weak, so this object does not keep a finished exam activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var onCapture: (() -> Unit)? = null
    /**
     * Non-null only while a monitor is registered; that monitor holds the activity strongly until
     * it is stopped.
     */
    private var monitor: AndroidScreenCaptureMonitor? = null
    /**
     * Records that FLAG_SECURE was added here, so unregister clears only a flag this object set.
     */
    private var secured = false

    fun register(activity: Activity, blockScreenCapture: Boolean, onCapture: () -> Unit) {
        unregister()
        activityRef = WeakReference(activity)
        this.onCapture = onCapture
        if (blockScreenCapture) {
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secured = true
        }
        startMonitor(activity)
    }

    fun unregister() {
        stopMonitor()
        val activity = activityRef?.get()
        if (secured) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        secured = false
        activityRef = null
        onCapture = null
    }

    fun onActivityResumed(activity: Activity) {
        if (activityRef?.get() === activity) startMonitor(activity)
    }

    fun onActivityPaused(activity: Activity) {
        if (activityRef?.get() === activity) stopMonitor()
    }

    private fun startMonitor(activity: Activity) {
        // Without a callback nothing starts, so a resume after unregister does nothing. The
        // monitor check prevents a second monitor on repeated resumes.
        val callback = onCapture ?: return
        if (monitor != null) return
        monitor = AndroidScreenCaptureMonitor(activity) { callback() }.also { it.register() }
    }

    private fun stopMonitor() {
        monitor?.unregister()
        monitor = null
    }
}
