/*
 * Defines the list page of one ability zone: the presenter loads jobs for a zone code, checks
 * access to an ability and reformats the loaded list around a chosen ability, reporting each
 * result to the view.
 */
package com.garrenex.zcloud.abilitycheck.list.content

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob

interface AbilityContentContract {

    interface View: IListBaseView {
        fun initData(data: List<AbilityListJob>?)
        fun permissionCheck(isCheck: Boolean, id: String?, isDs: String?)
        fun formatSuccess()
    }

    interface Presenter: IPresenter {
        fun getAbilityList(zoneCode: String?)
        fun permissionCheck(id: String?, isDs: String?, showLoading: Boolean)
        fun formatData(data: List<AbilityListJob>?, item: AbilityDetail)
    }
}
