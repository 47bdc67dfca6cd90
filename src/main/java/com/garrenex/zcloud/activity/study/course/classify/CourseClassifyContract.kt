/*
 * Declares the view callbacks and the single presenter request for the course topic list; on each
 * response the presenter calls refreshComplete before initData or showErrorPage.
 */
package com.garrenex.zcloud.activity.study.course.classify

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface CourseClassifyContract {
    interface View: IBaseView {
        fun initData(title : String?, data : List<Course>?)
        fun showErrorPage(errorMsg: String?)
        fun refreshComplete()
    }

    interface Presenter: IPresenter {
        fun getCourseList(typeId: String?, type: String,startNum: Int, isFirstIn: Boolean)
    }
}
