/*
 * Checks the calling path at runtime by scanning the current thread's stack trace for any frame of
 * the named method.
 */
package com.yh.base.lib.utils

import android.util.Log

object DebugUtil {

    /**
     * Debug check that the caller runs inside clazz.methodName (or the same method of a
     * superclass); logs an error with the call stack when it does not.
     */
    @JvmStatic
    fun checkInMethod(clazz: Class<*>, methodName: String): Boolean {
        // Collects the names of clazz and every superclass up to Object, so an inherited
        // implementation matches; overloads with the same method name match too.
        val names = generateSequence(clazz) { it.superclass }.map { it.name }.toSet()
        val found = Thread.currentThread().stackTrace.any { it.methodName == methodName && it.className in names }
        if (!found) {
            Log.e("DebugUtil", "must be called in ${clazz.name}.$methodName", Throwable())
        }
        return found
    }
}
