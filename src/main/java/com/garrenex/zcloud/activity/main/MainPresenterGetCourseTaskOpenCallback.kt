/*
 * Callback for the course-task open check. Success builds the main view from the returned
 * SystemBean, which may be null. Failure falls back to initDefView.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SystemBean

/**
 * 课程任务是否开放接口回调
 */
class MainPresenterGetCourseTaskOpenCallback(private val presenter: MainPresenter?) :
    SubscribeCallback<SystemBean>() {

    /**
     * hideLoading is called only on success. On failure the default view is built instead, and the
     * loading state is left as it is.
     */
    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
        presenter?.view?.hideLoading()
        presenter?.view?.initView(data)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter?.view?.initDefView()
    }

}
