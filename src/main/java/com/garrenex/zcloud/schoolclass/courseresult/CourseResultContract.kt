/*
 * Pairs the course-progress screen with its presenter. The view takes the loaded data, which may
 * be null, and the presenter takes the two ids, which are also nullable.
 */
package com.garrenex.zcloud.schoolclass.courseresult

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.CourseProgressInfo

/**
 * 课程任务完成情况
 */
interface CourseResultContract {
    interface View : IListBaseView {
        fun initCourseProgress(data: CourseProgressInfo?)
    }

    interface Presenter : IPresenter {
        fun getCourseProgress(classId: String?, courseId: String?)
    }
}
