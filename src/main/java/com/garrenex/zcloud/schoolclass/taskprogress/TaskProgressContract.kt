/*
 * Declares the task-progress screen's callback for result rows and the presenter's fetch by class
 * id and start number.
 */
package com.garrenex.zcloud.schoolclass.taskprogress

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo

interface TaskProgressContract {
    interface View: IListBaseView {
        fun initTaskProgressInfo(data: List<ClassTaskProgressInfo>?)
    }

    interface Presenter: IPresenter {
        fun getTaskProgress(classId: String?, startNum: Int)
    }
}
