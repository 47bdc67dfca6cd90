/*
 * Backs a weekly-report detail screen: it loads the report's comment-and-praise data and its paged
 * comments, posts and deletes comments and replies, fetches further replies, and resubmits the
 * report through publish. Every request goes through a model call with a SubscribeCallback and is
 * registered with addSubscriber, and results reach the screen through getView(), which may be
 * null, so updates are skipped when no view is attached. Reply and delete handlers change the
 * LessonComment objects passed in, such as their reply lists and reply-count strings, before
 * notifying the view. The view is therefore expected to redraw from those same objects.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.garrenex.zcloud.modle.WReportModle
import com.garrenex.zcloud.modle.WeeRecomModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import top.zibin.luban.Luban

class WeekDetailPresenter: BasePresenter<WeekDetailContract.View>(), WeekDetailContract.Presenter {

    /**
     * Handles every comment and reply request; the report model and the file-upload model below
     * are created lazily on first use instead.
     */
    private val mWeeModle = WeeRecomModle()
    private var mModle: WReportModle? = null
    private var mFileMode: UploadFileModle? = null
    /**
     * Number of extra replies requested per page in getOtherReply.
     */
    private val mPageSize = 7

    /**
     * A null id shows a toast and sends nothing; on success the payload, possibly null, goes
     * straight to initWeekData, and failures only toast.
     */
    override fun getWeeklyInfo(reportId: String?) {
        if (reportId == null){
            ToastUtil.showCustomToast("数据错误!")
            return
        }
        val subscribe = object : SubscribeCallback<CommentAndPariseBean>(){
            override fun onSuccess(
                response: BaseResponse<CommentAndPariseBean>,
                data: CommentAndPariseBean?
            ) {
                getView()?.initWeekData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }

        }
        addSubscriber(mWeeModle.getCommentAndPraise(reportId, false,subscribe))
    }

    /**
     * startNum is passed through unchanged as the list offset; refreshComplete runs on both
     * success and failure so the refresh indicator always stops.
     */
    override fun getCommentList(id: String?,startNum: Int, showLoading: Boolean) {
        if (id == null) {
            ToastUtil.showCustomToast("数据错误")
            return
        }
        if (showLoading) {
            getView()?.showCommentLoading()
        }
        val subscribe = object : SubscribeCallback<ListResponse<LessonComment>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<LessonComment>>,
                data: ListResponse<LessonComment>?
            ) {
                getView()?.refreshComplete()
                getView()?.initCommentData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showCommentError(errorMsg)
            }

        }
        addSubscriber(mWeeModle.getCommentList(id,startNum,false,subscribe))
    }

    /**
     * Posts a top-level comment and, on success, builds the new comment locally so the view can
     * insert it without reloading the list.
     */
    override fun leaveMsg(selectionId: String?, text: String?) {
        if (selectionId == null) {
            ToastUtil.showCustomToast("数据错误，请重试")
            return
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showCustomToast("请输入评论信息")
            return
        }
        getView()?.showLoading()
        // text!! cannot fail here because the isEmpty check above already returned for null or
        // empty text.
        addSubscriber(mWeeModle.leaveMsg(selectionId, text!!, false,
            object : SubscribeCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>, data: String?) {
                    getView()?.hideLoading()
                    // The server returns only the new id, in data; the remaining fields come from
                    // the current user, and with no logged-in user the name, avatar and department
                    // stay unset. canDel "1" lets the author delete the new comment right away.
                    val comment = LessonComment()
                    val user = UserContext.getUser()
                    comment.id = data
                    comment.text = text
                    comment.canDel = "1"
                    comment.isCommentOwner = "0"
                    comment.dateTime = DateUtil.getNowDate()
                    if (user != null) {
                        comment.headUrl = user.headUrl
                        comment.userName = user.userName
                        comment.dept = user.dept
                        comment.isVip = user.isVip
                        comment.isLecturer = user.isLecturer
                    }
                    getView()?.leaveMsgSuccess(comment)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * type "1" removes a comment and "2" removes one of its replies; any other value still sends
     * the request but only shows the toast on success.
     */
    override fun deleteMsgOrReply(type: String, comment: LessonComment, reply: CommentReply?) {
        val commentId = comment.id ?: run {
            ToastUtil.showCustomToast("该评论不存在!")
            return
        }
        val isReply = type == "2"
        // Deleting a reply needs the reply's id, so a missing reply or reply id stops here before
        // any request.
        if (isReply && reply?.id == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mWeeModle.deleteMsgOrReply(
            type, commentId,
            reply?.id, false,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    ToastUtil.showCustomToast("删除成功")
                    //删除评论
                    if (type == "1") {
                        getView()?.deleteMsgSuccess(comment)
                    }
                    //删除回复
                    if (type == "2") {
                        if (reply != null) {
                            // The reply is removed from the cached list, and the count, kept as a
                            // string, is decremented: "3" becomes "2". A non-numeric count throws
                            // inside the try and is left unchanged.
                            comment.commentReplyList?.remove(reply)
                            try {
                                comment.commentReplyListCount = (comment.commentReplyListCount.toInt() - 1).toString()
                            } catch (ignore: Exception) {
                            }

                        }
                        // Called even when reply is null, so the view refreshes in every type "2"
                        // success.
                        getView()?.deleteReplySuccess()
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * A null reply means answering the comment itself; otherwise the target reply's id and
     * commentUserId are sent, so the server links the new reply to that reply.
     */
    override fun addReply(selectionId: String?, replyText: String?, dynamic: LessonComment, reply: CommentReply?) {
        val commentId = dynamic.id
        val replyId = if (reply == null) null else reply.id
        val replyUserId = if (reply == null) null else reply.commentUserId
        if (selectionId == null || commentId == null) {
            ToastUtil.showCustomToast("数据异常")
            return
        }
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast("请输入回复内容")
            return
        }
        // replyText!! is safe because the isEmpty check above returns for null.
        addSubscriber(mWeeModle.addReply(selectionId, commentId, replyText!!, replyId, replyUserId,
            false, object : SubscribeCallback<String>() {
                override fun onSuccess(response: BaseResponse<String>, data: String?) {
                    val user = UserContext.getUser()
                    // 缓存列表，倒序插入到前面
                    var replyList = dynamic.commentReplyList

                    // 新添加的回复
                    val upReply = CommentReply()
                    upReply.canDel = "1"
                    upReply.selectionId = selectionId    // 插入表选择字段id
                    upReply.commentId = commentId     // 插入表评论id
                    upReply.id = data
                    upReply.replyText = replyText

                    // With no cached list yet, the reply is built on a fresh list, kept on the
                    // comment, and carries only the author's own details.
                    if (replyList == null) {
                        replyList = ArrayList()
                        dynamic.commentReplyList = replyList
                        if (user != null) {
                            upReply.commentUserName = user.userName
                            upReply.commentHeadUrl = user.headUrl
                            upReply.commentDept = user.dept
                        }
                    } else {
                        // Replying to a reply puts the target's name in commentUserName and the
                        // current user in the reply* fields. If the target was itself an answer to
                        // someone (replyUserId set), its replyUserName is used, otherwise its
                        // commentUserName.
                        if (reply == null) {
                            // 无回复用户信息
                            if (user != null) {
                                upReply.commentUserName = user.userName
                                upReply.commentHeadUrl = user.headUrl
                                upReply.commentDept = user.dept
                            }
                        } else {
                            // 有回复用户信息
                            if (reply.replyUserId != null) {
                                upReply.commentUserName = reply.replyUserName
                            } else {
                                upReply.commentUserName = reply.commentUserName
                            }
                            if (user != null) {
                                upReply.replyUserName = user.userName
                                upReply.replyUserId = user.empNum
                                upReply.replyHeadUrl = user.headUrl
                                upReply.replyDept = user.dept
                            }
                        }
                    }
                    // Inserting at index 0 keeps the newest reply first; the count string is then
                    // incremented, for example "0" to "1", and a non-numeric count is left as it
                    // was.
                    replyList.add(0, upReply)
                    try {
                        dynamic.commentReplyListCount = (dynamic.commentReplyListCount.toInt() + 1).toString()
                    } catch (ignore: Exception) {
                    }

                    //通知回复成功，刷新视图
                    getView()?.addReplySuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            }))
    }

    /**
     * Loads the next page of replies for one comment, using the number already cached as the
     * offset: with 3 replies cached it asks for replies from index 3, 7 at a time.
     */
    override fun getOtherReply(comment: LessonComment) {
        val clazzId = comment.id
        val index = if (comment.commentReplyList == null) 0 else comment.commentReplyList!!.size
        val subscribe = object : SubscribeCallback<ListResponse<CommentReply>> () {
            override fun onSuccess(
                response: BaseResponse<ListResponse<CommentReply>>,
                data: ListResponse<CommentReply>?
            ) {
                // An empty or null page changes nothing and sends no view callback. If the comment
                // has no cached list, the addAll is skipped but the view is still notified.
                if (!data?.list.isNullOrEmpty()){
                    comment.commentReplyList?.addAll(data!!.list)
                    getView()?.queryOtherReplySuccess()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }
        addSubscriber(mWeeModle.getOtherReply(clazzId, index, mPageSize, false, subscribe))
    }

    /**
     * Collects the linkAddr entries other than "-1" into imageList, which stays null when none
     * remain, and then publishes the report with a null image url.
     */
    override fun deleteWeekReport(reportId: String?, classId: String?,bzsh:String?,
                                  xzjh:String?,xdth:String?,linkAddr: List<String>?, status: String?, reportUser: String?) {
        //去除-1
        var imageList:ArrayList<String>? = null
        if (linkAddr != null) {
            for (item in linkAddr){
                if (item != "-1"){
                    if (imageList == null) {
                        imageList = ArrayList()
                    }
                    imageList.add(item)
                }
            }
        }
        // Loading is shown here and hidden by publish's callbacks. A null bzsh, xzjh or xdth
        // throws at the !! below after the loading indicator is already showing.
        getView()?.showLoading()
        publish(reportId,classId,bzsh!!,xzjh!!,xdth!!,
            null,status, reportUser)
    }
    /**
     * Compresses the image with Luban on the io scheduler, then runs the upload request and its
     * response handler back on the main thread. The same BitmapFactory.Options instance is handed
     * to both.
     */
    private fun uploadSingleImage(context: Context, id: String?, classId: String?, bzsh: String,
                                  xzjh: String,xdth:String, imgUri: String, status: String?,
                                  reportUser: String?) {
        val options = BitmapFactory.Options()
        getView()?.showLoading()
        addSubscriber(Flowable.just<String>(imgUri)
            .observeOn(Schedulers.io())
            .map { path -> Luban.with(context).get(path) }
            .flatMap(WeekDetailPresenterUploadSingleImageRequest(options))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeekDetailPresenterUploadSingleImageResponseHandler(
                options,
                this, id, classId, bzsh, xzjh,xdth, status, reportUser
            ),
                Consumer { t ->
                    val errMsg = if (t != null && t.message != null) t.message else "发布失败"
                    ToastUtil.showCustomToast(errMsg)
                    getView()?.hideLoading()
                }))
    }
    /**
     * Uploads the photos through one UploadFileModle call, created lazily, and publishes with the
     * "path" entry of the returned map as the image url. A missing entry yields a null url.
     */
    private fun uploadMultiImages(context: Context, id: String?, classId: String?,bzsh: String,
                                  xzjh: String,xdth:String, photos: List<String>, status: String?,
                                  reportUser: String?) {
        getView()?.showLoading()
        if (mFileMode == null) {
            mFileMode = UploadFileModle()
        }

        val subscribe = object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(
                response: BaseResponse<Map<String, String>>,
                data: Map<String, String>?
            ) {
                val imageUrl = data?.get("path")
                publish(id, classId, bzsh, xzjh, xdth,
                    imageUrl, status, reportUser)
            }

            // Only failure hides loading here; on success the indicator stays up until publish's
            // callback hides it.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }
        addSubscriber(mFileMode?.uploadFile(photos, context,subscribe))
    }

    /**
     * 单张或多张图片修改发布
     * @param url  修改图片路径
     */
    fun publish(id: String?, classId: String?, bzsh: String, xzjh: String,
                xdth: String,url: String?, status: String?, reportUser: String?) {
        // mModle is created on first use and reused for later publishes. Success hides loading and
        // reports through deleteSuccess, and failure hides loading and toasts the message.
        if (mModle == null) {
            mModle = WReportModle()
        }
        addSubscriber(mModle?.publishClassWeekly(id, classId, bzsh, xzjh, xdth, url, status,
            reportUser, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.deleteSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            }))
    }

}
