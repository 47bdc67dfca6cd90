/*
 * Pairs the course-picking screen with its presenter. The presenter loads a page of courses and
 * pushes chosen course IDs to a class, then answers through the View methods for data, push
 * success, refresh end and errors.
 */
package com.garrenex.zcloud.activity.study.course.select

import android.widget.TextView

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.Course

interface CourseSelectContract {

    interface View: IBaseView {
        fun initData(title: String?, data: List<Course>?)
        fun pushSuccess()
        fun refreshComplete()
        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter: IPresenter {
        fun getCourseList(typeId: String?, type: String, startNum: Int, isFirstIn: Boolean)
        fun pushCourse(classId: String, courseIdList: List<String>, view: TextView)
    }
}
