/*
 * Defines the MVP contract for the search screen: the presenter takes keyword, typeCode, start
 * offset and loading flag; the view receives loading, error, per-type result lists and refresh
 * completion.
 */
package com.garrenex.zcloud.activity.achieve.search

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.TryExam

interface AchieveSearchContract {

    interface Presenter: IPresenter {
        fun getAchievement(keywords: String?, typeCode: String?, startNum: Int, showLoading: Boolean)
    }

    interface View: IBaseView{
        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)
        //初始化日常考试数据
        fun initAchievement(data: List<Achievement>?)
        //初始化我的考试数据
        fun initExamData(data: List<TryExam>?)
        fun refreshComplete()
    }
}
