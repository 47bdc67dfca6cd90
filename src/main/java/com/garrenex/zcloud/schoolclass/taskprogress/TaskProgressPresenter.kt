/*
 * Fetches a class's task-completion rows through SchModle and reports them to the attached view.
 * Success and failure both stop the pull-refresh header first; failure then only shows the message
 * as a toast.
 */
package com.garrenex.zcloud.schoolclass.taskprogress

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo
import com.garrenex.zcloud.modle.SchModle

class TaskProgressPresenter: BasePresenter<TaskProgressContract.View>(), TaskProgressContract.Presenter {

    private val mClassModle: SchModle = SchModle()

    override fun getTaskProgress(classId: String?, startNum: Int) {
        // A null classId skips the request and leaves taskProgressSub null, which is still passed
        // to addSubscriber.
        val taskProgressSub = classId?.let {
            mClassModle.getClassTaskComplete(it,
                    startNum, object : SubscribeCallback<ListResponse<ClassTaskProgressInfo>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<ClassTaskProgressInfo>>, data: ListResponse<ClassTaskProgressInfo>?) {
                    getView()?.refreshComplete()
                    // A null response body passes null on, which the view handles as no rows.
                    getView()?.initTaskProgressInfo(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
        addSubscriber(taskProgressSub)
    }
}
