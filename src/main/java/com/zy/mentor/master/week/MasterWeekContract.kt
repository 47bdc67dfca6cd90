/*
 * Defines the contract between the week list screen and its presenter: the view accepts report
 * pages, completion signals and class names, and the presenter fetches reports and classes.
 */
package com.zy.mentor.master.week

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.WeekInfo

interface MasterWeekContract {
    interface View: IBaseView {

        fun initData(totalCount: Int?, data: List<WeekInfo>?)

        fun refreshComplete()

        fun initClassData(data: MutableList<String>)
    }

    interface Presenter : IPresenter {

        fun getWeekList(type: Int, timeBatch: String?, discipleUserId: String?, masterUserId: String?, startNum: Int, relationId: String?)

        fun getClassList()

    }
}
