/*
 * Connects the work answer detail screen to SchModle. Each public method checks its id, sends one
 * request through addSubscriber, and either passes the result to a view method or shows the error
 * message as a toast. Requests that block the screen call showLoading before sending, and call
 * hideLoading in both the success and failure branches. getWorkDetail and getWorkAnswerById send
 * their requests without a loading indicator. Every view call goes through getView()?, so a
 * callback that arrives after the view is detached does nothing to it.
 */
package com.garrenex.zcloud.schoolclass.workanswerdetail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.modle.SchModle

class SchWorkAnswerDetailPresenter : BasePresenter<SchWorkAnswerDetailContract.View>(),
	SchWorkAnswerDetailContract.Presenter {

	private val mClassModle = SchModle()
	/**
	 * Total answer count from the most recent getAnswerList response; it becomes 0 when the
	 * response has no data or no count.
	 */
	private var mTotalCount = 0

	override fun getWorkDetail(workId: String?) {
		// A null or empty id returns silently, with no request and no toast.
		if (workId.isNullOrEmpty()) return
		addSubscriber(mClassModle.getWorkAnswerDetail(workId, object :
			SubscribeCallback<WorkTaskDetail>() {
			override fun onSuccess(
				response: BaseResponse<WorkTaskDetail>,
				data: WorkTaskDetail?
			) {
				getView()?.initWorkData(data)
			}

			override fun onFailure(errorMsg: String?, errorCode: Int?) {
				ToastUtil.showCustomToast(errorMsg)
			}

		}))
	}

	override fun getAnswerList(workId: String?, orderType: String, startNum: Int, action: Int) {
		if (workId.isNullOrEmpty()) return
		getView()?.showLoading()
		// startNum is passed to the model as given, while action is never sent and is handed back
		// unchanged to initAnswerList with the page.
		addSubscriber(mClassModle.getWorkAnswerList(workId, orderType, "1", startNum, 1, object :
			SubscribeCallback<ListResponse<WorkTaskAssign>>() {
			override fun onSuccess(
				response: BaseResponse<ListResponse<WorkTaskAssign>>,
				data: ListResponse<WorkTaskAssign>?
			) {
				getView()?.hideLoading()
				mTotalCount = data?.totalCount ?: 0
				getView()?.initAnswerList(data?.list, action)
			}

			override fun onFailure(errorMsg: String?, errorCode: Int?) {
				getView()?.hideLoading()
				ToastUtil.showCustomToast(errorMsg)
			}

		}))
	}

	override fun workCommentOrReply(
		workId: String?,
		taskId: String?,
		userWorkId: String?,
		content: String?,
		isScore: String,
		score: String?,
		classId: String?
	) {
		// Unlike the fetch methods, a missing work or task id produces a toast; userWorkId,
		// content, score and classId are passed through unchecked, even when null.
		if (workId.isNullOrEmpty()) {
			ToastUtil.showCustomToast("作业不存在")
			return
		}
		if (taskId.isNullOrEmpty()) {
			ToastUtil.showCustomToast("任务不存在")
			return
		}
		getView()?.showLoading()
		addSubscriber(mClassModle.workCommentOrReply(workId, taskId, userWorkId, content, isScore, score, classId, object : SubscribeCallback<Any>() {
			override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
				getView()?.hideLoading()
				// The view receives the same isScore and score that were sent, not values read
				// from the response.
				getView()?.workSuc(isScore, score)
			}

			override fun onFailure(errorMsg: String?, errorCode: Int?) {
				getView()?.hideLoading()
				ToastUtil.showCustomToast(errorMsg)
			}

		}))
	}

	override fun getWorkAnswerById(userWorkId: String?, startNum: Int, isRefresh: Boolean) {
		if (userWorkId.isNullOrEmpty()) return
		// isRefresh is returned to the view alongside the list; on failure the view gets no call
		// and no toast.
		addSubscriber(
			mClassModle.getWorkAnswerById(userWorkId, startNum, object :
				SubscribeCallback<ListResponse<WorkTaskReply>>() {
				override fun onSuccess(
					response: BaseResponse<ListResponse<WorkTaskReply>>,
					data: ListResponse<WorkTaskReply>?
				) {
					getView()?.initWorkAnswers(data?.list, isRefresh)
				}

				override fun onFailure(errorMsg: String?, errorCode: Int?) {

				}
			})
		)
	}

	override fun deleteWorkReply(reply: WorkTaskReply) {
		if (reply.id.isNullOrEmpty()) {
			ToastUtil.showCustomToast("该回复不存在")
			return
		}
		getView()?.showLoading()
		addSubscriber(mClassModle.deleteWorkReply(reply.id, object : SubscribeCallback<Any>() {
			override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
				getView()?.hideLoading()
				// The reply object passed in, not the response data, is handed to deleteRelySuc.
				getView()?.deleteRelySuc(reply)
			}

			override fun onFailure(errorMsg: String?, errorCode: Int?) {
				getView()?.hideLoading()
				ToastUtil.showCustomToast(errorMsg)
			}
		}))
	}
}
