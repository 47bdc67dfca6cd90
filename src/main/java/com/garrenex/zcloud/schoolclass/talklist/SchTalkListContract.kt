/*
 * Declares the MVP pair for a class talk screen. The Presenter deletes the talk, loads the talk
 * detail and pages of answers, likes, opposes and deletes answers. The View receives the results
 * through initAnserInfo, initAnswerList, notifyAdapter, answerSuccess and deleteSuccess.
 */
package com.garrenex.zcloud.schoolclass.talklist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo

/*
*
* 我的话题列表
* */
interface SchTalkListContract {

    /**
     * Extends IListBaseView, so the list-related calls of that base interface are also required.
     */
    interface View : IListBaseView {
        /**
         * 初始化话题回复列表
         * */
        fun initAnswerList(data: List<ClassTalkAnswer>?)

        fun initAnserInfo(answerInfo: ClassTalkInfo?)

        /**
         * 通知刷新数据
         * */
        fun notifyAdapter()

        /**
         * 回复成功
         * */
        fun answerSuccess(answerInfo: ClassTalkAnswer?)

        /**
         * 删除成功
         * */
        fun deleteSuccess()
    }

    /**
     * The two deleteAnswer overloads are told apart only by parameter types: one takes two id
     * strings, the other the answer list plus an answerId.
     */
    interface Presenter : IPresenter {
        /**
         * 删除话题
         * */
        fun deleteQuestion(talkId: String?, taskId: String?, classId: String?)

        /**
         * 获取所有回答数据
         * */
        fun getAnswerList(talkId: String?, orderType: Int, startNum: Int)

        /**
         * 针对回答的操作
         * */
        fun operaAnswer(answerInfo: ClassTalkAnswer)

        /**
         * 反对
         * */
        fun opponent(answerInfo: ClassTalkAnswer)

        /**
         * 删除话题
         * */
        fun deleteAnswer(talkIdUserId: String?, taskId: String?)

        /**
         * 删除回复
         * */
        fun deleteAnswer(answers: MutableList<ClassTalkAnswer>?, answerId: String?)

        /**
         * 获取话题详情
         * */
        fun getAnswerInfo(talkId: String?)
    }

}
