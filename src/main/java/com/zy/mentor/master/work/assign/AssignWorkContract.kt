/*
 * Pairs the assignment screen with its presenter: the presenter loads, creates or updates a task,
 * and answers through initData, assignSuccess or changeSuccess.
 */
package com.zy.mentor.master.work.assign

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterAddWork

interface AssignWorkContract {
    interface View: IBaseView {
        fun initData(data: MasterAddWork?)
        fun assignSuccess() //命题作业发布成功

        fun changeSuccess() //修改作业成功
    }

    interface Presenter: IPresenter {
        fun getLastWorkInfo(taskId: String?) //获取上次作业布置内容

        fun assignWork(taskSubject: String, taskTarget: String, endTime: String, assignUserId: List<String>) //命题作业布置

        /**
         * Unlike assignWork, assignUserId here arrives already joined with commas.
         */
        fun changeWork(id: String, taskSubject: String, taskTarget: String, endTime: String, assignUserId: String) //修改已经布置的作业
    }
}
