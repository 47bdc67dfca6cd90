/*
 * Declares the About screen's MVP pair: the presenter's checkVersion delivers an AppNewVersion,
 * possibly null, to the view's initVersionInfo.
 */
package com.garrenex.zcloud.activity.about

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.version.AppNewVersion

interface AboutContract {

    interface View: IBaseView {
        fun initVersionInfo(appVersion: AppNewVersion?)
    }

    interface Presenter : IPresenter{
        fun checkVersion(context: Context, showLoading: Boolean)
    }
}
