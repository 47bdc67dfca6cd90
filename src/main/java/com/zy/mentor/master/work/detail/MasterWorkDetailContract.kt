/*
 * Declares the calls between a work-detail screen and its presenter: loading a task's detail and
 * its comments, adding and deleting comments, submitting the master's review, and sharing. Results
 * come back through the View methods.
 */
package com.zy.mentor.master.work.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.bean.WeekComment

interface MasterWorkDetailContract {
    interface Presenter :IPresenter{
        fun queryWorkDetail(taskId: String?, discipleUserId: String?)
        fun queryWorkComment(taskId: String?, masterId: String?, discipleId: String?, startNum: Int)
        fun addWorkComment(taskId: String, masterId: String?, discipleId: String?, publishContent: String)
        fun deleteWorkComment(id: String)
        fun comment(taskCompleteId: String, complete: String?, masterComment: String?, masterApproval: String?, status: String?, taskId: String?, categoryId: String?, score: String?)
        fun shareToMentoBar(moveId: String?)
    }
    /**
     * initData and initComment carry loaded data, while deleteWorkSuccess, refreshCompelte and
     * refresh are bare signals with no arguments.
     */
    interface View :IBaseView{
        fun initData(data: MasterWorkInfo?)
        fun initComment(data: List<WeekComment>?)
        fun deleteWorkSuccess()
        fun refreshCompelte()
        fun refresh()
    }
}
