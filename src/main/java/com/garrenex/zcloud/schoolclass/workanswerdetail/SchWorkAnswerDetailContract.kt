/*
 * Defines the calls between the answer detail screen and its presenter: the screen asks for work
 * details, answer pages, scores, comments, reply pages and deletions, and each result returns
 * through the matching View method.
 */
package com.garrenex.zcloud.schoolclass.workanswerdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply

interface SchWorkAnswerDetailContract {
    interface Presenter : IPresenter {
        fun getWorkDetail(workId: String?)
        /**
         * action is passed back to initAnswerList: -1 previous, 1 next, 0 reload in place.
         */
        fun getAnswerList(workId: String?, orderType: String, startNum: Int, action: Int)
        fun workCommentOrReply(workId: String?, taskId: String?, userWorkId: String?, content: String?, isScore: String, score: String?, classId: String?)

        /**
         * startNum is the reply offset; isRefresh true replaces the reply list, false appends to
         * it.
         */
        fun getWorkAnswerById(userWorkId: String?, startNum: Int, isRefresh: Boolean)
        fun deleteWorkReply(reply: WorkTaskReply)
    }

    interface View : IBaseView {
        fun initWorkData(data: WorkTaskDetail?)
        fun initAnswerList(data: List<WorkTaskAssign>?, action: Int)
        fun workSuc(isScore: String, score: String?)
        fun initWorkAnswers(answers: List<WorkTaskReply>?, isRefresh: Boolean)
        fun deleteRelySuc(reply: WorkTaskReply)
    }
}
