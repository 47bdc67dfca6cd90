/*
 * Declares the calls between the record screen and its presenter. The presenter fetches either
 * summary data or a paged record list, and the view receives them through initRecordData and
 * initRecordList.
 */
package com.garrenex.zcloud.growthability.record

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.growthpass.GrAbilityData

/**
 * 功能：成长力测评列表历史record的contract
 */
interface GrAbilityRecordContract {

    interface Presenter: IPresenter {
        fun getAbilityRecordData(queryType: String?, isAllCheckType:Boolean)
        fun getMyAbilityRecord(condition: String?, status: String?, queryType: String?, startNum: Int, showLoading: Boolean)
    }

    interface View: IListBaseView {

        fun initRecordData(data: GrAbilityData)
        fun initRecordList(data: List<AbilityUsers>?, totalCount: Int?)
    }
}
