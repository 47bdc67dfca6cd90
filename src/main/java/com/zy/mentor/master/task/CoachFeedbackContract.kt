/*
 * Sets the contract between the coach feedback screen and its presenter: the presenter takes a
 * relation id, and the view gets the result through two callbacks.
 */
package com.zy.mentor.master.task

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.DiscipleTeachingTask

interface CoachFeedbackContract {

    interface View : IBaseView {
        //刷新成功失败时回调
        fun refreshComplete()

        //初始化教练反馈列表
        fun initTeachingTaskList(data: List<DiscipleTeachingTask>?)
    }

    interface Presenter : IPresenter {
        //获取教练反馈列表
        fun getTeachingTaskListByDisciple(relationId: String)
    }
}
