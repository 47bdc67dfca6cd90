/*
 * Pairs the circle-list screen with its presenter: the presenter fetches circles for a group type,
 * and the view shows a loading page, an error page or the loaded list.
 */
package com.garrenex.zcloud.activity.dynamic.circlelist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.circle.Circle

interface ChoiceCircleContract{
    interface View : IBaseView{
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun initCircleData(data: List<Circle>?)
    }
    interface Presenter: IPresenter{
        fun getCircleList(groupType: String?)
    }
}
