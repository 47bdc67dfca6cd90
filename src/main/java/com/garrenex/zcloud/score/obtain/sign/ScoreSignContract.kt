/*
 * Pairs the sign-in screen with its presenter. The presenter fetches a month's ScoreRecord or
 * signs in, then reports back through initData, signSuccess or refreshItem.
 */
package com.garrenex.zcloud.score.obtain.sign

import com.mm.http.MedalList
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.score.ScoreRecord

interface ScoreSignContract {

    interface View : IBaseView {
        fun initData(data: ScoreRecord?)
        fun signSuccess(integral: Int?, medalList: List<MedalList>?)
        fun refreshItem()
    }

    interface Presenter : IPresenter {
        fun getScoreRecorde(time:String)
        fun sign()
    }
}
