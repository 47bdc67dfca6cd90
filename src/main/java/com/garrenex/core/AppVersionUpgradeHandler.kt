/*
 * Holds a single action: a later register replaces the earlier one, and handle does nothing until
 * one is registered.
 */
package com.garrenex.core

import android.app.Activity

/**
 * What to do when the server says this app version has expired: the app registers the action at
 * start-up and the expiry dialog runs it for the current screen.
 */
object AppVersionUpgradeHandler {
    private var handler: ((Activity) -> Unit)? = null

    fun register(handler: (Activity) -> Unit) {
        this.handler = handler
    }

    fun handle(activity: Activity) {
        handler?.invoke(activity)
    }
}
