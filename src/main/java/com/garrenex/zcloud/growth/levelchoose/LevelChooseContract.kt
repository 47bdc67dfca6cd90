/*
 * Pairs the level-choice screen with its presenter. The presenter loads permission data and checks
 * a level's courses. The view receives that data through initData and is told through hasCourse to
 * open the level.
 */
package com.garrenex.zcloud.growth.levelchoose

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostRight

interface LevelChooseContract {
    interface View : IBaseView {
        fun initData(data: GrowthPostRight?)
        fun hasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int)
    }

    interface Presenter : IPresenter {
        fun getGrowthPermisson(showLoading: Boolean)
        fun checkHasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int)
    }
}
