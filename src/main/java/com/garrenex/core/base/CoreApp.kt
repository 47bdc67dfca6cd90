/*
 * Stores the Application in a static context on creation, so code without a Context can read it
 * and the status bar height.
 */
package com.garrenex.core.base

import android.app.Application
import android.content.Context

open class CoreApp : Application() {

    companion object{
        lateinit var appContext : Context

        @JvmName("appContextValue")
        fun getAppContext() = appContext

        //状态栏高度，dpValue为true时按scaledDensity换算
        fun statusBarHeight(dpValue: Boolean = false): Int {
            val identifier = appContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (identifier > 0) {
                if (!dpValue) appContext.resources.getDimensionPixelSize(identifier)
                else (appContext.resources.getDimensionPixelSize(identifier) / appContext.resources.displayMetrics.scaledDensity).toInt()
            } else 0
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Reading appContext before this runs throws.
        appContext = this
    }
}
