/*
 * Pairs a presenter that fetches weekly groups for a type string with a view that shows a loading
 * page, an error message or the loaded groups.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.recommend.WeeklyGroup

interface WeeklyRecomContract {

    interface Presenter : IPresenter{
        fun getWeeklyTypes(type : String)
    }

    interface View : IBaseView{
        fun initWeeklyType(groups : List<WeeklyGroup>)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String)
    }

}
