/*
 * Presenter for a comment screen: each view action becomes a network call through one of two
 * models, and each callback result goes back to the attached view. Loading the comment list uses
 * CourseModel, while replies, likes, listing other replies and deletion use GoldIdeaModel. Every
 * request runs inside netRequest, and every view call is null-safe, so results that arrive after
 * the view is gone are dropped. Reply text holding mention spans is flattened to a string before
 * it is sent.
 */
package com.garrenex.zcloud.goldidea.detail

import android.text.Spannable
import com.garrenex.core.at.DataBindingSpan
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.GoldIdeaModel

class GoldIdeaDetailCommentPresenter: BasePresenter<GoldIdeaDetailCommentContract.View>(), GoldIdeaDetailCommentContract.Presenter {

    /**
     * Both models are created on first use, so a model is never built unless one of its methods is
     * called.
     */
    private val mCourseModel by lazy { CourseModel() }
    private val mGoldIdeaModel by lazy { GoldIdeaModel() }

    /**
     * 获取评论列表
     */
    override fun getCommentList(offerId: Long, orderType: Int, startNum: Int) {
        netRequest {
            // offerId and orderType are sent as strings, and startNum is passed through unchanged
            // as the paging start.
            mCourseModel.getLessonCommentData(offerId.toString(), orderType.toString(), startNum, object : SubscribeCallback<ListResponse<LessonComment>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                    view?.showCommentList(data?.list)
                    // A missing body or a missing totalCount shows a count of 0.
                    view?.updateCommentNum(data?.totalCount?:0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorView(errorMsg)
                    // The count is reset to 0 only when the first page fails (startNum 0). A
                    // failed later page keeps the count already shown.
                    if (startNum == 0) view?.updateCommentNum(0)
                }
            })
        }
    }

    /**
     * 提交回复
     */
    override fun sendReplyComment(
        offerId: Long,
        commentId: String?,
        replyText: CharSequence,
        replyId: String?,
        replyUserId: String?
    ) {
        // A null or empty commentId shows a toast and stops before any request is made.
        if (commentId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        val tagNames = arrayListOf<PublishUsers>()
        // Only Spannable text can carry DataBindingSpan mentions; any other CharSequence is sent
        // as its plain toString.
        val commentString = if (replyText is Spannable) {
            var res = replyText.toString()
            val spans = replyText.getSpans(0, replyText.length, DataBindingSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                spans.forEach {
                    // Each span also yields a PublishUsers built from its user id and name.
                    val tag = PublishUsers().apply {
                        this.pushUserId = it.getUserId()
                        this.userName = it.getUserName()
                    }
                    tagNames.add(tag)
                }
                // Swap each span's text for its binding data at its own position, last first, so
                // earlier offsets stay valid.
                val sb = StringBuilder(res)
                spans.sortedByDescending { replyText.getSpanStart(it) }.forEach {
                    // Start and end offsets are read from replyText, not from sb, so they never
                    // shift as sb changes.
                    sb.replace(replyText.getSpanStart(it), replyText.getSpanEnd(it), it.bindingData())
                }
                res = sb.toString()
            }
            res
        } else replyText.toString()
        netRequest {
            mGoldIdeaModel.sendReply(offerId, commentId, commentString, replyId, replyUserId, object : SubscribeCallback<Any>(){
                override fun onSuccess(
                    response: BaseResponse<Any>,
                    data: Any?
                ) {
                    // The server id comes from response.id and is passed with the exact string
                    // sent and the replyId.
                    view?.replyCommentSuccess(response.id, commentString, replyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        }
    }

    /**
     * 点赞、取消点赞评论
     */
    override fun likeOrNot(commentId: String?, isParse: String?) {
        commentId?:return
        // The flag flips: isParse "1" sends "2", and any other value, including null, sends "1".
        // On success the same flag is passed to the view.
        val openFlag = if (isParse == "1") "2" else "1"
        netRequest {
            mGoldIdeaModel.commentLikeOrNot(commentId, openFlag, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.commentLikeStatusChanged(openFlag)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * 获取其他回复列表
     */
    override fun getOtherReplyList(commentId: String?, pageSize: Int) {
        // A null or empty id returns silently, with no loading indicator and no toast.
        if (commentId.isNullOrEmpty()) return
        netRequest {
            // The loading indicator is shown before the request, and both callbacks hide it.
            view?.showLoading()
            // The argument before pageSize is always 1.
            mGoldIdeaModel.getOtherReplyList(commentId, 1, pageSize, object : SubscribeCallback<ListResponse<CommentReply>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<CommentReply>>,
                    data: ListResponse<CommentReply>?
                ) {
                    view?.hideLoading()
                    view?.showOtherReplyList(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * 删除评论或回复
     */
    override fun deleteCommentOrReply(type: String, commentId: String?, replyId: String?) {
        netRequest {
            view?.showLoading()
            // commentId and replyId are passed as given, even when null, and type is echoed back
            // to the view on success.
            mGoldIdeaModel.deleteCommentOrReply(type, commentId, replyId, object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    view?.deleteCommentOrReplySuccess(type)
                }

                // On failure the view is not told; only the loading indicator is hidden and a
                // toast is shown.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }

            })
        }
    }
}
