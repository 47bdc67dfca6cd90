/*
 * Pairs the punch rank screen with its presenter: getPunchRank starts the load, and initData
 * receives the result, which may be null.
 */
package com.garrenex.zcloud.activity.punch.rank

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.punch.PunchRank

interface PunchRankContract {
    interface View : IBaseView {
        fun initData(data: PunchRank?)
    }

    interface Presenter : IPresenter {
        fun getPunchRank()
    }
}
