/*
 * Debug and error logging calls whose empty bodies make every call a no-op.
 */
package com.garrenex.core.util

object LogUtil {
    fun d(msg: String?) {
    }

    fun d(tag: String, msg: String?) {
    }

    fun e(msg: String?) {
    }
}
