/*
 * Pairs a view that gets the download link, possibly null, to draw as a QR code with a presenter
 * that fetches it.
 */
package com.garrenex.zcloud.activity.invatedl

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface InvateDownloadContract {

    interface View : IBaseView {
        fun initDownloadQRCode(url: String?)
    }

    interface Presenter : IPresenter {
        fun getDownloadUrl()
    }
}
