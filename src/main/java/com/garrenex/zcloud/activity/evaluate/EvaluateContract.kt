/*
 * Declares the contract for the score sub-page: the presenter fetches second-level course types
 * and a paged score list, and reports each result back through the view callbacks.
 */
package com.garrenex.zcloud.activity.evaluate

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.score.ScoreMyListData

/**
 * 成绩查询二级页面  契约类
 */
interface EvaluateContract {
    interface View: IBaseView {
        fun initSubTitle(type1: String?, types: List<CourseType>?)
        fun showTypesError(errorMsg: String?)
        fun initCourseList(data: List<ScoreMyListData>?)
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?, showErrorPage: Boolean)
        fun refreshComplete()
    }
    interface Presenter: IPresenter {
        fun getCourseSubTitle(id: String?)
        /**
         * startNum is the list offset to fetch from. showLoading picks a loading page and
         * full-page error handling.
         */
        fun getMyAchievement(typeId1: String?, typeId2: String?, orderType: String?, startNum: Int, showLoading: Boolean)
    }
}
