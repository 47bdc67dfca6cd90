/*
 * The view receives the medal list response, which may be null, and the presenter fetches it with
 * no arguments.
 */
package com.zy.medal.ui.medal

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.medal.bean.MedalBean

interface MyMedalContract {
    interface View : IBaseView {
        fun initData(data: MedalBean?)
    }

    interface Presenter : IPresenter {
        fun getMedalList()
    }
}
