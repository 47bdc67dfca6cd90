/*
 * A single nullable slot: registering overwrites it, and notifyBackground calls it without
 * clearing it, so it fires on every backgrounding until unregister().
 */
package com.garrenex.zcloud.util

/**
 * Holds the callback of the exam that is running, for the rule that leaving the app during an
 * exam submits it. ZyApp reports when the app goes to the background (see AppLifecycleTracker);
 * only one exam session is active at a time, and a new registration replaces the old one.
 */
object ExamScreenSwitchDelegate {

    private var callback: (() -> Unit)? = null

    fun register(onSwitch: () -> Unit) {
        callback = onSwitch
    }

    fun unregister() {
        callback = null
    }

    /**
     * True between register() and unregister().
     */
    fun hasActiveSession(): Boolean = callback != null

    fun notifyBackground() {
        callback?.invoke()
    }
}
