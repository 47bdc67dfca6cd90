/*
 * Drives the lesson comment panel: each method checks its ids or text, sends one request through
 * CourseModel (LessonModle for likes), and passes the result to the view, with server errors shown
 * as toasts. Every request goes through addSubscriber. Every view call goes through getView()?.,
 * so a response that arrives with no view attached is dropped. CourseModel is built with the
 * presenter. LessonModle is created on the first like toggle and then reused.
 */
package com.garrenex.zcloud.dialog.learnbar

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

class LBCommentPresenter : BasePresenter<LBCommentContract.View>(), LBCommentContract.Presenter {
    private val mCourseModel = CourseModel()

    private var mLessonModle: LessonModle? = null

    /**
     * Loads one page of lesson comments from startNum, always passing the fixed type "2". A null
     * lessonId toasts and sends nothing.
     */
    override fun getCourseComment(lessonId: String?, startNum: Int) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(mCourseModel.getLessonCommentData(lessonId, "2", startNum,
                object : SubscribeCallback<ListResponse<LessonComment>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                        // refreshComplete runs in both callbacks, so the view's refresh state ends
                        // whatever the outcome.
                        getView()?.refreshComplete()
                        getView()?.initCommentData(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        // Error code 0 is treated as "no comments": the view gets null data
                        // instead of a toast. Any other code shows the server message.
                        if (errorCode == 0) {
                            getView()?.initCommentData(null)
                        } else {
                            ToastUtil.showToast(errorMsg)
                        }
                    }
                }))
    }

    override fun publishComment(lessonId: String?, text: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        // TextUtils.isEmpty rejects both null and "", so the text!! below cannot throw.
        // Whitespace-only text still passes.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入您要评论的内容")
            return
        }
        // The loading indicator shown here is hidden in both callbacks, before any toast.
        getView()?.showLoading()
        addSubscriber(mCourseModel.lessonPublishComment(lessonId, text!!, null,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast("评论成功")
                        // The new comment's id comes from response.id, not from data. It is passed
                        // to the view together with the submitted text.
                        getView()?.publishCommentSuccess(response.id, text)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    /**
     * The reply is sent under commentId, with replyId and replyUserId forwarded as given, null
     * included. On success replyId is echoed back with response.id and the text.
     */
    override fun replyComment(lessonId: String?, commentId: String?, text: String, replyId: String?, replyUserId: String?) {
        if (lessonId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }
        addSubscriber(mCourseModel.lessonCommentReply(lessonId, commentId, text, replyId, replyUserId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.replyCommentSuccess(response.id, text, replyId)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    /**
     * type, commentId and replyId go to the server unchecked, and only type is returned to the
     * view on success.
     */
    override fun deleteComment(type: String, commentId: String?, replyId: String?) {
        addSubscriber(mCourseModel.lessonCommentDelete(type, commentId, replyId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.deleteCommentSuccess(type)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    override fun showOtherReply(commentId: String?, pageSize: Int) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // The fixed 3 and pageSize are passed through. The view gets data?.list, which is null
        // when data is null.
        addSubscriber(mCourseModel.lessonOtherReply(commentId, 3, pageSize, object : SubscribeCallback<ListResponse<CommentReply>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                getView()?.showOtherReply(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun lessonGoodUp(commentId: String?, isParse: String?) {
        // A null commentId returns before the model is created or any request is sent.
        commentId ?: return
        if (mLessonModle == null) {
            mLessonModle = LessonModle()
        }
        // Toggles the like state: isParse "1" sends "2", and any other value, null included, sends
        // "1". The same flag goes to the view on success.
        val openFlag = if (isParse == "1") "2" else "1"
        addSubscriber(mLessonModle?.lessonGoodUp(commentId, openFlag, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.lessonGoodSuccess(openFlag)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }
}
