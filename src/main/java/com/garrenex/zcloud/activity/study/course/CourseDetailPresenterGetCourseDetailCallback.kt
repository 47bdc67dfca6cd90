/*
 * Delivers the course detail to the view. The loading indicator is hidden first, and then
 * initCourseDetail receives the data, which may be null.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.CourseSimpleDetail

/**
 * 描述: 课程详情回调
 */
class CourseDetailPresenterGetCourseDetailCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<CourseSimpleDetail>(){
    override fun onSuccess(response: BaseResponse<CourseSimpleDetail>, data: CourseSimpleDetail?) {
        presenter.getView()?.hideLoading()
        // A null detail is passed through, so initCourseDetail must handle the empty case.
        presenter.getView()?.initCourseDetail(data)
    }

    /**
     * Loading is hidden on both paths. Error code 1125 gets a dialog instead of a toast. A null
     * code always falls back to the toast.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        // 1125: 无权限查看该课程
        if (errorCode != null && errorCode == 1125) {
            // The dialog receives the server message as its text, and no toast is shown for this
            // code.
            presenter.getView()?.showNotPermissionDialog(errorMsg)
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }

    }
}
