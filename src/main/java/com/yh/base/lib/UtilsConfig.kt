/*
 * Holds a process-wide Application and an optional toast sink; getContext throws
 * IllegalArgumentException until init or setContext has run, and showToast does nothing without a
 * sink.
 */
package com.yh.base.lib

import android.app.Application
import android.util.Log

object UtilsConfig {
    private const val TAG = "UtilsConfig"
    private var context: Application? = null
    private var toast: IToast? = null

    interface IToast {
        fun show(content: String)
    }

    @JvmStatic
    fun init(context: Application, toast: IToast? = null) {
        this.context = context
        this.toast = toast
    }

    @JvmStatic
    fun setContext(context: Application) {
        this.context = context
    }

    @JvmStatic
    fun getContext(): Application {
        return context ?: throw IllegalArgumentException("UtilsConfig.context ==null")
    }


    /**
     * True only when the system log level for the "UtilsConfig" tag allows VERBOSE.
     */
    @JvmStatic
    fun isAllDebugModel() =
        Log.isLoggable(TAG, Log.VERBOSE)

    @JvmStatic
    fun showToast(content: String) {
        toast?.show(content)
    }

}
