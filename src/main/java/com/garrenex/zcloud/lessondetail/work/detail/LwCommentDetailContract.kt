/*
 * Pairs each Presenter request with a View callback that receives its outcome, such as
 * getAnswerListData with initAnswerData and testGoodUp with goodUpSuccess.
 */
package com.garrenex.zcloud.lessondetail.work.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

interface LwCommentDetailContract {
    /**
     * showLoading and hideLoading are inherited from IBaseView, and the presenter calls them
     * around its requests. Both like callbacks receive the flag that was sent, so the view must
     * update its own like state from it.
     */
    interface View : IBaseView {
        /** 答案数据 */
        fun initAnswerData(isNext: Boolean, data: List<LessonWork>?, totalCount: Int)

        /** 发表评论成功 */
        fun publishCommentSuccess(commentId: String?, text: String?)
        /** 刷新完成 */
        fun refreshComplete()
        /** 评论数据 */
        fun initCommentData(data: ListResponse<LessonComment>?)
        /** 回复评论成功 */
        fun replyCommentSuccess(replyId: String?, text: String?, backId: String?)
        /** 删除评论 */
        fun deleteCommentSuccess(type: String)
        /** 展开其它回复 */
        fun showOtherReply(data: List<CommentReply>?)
        /** 课程评论点赞、取消点赞成功 */
        fun lessonGoodSuccess(openFlag: String?)
        /** 删除成功 */
        fun deleteSuccess()
        /** 练习点赞、取消点赞成功 */
        fun goodUpSuccess(openFlag: String?)
    }

    /**
     * In LwCommentDetailPresenter, a missing id makes each method return early or show a toast.
     * The exception is deleteComment, which forwards its ids unchecked.
     */
    interface Presenter : IPresenter {
        /** 获取答案列表数据 */
        fun getAnswerListData(id: String?, workType: String, startNum: Int, isNext: Boolean)
        /** 发表评论 */
        fun publishComment(lessonId: String?, text: String?)
        /** 获取评论数据 */
        fun getCourseComment(lessonId: String?, mark: String, startNum: Int, showLoading: Boolean)
        /** 回复评论 */
        fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?)
        /** 删除评论、回复 */
        fun deleteComment(type: String, commentId: String?, replyId: String?)
        /** 展开其它回复 */
        fun showOtherReply(commentId: String?, pageSize: Int)
        /** 课程评论点赞、取消点赞 */
        fun lessonGoodUp(commentId: String?, isParse: String?)
        /** 删除练习 */
        fun deleteUserText(testId: String?)
        /** 练习点赞、取消点赞*/
        fun testGoodUp(testId: String?, isParse: String?)
    }
}
