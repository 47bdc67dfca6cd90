/*
 * Pairs the learn-bar lesson detail presenter with its view. The view calls presenter actions that
 * mostly take nullable ids, and the presenter answers through the view's init and Success
 * callbacks. Covers lesson loading, study completion, likes, follows, collecting, scoring checks,
 * learning-circle sharing and comment threads. One value flows the other way: the presenter can
 * ask the view for its media source.
 */
package com.garrenex.zcloud.learnbar.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.http.ListResponse
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

interface LBLessonDetailContract {
    interface Presenter : IPresenter {
        fun getLessonDetail(lessonId: String?)

        //视频学习完成
        fun completeStudy(lessonId: String?, taskId: String?)

        //完成课程
        fun completeTask(taskId: String?)

        //获取学习圈讨论
        fun getDynamicList(courseId: String?, userId: String?)

        //检查是否转发学习圈
        fun checkIsShare(courseId: String?)

        //转发学习圈/讨论
        fun shareSuccess(courseId: String?)

        /**
         * Takes a comment id, unlike goodUp, which takes a lesson id and an int status.
         */
        fun lessonGoodUp(commentId: String?, isParse: String?)

        //课程点赞
        fun goodUp(goodStatus: Int, lessonId: String?)

        fun deleteDynamic(dynamic: Dynamic?)

        //获取下载地址
        fun getAppDownloadUrl()

        //关注/取关 mFollowStatus表示当前关注状态(点击前)
        fun followUser(followUserId: String?, mFollowStatus: Int)

        //课程是否收藏
        fun getCollectStatus(lessonId: String?)

        //开通学习计时
        fun timeSwitch(open: Boolean)

        //收藏
        fun collectLesson(collStatus: Int, lessonId: String?)

        //检查课程是否被打分
        fun getLessonIsScored(lessonId: String?)

        //获取评论
        fun getCourseComment(lessonId: String?, mark: String?, startNum: Int)

        /**
         * Text is non-null here but nullable in publishComment.
         */
        fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?)

        fun publishComment(lessonId: String?, text: String?)

        //删除评论 回复
        fun deleteComment(type: String, commentId: String?, replyId: String?)

        /**
         * Same name as the view callback that receives the fetched replies; pageSize sets how many
         * are requested.
         */
        fun showOtherReply(commentId: String?, pageSize: Int)
    }

    interface View : IBaseView {
        fun refreshComplete()

        fun lessonGoodSuccess(openFlag: String)

        /**
         * Status is nullable, so the view must handle an unknown collect state;
         * collectOrCancelSuccess carries no status at all.
         */
        fun initCollectStatus(status: Int?)

        fun collectOrCancelSuccess()

        fun initFollowStatus(status: Int?)

        /**
         * Takes a non-null status, while initFollowStatus accepts null.
         */
        fun followUserSuccess(status: Int)

        fun goodOrCancelSuccess()

        fun initAppDownloadUrl(downloadUrl: String?)

        /**
         * isPush comes as a String, with a separate share count.
         */
        fun initIsShare(isPush: String?, totalCount: Int)

        fun initLearnBarData(data: LessonInfo?)

        fun initLearnShareData(data: List<Dynamic>?)

        fun initLessonIsScored(data: ScoreCourseEvaInfo?)

        fun initCommentData(data: ListResponse<LessonComment>?)

        fun punchSuccess()

        fun showOtherReply(data: List<CommentReply>?)

        /**
         * Receives a String type, as deleteComment takes one, so the view can tell which kind was
         * removed.
         */
        fun deleteCommentSuccess(type: String)

        /**
         * Gives back the new comment id with the sent text, so the view can insert the comment
         * without reloading.
         */
        fun publishCommentSuccess(commentId: String?, text: String)

        /**
         * Queried by the presenter rather than pushed to it.
         */
        fun getMediaFrom(): String?

        fun replyCommentSuccess(replyId: String?, text: String, backId: String?)
    }
}
