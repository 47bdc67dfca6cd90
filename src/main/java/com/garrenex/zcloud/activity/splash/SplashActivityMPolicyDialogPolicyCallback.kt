/*
 * Connects the splash policy dialog to SplashActivity: onDent calls policyAccept, and exitApp
 * finishes the activity.
 */
package com.garrenex.zcloud.activity.splash

class SplashActivityMPolicyDialogPolicyCallback internal constructor(private val activity: SplashActivity) : PolicyNoteDialog.PolicyCallback {

    override fun onDent() {
        activity.policyAccept()
    }

    /**
     * Declining the policy finishes the splash activity instead of continuing startup.
     */
    override fun exitApp() {
        activity.finish()
    }
}
