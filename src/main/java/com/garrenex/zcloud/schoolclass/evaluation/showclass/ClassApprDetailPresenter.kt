/*
 * Issues the network requests for the score-detail screen and hands the results to the attached
 * View. Each method returns early when the task id is null or empty, and otherwise registers the
 * model call through addSubscriber. Results reach the View through getView(), which is used
 * null-safely in case no View is attached. Apart from the task-info query, every method ends the
 * pull-to-refresh indicator both on an empty id and on failure, and shows the error text as a
 * toast when a request fails.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.modle.SchEvaModle
import com.garrenex.zcloud.modle.SchModle

class ClassApprDetailPresenter : BasePresenter<ClassApprDetailContract.View>(),
    ClassApprDetailContract.Presenter {

    private val schEvaModle = SchEvaModle()
    private var mClassModle = SchModle()

    override fun queryEvaInfo(taskId: String?) {
        // An empty id returns without calling refreshComplete, because this request does not drive
        // the refresh indicator.
        if (taskId.isNullOrEmpty()) return
        addSubscriber(
            mClassModle.queryTaskInfo(
                taskId,
                "5",
                object : SubscribeCallback<WorkPublishBean>() {
                    override fun onSuccess(
                        response: BaseResponse<WorkPublishBean>,
                        data: WorkPublishBean?
                    ) {
                        getView()?.getEvaInfo(data)
                    }

                    // A failure is ignored, so createUser stays null in the View and the delete
                    // entry stays hidden.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                })
        )
    }

    override fun getCourseEvaList(taskId: String?, orderType: String, startNum: Int) {
        // Ending the refresh here stops the pull-to-refresh indicator, which would otherwise keep
        // spinning when no request is sent.
        if (taskId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            return
        }
        addSubscriber(
            schEvaModle.getCourseScoreList(taskId, orderType, startNum,
                object : SubscribeCallback<ListResponse<ClassUserEvaInfo>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<ClassUserEvaInfo>>,
                        data: ListResponse<ClassUserEvaInfo>?
                    ) {
                        getView()?.refreshComplete()
                        // A null body becomes a null list and a totalCount of 0, and the View
                        // treats a null list on refresh as the empty state.
                        getView()?.initEvaListData(data?.list, data?.totalCount ?: 0)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    override fun getAvgScore(taskId: String?) {
        // This also ends the refresh indicator, because the event-bus path starts this request
        // together with a list request.
        if (taskId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            return
        }
        addSubscriber(
            schEvaModle.getAvgScore(
                taskId,
                object : SubscribeCallback<ListResponse<ClassEvaInfo>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<ClassEvaInfo>>,
                        data: ListResponse<ClassEvaInfo>?
                    ) {
                        getView()?.refreshComplete()
                        // Only the list part of the response is passed on, to fill the header.
                        getView()?.initClassEvaInfo(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    /**
     * Deletion has no separate loading state, so the empty-id and failure paths only end the
     * refresh indicator.
     */
    override fun deleteEvaluate(taskId: String?) {
        if (taskId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            return
        }
        addSubscriber(
            schEvaModle.deleteEvaluate(taskId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        // The View then broadcasts the deletion and finishes, so no list reload
                        // follows a successful delete.
                        getView()?.deleteWorkSuc()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }
}
