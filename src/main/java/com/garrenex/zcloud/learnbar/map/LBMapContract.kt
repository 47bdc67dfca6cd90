/*
 * Pairs the map screen's view and presenter: getLearnBarZones fetches zones, which come back
 * through initLearbarZones.
 */
package com.garrenex.zcloud.learnbar.map

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBZones

interface LBMapContract {

    interface View : IBaseView {
        /** 学习吧地区信息  */
        fun initLearbarZones(data: List<LBZones>?)
    }

    interface Presenter : IPresenter {
        /** 学习吧地区  */
        fun getLearnBarZones()
    }
}
