/*
 * Pairs a task screen's view and presenter. The presenter fetches course types, exam info filtered
 * by course type, month and search name, and user info. The view receives each result, which may
 * be null.
 */
package com.garrenex.zcloud.fragment.tasknew

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TaskData
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.recommend.CourseType

interface TaskContract {
    interface View : IBaseView {
        fun initTaskData(data: TaskData?)

        fun initCourseData(data: List<CourseType>?)

        fun showUserInfo(data: UserHomePageInfo?)
    }

    interface Presenter: IPresenter {
        fun getCourseTypeData()

        fun getAloneExamInfoData(courseTypeId: String?, qrMonth: String?, searchName: String?)

        fun queryUserInfo()
    }
}
