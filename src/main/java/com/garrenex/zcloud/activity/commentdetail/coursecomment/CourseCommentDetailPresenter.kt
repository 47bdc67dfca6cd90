/*
 * Runs the network calls behind the comment detail screen through CourseModel and hands the
 * results back to the view. Adding a reply first checks the text and ids locally, then shows a
 * loading state that both callbacks clear. Paging ends the view's load-more state on both success
 * and failure. Deletion reports back only on success, and each failure shows the error message as
 * a toast.
 */
package com.garrenex.zcloud.activity.commentdetail.coursecomment

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.modle.CourseModel

class CourseCommentDetailPresenter : BasePresenter<CourseCommentDetailContract.View>(), CourseCommentDetailContract.Presenter  {

    private val mCourseModel = CourseModel()
    /**
     * Number of replies requested per load-more page; the view supplies the start offset.
     */
    private val mPageSize = 7

    override fun addAnswer(lessonId: String?, lecturerId: String?, commentId : String?,  text: String?) {
        // Text is checked before the ids, and either check returns before the loading state is
        // shown, so no hideLoading is needed.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入回复内容")
            return
        }
        if (lessonId == null || lecturerId == null || commentId == null) {
            ToastUtil.showCustomToast("数据错误，请刷新后重试!")
            return
        }
        getView()?.showLoading()
        // text!! cannot fail here, because TextUtils.isEmpty is true for null and that case
        // returned above.
        addSubscriber(
            mCourseModel.addReply(
                lessonId,
                lecturerId,
                commentId,
                text!!,
                null,
                null,
                object  : SubscribeCallback<CommentReply>(){

                    override fun onSuccess(
                        response: BaseResponse<CommentReply>,
                        data: CommentReply?
                    ) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast("回复成功!")
                        getView()?.addAnswerSuc(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                }
            )
        )
    }

    override fun lookOtherAnswers(id: String?, startNum: Int) {
        // A null comment id sends no request.
        if (id == null) return
        addSubscriber(
            mCourseModel.lookOtherAnswers(
                id,
                startNum,
                mPageSize,
                object : SubscribeCallback<ListResponse<CommentReply>>(){
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<CommentReply>>,
                        data: ListResponse<CommentReply>?
                    ) {
                        // refreshComplete comes before the list is added, so the footer closes
                        // even when the page is empty and addOtherAnswers returns early.
                        getView()?.refreshComplete()
                        getView()?.addOtherAnswers(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }

                }
            )
        )
    }

    override fun deleteRply(reply: CommentReply) {
        addSubscriber(
            mCourseModel.deleteMsgOrAnswer(
                "2",
                null,
                reply.id,
                object : SubscribeCallback<Any>(){
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        ToastUtil.showToast("删除成功")
                        // The original reply object, not the response data, is handed back so the
                        // view can match it by id.
                        getView()?.deleteRplySuccess(reply)
                    }

                    // The view is not told on failure, so the item stays in the list.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }

                }
            )
        )
    }
}
