/*
 * Passes share-dialog results to the presenter. The WxWork, timeline and session targets each ask
 * it to update the share count for mOfferId, while the little-class and Zy targets do nothing.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.dialog.ShareDialog

/**
 * GoldIdeaDetailActivity 组件：分享弹窗回调。
 * 管理页面组件的事件回调处理。
 */
class GoldIdeaDetailShareCallback(private val activity: GoldIdeaDetailActivity) : ShareDialog.ShareCallback {
    override fun shareToLittleClass() {}

    override fun shareToZy() {}

    override fun shareToWxWork() {
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

    override fun shareToTimeLine() {
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

    override fun shareToSesion() {
        activity.presenter?.updateShareCount(activity.mOfferId)
    }

}
