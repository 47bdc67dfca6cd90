/*
 * Declares the contract between a screen and its presenter: the presenter loads ability types for
 * a zone type, loads content for one zone code, and checks access to a single item. The view gets
 * separate whole-page and content-area loading and error states.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilityTypes

interface AbilityOtherContract {
    interface View:IBaseView {
        fun initAbilityType(types:List<AbilityTypes>?)
        fun initContentData(zoneCode: String, data: MutableList<AbilityListJob>?)
        fun showErrorPage(errorMsg:String?)
        fun showContentErrorPage(errorMsg:String?)
        fun showLoadingPage()
        fun showContentLoadingPage()
        /**
         * Receives the outcome of the presenter's check; id and isDs come back unchanged from the
         * request so the view knows which item was checked.
         */
        fun permissionCheck(isCheck:Boolean, id:String?, isDs:String?)
    }

    interface Presenter: IPresenter {
        fun getAbilityTypes(zoneType:String)
        fun getAbilityContent(zoneCode:String?)
        fun permissionCheck(id:String?, isDs:String?, showLoading:Boolean)
    }
}
