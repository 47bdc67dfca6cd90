/*
 * Defines the view and presenter pair for ability-type tabs: the presenter loads the types for a
 * zone, and the view shows loading, an error or the loaded types.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityer

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityTypes

interface AbilityerContract {

    interface View: IBaseView {
        fun initTypesData(data: List<AbilityTypes>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter: IPresenter {
        fun getAbilityTypes(zoneType: String)
    }
}
