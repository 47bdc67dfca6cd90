/*
 * The view shows the share dialog and takes the QR code URL that the presenter fetches.
 */
package com.garrenex.zcloud.studypk.result

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface PKChallengeResultContract {

    interface View : IBaseView {

        fun showShareDialog()
        fun initQrCode(downloadUrl: String?)
    }

    interface Presenter : IPresenter {
        fun getDownloadUrl()
    }
}
