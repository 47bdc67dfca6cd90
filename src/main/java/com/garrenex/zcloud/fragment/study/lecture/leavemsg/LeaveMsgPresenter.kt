/*
 * Runs a lecture's message board: it loads comments page by page through TeacherModle and caches
 * them in mItems as at most one hot section and one all-comments section, then hands the whole
 * list to the view. Posting, replying, deleting, praising and loading more replies each send a
 * model request first, and on success they patch the cached objects in place instead of reloading.
 * The praise, reply and delete patches run as a Flowable over mItems on the io scheduler and
 * return to the main thread to call initData. Each request is registered through addSubscriber,
 * and missing ids or empty text are turned away with a toast before any request is sent.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgAll
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgHot
import com.garrenex.zcloud.modle.TeacherModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Shared state is mItems, which every callback below reads or mutates, so all view updates pass
 * the same list instance to initData.
 */
class LeaveMsgPresenter : BasePresenter<LeaveMsgContract.View>(), LeaveMsgContract.Presenter {

    /**
     * Every network call in this presenter goes through this one model instance.
     */
    private val mCommentModle = TeacherModle()

    /**
     * Section objects in display order: after a first-page load, a LectureLeaveMsgHot (only if hot
     * comments exist) followed by a LectureLeaveMsgAll (only if regular comments exist). Other
     * methods find sections by type, not by index.
     */
    private val mItems = mutableListOf<Any>()

    //内部回复分页数量
    private val mReplyPageSize = 7

    /**
     * startNum 0 rebuilds the cache and any other value appends. Example: page 0 returns 3 hot and
     * 10 regular, so mItems = [Hot(3), All(10)]; a call with startNum 10 that returns 10 more
     * grows All.list to 20 and leaves Hot untouched.
     */
    override fun getAllComment(lectureId: String?, startNum: Int) {
        // A null lecture id returns silently with no view callback.
        lectureId ?: return
        addSubscriber(
            mCommentModle.getLectureAllComment(lectureId, startNum, object :
                SubscribeCallback<LectureLeaveMsg>() {
                override fun onSuccess(
                    response: BaseResponse<LectureLeaveMsg>,
                    data: LectureLeaveMsg?
                ) {
                    // Called on every success, even when data is null, so the refresh indicator
                    // always stops.
                    getView()?.refreshComplete()
                    data?.let {
                        // The first page clears the cache so a pull-to-refresh replaces the
                        // sections rather than duplicating them.
                        if (startNum == 0) {
                            mItems.clear()
                            val hots = it.hotList
                            if (!hots.isNullOrEmpty()) {
                                mItems.add(LectureLeaveMsgHot().apply { hotComment = it.hotList })
                            }
                            val all = it.list
                            if (!all.isNullOrEmpty()) {
                                mItems.add(LectureLeaveMsgAll().apply {
                                    totalCount = it.totalCount
                                    list = it.list
                                })
                            }
                        } else {
                            // Later pages only extend an existing all section; if the first page
                            // produced none, later results are not shown.
                            val itemsAll = mItems.firstOrNull {
                                it is LectureLeaveMsgAll
                            }

                            if (itemsAll != null) {
                                val list = data.list
                                if (list != null && list.isNotEmpty()) {
                                    (itemsAll as LectureLeaveMsgAll).list?.addAll(data.list)
                                }
                            }

                        }
                    }
                    // The view is refreshed with the whole list even when data was null.
                    getView()?.initData(mItems)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // With nothing cached the view shows a full error state; otherwise the
                    // existing content stays and only a toast appears.
                    if (mItems.isEmpty()) {
                        getView()?.showError(errorMsg)
                    } else {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                }
            })
        )
    }

    /**
     * Posts a new top-level message, then puts the returned comment at the head of the all section
     * and raises its totalCount.
     */
    override fun leaveMsg(lectureId: String?, text: String?) {
        lectureId ?: run {
            ToastUtil.showToast("数据异常，留言失败!")
            return
        }

        // isEmpty covers both null and "", which is what makes text!! below non-throwing;
        // whitespace-only text passes.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入留言内容")
            return
        }

        getView()?.showLoading()

        addSubscriber(
            mCommentModle.leaveLectureMsg(
                lectureId,
                text!!,
                object : SubscribeCallback<LessonComment>() {
                    override fun onSuccess(
                        response: BaseResponse<LessonComment>,
                        data: LessonComment?
                    ) {
                        getView()?.hideLoading()
                        if (data != null) {
                            // Only the first LectureLeaveMsgAll found is updated, because of the
                            // break.
                            if (mItems.isNotEmpty()) {
                                for (item in mItems) {
                                    if (item is LectureLeaveMsgAll) {
                                        item.list?.let {
                                            item.list.add(0, data)
                                        }
                                        item.totalCount = item.totalCount + 1
                                        break
                                    }
                                }
                            } else {
                                // With an empty cache, an all section holding just the new comment
                                // is created, and totalCount is raised by one from the section's
                                // initial value.
                                mItems.add(LectureLeaveMsgAll().apply {
                                    if (list == null) {
                                        list = mutableListOf<LessonComment>()
                                    }
                                    list.add(data)
                                    this.totalCount = this.totalCount + 1
                                })
                            }
                        }
                        // The view is refreshed even when the server returned no comment.
                        getView()?.initData(mItems)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Type "1" with no reply id deletes a whole message; deleteReply sends type "2" with a reply
     * id.
     */
    override fun deleteLeaveMsg(commendId: String?) {
        commendId ?: run {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(
            mCommentModle.deleteLeaveMsg("1", commendId, null, object :
                SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // Loading is not hidden here; removeMsg's subscriber hides it on both success
                    // and error.
                    removeMsg(commendId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }

    /**
     * Both ids are required, since the delete request needs the parent comment and the reply.
     */
    override fun deleteReply(commentId: String?, replyId: String?) {
        if (commentId == null || replyId == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }

        getView()?.showLoading()

        addSubscriber(
            mCommentModle.deleteLeaveMsg("2", commentId, replyId, object :
                SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // As with message deletion, removeReply's stream hides the loading indicator.
                    removeReply(commentId, replyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }

    /**
     * replyUserId and replyId may be null and are passed to the model as they are.
     */
    override fun addLectureReply(
        lecturerId: String?,
        commentId: String?,
        replyText: String?,
        replyUserId: String?,
        replyId: String?
    ) {
        if (lecturerId == null || commentId == null) {
            ToastUtil.showToast("数据错误，请刷新后重试!")
            return
        }

        // This check guarantees replyText!! below cannot throw.
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast("请输入您要回复的内容")
            return
        }

        getView()?.showLoading()

        addSubscriber(
            mCommentModle.addLectureReply(
                lecturerId,
                commentId,
                replyText!!,
                replyUserId,
                replyId,
                object : SubscribeCallback<CommentReply>() {
                    override fun onSuccess(response: BaseResponse<CommentReply>, data: CommentReply?) {
                        // With a returned reply, addReply patches the cache and hides loading;
                        // without one, the server accepted the reply but it cannot be shown
                        // locally, so the user is told to refresh.
                        data?.let{
                            addReply(commentId, it)
                        } ?: run {
                            getView()?.hideLoading()
                            ToastUtil.showToast("添加成功，请刷新")
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * The offset is the number of replies already held. Example: a comment holding 3 replies
     * requests from position 3 with mReplyPageSize 7, and the results are appended after those 3.
     */
    override fun queryOthersReply(item: LessonComment?) {
        item ?: return
        val id = item.id
        val commentReplyList = item.commentReplyList
        // A null reply list means offset 0.
        val position = commentReplyList?.size ?: 0

        // Without a comment id no request is sent.
        id ?: return

        addSubscriber(
            mCommentModle.queryOthersReply(
                id,
                position,
                mReplyPageSize,
                object : SubscribeCallback<ListResponse<CommentReply>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<CommentReply>>,
                        data: ListResponse<CommentReply>?
                    ) {
                        addOtherReply(item, data?.list)
                    }

                    // No loading indicator was shown, so failure only toasts.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * An isPraise of "0" sends operation "1"; any other value, null included, sends "2". Local
     * state is toggled only after the server succeeds.
     */
    override fun goodsOrCancel(item: LessonComment) {
        val operation = if (item.isPraise == "0") {
            "1"
        } else "2"

        addSubscriber(
            mCommentModle.goodsOrCancel(operation, item.id, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    changeLocalGood(item)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }

    /**
     * 其他回复
     */
    private fun addOtherReply(item: Any, data: List<CommentReply>?) {
        // A null or empty page changes nothing and does not refresh the view.
        if (data != null && data.isNotEmpty()) {
            // The only caller passes a LessonComment, and the type check guards the smart cast.
            if (item is LessonComment) {
                // If the comment has no reply list, the fetched replies are dropped.
                item.commentReplyList?. let{
                    item.commentReplyList.addAll(data)
                }
            }
            getView()?.initData(mItems)
        }
    }

    /**
     * Checks both sections because the same comment id can be listed under hot and all; the first
     * match in each is toggled based on that entry's own isPraise. Example: isPraise "0" with
     * praise 4 becomes "1" with 5, and any other value with praise 5 becomes "0" with 4.
     */
    private fun changeLocalGood(coment: LessonComment) {
        addSubscriber(
            Flowable.just(mItems)
                .observeOn(Schedulers.io())
                .map {
                    for (item in it) {
                        if (item is LectureLeaveMsgHot) {
                            item.hotComment?.run {
                                for (item in this) {
                                    if (item.id == coment.id) {
                                        if (item.isPraise == "0") {
                                            item.isPraise = "1"
                                            item.praise = item.praise + 1
                                        } else {
                                            item.isPraise = "0"
                                            item.praise = item.praise - 1
                                        }
                                        break
                                    }
                                }
                            }
                        }

                        if (item is LectureLeaveMsgAll) {
                            item.list?.run {
                                for (item in this) {
                                    if (item.id == coment.id) {
                                        if (item.isPraise == "0") {
                                            item.isPraise = "1"
                                            item.praise = item.praise + 1
                                        } else {
                                            item.isPraise = "0"
                                            item.praise = item.praise - 1
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The same list is returned; the map exists only to mutate the shared objects
                    // off the main thread.
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Any>> {
                    // The emitted value is ignored and the view re-reads mItems.
                    getView()?.initData(mItems)
                }, LeaveMsgPresenterChangeLocalGoodErrorHandler())
        )
    }

    /**
     * Inserts the new reply at the head of the matching comment's replies in both sections and
     * raises commentReplyListCount, which is stored as a string.
     */
    private fun addReply(commendId: String, data: CommentReply) {
        addSubscriber(
            Flowable.just(mItems)
                .observeOn(Schedulers.io())
                .map {
                    for (item in it) {
                        if (item is LectureLeaveMsgHot) {
                            item.hotComment?.run {
                                for (item in this) {
                                    if (item.id == commendId) {
                                        // Creating the list here ensures the insert below is not
                                        // skipped for a comment with no replies yet.
                                        if (item.commentReplyList == null) {
                                            item.commentReplyList = mutableListOf()
                                        }
                                        try {
                                            // "3" becomes "4"; a non-numeric count throws, is
                                            // swallowed and stays unchanged, and the reply is
                                            // still inserted.
                                            val count = item.commentReplyListCount.toInt()
                                            item.commentReplyListCount = (count + 1).toString()
                                        } catch (e: Exception) {
                                        }
                                        item.commentReplyList?.add(0, data)
                                        break
                                    }
                                }
                            }
                        }

                        if (item is LectureLeaveMsgAll) {
                            item.list?.run {
                                for (item in this) {
                                    if (item.id == commendId) {
                                        if (item.commentReplyList == null) {
                                            item.commentReplyList = mutableListOf()
                                        }
                                        try {
                                            val count = item.commentReplyListCount.toInt()
                                            item.commentReplyListCount = (count + 1).toString()
                                        } catch (e: Exception) {
                                        }
                                        item.commentReplyList.add(0, data)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Any>> {
                    // This hides the loading indicator that addLectureReply showed.
                    getView()?.hideLoading()
                    ToastUtil.showToast("回复成功")
                    getView()?.initData(mItems)
                }, Consumer {
                    getView()?.hideLoading()
                    // Falls back to a fixed text when the throwable has no message.
                    ToastUtil.showToast(if(it.message!=null) it.message else "回复失败!")
                })
        )
    }

    /**
     * The list edit is delegated to LeaveMsgPresenterRemoveReplyFromList with both ids; the
     * emitted value is ignored and the view re-reads mItems.
     */
    private fun removeReply(commendId: String, replyId: String) {
        addSubscriber(
            Flowable.just(mItems)
                .observeOn(Schedulers.io())
                .map(LeaveMsgPresenterRemoveReplyFromList(commendId, replyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Any>> {
                    // This hides the loading indicator that deleteReply showed.
                    getView()?.hideLoading()
                    ToastUtil.showToast("删除成功")
                    getView()?.initData(mItems)
                }, Consumer {
                    getView()?.hideLoading()
                    ToastUtil.showToast(if(it.message!=null) it.message else "删除失败!")
                })
        )
    }

    /**
     * Same flow as removeReply, with the edit done by LeaveMsgPresenterRemoveMsgFromList.
     */
    private fun removeMsg(commendId: String) {
        addSubscriber(
            Flowable.just(mItems)
                .observeOn(Schedulers.io())
                .map(LeaveMsgPresenterRemoveMsgFromList(commendId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Any>> {
                    // This hides the loading indicator that deleteLeaveMsg showed.
                    getView()?.hideLoading()
                    ToastUtil.showToast("删除成功")
                    getView()?.initData(mItems)
                }, Consumer {
                    // The error path also hides loading, so the indicator never stays on after a
                    // delete.
                    getView()?.hideLoading()
                    ToastUtil.showToast(if(it.message!=null) it.message else "删除失败!")
                })
        )
    }
}
