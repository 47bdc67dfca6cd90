/*
 * Loads the data for the class exam result screen: the task's title and end time, the class
 * ranking, the class result list and the paper description, each through one asynchronous request.
 * Each method checks its ids first, and an empty task or class id shows a toast. For the list
 * requests it also calls refreshComplete, so the refresh indicator stops. Task, rank and result
 * requests go through the SchModle instance, and the paper request goes through the ExamModle
 * instance; each request is handed to addSubscriber. Results reach the view only through
 * getView()?., so nothing is shown when no view is returned.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassExamRank
import com.garrenex.zcloud.bean.schoolclass.ClassExamResultRes
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.modle.ExamModle
import com.garrenex.zcloud.modle.SchModle

class SchExamResultPresenter : BasePresenter<SchExamResultContract.View>(),
    SchExamResultContract.Presenter {
    private val mClassModle = SchModle()

    private val mExamMode = ExamModle()
    /**
     * The loading page is shown before the request. A failure replaces it with the error page
     * carrying errorMsg, and a success passes the title and end time, both null when data is null.
     */
    override fun queryTaskInfo(taskId: String?) {
        if (taskId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("任务不存在")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(
            mClassModle.queryTaskInfo(taskId, "3",
                object : SubscribeCallback<WorkPublishBean>() {
                    override fun onSuccess(
                        response: BaseResponse<WorkPublishBean>,
                        data: WorkPublishBean?,
                    ) {
                        getView()?.initExamTitle(data?.taskTitle, data?.endTime)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.showErrorPage(errorMsg)
                    }
                })
        )
    }

    /**
     * Both outcomes end the refresh indicator, and a failure also shows errorMsg as a toast.
     */
    override fun getClassExamRank(taskId: String?, orderType: Int, startNum: Int) {
        if (taskId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            ToastUtil.showCustomToast("任务不存在")
            return
        }
        addSubscriber(
            mClassModle.getClassExamRank(taskId, orderType, startNum,
                object : SubscribeCallback<ListResponse<ClassExamRank>>() {
                    override fun onSuccess(
                        response: BaseResponse<ListResponse<ClassExamRank>>,
                        data: ListResponse<ClassExamRank>?,
                    ) {
                        getView()?.refreshComplete()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        )
    }

    /**
     * The task id and the class id are checked separately but give the same toast. paperId is
     * non-null here and is passed to the request unchecked.
     */
    override fun getClassExamResult(
        taskId: String?,
        classId: String?,
        paperId: String,
        orderType: Int,
        startNum: Int,
    ) {
        if (taskId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            ToastUtil.showCustomToast("任务不存在")
            return
        }
        if (classId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            ToastUtil.showCustomToast("任务不存在")
            return
        }

        addSubscriber(
            mClassModle.getClassExamResult(taskId, classId, paperId, orderType, startNum,
                object : SubscribeCallback<ClassExamResultRes>() {
                    override fun onSuccess(
                        response: BaseResponse<ClassExamResultRes>,
                        data: ClassExamResultRes?,
                    ) {
                        getView()?.refreshComplete()
                        // With no data or no classExamResult the count is 0; if classExamResult
                        // has totalCount 42, then 42 is passed. orderType is echoed back so the
                        // view knows how the returned list is ordered.
                        val totalNum: Int =
                            if (data?.classExamResult == null) 0 else data?.classExamResult?.totalCount!!
                        getView()?.initClassRank(data, orderType, totalNum)

                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.refreshComplete()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        )

    }

    /**
     * An empty paper id returns silently, with no toast and no refresh call, unlike the other
     * requests. The first argument to getExamPaperInfo is always null.
     */
    override fun getPaperInfo(paperId: String?) {
        if (paperId.isNullOrEmpty()) {
            return
        }
        addSubscriber(
            mExamMode.getExamPaperInfo(null, paperId,
                object : SubscribeCallback<Assessment>() {
                    override fun onSuccess(
                        response: BaseResponse<Assessment>,
                        data: Assessment?,
                    ) {
                        // Only this success path reaches the view, and initDesc may receive a null
                        // Assessment.
                        getView()?.initDesc(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {

                    }
                })
        )
    }
}
