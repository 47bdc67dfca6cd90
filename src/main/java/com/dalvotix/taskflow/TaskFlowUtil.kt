/*
 * Finds the current process's name and compares it with the package name, so start-up code can run
 * only in the main process.
 */
package com.dalvotix.taskflow

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object TaskFlowUtil {

    /**
     * Whether this process is the app's main one (its name is the package name).
     */
    @JvmStatic
    fun isInMainProcess(context: Context): Boolean = processName(context) == context.packageName

    private fun processName(context: Context): String? {
        // From API 28 the name comes straight from Application; earlier it is looked up among
        // running processes by this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Null when the service or list is unavailable or no entry matches, and then
        // isInMainProcess returns false.
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
