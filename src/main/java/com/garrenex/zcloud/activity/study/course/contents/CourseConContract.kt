/*
 * Declares the course-contents screen's pair: a presenter that loads lessons by course id, and a
 * view that receives the resulting lesson list.
 */
package com.garrenex.zcloud.activity.study.course.contents

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.study.LessonInfo

interface CourseConContract {
    interface Presenter : IPresenter {
        fun getCourseList(courseId: String)
    }

    interface View : IBaseView {
        fun initData(data : List<LessonInfo>?)
    }
}
