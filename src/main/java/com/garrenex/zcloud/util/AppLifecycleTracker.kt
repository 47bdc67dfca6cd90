/*
 * Decides on the main thread whether a pause was the whole app leaving the foreground. The caller
 * schedules a check on pause, any resume cancels it, and the stop that brings the started count to
 * zero runs it.
 */
package com.garrenex.zcloud.util

/**
 * Tells from the activity callbacks when the whole app leaves the foreground. A check scheduled
 * when an activity pauses runs only if the stop that follows leaves no activity of the app
 * started; an activity of the app coming to the front in between (going from one screen to the
 * next) drops it. Called on the main thread.
 */
object AppLifecycleTracker {

    /**
     * Counts started activities that have not stopped yet; it never goes below 0.
     */
    private var startedCount = 0
    private var pendingCheck: (() -> Unit)? = null

    fun onActivityStarted() {
        startedCount++
    }

    fun onActivityResumed() {
        pendingCheck = null
    }

    fun onActivityPaused() {
        // The check, if any, is scheduled by the caller right after this.
    }

    fun scheduleBackgroundCheck(onBackground: () -> Unit) {
        pendingCheck = onBackground
    }

    /**
     * Called when an activity stops: with no started activity left the app is in the background
     * and the scheduled check runs, once.
     */
    fun confirmBackgroundCheck() {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) {
            // The slot is cleared before the check runs, so a check scheduled from inside it is
            // kept rather than erased.
            val check = pendingCheck
            pendingCheck = null
            check?.invoke()
        }
    }
}
