/*
 * Pairs the talk detail presenter, which takes the user's assess, oppose, list-paging and delete
 * requests, with the view callbacks it uses to refresh one answer, show a page of answers and drop
 * a deleted answer.
 */
package com.garrenex.zcloud.schoolclass.talkdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer

interface SchTalkDetailContract {

    interface Presenter : IPresenter {
        fun operaAnswer(answerInfo: ClassTalkAnswer)
        fun opponent(answerInfo: ClassTalkAnswer)
        fun getAnswerList(askId: String?, orderType: Int, startNum: Int)
        fun deleteAnswer(answerId: String?, taskId: String?)
    }

    interface View : IBaseView {
        fun notifyAdapter(answerInfo: ClassTalkAnswer)
        fun initAnswerList(data: List<ClassTalkAnswer>?)
        fun deleteAnswerSuccess(answerId: String)
    }
}
