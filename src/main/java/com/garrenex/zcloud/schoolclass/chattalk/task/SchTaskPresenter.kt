/*
 * Loads a class's task list, class details and a JYZS list through SchModle, and pushes each
 * result to the attached view. Each request is registered with addSubscriber, and every callback
 * reaches the view through a null-safe call, so nothing is shown when no view is present. List
 * requests end the refresh state on both outcomes.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTask
import com.garrenex.zcloud.modle.SchModle

class SchTaskPresenter : BasePresenter<SchTaskContract.View>(), SchTaskContract.Presenter {
    //课程模块接口
    private val mClassModle = SchModle()
    /**
     * 获取班级任务列表
     */
    override fun getClassTaskList(classId: String?, startNum: Int, showLoading: Boolean, role: String?, queryType: String?) {
        // A null or empty classId returns before the loading page is shown or any request is made.
        if (classId.isNullOrEmpty()) return
        if (showLoading) {
            view?.showLoadingPage()
        }
        // queryType must be non-null here, because !! throws after the loading page may already be
        // showing.
        addSubscriber(mClassModle.getClassTaskList(classId, startNum, role, queryType!!,
            object : SubscribeCallback<ListResponse<ClassTask>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<ClassTask>>, data: ListResponse<ClassTask>?) {
                    // The refresh is ended on success and on failure, so a pull-to-refresh
                    // indicator stops either way.
                    view?.refreshComplete()
                    // A missing body gives a total of 0, so null data calls initTaskList(null, 0).
                    var total = data?.totalCount ?: 0
                    view?.initTaskList(data?.list, total)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            }))

    }

    /**
     * 获取班级详细信息
     */
    override fun getClassInfoList(classId: String?) {
        if (classId.isNullOrEmpty()) return
        addSubscriber(mClassModle.getClassInfoList(classId,
            object : SubscribeCallback<List<ClassInfo>>() {
                override fun onSuccess(response: BaseResponse<List<ClassInfo>>, data: List<ClassInfo>?) {
                    // The list is copied into a mutable list, and null data passes null.
                    view?.initClassInfo(data?.toMutableList())
                }

                // Failures are ignored here and the view is not told.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))

    }

    /**
     * 获取班级详细信息
     */
    override fun getClassInfo(classId: String?) {
        if (classId.isNullOrEmpty()) return
        addSubscriber(mClassModle.getClassInfo(classId,
            object : SubscribeCallback<ClassInfo>() {
                override fun onSuccess(response: BaseResponse<ClassInfo>, data: ClassInfo?) {
                    // The single ClassInfo result is delivered through initCerInfo.
                    view?.initCerInfo(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))

    }

    override fun getClassJYZS(classId: String?, startNum: Int) {
        // Unlike the other methods, an empty classId is still sent, and a null classId passes null
        // to addSubscriber.
        addSubscriber(classId?.let {
            mClassModle.getClassJYZS(it, startNum, object : SubscribeCallback<ListResponse<ClassGetCerInfo>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<ClassGetCerInfo>>,
                                       data: ListResponse<ClassGetCerInfo>?) {
                    view?.refreshComplete()
                    view?.initCerHeader(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    // A failure shows a toast instead of the error page used for the task list.
                    ToastUtil.showToast(errorMsg)
                }
            })
        })
    }

}
