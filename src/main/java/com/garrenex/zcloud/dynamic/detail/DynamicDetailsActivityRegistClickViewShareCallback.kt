/*
 * Share dialog callback that reports a share to the activity's presenter for three of the five
 * targets. Each report uses the society id of the activity's current dynamic, read when the tap
 * happens.
 */
package com.garrenex.zcloud.dynamic.detail

import com.garrenex.zcloud.dialog.ShareDialog

class DynamicDetailsActivityRegistClickViewShareCallback(val activity: DynamicDetailsActivity) : ShareDialog.ShareCallback {
    /**
     * The share is reported using the activity's current dynamic at click time, not a captured
     * copy.
     */
    override fun shareToSesion() {
        // A null mDynamic passes a null societyId on, and a null presenter means nothing is
        // reported.
        activity.presenter?.dynamicShare(activity.mDynamic?.societyId)
    }

    override fun shareToWxWork() {
        activity.presenter?.dynamicShare(activity.mDynamic?.societyId)
    }

    override fun shareToTimeLine() {
        activity.presenter?.dynamicShare(activity.mDynamic?.societyId)
    }

    /**
     * These two targets do not report a share.
     */
    override fun shareToZy() {

    }

    override fun shareToLittleClass() {
    }
}
