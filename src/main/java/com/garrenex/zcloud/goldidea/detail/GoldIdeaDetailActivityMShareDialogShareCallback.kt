/*
 * Connects the share dialog's target callbacks to the detail activity's presenter, which records a
 * share for the activity's current offer id.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.dialog.ShareDialog

/**
 * Only timeline, session and WeChat Work shares bump the share count; shareToZy and
 * shareToLittleClass leave it unchanged.
 */
class GoldIdeaDetailActivityMShareDialogShareCallback(private val activity: GoldIdeaDetailActivity) : ShareDialog.ShareCallback {

    override fun shareToTimeLine() {
        // Nothing is sent when the presenter is null, and no local count or view changes here.
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

    override fun shareToSesion() {
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

    override fun shareToZy() {
    }

    override fun shareToWxWork() {
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

    override fun shareToLittleClass() {
    }
}
