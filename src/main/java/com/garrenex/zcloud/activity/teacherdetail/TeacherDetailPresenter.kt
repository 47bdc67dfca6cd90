/*
 * Drives a lecturer detail screen by turning view requests into network calls and local list
 * edits, then reporting results back to the view. Lecturer info, follow state, courses, messages
 * and replies go through TeacherModle; dynamics, likes and deletions go through CircleModle; share
 * points go through a ScoreObtainModle built on first use. Each subscription is handed to
 * addSubscriber, and each callback reaches the view through getView() with a null check. After a
 * request succeeds, several methods update the caller's list in an Rx chain and then ask the view
 * to redraw through notifyDynamicData.
 */
package com.garrenex.zcloud.activity.teacherdetail

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.TeacherModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Keeps one TeacherModle and one CircleModle for its whole life, while the score model stays null
 * until the first share.
 */
class TeacherDetailPresenter : BasePresenter<TeacherDetailContract.View>(), TeacherDetailContract.Presenter {

    private val mTeacherModle = TeacherModle()
    private var mScoreModle : ScoreObtainModle? = null
    private val mCircleMode = CircleModle()

    /**
     * A null id returns without any request or message; on success the lecturer, which may be
     * null, goes straight to the view.
     */
    override fun getTeacherInfo(lecturerId: String?) {
        if (lecturerId == null) return
        addSubscriber(mTeacherModle.getTeacherInfo(lecturerId, object : SubscribeCallback<Lecturer>(){
            override fun onSuccess(response: BaseResponse<Lecturer>, data: Lecturer?) {
                getView()?.initTeacherInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Passes only the "status" entry of the returned map to the view, and does nothing when the
     * request fails.
     */
    override fun getUserFollowStatus(lecturerId: String?) {
        if (lecturerId == null) return
        addSubscriber(mTeacherModle.getTeacherFollowStatus(lecturerId, object : SubscribeCallback<Map<String, Int>>(){
            override fun onSuccess(response: BaseResponse<Map<String, Int>>, data: Map<String, Int>?) {
                getView()?.initFollowStatus(data?.get("status"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    /**
     * For example, status "0" sends "1", while "1", null or any other value sends "0"; on success
     * the view gets both the server's status and the value that was sent.
     */
    override fun forcusOrCancel(lecturerId: String?, status: String?) {
        if (lecturerId == null) return
        // Request the opposite of the current follow status
        val forcusStatus = if (status == "0") "1" else "0"
        addSubscriber(mTeacherModle.forcusOrCancel(lecturerId, forcusStatus, object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                getView()?.forcusOrCancelSuccess(data?.get("status"), forcusStatus)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
                getView()?.forcurseOrCancelFailure()
            }
        }))
    }

    /**
     * Builds the score model the first time this runs and reuses it on later calls; a null
     * lecturer id sends nothing.
     */
    override fun shareSuccess(lecturerId: String?) {
        if (lecturerId == null) return
        if (mScoreModle == null) mScoreModle = ScoreObtainModle()
        addSubscriber(mScoreModle?.getScore("12", lecturerId, TeacherDetailPresenterShareSuccessCallback()))
    }

    /**
     * isNullOrEmpty also narrows lecturerId to a non-null String for the call below; the loading
     * indicator is hidden on success and on failure alike.
     */
    override fun getDynamicData(lecturerId: String?) {
        if (lecturerId.isNullOrEmpty()) return
        getView()?.showLoading()
        addSubscriber(mCircleMode.getLectureDynamicList("3", lecturerId, 0, 3, object : SubscribeCallback<ListResponse<Dynamic>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
                getView()?.hideLoading()
                getView()?.initDynamicData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
            }
        }))
    }

    /**
     * Hands isLoadMore and this presenter to the callback object, so the paging choice travels
     * with the request.
     */
    override fun getCourse(lecturerId: String?, startNum: Int, isLoadMore: Boolean) {
        if (lecturerId.isNullOrEmpty()) return
        addSubscriber(mTeacherModle.getCourseByLecturer(lecturerId, startNum, TeacherDetailPresenterGetCourseCallback(isLoadMore,this)))
    }

    override fun getLectureAllComment(id: String?, startNum: Int, pageSize: Int, isLoadMore: Boolean) {
        if (id.isNullOrEmpty()) return
        addSubscriber(mTeacherModle.getLectureAllComment(id, startNum, pageSize, TeacherDetailPresenterGetLectureAllCommentCallback(isLoadMore,this)))
    }

    /**
     * With no society id the user gets a toast and no request is sent; otherwise the same Dynamic
     * object is passed back to the view once the server confirms.
     */
    override fun deleteDynamic(dynamic: Dynamic) {
        val societyId = dynamic.getSocietyId()
        if (societyId == null) {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(mCircleMode.deleteDynamic(societyId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Does nothing when the id is null or the list is null or empty, so the view is not refreshed
     * in that case.
     */
    override fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?) {
        if (societyId == null || dynamic.isNullOrEmpty()) return
        // The list is handed to the closure on the main thread, which the adapter holding the
        // same list reads from, and the view is notified after the map step returns.
        addSubscriber(Flowable.just(dynamic)
                .observeOn(AndroidSchedulers.mainThread())
                .map(TeacherDetailPresenterDeleteDynamicFromList(societyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.notifyDynamicData()
                }, TeacherDetailPresenterDeleteDynamicErrorHandler()))
    }

    /**
     * Sends the list through the copy step on the io scheduler and reports goodSuccess on the main
     * thread; a null dynamic or an empty list skips the whole chain.
     */
    override fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?) {
        if (dynamic == null || list.isNullOrEmpty()) return
        addSubscriber(Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(TeacherDetailPresenterDynamicDataChangeCopy(dynamic))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.goodSuccess()
                }, TeacherDetailPresenterDynamicDataChangeErrorHandler()))
    }

    /**
     * Toggles the like: a praise status of "0" sends "1", and anything else, null included, sends
     * "0". A dynamic without a society id is ignored without a message.
     */
    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        val status = dynamic.getPraiseStatus()
        val societyId = dynamic.getSocietyId() ?: return
        val likeOrUnLike = if (status.equals("0")) "1" else "0"
        addSubscriber(mCircleMode.goodDynamic(likeOrUnLike, societyId, TeacherDetailPresenterGoodDynamicCallback(dynamic, likeOrUnLike, this)))
    }

    /**
     * Sends a batched like count only when the count is positive; for example 5 is sent as is,
     * while 0 or a negative count sends nothing.
     */
    override fun upInfinityGood(dynamic: Dynamic?, parseCount: Long) {
        val id = dynamic?.getSocietyId()
        if (id == null || parseCount <= 0) return
        addSubscriber(mCircleMode.upInfinityGoodSum(id, parseCount, TeacherDetailPresenterUpInfinityGoodCallback(dynamic)))
    }

    /**
     * Deletes a top-level comment with type "1" and a null reply id, where deleteReply passes "2"
     * and a reply id; the comment is taken out of the caller's list only after the server
     * succeeds.
     */
    override fun deleteLeaveMsg(comment: LessonComment?, comments: MutableList<LessonComment>?) {
        if (comment == null || comment.getId() == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }

        getView()?.showLoading()
        addSubscriber(mTeacherModle.deleteLeaveMsg("1", comment.getId(), null, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                comments?.remove(comment)
                getView()?.notifyDynamicData()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Both ids must be present and the text non-empty before anything is sent; each failed check
     * shows its own toast.
     */
    override fun addLectureReply(lecturerId: String?, commentId: String?, replyText: String?, replyUserId: String?, replyId: String?, commentds: List<LessonComment>?) {
        if (lecturerId == null || commentId == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }
        // TextUtils.isEmpty counts null as empty, so past this check replyText is non-null and the
        // !! below holds.
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast("请输入您要回复的内容")
            return
        }
        getView()?.showLoading()
        addSubscriber(mTeacherModle.addLectureReply(lecturerId, commentId, replyText!!, replyUserId, replyId, object : SubscribeCallback<CommentReply>(){
            override fun onSuccess(response: BaseResponse<CommentReply>, data: CommentReply?) {
                // When a reply comes back, the loading indicator stays up until addReply has
                // inserted it into the list; a null reply hides it at once and asks the user to
                // refresh.
                if (data != null) addReply(commentId, data, commentds)
                else {
                    getView()?.hideLoading()
                    ToastUtil.showToast("添加成功，请刷新")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Inserts the new reply off the main thread and then refreshes the view on the main thread; an
     * empty list only hides the loading indicator that addLectureReply left showing.
     */
    private fun addReply(commendId: String, data: CommentReply, commentds: List<LessonComment>?) {
        if (commentds.isNullOrEmpty()) {
            getView()?.hideLoading()
            return
        }
        addSubscriber(Flowable.just(commentds)
                .observeOn(Schedulers.io())
                .map(TeacherDetailPresenterAddReplyToList(commendId, data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    ToastUtil.showToast("回复成功")
                    getView()?.notifyDynamicData()
                }, Consumer { t ->
                    getView()?.hideLoading()
                    // Shows the exception's message, or a fixed fallback toast when the message is
                    // null.
                    ToastUtil.showToast(t?.message ?: "回复失败!")
                }))
    }

    /**
     * A praise flag of "0" sends "1", and any other value, null included, sends "2"; the local
     * flag changes only after the server accepts the call.
     */
    override fun goodsOrCancel(item: LessonComment, commends: List<LessonComment>?) {
        val isPraise = item.getIsPraise()
        val praise = if (isPraise.equals("0")) "1" else {
            "2"
        }
        addSubscriber(mTeacherModle.goodsOrCancel(praise, item.getId(), object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                changeLocalGood(item, commends)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * An empty or null list skips the local change, and the view is not refreshed.
     */
    private fun changeLocalGood(coment: LessonComment, commends: List<LessonComment>?) {
        if (commends.isNullOrEmpty()) return
        addSubscriber(Flowable.just(commends)
                .observeOn(Schedulers.io())
                .map(TeacherDetailPresenterChangeLocalGoodToggle(coment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.notifyDynamicData()
                },TeacherDetailPresenterChangeLocalGoodErrorHandler()))
    }

    /**
     * The loading indicator shown here is hidden only on failure or inside removeReply, so
     * removeReply must hide it on every path.
     */
    override fun deleteReply(commentId: String?, replyId: String?, commends: MutableList<LessonComment>?) {
        if (commentId == null || replyId == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(mTeacherModle.deleteLeaveMsg("2", commentId, replyId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                removeReply(commentId, replyId, commends)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Removes the reply off the main thread, then hides loading, confirms with a toast and
     * refreshes on the main thread; an empty list only hides loading.
     */
    private fun removeReply(commendId: String, replyId: String, commends: MutableList<LessonComment>?) {
        if (commends.isNullOrEmpty()) {
            getView()?.hideLoading()
            return
        }
        addSubscriber(Flowable.just(commends)
                .observeOn(Schedulers.io())
                .map(TeacherDetailPresenterRemoveReplyFromList(commendId, replyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.hideLoading()
                    ToastUtil.showToast("删除成功")
                    getView()?.notifyDynamicData()
                }, Consumer { t ->
                    getView()?.hideLoading()
                    ToastUtil.showToast(t?.message ?: "删除失败!")
                }))
    }

    /**
     * The new comment from the server, which may be null, is passed to the view rather than added
     * to any list here.
     */
    override fun leaveMsg(lectureId: String?, text: String?) {
        if (lectureId == null ) {
            ToastUtil.showToast("数据异常，留言失败!")
            return
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入留言内容")
            return
        }
        getView()?.showLoading()
        addSubscriber(mTeacherModle.leaveLectureMsg(lectureId, text!!, object : SubscribeCallback<LessonComment>(){
            override fun onSuccess(response: BaseResponse<LessonComment>, data: LessonComment?) {
                getView()?.hideLoading()
                getView()?.leaveMsgSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Does nothing for a null or empty list or a null comment.
     */
    override fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?) {
        // The update is local only, with no request: the comment is applied to the loaded dynamics
        // on the main thread, where the adapter reads them, and then the view is refreshed.
        if (dynamic.isNullOrEmpty() || comment == null) return
        addSubscriber(Flowable.just(dynamic)
                .observeOn(AndroidSchedulers.mainThread())
                .map(TeacherDetailPresenterRemoveCommentFromList(comment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.notifyDynamicData()
                },TeacherDetailPresenterRemoveCommentErrorHandler()))

    }
}
