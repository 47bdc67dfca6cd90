/*
 * Defines the MVP contract for the weekly report list: the presenter fetches a page with
 * getWeeklyList, and the view receives the rows through initWeeklyList.
 */
package com.garrenex.zcloud.schoolclass.weeklist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo

interface WeekReportListContract {
    /**
     * Extends IListBaseView. The list handed over may be null, so implementations have to handle
     * that case.
     */
    interface View : IListBaseView {
        /**
         * 请求列表数据成功
         */
        fun initWeeklyList(data: MutableList<WeekReportInfo>?)

    }

    interface Presenter : IPresenter {
        /**
         * 请求列表数据
         * classId : 班级id
         * queryType : 1:共享 2:我提交的 3:我收到的 4:统计
         */
        fun getWeeklyList(classId: String, queryType: Int, queryUserId: String?, startNum: Int, showLoading: Boolean)
    }
}
