/*
 * Defines the contract for the paged record list: the presenter fetches records from a start
 * offset, optionally with the loading page, and the view receives each page.
 */
package com.garrenex.zcloud.growthability.list.abilityee

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityInfo

interface AbilityeeContract {
    interface Presenter : IPresenter {
        //获取能力检测记录
        fun getMyAbilityRecord(startNum: Int,showLoading : Boolean)
    }
    interface View : IListBaseView {
        //初始化能力检测记录列表
        fun initAbilityRecord(data: List<AbilityInfo>?)
    }
}
