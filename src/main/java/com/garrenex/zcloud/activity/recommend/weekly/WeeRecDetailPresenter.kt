/*
 * Backs a weekly recommendation detail screen. It loads the item's comment and praise data,
 * toggles praise, reports forwards, awards a score after a delay, and pages through comments and
 * their replies. Each request is a model call wrapped in a SubscribeCallback and handed to
 * addSubscriber, and each result goes to the nullable view. Comment and reply edits update the
 * LessonComment and CommentReply objects in place, so the view only has to redraw. The only state
 * held is the two models and the reply page size.
 */
package com.garrenex.zcloud.activity.recommend.weekly

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.WeeRecomModle
import com.garrenex.zcloud.net.api.ScoreObtainApi
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WeeRecDetailPresenter : BasePresenter<WeeRecDetailContract.View>(), WeeRecDetailContract.Presenter {

    /**
     * Shared by every request except scoring and forward reporting.
     */
    private val mWeeModle = WeeRecomModle()
    //评论回复查询条数
    private val mPageSize = 7

    /**
     * A null id shows a toast and sends nothing. On success the data, which may be null, goes
     * straight to view.initData.
     */
    override fun getCommentAndParise(selectionId: String?, isNews: Boolean) {
        if (selectionId == null) {
            ToastUtil.showCustomToast("数据错误!")
            return
        }

        addSubscriber(mWeeModle.getCommentAndPraise(selectionId, isNews, object : SubscribeCallback<CommentAndPariseBean>() {
            override fun onSuccess(response: BaseResponse<CommentAndPariseBean>, data: CommentAndPariseBean?) {
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * An openFlag of "0" sends activeType "1", and any other value, null included, sends "2". On
     * success the view gets the original openFlag back, so it works out the new praise state
     * itself.
     */
    override fun goodOrCancel(openFlag: String?, selectionId: String?, isNews: Boolean) {
        if (selectionId == null) {
            ToastUtil.showCustomToast("数据错误")
            return
        }

        val activeType = if (openFlag == "0") "1" else "2"
        addSubscriber(mWeeModle.goodOrCancel(activeType, selectionId, isNews, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.goodSuccess(openFlag)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * intervalRange(0, 1, 8, 1, SECONDS) emits the single value 0 after eight seconds and then
     * completes. That one emission drives one getScore call with acquireType "2" and the given id.
     * The work runs on the io scheduler and is observed on the main thread. Both the result and
     * any error go to empty lambdas, so nothing is shown either way.
     */
    override fun addScore(id: String?) {
        if (id == null) return
        addSubscriber(Flowable.intervalRange(0, 1, 8, 1, TimeUnit.SECONDS).onBackpressureLatest()
                .flatMap {
                    val params = mutableMapOf<String, String>()
                    params["acquireType"] = "2"
                    params["generalId"] = id
                    RetrofitManager.getInstance().createApi(ScoreObtainApi::class.java).getScore(params)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
    }

    /**
     * Created on the first forwardNumCommit call and reused after that.
     */
    private var mRecomModel: RecommendModel? = null

    /**
     * A null or empty id sends nothing. An isNews of true sends type "2", while false or null
     * sends "1". Both callbacks are empty, so the view never learns the outcome.
     */
    override fun forwardNumCommit(id: String?, toType: String, isNews: Boolean?) {
        if (id == null || id.isEmpty()) {
            return
        }
        if (mRecomModel == null) {
            mRecomModel = RecommendModel()
        }

        val type = if (isNews == true) "2" else "1"
        addSubscriber(mRecomModel?.forwardNumCommit(type, id, toType, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    /**
     * startNum is passed to the model unchanged. showLoading only controls the indicator. Both
     * callbacks call refreshComplete before handing over the list or the error, so the refresh
     * state always ends.
     */
    override fun getCommentList(id: String?, startNum: Int, isNews: Boolean, showLoading: Boolean) {
        if (id == null) {
            ToastUtil.showCustomToast("数据错误")
            return
        }
        if (showLoading) {
            view?.showCommentLoading()
        }
        addSubscriber(mWeeModle.getCommentList(id, startNum, isNews, object : SubscribeCallback<ListResponse<LessonComment>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonComment>>, data: ListResponse<LessonComment>?) {
                view?.refreshComplete()
                view?.initCommentData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showCommentError(errorMsg)
            }

        }))

    }

    /**
     * TextUtils.isEmpty treats null as empty, so once this check passes, the text!! below cannot
     * throw. The loading indicator shown here is hidden in both callbacks.
     */
    override fun leaveMsg(selectionId: String?, text: String?, isNews: Boolean) {
        if (selectionId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入评论信息")
            return
        }

        view?.showLoading()
        addSubscriber(mWeeModle.leaveMsg(selectionId, text!!, isNews, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                view?.hideLoading()
                // Builds the new comment locally from the id the server returned and the current
                // user, instead of reloading the list. canDel is "1", isCommentOwner is "0", and
                // the time is now. With no user, the profile fields keep their defaults.
                val comment = LessonComment()
                val userBean = UserContext.user

                comment.id = data
                comment.text = text
                comment.canDel = "1"
                comment.isCommentOwner = "0"
                comment.dateTime = DateUtil.getNowDate()
                if (userBean != null) {
                    comment.headUrl = userBean.headUrl
                    comment.userName = userBean.userName
                    comment.dept = userBean.dept
                    comment.isVip = userBean.isVip
                    comment.isLecturer = userBean.isLecturer
                }
                view?.leaveMsgSuccess(comment)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * Type "1" deletes the comment and type "2" deletes one of its replies, so type "2" also needs
     * a reply id. For any other type, the request is still sent, but on success only the toast
     * appears.
     */
    override fun deleteMsgOrReply(type: String, comment: LessonComment, reply: CommentReply?, isNews: Boolean) {
        val commentId = comment.id
        if (commentId == null) {
            ToastUtil.showCustomToast("该评论不存在!")
            return
        }

        if (type == "2" && reply?.id == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }

        addSubscriber(mWeeModle.deleteMsgOrReply(type, commentId, reply?.id, isNews, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                ToastUtil.showToast("删除成功")
                if (type == "1") {//删除评论
                    view?.deleteMsgSuccess(comment)
                }

                if (type == "2") {//删除回复
                    if (reply != null) {
                        //本地对数据处理
                        comment.commentReplyList?.remove(reply)
                        try {
                            comment.commentReplyListCount = (comment.commentReplyListCount?.toInt()!! - 1).toString()
                        } catch (e: Exception) {
                        }
                    }
                    view?.deleteReplySuccess()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * A null reply means the user is replying to the comment itself. Otherwise the target is that
     * reply, and its id and commentUserId go to the server with the text.
     */
    override fun addReply(selectionId: String?, replyText: String?, dynamic: LessonComment, reply: CommentReply?, isNews: Boolean) {
        val commentId = dynamic.id
        val replyId = reply?.id
        val replyUserId = reply?.commentUserId
        if (selectionId == null || commentId == null) {
            ToastUtil.showToast("数据异常")
            return
        }

        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast("请输入回复内容")
            return
        }

        addSubscriber(mWeeModle.addReply(selectionId, commentId, replyText!!, replyId, replyUserId, isNews, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                //在本地存储回复，或更新本地
                val userBean = UserContext.user
                var commentReplyList = dynamic.commentReplyList
                //判断是回复评论还是回复评论人的回复
                val newReply = CommentReply()

                newReply.canDel = "1"
                newReply.selectionId = selectionId
                newReply.commentId = commentId
                // The id is the one the server returns in data for the new reply.
                newReply.id = data

                //数据处理
                newReply.replyText = replyText
                // If the list exists and there is no target reply, the current user fills the
                // comment* fields. With a target reply, the addressee is its replyUserName when
                // the target was itself a reply to someone, and its commentUserName otherwise. The
                // current user then fills the reply* fields, with empNum as the id.
                if (commentReplyList != null) {
                    if (reply == null) {
                        if (userBean != null) {
                            newReply.commentUserName = userBean.userName
                            newReply.commentHeadUrl = userBean.headUrl
                            newReply.commentDept = userBean.dept
                        }
                    } else {
                        if (reply.replyUserId != null) {
                            newReply.commentUserName = reply.replyUserName
                        } else {
                            newReply.commentUserName = reply.commentUserName
                        }

                        if (userBean != null) {
                            newReply.replyUserName = userBean.userName
                            newReply.replyUserId = userBean.empNum
                            newReply.replyHeadUrl = userBean.headUrl
                            newReply.replyDept = userBean.dept
                        }
                    }
                } else {
                    // A reply list that was null is replaced by this fresh list, which is assigned
                    // back to dynamic so the new reply is kept on the comment.
                    commentReplyList = mutableListOf()
                    dynamic.commentReplyList = commentReplyList
                    if (userBean != null) {
                        newReply.commentUserName = userBean.userName
                        newReply.commentHeadUrl = userBean.headUrl
                        newReply.commentDept = userBean.dept
                    }
                }

                // Inserted at index 0, so the newest reply shows first. The count goes up by one,
                // for example "3" becomes "4". A value that fails to parse leaves the count
                // unchanged, because the exception is swallowed.
                commentReplyList!!.add(0, newReply)
                try {
                    dynamic.commentReplyListCount = (dynamic.commentReplyListCount.toInt() + 1).toString()
                } catch (e: Exception) {
                }
                view?.addReplySuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * If the comment is currently praised (isPraise "1"), the request is sent with type "2" to
     * cancel. Otherwise it is sent with type "1" to praise. On success the flag and count flip
     * locally. For example, with isPraise "0" and praise 10, the comment ends with isPraise "1"
     * and praise 11.
     */
    override fun goodOrCancelMsg(comment: LessonComment, isNews: Boolean) {
        val praiseFlag = comment.isPraise
        val commentId = comment.id
        if (commentId == null) {
            ToastUtil.showToast("该评论不存在!")
            return
        }

        val type = if (praiseFlag == "1") "2" else "1"

        addSubscriber(mWeeModle.goodOrCancelMsg(type, commentId, isNews, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                if (type == "1") {
                    comment.isPraise = "1"
                    comment.praise++
                } else {
                    comment.isPraise = "0"
                    comment.praise--
                }
                view?.goodOrCancelSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * The number of replies already loaded is the offset, and mPageSize is the page size. With 3
     * replies held, the request asks for 7 replies starting at 3. A null list counts as 0 and a
     * null id is sent as is.
     */
    override fun getOtherReply(comment: LessonComment, isNews: Boolean) {
        val commentId = comment.id

        val currentCount = comment.commentReplyList?.size ?: 0
        addSubscriber(mWeeModle.getOtherReply(commentId, currentCount, mPageSize, isNews, object : SubscribeCallback<ListResponse<CommentReply>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                // An empty page changes nothing and does not notify the view. When the comment's
                // list is null, addAll is skipped, but the view is still notified.
                if (data?.list?.isNotEmpty() == true) {
                    comment.commentReplyList?.addAll(data.list!!)
                    view?.queryOtherReplySuccess()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))

    }
}
