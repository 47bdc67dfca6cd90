/*
 * Defines the view and presenter contract for the answer list of a question. The presenter takes
 * the question id and user actions. It reports back through the view's callbacks for question
 * details, answer pages, refresh completion, error and loading pages, adapter redraws, a posted
 * answer and a deleted question.
 */
package com.garrenex.zcloud.postbar.answerlist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.postbar.postlist.PostBar

/**
 *@description: 我的问吧问题的回答列表
 */

interface PostBarAnswerListContract {

    interface View : IBaseView {

        fun initAnserInfo(answerInfo : PostBar?)

        fun initAnswerList(data: MutableList<PostBarAnswerInfo>?)

        fun refreshComplete()

        fun showErrorPage(errorMsg: String?)

        fun showLoadingPage()

        fun notifyAdapter()

        fun answerSuccess(answerInfo : PostBarAnswerInfo?)

        fun deleteSuccess(askId : String)
    }

    interface Presenter : IPresenter {

        fun getAnswerInfo(askId : String?)

        fun getAnswerList(askId : String?, orderType : Int?, startNum : Int)

        fun operaAnswer(askId: String?, answerInfo : PostBarAnswerInfo)

        fun opponent(askId: String?, answerInfo : PostBarAnswerInfo)

        fun answerProblem(askId : String?, answer : String?, isAnonymous : String?)

        fun invateToAnswer(askId : String?, users : List<AbilityUsers>?)

        fun deleteQuestion(askId: String?)

        /**
         * There are two deleteAnswer overloads: this one removes an entry from a list the caller
         * holds, and the other asks the server to delete by answer id.
         */
        fun deleteAnswer(answers : MutableList<PostBarAnswerInfo>?, answerId : String?)

        fun deleteAnswer(askId : String?, answerId : String?)
    }

}
