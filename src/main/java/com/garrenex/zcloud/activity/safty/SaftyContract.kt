/*
 * Pairs the security screen's view and presenter: getDeviceInfo fetches the data, and the view
 * receives it, possibly null, through initData.
 */
package com.garrenex.zcloud.activity.safty

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SaftyInfoBean

interface SaftyContract {
    interface View: IBaseView{
        fun initData(data: SaftyInfoBean?)
    }

    interface Presenter: IPresenter{
        fun getDeviceInfo()
    }
}
