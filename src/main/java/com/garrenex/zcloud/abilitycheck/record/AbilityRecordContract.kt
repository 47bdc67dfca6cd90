/*
 * Sets out the record screen's view callbacks and the presenter's single paged fetch, so that the
 * activity and presenter depend only on these interfaces.
 */
package com.garrenex.zcloud.abilitycheck.record

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface AbilityRecordContract {
    interface View : IListBaseView {
        fun initRecordData(data: List<AbilityUsers>?, totalCount: Int?)
    }

    interface Presenter : IPresenter {
        /**
         * 获取我的能力记录
         */
        fun getMyAbilityRecord(startNum: Int, showLoading: Boolean)
    }
}
