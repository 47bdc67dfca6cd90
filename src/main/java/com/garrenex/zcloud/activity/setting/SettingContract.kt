/*
 * Pairs the setting screen's view and presenter for loading a unit list.
 */
package com.garrenex.zcloud.activity.setting

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import java.util.ArrayList

interface SettingContract {
    interface View : IBaseView {
        /**
         * The list may be null; the presenter passes it through unchanged.
         */
        fun initUnitList(units: ArrayList<UnitInfo>?)
    }

    interface Presenter : IPresenter {
        fun getUnitList(showLoading: Boolean)
    }
}
