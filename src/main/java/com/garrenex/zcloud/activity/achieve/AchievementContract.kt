/*
 * Pairs view and presenter for loading studied categories; the presenter answers getStudyHisType
 * with showLoadingPage, then initHisType or showErrorPage.
 */
package com.garrenex.zcloud.activity.achieve

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.AchieveType

interface AchievementContract {

    interface View : IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        //成就学习过客类目
        fun initHisType(data: List<AchieveType>?)
    }

    interface Presenter : IPresenter {
        //get学习学习过的类目
        fun getStudyHisType()
    }

}
