/*
 * Drives a message detail screen: it loads one message, deletes the message or one of its replies,
 * pages in more replies, posts a reply and toggles a praise. Every action checks its ids first,
 * and a missing id shows a toast with no request sent. The tag argument picks the backend: 0 goes
 * to TeacherModle, and any other value goes to WeeRecomModle together with the isNews flag. Each
 * request is registered through addSubscriber, and its callbacks report back through getView()?,
 * so those view calls are skipped when no view is attached.
 */
package com.garrenex.zcloud.activity.commentdetail.leveamsg

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LecturePushes
import com.garrenex.zcloud.modle.TeacherModle
import com.garrenex.zcloud.modle.WeeRecomModle

/**
 * The presenter holds no screen state of its own, only the two models and the page size. Each
 * result is pushed to the view, and the view must update its own list.
 */
class LeaveMsgDetailPresenter : BasePresenter<LeaveMsgDetailContract.View>(),LeaveMsgDetailContract.Presenter {

    /**
     * Backend used whenever tag is 0.
     */
    private val mTeacherModle:TeacherModle = TeacherModle()
    /**
     * Backend used for any non-zero tag. Its calls also forward isNews.
     */
    private val mWeeModle:WeeRecomModle = WeeRecomModle()
    /**
     * Count of replies asked for on each loadMoreMsg call. It is sent alongside the caller's
     * startNum.
     */
    private val mPageSize:Int = 7

    /**
     * Only this method rejects an empty id as well as a null one. The other methods reject only
     * null.
     */
    override fun getLeaveMsgInfo(commendId:String?) {
        if (commendId.isNullOrEmpty()){
            ToastUtil.showCustomToast("数据错误")
            return
        }

        getView()?.showLoading()

        // The isNullOrEmpty check lets Kotlin smart-cast commendId to a non-null String here. Both
        // callbacks hide the loading indicator, so it never stays on after a reply.
        addSubscriber(mTeacherModle.getLecturePushInfo(commendId,object : SubscribeCallback<LecturePushes>(){
            override fun onSuccess(response: BaseResponse<LecturePushes>, data: LecturePushes?) {
                getView()?.hideLoading()
                getView()?.initMsgInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * Deletes the whole message. The first argument "1" with a null reply id is the form for a
     * message, while deleteReply sends "2" with a reply id. Only null is rejected, so an empty id
     * still reaches the backend.
     */
    override fun deleteLeaveMsg(commendId:String?, tag: Int, isNews:Boolean) {
        if (commendId == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        getView()?.showLoading()

        // Both branches end the same way: hide loading, show a toast, then call deleteSuccess.
        if (tag == 0){
            addSubscriber(mTeacherModle.deleteLeaveMsg("1",commendId,null,object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast("删除成功!")
                    getView()?.deleteSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }else{
            addSubscriber(mWeeModle.deleteMsgOrReply("1",commendId,null,isNews,object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast("删除成功!")
                    getView()?.deleteSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }
    }

    /**
     * Both commentId and id must be present because the backend call needs both. No loading
     * indicator is shown for this action.
     */
    override fun deleteReply(reply: CommentReply,tag:Int,isNews:Boolean) {
        if (reply.commentId == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (reply.id == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        if (tag == 0){
            addSubscriber(mTeacherModle.deleteLeaveMsg("2",reply.commentId,reply.id,object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // Unlike the non-zero-tag branch, success here shows no toast. The view is
                    // only told which reply to remove.
                    getView()?.deleteReplySuccess(reply)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }else{
            // The reply object is captured and handed back on success, so the view can find the
            // same entry to remove.
            addSubscriber(mWeeModle.deleteMsgOrReply("2",reply.commentId,reply.id,isNews,object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    ToastUtil.showCustomToast("删除成功")
                    getView()?.deleteReplySuccess(reply)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }
    }

    /**
     * Both callbacks call refreshComplete, so the view's loading-more state ends whether or not
     * the request succeeds.
     */
    override fun loadMoreMsg(id: String?, startNum: Int,tag:Int,isNews: Boolean) {
        if (id == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        if (tag == 0){
            // startNum and mPageSize are forwarded unchanged. For example, startNum 14 asks for 7
            // replies starting from that position as the backend reads it.
            addSubscriber(mTeacherModle.queryOthersReply(id,startNum,mPageSize,
                    object : SubscribeCallback<ListResponse<CommentReply>>(){
                        override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                            getView()?.refreshComplete()
                            // If the response has no body, null is passed to showMoreMsg, and the
                            // view must handle that.
                            getView()?.showMoreMsg(data?.list)
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int?) {
                            getView()?.refreshComplete()
                            ToastUtil.showCustomToast(errorMsg)
                        }

                    }))
        }else{
            addSubscriber(mWeeModle.getOtherReply(id,startNum,mPageSize,isNews,
                    object : SubscribeCallback<ListResponse<CommentReply>>(){
                        override fun onSuccess(response: BaseResponse<ListResponse<CommentReply>>, data: ListResponse<CommentReply>?) {
                            getView()?.refreshComplete()
                            getView()?.showMoreMsg(data?.list)
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int?) {
                            getView()?.refreshComplete()
                            ToastUtil.showCustomToast(errorMsg)
                        }

                    }))
        }
    }

    /**
     * Checks run in this order: commendId, then text, then the id that only the chosen backend
     * needs (lectureId for tag 0, selectionId otherwise). The first failing check stops the call.
     */
    override fun addLeaveMsg(lectureId:String?,commendId:String?, text:String?,tag:Int, selectionId:String?, replyId:String?, commentUserId:String?,isNews: Boolean) {
        if (commendId == null){
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        // TextUtils.isEmpty is true for both null and "". Past this check, text is non-null, so
        // the text!! calls below cannot throw.
        if (TextUtils.isEmpty(text)){
            ToastUtil.showCustomToast("请输入回复内容")
            return
        }

        if (tag == 0){
            if (lectureId == null){
                ToastUtil.showCustomToast("数据错误，请重试!")
                return
            }
            getView()?.showLoading()
            // The two backends take replyId and commentUserId in opposite orders, so keep the
            // argument order of each call as it is.
            addSubscriber(mTeacherModle.addLectureReply(lectureId,commendId,text!!,commentUserId,replyId,
                                object : SubscribeCallback<CommentReply>(){
                                    override fun onSuccess(response: BaseResponse<CommentReply>, data: CommentReply?) {
                                        getView()?.hideLoading()
                                        // The reply the server returns is marked deletable before
                                        // the view adds it. A null body reaches addMsgSuccess as
                                        // null.
                                        data?.canDel = "1"
                                        getView()?.addMsgSuccess(data)
                                    }

                                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                        getView()?.hideLoading()
                                        ToastUtil.showCustomToast(errorMsg)
                                    }

                                }))
        }else{
            if (selectionId == null){
                ToastUtil.showCustomToast("数据错误，请重试!")
                return
            }
            getView()?.showLoading()
            // This backend returns only a String, which is used as the new reply's id. The reply
            // object itself is built locally below.
            addSubscriber(mWeeModle.addReply(selectionId,commendId,text!!,replyId,commentUserId,isNews,
                                             object : SubscribeCallback<String>(){
                                                 override fun onSuccess(response: BaseResponse<String>, data: String?) {
                                                     getView()?.hideLoading()
                                                     val user = UserContext.getUser()
                                                     val reply = CommentReply()
                                                     reply.id = data
                                                     // The creation time comes from the device clock, not
                                                     // from the server.
                                                     reply.commentCreateTime = DateUtil.getNowDate()
                                                     reply.replyText = text
                                                     reply.canDel = "1"
                                                     // A non-null replyId means this is an answer to
                                                     // another reply, so the current user fills the
                                                     // reply* fields. Otherwise the user fills the
                                                     // comment* fields. When there is no user, only the
                                                     // id, time, text and canDel are set.
                                                     if (replyId != null){
                                                         if (user != null){
                                                             reply.replyUserId = user.empNum
                                                             reply.replyUserName = user.userName
                                                             reply.replyHeadUrl = user.headUrl
                                                             reply.replyDept = user.dept
                                                         }
                                                     }else{
                                                         if (user != null){
                                                             reply.commentUserName = user.userName
                                                             reply.commentHeadUrl = user.headUrl
                                                             reply.commentDept = user.dept
                                                         }
                                                     }
                                                     getView()?.addMsgSuccess(reply)
                                                 }

                                                 override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                                     getView()?.hideLoading()
                                                     ToastUtil.showCustomToast(errorMsg)
                                                 }

                                             }))
        }

    }

    /**
     * No loading indicator is shown. On success the same item is handed back unchanged, so the
     * view must flip isPraise itself.
     */
    override fun goodsOrCancel(item: LessonComment,tag:Int,isNews:Boolean) {
        // "1" praises the message, "2" withdraws the praise
        var result = "2"
        if (tag == 0){
            // For example, isPraise "0" sends "1". A value of "1", a null, or any other value
            // sends "2".
            result = if (item.isPraise == "0") "1" else "2"
            addSubscriber(mTeacherModle.goodsOrCancel(result,item.id,object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.goodOrCancelSuccess(item)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }else{
            // This branch tests the opposite way. isPraise "1" sends "2", while "0", null or any
            // other value sends "1".
            result = if (item.isPraise != "1") "1" else "2"
            addSubscriber(mWeeModle.goodOrCancelMsg(result,item.id,isNews,
                    object : SubscribeCallback<Any>(){
                        override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                            getView()?.goodOrCancelSuccess(item)
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int?) {
                            ToastUtil.showCustomToast(errorMsg)
                        }

                    }))
        }
    }
}
