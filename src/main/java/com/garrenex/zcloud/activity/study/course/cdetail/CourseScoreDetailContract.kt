/*
 * Declares the contract between the course evaluation detail screen and its presenter. The
 * presenter loads an evaluation and toggles its like, and the view receives loading, error, data
 * and like-result callbacks.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.course.MyCourseEva

/**
 * 课程评价详情协议
 */
interface CourseScoreDetailContract {

    interface Presenter:IPresenter{

        fun getUserCourseEvaInfo(courseId:String?,queryUserId:String?)

        fun lessonGoodUp(commentId:String?,isParse:String?)
    }

    interface View:IBaseView{

        fun showLoadingPage()

        fun showErrorPage(errorMsg:String?)

        fun initCourseEvaData(data:MyCourseEva?)

        fun lessonGoodSuccess(openFlag:String)
    }
}
