/*
 * Declares the contract for the class task screen: the presenter requests class info, certificate
 * data and paged task lists by class id, and the view receives the results through its init
 * callbacks.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTask

interface SchTaskContract {

    interface View: IListBaseView {

        fun initCerHeader(data: MutableList<ClassGetCerInfo>?)

        fun initClassInfo(info: MutableList<ClassInfo>?)

        /**
         * The total count is nullable, so the view must handle a missing total as well as a null
         * task list.
         */
        fun initTaskList(tasks: List<ClassTask>?, taskTotalCount: Int?)

        fun initCerInfo(classInfo: ClassInfo?)
    }

    interface Presenter: IPresenter {

        fun getClassInfo(classId: String?)

        fun getClassInfoList(classId: String?)

        fun getClassJYZS(classId: String?, startNum: Int)

        /**
         * 获取任务列表
         */
        fun getClassTaskList(classId: String?, startNum: Int, showLoading: Boolean, role: String?, queryType: String?)
    }
}
