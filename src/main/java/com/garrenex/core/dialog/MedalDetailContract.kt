/*
 * Pairs a presenter that fetches one medal by key with a view that receives the possibly null
 * MedalDetail.
 */
package com.garrenex.core.dialog

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.MedalDetail

interface MedalDetailContract {

    interface Presenter: IPresenter {
        fun getMedalDetail(medalKey: String)
    }

    interface View: IBaseView {
        fun initData(data: MedalDetail?)
    }
}
