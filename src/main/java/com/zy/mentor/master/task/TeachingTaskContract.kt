/*
 * Defines the exchange between the teaching-task screen and its presenter: the presenter fetches
 * the list, and the view receives it and ends pull-to-refresh.
 */
package com.zy.mentor.master.task

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.TeachingTaskBean

interface TeachingTaskContract {
    interface View: IBaseView {
        /**
         * 初始化带教任务列表
         */
        fun initTeachingTaskList(data: List<TeachingTaskBean>?)

        fun refreshComplete()
    }

    interface Presenter: IPresenter {
        /**
         * 获取带教任务列表
         */
        fun getTeachingTaskList()
    }
}
