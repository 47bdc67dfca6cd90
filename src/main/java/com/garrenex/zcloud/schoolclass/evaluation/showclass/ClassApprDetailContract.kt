/*
 * Defines both sides of the score-detail screen: the View receives task info, average-score data,
 * list pages, loading and error states, refresh completion and delete success, while the Presenter
 * exposes four requests keyed by task id.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean

interface ClassApprDetailContract {

    interface View : IBaseView {

        fun getEvaInfo(data: WorkPublishBean?)

        fun initClassEvaInfo(data: List<ClassEvaInfo>?)

        fun initEvaListData(data: List<ClassUserEvaInfo>?, totalCount: Int)

        fun showLoadingPage()

        fun showErrorPage(errorMsg: String?)

        fun refreshComplete()

        fun deleteWorkSuc()
    }

    interface Presenter : IPresenter {

        fun queryEvaInfo(taskId: String?)

        /**
         * startNum is an item offset, where 0 requests the first page.
         */
        fun getCourseEvaList(taskId: String?, orderType: String, startNum: Int)

        fun getAvgScore(taskId: String?)

        fun deleteEvaluate(taskId: String?)
    }
}
