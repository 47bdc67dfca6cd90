/*
 * Declares both sides of the answer-detail screen's MVP contract. The Presenter takes requests
 * keyed by ask or answer id: paging, voting, inviting, answering and deleting. The View exposes
 * methods that receive the question info, the answer list, a single changed answer and the results
 * of answering or deleting.
 */
package com.garrenex.zcloud.postbar.answerdetail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar

interface PostBarAnswerDetailContract {

    interface View : IBaseView {
        fun notifyAdapter(answerInfo: PostBarAnswerInfo)
        fun initAnserInfo(answerInfo: PostBar?)
        fun initAnswerList(data: List<PostBarAnswerInfo>?)
        /**
         * Takes the same nullable answerId type as Presenter.deleteAnswer.
         */
        fun deleteAnswerSuccess(answerId: String?)
        fun answerSuccess(answerInfo: PostBarAnswerInfo?)
    }

    interface Presenter : IPresenter {
        /**
         * orderType may be null, but startNum must always be given.
         */
        fun getAnswerList(askId: String?, orderType: Int?, startNum: Int)
        fun opponent(askId: String?, answerInfo: PostBarAnswerInfo)
        fun invateToAnswer(askId: String?, users: List<AbilityUsers>?)
        fun getAnswerInfo(askId: String?)
        fun answerProblem(askId: String?, answer: String?, isAnonymous: String?)
        fun deleteAnswer(answerId: String?)
        fun operaAnswer(askId: String?, answerInfo: PostBarAnswerInfo)
    }

}
