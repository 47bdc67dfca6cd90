/*
 * Contract for the punch screen: the presenter fetches the detail and download URL and records
 * shares, and the view receives the results through initData and initDownloadQRCode.
 */
package com.garrenex.zcloud.activity.punch

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.punch.PunchBean

interface PunchContract {

    interface View:IBaseView {

        fun initData(data:PunchBean?)

        fun initDownloadQRCode(downloadUrl: String?)
    }

    interface Presenter:IPresenter {

        fun getDownloadUrl()

        fun shareSuccess(recordId:String?)

        fun getDetail()
    }
}
