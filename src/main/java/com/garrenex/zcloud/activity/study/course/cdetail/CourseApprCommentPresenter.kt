/*
 * Handles loading, publishing, replying to, deleting and liking lesson comments for the comment
 * view. Each method checks its ids, creates CourseModel or LessonModle on first use, and starts a
 * request registered through addSubscriber. It then turns the callback into a view update or a
 * toast. The two model fields start null and are shared by all methods, so every method that uses
 * one creates it first.
 */
package com.garrenex.zcloud.activity.study.course.cdetail

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LessonModle

/**
 * 课程优课评论
 */
class CourseApprCommentPresenter: BasePresenter<CourseApprCommentContract.View>(), CourseApprCommentContract.Presenter {

    private var mCourseModel: CourseModel? = null
    private var mLessonModle: LessonModle? = null

    override fun getCourseComment(lessonId: String?, mark: String, startNum: Int, showLoading: Boolean) {
        // A missing lesson id returns silently, without touching the loading page or the pull
        // state.
        if(lessonId == null) {
            return
        }
        if(mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        // When showLoading is false the page is left as it is, and only the callbacks below change
        // the view state.
        if(showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mCourseModel!!.getLessonCommentData(lessonId, mark, startNum,
            object : SubscribeCallback<ListResponse<LessonComment>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                    // Called on both success and failure, so the pull indicator stops whatever the
                    // result.
                    getView()?.refreshComplete()
                    // A null body gives the view null data and a count of 0.
                    getView()?.initCommentData(data, data?.totalCount ?: 0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    //错误码为0时按无数据处理
                    if(errorCode != null && errorCode == 0) {
                        // The view gets the same null data and zero count as an empty success,
                        // rather than the error page.
                        getView()?.initCommentData(null, 0)
                    } else {
                        getView()?.showErrorPage(errorMsg)
                    }
                }
            }))
    }

    override fun publishComment(lessonId: String?, text: String?) {
        if(lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        // TextUtils.isEmpty returns true for null as well as for an empty string, so text!! below
        // cannot throw.
        if(TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入您要评论的内容")
            return
        }
        if(mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        // Paired with hideLoading on both callback paths, so the indicator clears whether the
        // request succeeds or fails.
        getView()?.showLoading()
        addSubscriber(mCourseModel?.lessonPublishComment(
            lessonId, text!!, null,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast("评论成功")
                    // response.id is handed to the view as the new comment id, together with the
                    // text that was sent.
                    getView()?.publishCommentSuccess(response.id, text)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?) {
        if(lessonId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        // Both lessonId and commentId are required. replyId and replyUserId may be null and are
        // forwarded as they are.
        if(commentId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        if(mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        getView()?.showLoading()
        addSubscriber(mCourseModel!!.lessonCommentReply(lessonId, commentId, text, replyId, replyUserId,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    // replyId is returned as backId, alongside the new reply's id and text.
                    getView()?.replyCommentSuccess(response.id, text, replyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * Sends type, commentId and replyId exactly as given and shows no loading indicator. Only type
     * is echoed to the view on success.
     */
    override fun deleteComment(type: String, commentId: String?, replyId: String?) {
        if(mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        addSubscriber(mCourseModel!!.lessonCommentDelete(type, commentId, replyId,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.deleteCommentSuccess(type)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun showOtherReply(commentId: String?, pageSize: Int) {
        if(commentId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if(mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        addSubscriber(mCourseModel!!.lessonOtherReply(commentId, 3, pageSize,
            object : SubscribeCallback<ListResponse<CommentReply>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>,data: ListResponse<CommentReply>?) {
                    // Only the list is passed on. A null body gives the view null.
                    getView()?.showOtherReply(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun lessonGoodUp(commentId: String?, isParse: String?) {
        if(commentId == null) {
            return
        }
        if(mLessonModle == null) {
            mLessonModle = LessonModle()
        }
        // For example, isParse "1" sends "2", while null, "2" or any other value sends "1".
        var openFlag = "1" //1点赞，2取消点赞
        if(isParse == openFlag)
            openFlag = "2"
        addSubscriber(mLessonModle?.lessonGoodUp(commentId, openFlag,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The view receives the flag that was sent, not isParse.
                    getView()?.lessonGoodSuccess(openFlag)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {}
            }
        ))
    }
}
