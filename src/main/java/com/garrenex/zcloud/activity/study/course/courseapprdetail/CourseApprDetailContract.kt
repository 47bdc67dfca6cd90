/*
 * Declares the evaluation-detail screen's contract. The presenter loads score info, paged
 * evaluation lists and likes, and the view receives page-state, list and like callbacks.
 */
package com.garrenex.zcloud.activity.study.course.courseapprdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo

interface CourseApprDetailContract {

    interface Presenter : IPresenter {
        fun getCourseScoreInfo(courseId : String?)
        /**
         * startNum is an item offset: 0 for a fresh page and the loaded item count for load-more.
         * orderType is "2", "1" or "3", as chosen by the activity's filter.
         */
        fun getCourseEvaList(courseId : String?, orderType : String, startNum : Int)
        fun lessonGoodUp(data: CourseUserEvaInfo)
    }

    interface View : IBaseView {
        fun showLoadingPage()
        fun showErrorPage(errorMsg: String?)
        fun refreshComplete()
        fun initCourseEvaInfo(data : ScoreCourseEvaInfo?)
        fun initEvaListData(data : List<CourseUserEvaInfo>?, totalCount : Int)
        fun lessonGoodSuccess()
    }

}
