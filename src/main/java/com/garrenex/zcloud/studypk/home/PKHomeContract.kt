/*
 * Defines the MVP contract for the PK home screen. The view handles navigation, the rule dialog
 * and the count display, and the presenter's two requests feed initPKRule and showPKHomeData.
 */
package com.garrenex.zcloud.studypk.home

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.studypk.PKHomeDataBean

interface PKHomeContract {
    interface View : IBaseView {
        fun toPKRankingListPage()
        fun toFunnyAnswerQuestionPage()
        fun toQuestionPracticePage()
        fun showRuleDialog()
        fun initPKRule(title: String, rule: String)
        fun showPKHomeData(pkHomeDataBean: PKHomeDataBean?)
    }

    interface Presenter : IPresenter {
        fun getPKRule()
        fun getPKJoinCount()
    }
}
