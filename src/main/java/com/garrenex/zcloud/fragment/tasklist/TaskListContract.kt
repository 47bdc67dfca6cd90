/*
 * Declares the task-list view/presenter pair. The presenter fetches one page of TryExam items by
 * three filters, a start offset and a loading-dialog switch. The view receives that page, a
 * completion signal or an error message. Two more calls start an exam check and a
 * growth-permission check with a Context.
 */
package com.garrenex.zcloud.fragment.tasklist

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.TryExam

interface TaskListContract {
    interface View : IBaseView {
        fun initExamData(data : List<TryExam>?)

        fun refreshComplete()

        fun showCourseError(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun getExamData(
            courseTypeId : String?,
            examType : String?,
            qrMonth : String?,
            startNum : Int,
            showLoading : Boolean
        )

        fun startCheckExam(
            context: Context,
            courseId : String?,
            title : String?
        )

        fun checkGrowthPermission(context: Context)
    }
}
