/*
 * Carries out the comment screen's actions: each method validates its arguments, calls
 * WeeRecomModle with a SubscribCallback, and passes the result to the attached view. Bad input is
 * rejected up front with a toast, and no request is sent. Each request's subscription is handed to
 * addSubscrib. Callbacks reach the view through ?., so a result that arrives while view is null
 * reaches no view method. Only leaveMsg shows and hides a loading indicator.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.WeeRecomModle

class WeeLeavMsgPresenter : BasePresenter<WeeLeavMsgContract.View>(), WeeLeavMsgContract.Presenter {

    /**
     * Every network call in this presenter goes through this model.
     */
    private val mWeeModle = WeeRecomModle()
    /**
     * Number of replies requested per getOtherReply call. getCommentList passes no page size.
     */
    private val mPageSize = 7

    /**
     * Loads one page of comments starting at startNum. A null id shows a toast and sends nothing.
     */
    override fun getCommentList(id: String?, startNum: Int, isNews: Boolean) {
        if (id == null) {
            ToastUtil.showToast("数据错误")
            return
        }

        val subscrib = mWeeModle.getCommentList(id, startNum, isNews,
            object : SubscribCallback<ListResponse<LessonComment>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<LessonComment>>,
                    data: ListResponse<LessonComment>?
                ) {
                    // On success refreshComplete runs before initData. On failure only showError
                    // is called.
                    view?.refreshComplete()
                    view?.initData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showError(errorMsg)
                }
            }
        )
        addSubscrib(subscrib)
    }

    override fun leaveMsg(selectionId: String?, text: String?, isNews: Boolean) {
        if (selectionId == null) {
            ToastUtil.showToast("数据错误，请重试")
            return
        }

        // TextUtils.isEmpty is true for null or empty text, so the text!! below cannot throw.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入评论信息")
            return
        }

        // Loading is shown only for posting, and both callbacks hide it.
        view?.showLoading()
        val subscrib = mWeeModle.leaveMsg(selectionId, text!!,
            isNews, object : SubscribCallback<String>() {
                override fun onSuccess(
                    response: BaseResponse<String>,
                    data: String?
                ) {
                    view?.hideLoading()

                    // Builds the new comment locally from the current user and the posted text,
                    // with data as its server id, so the view receives a complete LessonComment.
                    val user = UserContext.getUser()
                    val comment = LessonComment()
                    comment.text = text
                    // canDel and isCommentOwner are fixed values here, not taken from the
                    // response.
                    comment.canDel = "1"
                    comment.isCommentOwner = "0"
                    comment.dateTime = DateUtil.getNowDate()
                    comment.headUrl = user.headUrl
                    comment.userName = user.userName
                    comment.id = data
                    comment.dept = user.dept
                    comment.isVip = user.isVip
                    comment.isLecturer = user.isLecturer
                    view?.leaveMsgSuccess(comment)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }

            })
        addSubscrib(subscrib)
    }

    /**
     * commentId is needed for every type, and replyId only when type is "2".
     */
    override fun deleteMsgOrReply(type: String, commentId: String?, replyId: String?, isNews: Boolean) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }
        if (type == "2" && replyId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }

        val subscrib = mWeeModle.deleteMsgOrReply(type, commentId, replyId,
            isNews, object : SubscribCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    ToastUtil.showToast("删除成功")
                    // A type other than "1" or "2" still shows the success toast but calls no view
                    // method.
                    if (type == "1") {
                        view?.deleteMsgSuccess(commentId)
                    }
                    // The null check narrows replyId to String. The guard above already rules out
                    // null for type "2".
                    if (type == "2" && replyId != null) {
                        view?.deleteReplySuccess(commentId, replyId)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            }
        )
        addSubscrib(subscrib)
    }

    override fun addReply(
        selectionId: String?,
        commentId: String?,
        replyText: String?,
        replyId: String?,
        commentUserId: String?,
        isNews: Boolean) {
        // selectionId and commentId are required. replyId and commentUserId may be null and are
        // passed on unchanged.
        if (selectionId == null || commentId == null) {
            ToastUtil.showToast("数据异常")
            return
        }

        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast("请输入回复内容")
            return
        }

        val subscrib = mWeeModle.addReply(selectionId, commentId, replyText!!, replyId,
            commentUserId, isNews, object : SubscribCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>, data: String?) {
                    // replyText is non-null here because the isEmpty guard returned early
                    // otherwise. data carries the new reply's id.
                    view?.addReplySuccess(commentId, replyText, data, replyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }

            }
        )
        addSubscrib(subscrib)
    }

    override fun goodOrCancelMsg(openFlag: String?, commentId: String?, isNews: Boolean) {
        if (commentId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }

        // Toggle: a flag of "1" sends "2", anything else sends "1"
        val tag = if (openFlag == "1") "2" else "1"
        val subscrip = mWeeModle.goodOrCancelMsg(tag, commentId, isNews,
            object : SubscribCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The view gets the tag that was sent: openFlag "1" leads to "2" in both the
                    // request and goodOrCancelSuccess.
                    view?.goodOrCancelSuccess(tag, commentId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            }
        )
        addSubscrib(subscrip)
    }

    /**
     * Fetches the next page of a comment's replies, using the number of replies already held as
     * the offset.
     */
    override fun getOtherReply(comment: LessonComment, isNews: Boolean) {
        val subscrib = mWeeModle.getOtherReply(comment.id,
            comment.commentReplyList?.size ?: 0,
            mPageSize,
            isNews,
            object : SubscribCallback<ListResponse<CommentReply>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<CommentReply>>,
                    data: ListResponse<CommentReply>?
                ) {
                    // The same comment object is passed back, so the result stays tied to the
                    // comment it was requested for.
                    view?.queryOtherReplySuccess(comment, data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }

            }
        )
        addSubscrib(subscrib)
    }
}
