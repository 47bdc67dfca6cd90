/*
 * Contract between the ranking screen and its presenter: the presenter loads a ranking by business
 * id and scope, and the view receives the list, which may be null.
 */
package com.garrenex.zcloud.growthpass.rank

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo

/**
 * 排行
 */
interface GrowthRankContract {
    interface Presenter : IPresenter {
        fun growthRankList(businessId: String,isDept: String?)
    }

    interface View : IBaseView {
        fun initRankListData(data: List<GrowthRankInfo>?)
    }
}
