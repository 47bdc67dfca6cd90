/*
 * Pairs the prentice-choosing screen with its presenter: the view asks for the list, and the
 * presenter answers through initData.
 */
package com.zy.mentor.master.work.chooseprentice

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.Prentice

interface ChoosePrenticeContract {
    interface Presenter : IPresenter {
        fun getPrenticeList()
    }

    interface View : IBaseView {
        fun initData(data: List<Prentice>?)
    }
}
