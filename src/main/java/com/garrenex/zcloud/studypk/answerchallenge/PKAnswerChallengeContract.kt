/*
 * Defines the contract for a PK answer-challenge screen as a view interface and a presenter
 * interface that extend the core MVP base types. The presenter side takes user actions keyed by
 * exam, challenge and question ids, and the view side takes display callbacks that carry
 * challenge, exam-answer or answer-result beans. Neither interface holds state or fixes an order
 * of calls.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.studypk.PKAnswerResultBean
import com.garrenex.zcloud.bean.studypk.PKChallengeBean
import com.garrenex.zcloud.bean.studypk.PKExamBean
import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean

/**
 * Holds no members of its own and only nests View and Presenter, so both sides of the screen are
 * named under one contract type.
 */
interface PKAnswerChallengeContract {

    /**
     * Each question-type display method takes a MutableList of PKQuestionAnswerBean, and the
     * right, error, overtime, reborn and success outcomes each take a PKAnswerResultBean. Only
     * challengeFinished accepts a nullable result bean, and showRequestError accepts a nullable
     * message.
     */
    interface View : IBaseView {
        /**
         * 显示开始PK界面
         */
        fun showStartChallengeView(data: PKChallengeBean)

        /**
         * 重生界面显示(一轮复活)
         */
        fun showRebornView(answerResultBean: PKAnswerResultBean)

        /**
         * 提示你有复活卡 是否使用
         */
        fun showRebornDialog(answerResultBean: PKAnswerResultBean)

        /**
         * 显示年 月 日 渐变动画 效果
         */
        fun showChallengeSuccessfulView(answerResultBean: PKAnswerResultBean)

        /**
         * 数据刷新显示
         */
        fun showQuestionAnswerView(pkChallengeBean: PKChallengeBean)

        /**
         * 数据为空显示
         */
        fun showEmptyQuestionView()

        /**
         * 显示填空
         */
        fun showBlankFillingQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>)

        /**
         * 显示判断
         */
        fun showJudgeQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>)

        /**
         * 显示单选
         */
        fun showOneChoiceQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>)

        /**
         * 显示多选
         */
        fun showMultipleChoiceQuestion(questionAnswerList: MutableList<PKQuestionAnswerBean>)

        /**
         * 答题正确之后的样式显示
         */
        fun showAnswerRight(answerResultBean: PKAnswerResultBean)

        /**
         * 答题错误之后的样式显示
         */
        fun showAnswerError(answerResultBean: PKAnswerResultBean)

        /**
         * 答题超时之后的样式显示
         */
        fun showAnswerOvertime(answerResultBean: PKAnswerResultBean)

        /**
         * 刷新指定条目
         */
        fun refreshQuestionAnswerView(pkAnswerResultBean: PKAnswerResultBean)

        /**
         * PK闯关成功之后 弹出提示 要不要复活
         */
        fun showChallengeSuccessfulDialog(answerResultBean: PKAnswerResultBean)

        /**
         * 获取答题结果之后 跳转闯关结果页
         */
        fun toChallengeResultPage(answerResultBean: PKAnswerResultBean)

        /**
         * 显示返回提示
         */
        fun showExitPKDialog()

        /**
         * 暂停
         */
        fun pauseMedia()

        /**
         * 显示请求错误提示
         */
        fun showRequestError(errorMsg: String?)

        /**
         * 闯关结束，showResult 为 true 时跳转闯关结果页
         */
        fun challengeFinished(answerResultBean: PKAnswerResultBean?, showResult: Boolean)
    }

    /**
     * The challenge id is a Long, while exam and question ids are Strings. Every question type
     * submits its answer as one String, with questionType as an Int to tell the kinds apart.
     * rebuildQuestionAnswerData accepts a null PKExamBean, and finishChallenge carries the same
     * showResult flag as View.challengeFinished.
     */
    interface Presenter : IPresenter {
        /**
         * 开始PK
         */
        fun startPKChallenge(examId: String)

        /**
         *  提交答案
         */
        fun submitAnswer(challengeId: Long, questionType: Int, questionId: String, userAnswer: String)

        /**
         * 结束闯关
         */
        fun finishChallenge(challengeId: Long, showResult: Boolean)

        /**
         * 数据重组 做成集合形式放入adapter
         */
        fun rebuildQuestionAnswerData(questionInfo: PKExamBean?)
    }
}
