/*
 * Registers a screenshot callback on one activity only where the system supports it. register()
 * does nothing when a callback is already registered or the system is older than Android 14, and
 * unregister() removes only what register() managed to add.
 */
package com.garrenex.zcloud.util

import android.app.Activity
import android.os.Build

/**
 * Reports screenshots of one activity through the system's screen capture callback (Android 14
 * and later, with the DETECT_SCREEN_CAPTURE permission); on older systems it reports nothing, and
 * the screenshot file watcher (ScreenShotListenManager) covers them.
 */
class AndroidScreenCaptureMonitor(private val activity: Activity, private val onCapture: () -> Unit) {

    /**
     * Typed Any? so that ScreenCaptureCallback is named only behind the version checks. It is
     * non-null exactly when a registration succeeded.
     */
    private var callback: Any? = null

    fun register() {
        if (callback != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        val captureCallback = Activity.ScreenCaptureCallback { onCapture() }
        // A SecurityException leaves callback null, so a later register() tries again; with the
        // main executor, onCapture runs on the main thread.
        try {
            activity.registerScreenCaptureCallback(activity.mainExecutor, captureCallback)
            callback = captureCallback
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun unregister() {
        val captureCallback = callback ?: return
        callback = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.unregisterScreenCaptureCallback(captureCallback as Activity.ScreenCaptureCallback)
        }
    }
}
