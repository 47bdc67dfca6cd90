package com.garrenex.zcloud.activity.splash

class SplashActivityMPolicyDialogClosure2x1x1 internal constructor(private val activity: SplashActivity) : PolicyNoteDialog.PolicyCallback {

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
