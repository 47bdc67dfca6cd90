/*
 * Defines the MVP contract for the question list screen. The Presenter loads circles, pages of
 * questions and the actions of inviting, answering and deleting. The View receives the results:
 * list data, circle data, errors and a refresh request after changes.
 */
package com.garrenex.zcloud.postbar.postlist

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo

interface PostBarListContract {
    interface Presenter : IPresenter {
        fun getCircleList()
        fun getCircleData()
        /**
         * 获取问答列表数据
         * groupId 小组Code
         * orderType 排序方式
         * startNum 页码
         * showLoading 是否显示loading
         * studyCode 专业领域code
         */
        fun getPostBarList(groupId: String?, orderType: Int?, startNum: Int, showLoading: Boolean, studyCode: String?)
        /**
         * Sends invitations for the given question to the selected users.
         */
        fun invateToAnswer(askId: String?, users: List<AbilityUsers>?)
        fun answerProblem(postBar: PostBar, answer: String?, isAnonymous: String?)
        /**
         * Takes the caller's live list plus the event, so removal can happen in place before
         * notifyAdapter.
         */
        fun deleteAnswer(postBar: MutableList<PostBar>?, idEvent: PostBarDeleteEvent?)
        fun addNewAnswer(newAnswer: PostBarAnswerInfo?, datas: List<PostBar>?)
        //删除问题
        fun deleteQuestion(data: MutableList<PostBar>?, askId: String?)

    }

    /**
     * Extends IListBaseView, so list loading states come from that base interface.
     */
    interface View : IListBaseView {
        fun initPostBar(data: MutableList<PostBar>?)
        fun initCircleList(circles: MutableList<Circle>?)
        fun initCircleData(circles: MutableList<Circle>?)
        fun notifyAdapter()
        fun showError(errorMsg: String?)
        //删除问题成功回调
        fun deleteQuestionSuccess()
    }
}
