/*
 * Pairs the presenter's download-address request with the view callback that receives the address,
 * which may be null.
 */
package com.garrenex.zcloud.growthpass.medal

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface GrMedalDetailContract {
    interface View: IBaseView{
        fun initShareQRCode(downloadUrl : String?)
    }

    interface Presenter: IPresenter{
        fun getDownloadUrl()
    }
}
