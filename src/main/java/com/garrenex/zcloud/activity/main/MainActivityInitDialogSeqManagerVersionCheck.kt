/*
 * A no-argument function object, run through invoke(), that asks the main activity's presenter to
 * check for a new app version.
 */
package com.garrenex.zcloud.activity.main

// 检测新版本
internal class MainActivityInitDialogSeqManagerVersionCheck(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        checkVersion()
    }

    private fun checkVersion() {
        // presenter is nullable, so the version check is silently skipped when no presenter is
        // attached.
        activity.presenter?.checkNewVersion(activity)
    }
}
