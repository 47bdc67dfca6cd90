/*
 * Turns the comment screen's actions into requests on one CircleModle instance and sends each
 * result back to the attached view. Every public method first checks the society or comment id it
 * needs and stops early if it is missing. It then registers the request with addSubscriber. Its
 * callback hides any loading it showed, then either passes the data to the view or shows the error
 * as a toast. The reply path also turns DataBindingSpan mentions into a user list and into binding
 * text before sending. On success, the like path changes the comment's praise state and count on
 * the object itself.
 */
package com.garrenex.zcloud.dynamic.detail.comment

import android.text.Spannable
import com.garrenex.core.at.DataBindingSpan
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.modle.CircleModle

class DynamicComPresenter : BasePresenter<DynamicComContract.View>(), DynamicComContract.Presenter {
    /**
     * One model instance serves every request this presenter makes.
     */
    private val mCircleModle = CircleModle()

    override fun getDynamicCommentList(
        societyId: String?,
        orderType: Int?,
        startNum: Int,
        showLoading: Boolean
    ) {
        // A null society id does nothing at all: no loading page and no request.
        societyId ?: return
        // The full loading page appears only when showLoading is true. Both callbacks still call
        // refreshComplete, so any pending refresh state ends either way.
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        addSubscriber(mCircleModle.getDynamicCommentList(
            societyId,
            orderType, startNum,
            object : SubscribeCallback<ListResponse<DynamicComment>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<DynamicComment>>,
                    data: ListResponse<DynamicComment>?
                ) {
                    getView()?.refreshComplete()
                    getView()?.initDynamicData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    // Any failure shows the whole error page, whatever startNum was.
                    getView()?.showErrorPage(errorMsg)
                }
            }))
    }

    override fun replyDynamicComment(
        societyId: String?,
        commentId: String?,
        content: CharSequence,
        replyUserId: String?,
        isAnonymous: String?,
        scoreType: String?,
        askId: String?,
        answerId: String?
    ) {
        // Unlike the list load, a missing society id here is reported to the user.
        societyId ?: run {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        //评论回复
        var commentReply: String = content.toString()
        //@ 点击的用户列表
        var pushUser: MutableList<PublishUsers>? = null
        // Only Spannable input can carry DataBindingSpan mentions. Plain text is sent as its
        // toString(), and pushUser stays null rather than an empty list.
        if (content is Spannable) {
            val spans = content.getSpans(0, content.length, DataBindingSpan::class.java)
            if (spans?.isNotEmpty() == true) {
                pushUser = ArrayList()
                // One PublishUsers entry is made per span, in getSpans order. Two mentions of the
                // same user become two entries.
                spans.forEach {
                    val users = PublishUsers()
                    users.pushUserId = it.getUserId()
                    users.setUserName(it.getUserName())
                    pushUser.add(users)
                }
                // Each visible mention text is replaced by its binding form at its own span
                // position, last first, so earlier offsets stay valid.
                val reply = StringBuilder(commentReply)
                // Example: spans at [0,4) and [10,15). The span at 10 is replaced first, so a
                // longer binding text at 0 cannot shift the second range.
                spans.sortedByDescending { content.getSpanStart(it) }.forEach {
                    reply.replace(content.getSpanStart(it), content.getSpanEnd(it), it.bindingData())
                }
                commentReply = reply.toString()
            }
        }
        // Loading is shown only after the text conversion, right before the request.
        getView()?.showLoading()
        addSubscriber(mCircleModle.replyDynamicComment(
            societyId,
            commentId,
            commentReply,
            replyUserId,
            isAnonymous,
            scoreType,
            askId,
            answerId,
            pushUser,
            object : SubscribeCallback<DynamicComment>() {
                override fun onSuccess(response: BaseResponse<DynamicComment>, data: DynamicComment?) {
                    getView()?.hideLoading()
                    // The returned comment may be null; the view receives it unchanged.
                    getView()?.replyCommentSuccess(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * 删除动态评论或回复
     *@param type 1动态评论，2动态回复
     */
    override fun deleteComment(comment: DynamicComment, type: Int) {
        // A null or empty id gets a toast and no request.
        val commentId: String? = comment.commentId
        if (commentId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(mCircleModle.deleteDynamicComment(
            commentId,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    // type is never sent to the server. It only passes through so the view knows
                    // whether a comment or a reply was removed.
                    getView()?.deleteSuccess(comment, type)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        ))

    }

    override fun dynamicCommentGoodup(comment: DynamicComment) {
        val commentId: String? = comment.commentId
        if (commentId.isNullOrEmpty()) return
        // The flag sent is the comment's current state: "1" when isPraise is "1", otherwise "0",
        // including for null or "2". The success branch then toggles from this flag.
        val praiseFlag = if (comment.isPraise == "1") "1" else "0"
        addSubscriber(mCircleModle.dynamicCommentGoodup(
            praiseFlag,
            commentId,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // Example: isPraise null and praiseCount "5" sends "0"; success sets "1" and
                    // "6". From "1" and "5", success sets "2" and "4". If the count is not a
                    // number, isPraise still flips and the count stays unchanged.
                    if (praiseFlag == "0") {
                        comment.isPraise = "1"
                        try {
                            val praiseNum = comment.praiseCount.toLong()
                            comment.praiseCount = (praiseNum + 1).toString()
                        } catch (e: Exception) {
                        }
                    } else {
                        comment.isPraise = "2"
                        try {
                            val praiseNum = comment.praiseCount.toLong()
                            comment.praiseCount = (praiseNum - 1).toString()
                        } catch (e: Exception) {
                        }
                    }
                    // The view is told only after the object has changed, and it gets no
                    // arguments.
                    getView()?.goodSuccess()
                }

                // On failure the comment object is left unchanged.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    override fun queryCommentReplyList(commentId: String?, startNum: Int) {
        // Returns when the id is null or empty.
        if (commentId.isNullOrEmpty()) return
        addSubscriber(
            mCircleModle.queryCommentReplyList(commentId, startNum, object : SubscribeCallback<ListResponse<DynamicComment>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<DynamicComment>>,
                    data: ListResponse<DynamicComment>?
                ) {
                    // Only the list is forwarded, so null data gives null. Failures are ignored
                    // without any message.
                    getView()?.showOtherCommentRepy(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        )
    }

}
