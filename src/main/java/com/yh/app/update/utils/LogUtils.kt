/*
 * Both methods print under one tag, and msg.toString() turns a null message into the text "null"
 * instead of failing.
 */
package com.yh.app.update.utils

import android.util.Log
import com.yh.base.lib.log.LogConfig

/**
 * Logs of the update flow, printed while the library log is in debug mode.
 */
object LogUtils {
    private const val TAG = "AppUpdate"

    @JvmStatic
    fun d(msg: String?) {
        if (LogConfig.isIsDebug()) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        // Errors print whether or not debug mode is on.
        Log.e(TAG, msg.toString())
    }
}
