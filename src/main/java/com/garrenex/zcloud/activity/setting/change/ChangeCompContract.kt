/*
 * Defines the MVP contract for switching units: the presenter's changeUnit requests the switch,
 * and the view's changeSuccess receives the switched unit.
 */
package com.garrenex.zcloud.activity.setting.change

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.activity.setting.UnitInfo

interface ChangeCompContract {
    interface View : IBaseView {
        fun changeSuccess(data: UnitInfo)
    }

    interface Presenter : IPresenter {
        fun changeUnit(item: UnitInfo, context: Context)
    }
}
