/*
 * Defines the MVP contract for the homework answer screen. The presenter loads a work's detail and
 * a paged answer list, fetches single answers, and deletes whole works or single replies. The view
 * receives loaded lists with a total count, work data, header updates and delete results.
 * getWorkAnswerById and deleteWorkReply are overloaded to accept either a WorkTaskDetail or a
 * WorkTaskAssign.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply

interface SchWorkAnswerListContract {

    interface Presenter : IPresenter {
        fun getWorkDetail(workId: String?, refresh: Boolean)

        fun getWorkAnswerById(item: WorkTaskDetail)

        fun getWorkAnswerById(item: WorkTaskAssign)

        fun getAnswerList(workId: String?, orderType: String, queryType: String, startNum: Int)

        fun deleteWork(classId: String?, taskId: String?, workId: String?)

        fun deleteWorkReply(item: WorkTaskDetail, reply: WorkTaskReply)

        fun deleteWorkReply(item: WorkTaskAssign, reply: WorkTaskReply)
    }

    interface View : IListBaseView {
        fun initAnswerList(data: List<WorkTaskAssign>?, totalCount: Int)

        fun initWorkData(data: WorkTaskDetail?, refresh: Boolean)

        fun notifyHeaderAnswerData(data: WorkTaskDetail?)

        fun deleteWorkSuc()

        fun deleteRelySuc(reply: WorkTaskReply)

        fun notifyAdapter()
    }
}
