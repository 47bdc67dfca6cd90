/*
 * Drives the homework-answer screen: it loads a work's detail and a paged list of submitted
 * answers, loads more replies under either the personal answer or a listed answer, deletes
 * replies, and deletes the work itself. Every request goes through one SchModle and is handed to
 * addSubscriber, and results come back through SubscribeCallback to the optional view. Reply loads
 * and deletes change the passed-in item's commentList and counters in place before the view is
 * told to redraw, so the presenter and the view share those objects.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.modle.SchModle

class SchWorkAnswerListPresenter : BasePresenter<SchWorkAnswerListContract.View>(), SchWorkAnswerListContract.Presenter {

    /**
     * The single model instance used for every request this presenter makes.
     */
    private val mClassModle = SchModle()
    /*作业详情*/
    override fun getWorkDetail(workId: String?, refresh: Boolean) {
        // A null or empty id skips the request without a word, and no loading page is shown.
        if (!workId.isNullOrEmpty()) {
            view?.showLoadingPage()
            // refresh is not used here; it is handed back to initWorkData along with the result.
            addSubscriber(mClassModle.getWorkAnswerDetail(workId, object : SubscribeCallback<WorkTaskDetail>() {
                override fun onSuccess(response: BaseResponse<WorkTaskDetail>, data: WorkTaskDetail?) {
                    view?.initWorkData(data, refresh)
                }

                // On failure the view shows an error page carrying the server message.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorPage(errorMsg)
                }
            }))
        }
    }

    /*答案列表*/
    override fun getAnswerList(workId: String?, orderType: String, queryType: String, startNum: Int) {
        if (!workId.isNullOrEmpty()) {
            // startNum is passed as the start position with a fixed page size of 15.
            addSubscriber(mClassModle.getWorkAnswerList(workId, orderType, queryType, startNum, 15, object : SubscribeCallback<ListResponse<WorkTaskAssign>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<WorkTaskAssign>>, data: ListResponse<WorkTaskAssign>?) {
                    // refreshComplete runs on both success and failure, so the view's refresh
                    // state ends whatever the result.
                    view?.refreshComplete()
                    // A missing body gives a null list and a total of 0.
                    view?.initAnswerList(data?.list, data?.totalCount ?: 0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                }
            }))
        }
    }

    /*答案列表回复删除*/
    override fun deleteWorkReply(item: WorkTaskAssign, reply: WorkTaskReply) {
        // Only a reply with an id can be deleted; otherwise a toast says the reply does not exist
        // and no request is made.
        if (!reply.id.isNullOrEmpty()) {
            view?.showLoading()
            addSubscriber(mClassModle.deleteWorkReply(reply.id, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    // The item changes only after the server confirms: the reply is removed and
                    // the answer's commentCount drops by one, keeping the count in step with the
                    // list.
                    item.commentList?.remove(reply)
                    item.commentCount--
                    view?.deleteRelySuc(reply)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
            // Returning here keeps the "not found" toast from also showing.
            return
        }
        ToastUtil.showCustomToast("该回复不存在")
    }

    /*个人答案回复删除*/
    override fun deleteWorkReply(item: WorkTaskDetail, reply: WorkTaskReply) {
        if (!reply.id.isNullOrEmpty()) {
            view?.showLoading()
            addSubscriber(mClassModle.deleteWorkReply(reply.id, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    item.commentList?.remove(reply)
                    // For the personal answer, myWorkCommentCount is lowered instead, and the
                    // whole adapter is redrawn rather than one reply being reported.
                    item.myWorkCommentCount--
                    view?.notifyAdapter()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
            return
        }
        ToastUtil.showCustomToast("该回复不存在")
    }

    /*个人答案回复加载*/
    override fun getWorkAnswerById(item: WorkTaskDetail) {
        // The count of replies already held is the start position. With 5 loaded, the request
        // starts at 5 and the new replies are appended. A null commentList gives a start of 0, and
        // the later addAll is skipped.
        item.userWorkId?.takeIf { it.isNotEmpty() }?.let { userWorkId ->
            addSubscriber(mClassModle.getWorkAnswerById(userWorkId, item.commentList?.size ?: 0 , object : SubscribeCallback<ListResponse<WorkTaskReply>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<WorkTaskReply>>, data: ListResponse<WorkTaskReply>?) {
                    // An empty or missing page leaves the list untouched, but the header is still
                    // redrawn.
                    if (data?.list.isNullOrEmpty().not()) item.commentList?.addAll(data?.list!!)
                    view?.notifyHeaderAnswerData(item)
                }

                // Failures are ignored: there is no toast and the list stays as it was.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
        }
    }

    /*答案列表回复加载*/
    override fun getWorkAnswerById(item: WorkTaskAssign) {
        // Same paging as the detail overload, but the adapter is redrawn instead of the header.
        item.userWorkId?.takeIf { it.isNotEmpty() }?.let { userWorkId ->
            addSubscriber(mClassModle.getWorkAnswerById(userWorkId, item.commentList?.size ?: 0, object : SubscribeCallback<ListResponse<WorkTaskReply>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<WorkTaskReply>>, data: ListResponse<WorkTaskReply>?) {
                    if (data?.list.isNullOrEmpty().not()) item.commentList?.addAll(data?.list!!)
                    view?.notifyAdapter()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
        }
    }

    /*删除作业*/
    override fun deleteWork(classId: String?, taskId: String?, workId: String?) {
        // Both taskId and workId are required; classId may be null and is passed through as is.
        if (taskId.isNullOrEmpty() || workId.isNullOrEmpty()) return
        view?.showLoading()
        // Deletion goes through updateClassWork with the literal "1" and every other optional
        // field null.
        addSubscriber(mClassModle.updateClassWork(classId, taskId, workId, null, null, "1", null, null, null, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.deleteWorkSuc()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
