/*
 * Pairs the search screen with its presenter: the view asks for one page by condition, status and
 * startNum, then receives the rows, the total count and a signal that loading finished.
 */
package com.garrenex.zcloud.growthability.grsearch

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface GrAbilitySearchContract {
    interface View : IBaseView {
        fun initRecordList(data: List<AbilityUsers>?, totalCount: Int?)
        // 刷新完成
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getMyAbilityRecord(condition: String?, status: String?, startNum: Int, showLoading: Boolean)
    }
}
