/*
 * Pairs the honor wall screen with its presenter. The presenter requests tab counts and paged
 * honor lists, and the view receives the data and is told when a refresh has finished.
 */
package com.garrenex.zcloud.learnbar.honor

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.HonorDatas
import com.garrenex.zcloud.bean.study.HonorInfo

interface HonorWallContract {
    interface View : IBaseView {
        fun initHonorList(honorList: List<HonorInfo>?)
        fun initTabView(data: HonorDatas?)
        fun refreshComplete()
    }

    interface Presenter : IPresenter {
        fun getHonorCount()
        fun getHonorList(type: String, startNum: Int, showLoading: Boolean)
    }
}
