/*
 * Pairs a QR-code authorization view and presenter: webAuthorLogin sends the scanned code with an
 * operation type, and authorSuccess reports success.
 */
package com.garrenex.zcloud.activity.scan.author

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface ScanAuthorContract {
    interface View: IBaseView{
        fun authorSuccess()
    }

    interface Presenter: IPresenter{
        fun webAuthorLogin(qrCode: String?,operType: String)
    }
}
